/*
 * Fills one TV-show search-result cell with the name, first-air year, vote average, vote count and
 * poster. setTvShow, or setVariable with id 5, stores the show and sets bit 0x1. invalidateAll
 * sets bit 0x2. Either one schedules a rebind. executeBindings then clears the flags under the
 * lock, reads every getter once, turns the numbers into text and writes all five views together.
 * Only the two guidelines are looked up by id, so here mStar is a bound view.
 */
package com.torratro.downloder.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torratro.downloder.R;
import com.torratro.downloder.model.TVShow;

public class SearchTvCellBindingImpl extends SearchTvCellBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide1, 6);
        sViewsWithIds.put(R.id.guide2, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public SearchTvCellBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchTvCellBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes mStar and slot 5 becomes mVote. Zero observed local fields means
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.support.constraint.Guideline) bindings[6]
            , (android.support.constraint.Guideline) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags on the bound views once they are mapped. setRootTag then ties the root
        // view to this binding.
        this.mDate.setTag(null);
        this.mName.setTag(null);
        this.mStar.setTag(null);
        this.mVote.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mimage.setTag(null);
        setRootTag(root);
        // Forces a first pass with no show. The counts come out as "0" and "0.0", and the text
        // values are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is harmless, because executeBindings treats 0x1
                // and 0x2 the same through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is handled. Other ids return false and are ignored. A non-TVShow value under
        // id 5 fails the cast.
        if (5 == variableId) {
            setTvShow((TVShow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTvShow(@Nullable TVShow TvShow) {
        this.mTvShow = TvShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told at once, but the views change only when the scheduled rebind runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false. Fields changed inside the TVShow after it is set are not seen until
        // setTvShow or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setTvShow made during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torratro.downloder.model.TVShow tvShow = mTvShow;
        java.lang.String tvShowPosterPath = null;
        java.lang.Long tvShowVoteCount = null;
        long tvShowVoteCountInt0 = 0;
        java.lang.String tvShowFirstAirDateJavaLangStringCount1TvShowFirstAirDate = null;
        java.lang.Double tvShowVoteAverage = null;
        java.lang.String tvShowName = null;
        java.lang.String stringValueOfTvShowVoteCountInt0 = null;
        double tvShowVoteAverageDouble0 = 0;
        java.lang.String[] tvShowFirstAirDateJavaLangStringSplitTvShowFirstAirDate = null;
        java.lang.String tvShowFirstAirDate = null;
        java.lang.String stringValueOfTvShowVoteAverageDouble0 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null show leaves every read null. safeUnbox then gives 0 and 0.0, so mVote
                // shows "0" and mStar shows "0.0".
                if (tvShow != null) {
                    // read tvShow.posterPath
                    tvShowPosterPath = tvShow.getPosterPath();
                    // read tvShow.voteCount
                    tvShowVoteCount = tvShow.getVoteCount();
                    // read tvShow.name
                    tvShowName = tvShow.getName();
                    // read tvShow.voteAverage
                    tvShowVoteAverage = tvShow.getVoteAverage();
                    // read tvShow.firstAirDate
                    tvShowFirstAirDate = tvShow.getFirstAirDate();
                }


                // read ViewDataBinding.safeUnbox(tvShow.voteCount)
                tvShowVoteCountInt0 = android.databinding.ViewDataBinding.safeUnbox(tvShowVoteCount);
                // read ViewDataBinding.safeUnbox(tvShow.voteAverage)
                tvShowVoteAverageDouble0 = android.databinding.ViewDataBinding.safeUnbox(tvShowVoteAverage);
            // Keeps only the text before the first dash. For example, "2015-09-20" gives
            // ["2015","09","20"], and slot 0 gives "2015".
            if(tvShowFirstAirDate != null) {
                // read tvShow.firstAirDate.split("-")
                tvShowFirstAirDateJavaLangStringSplitTvShowFirstAirDate = tvShowFirstAirDate.split("-");
            }


                // read String.valueOf(ViewDataBinding.safeUnbox(tvShow.voteCount))
                stringValueOfTvShowVoteCountInt0 = java.lang.String.valueOf(tvShowVoteCountInt0);
                // read String.valueOf(ViewDataBinding.safeUnbox(tvShow.voteAverage))
                stringValueOfTvShowVoteAverageDouble0 = java.lang.String.valueOf(tvShowVoteAverageDouble0);
            // getFromArray gives null instead of throwing when the split array is empty, as it is
            // for a date made only of dashes.
            if(tvShowFirstAirDateJavaLangStringSplitTvShowFirstAirDate != null) {
                // read tvShow.firstAirDate.split("-")[0]
                tvShowFirstAirDateJavaLangStringCount1TvShowFirstAirDate = getFromArray(tvShowFirstAirDateJavaLangStringSplitTvShowFirstAirDate, 0);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDate, tvShowFirstAirDateJavaLangStringCount1TvShowFirstAirDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mName, tvShowName);
            // The vote average is shown as Java prints a double. For example, 7.5 shows as "7.5"
            // and 8 shows as "8.0".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mStar, stringValueOfTvShowVoteAverageDouble0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mVote, stringValueOfTvShowVoteCountInt0);
            com.torratro.downloder.BindingAdapterUtil.loadImage(this.mimage, tvShowPosterPath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvShow
        flag 1 (0x2L): null
    flag mapping end*/
}
