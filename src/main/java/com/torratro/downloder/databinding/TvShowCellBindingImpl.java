/*
 * Copies one TVShow into the cell: a year taken from the first-air date, the name, the vote
 * average, the vote count and the poster image. The constructor maps the inflated views into an
 * eight-slot array, clears their tags and calls invalidateAll. invalidateAll sets dirty bit 0x2
 * and setTvshow sets bit 0x1; both then request a rebind. executeBindings later takes and clears
 * those bits and, if either was set, rewrites all five views. mDirtyFlags is the state shared by
 * the setters and the binding pass, and this class reads and writes it only inside
 * synchronized(this).
 */
package com.torratro.downloder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torratro.downloder.BindingAdapterUtil;
import com.torratro.downloder.R;
import com.torratro.downloder.model.TVShow;

public class TvShowCellBindingImpl extends TvShowCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guidelines carry no binding expression, so mapBindings finds them by view id and
        // places them in slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide1, 6);
        sViewsWithIds.put(R.id.guide2, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public TvShowCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, traced from the casts below: 0 is the root, 1 the image, 2 the
        // name, 3 the date, 4 the star text, 5 the vote text, and 6 and 7 the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TvShowCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            );
        // The tags were needed only to locate the views, so clearing them leaves the views' tag
        // slots free for other uses.
        this.mDate.setTag(null);
        this.mName.setTag(null);
        this.mStar.setTag(null);
        this.mVote.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mimage.setTag(null);
        // Records this binding on the root view, which is how the binding is found again from that
        // view.
        setRootTag(root);
        // Forces a first pass even if setTvshow is never called. With no show, the date and name
        // get null text, the star and vote texts get "0.0" and "0", and loadImage gets a null
        // path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough: bit 0x2 alone passes the 0x3 test in
                // executeBindings, and that pass rewrites every view anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a setter or invalidateAll runs until executeBindings takes the
            // flags and zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "tvshow" variable
        if (6 == variableId) {
            // The cast throws ClassCastException for anything but a TVShow; null is accepted. Any
            // other id returns false, which tells the caller this layout has no such variable.
            setTvshow((TVShow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Id 6 matches setVariable, so observers of this binding are told the tvshow property changed.
     * requestRebind schedules executeBindings instead of writing the views immediately.
     */
    public void setTvshow(@Nullable TVShow Tvshow) {
        this.mTvshow = Tvshow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvshowFirstAirDate = null;
        java.lang.String tvshowVoteCountJavaLangString = null;
        java.lang.String tvshowVoteAverageJavaLangString = null;
        java.lang.Long tvshowVoteCount = null;
        java.lang.Double tvshowVoteAverage = null;
        java.lang.String tvshowPosterPath = null;
        java.lang.String datebindingexpressionsplitArray = null;
        // mTvshow is read once, so every view in this pass comes from the same show even if
        // setTvshow runs concurrently.
        TVShow tvshow = mTvshow;
        java.lang.String[] datebindingexpressionsplit = null;
        java.lang.String tvshowName = null;

        // 0x3 covers both the tvshow bit and the invalidate-all bit, so either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                if (tvshow != null) {
                    // read tvshow.firstAirDate
                    tvshowFirstAirDate = tvshow.getFirstAirDate();
                    // read tvshow.voteCount
                    tvshowVoteCount = tvshow.getVoteCount();
                    // read tvshow.voteAverage
                    tvshowVoteAverage = tvshow.getVoteAverage();
                    // read tvshow.posterPath
                    tvshowPosterPath = tvshow.getPosterPath();
                    // read tvshow.name
                    tvshowName = tvshow.getName();
                }


                // Example: "2019-05-12" splits into "2019", "05" and "12", and element 0, "2019",
                // becomes the date text. A null date leaves the date text null.
                if (tvshowFirstAirDate != null) {
                    // read tvshow.firstAirDate.split("-")
                    datebindingexpressionsplit = tvshowFirstAirDate.split("-");


                    if (datebindingexpressionsplit != null) {
                        // read tvshow.firstAirDate.split("-")[0]
                        datebindingexpressionsplitArray = getFromArray(datebindingexpressionsplit, 0);
                    }
                }


                // read String.valueOf(ViewDataBinding.safeUnbox(tvshow.voteCount))
                // safeUnbox turns null into 0, so a null show or count shows "0" votes and "0.0"
                // as the average instead of the text "null".
                tvshowVoteCountJavaLangString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(tvshowVoteCount));
                // read String.valueOf(ViewDataBinding.safeUnbox(tvshow.voteAverage))
                tvshowVoteAverageJavaLangString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(tvshowVoteAverage));
        }
        // The same test as above, so the views are written exactly when the values were just
        // computed, and never with stale locals.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mDate, datebindingexpressionsplitArray);
            TextViewBindingAdapter.setText(this.mName, tvshowName);
            TextViewBindingAdapter.setText(this.mStar, tvshowVoteAverageJavaLangString);
            TextViewBindingAdapter.setText(this.mVote, tvshowVoteCountJavaLangString);
            // Gets the poster path unchanged, which is null when no show is set or the show has no
            // path.
            BindingAdapterUtil.loadImage(this.mimage, tvshowPosterPath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvshow
        flag 1 (0x2L): null
    flag mapping end*/
}
