/*
 * Fills one "similar TV show" card with the show's poster, name and first-air year. setTvShow, or
 * setVariable with id 5, stores the show and sets dirty bit 0x1. invalidateAll sets 0x2. Either
 * one schedules a rebind. executeBindings clears the flags under the lock, reads the show once and
 * writes the image and both texts together. All four views carry binding tags, so there is no id
 * map.
 */
package com.torratro.downloder.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.card.MaterialCardView;
import android.view.View;

import com.torratro.downloder.model.TVShow;

public class SimilarTvShowCellBindingImpl extends SimilarTvShowCellBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id, so the four slots passed to mapBindings hold only tagged views.
        sViewsWithIds = null;
    }

    public SimilarTvShowCellBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SimilarTvShowCellBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root card, slot 2 is the name and slot 3 is the date. Zero observed local
        // fields means onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the mapped views, including the root card, before setRootTag ties the
        // root to this binding.
        this.card.setTag(null);
        this.ivVideo.setTag(null);
        this.similarDate.setTag(null);
        this.similarT.setTag(null);
        setRootTag(root);
        // Forces a first pass even without a show. In that pass the image path and both texts are
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is harmless, because both bits pass the same 0x3
                // check in executeBindings.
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
        // Only id 5 is handled. Other ids return false, and a non-TVShow value under id 5 fails
        // the cast.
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
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false. Changes inside the TVShow after it is set reach the views only after
        // another setTvShow or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step keeps a setTvShow made during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torratro.downloder.model.TVShow tvShow = mTvShow;
        java.lang.String tvShowPosterPath = null;
        java.lang.String tvShowName = null;
        java.lang.String tvShowFirstAirDateJavaLangStringCount1TvShowFirstAirDate = null;
        java.lang.String[] tvShowFirstAirDateJavaLangStringSplitTvShowFirstAirDate = null;
        java.lang.String tvShowFirstAirDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (tvShow != null) {
                    // read tvShow.posterPath
                    tvShowPosterPath = tvShow.getPosterPath();
                    // read tvShow.name
                    tvShowName = tvShow.getName();
                    // read tvShow.firstAirDate
                    tvShowFirstAirDate = tvShow.getFirstAirDate();
                }
            // Shows only the year part. For example, "2015-09-20" gives "2015", and a date without
            // a dash is shown whole.
            if(tvShowFirstAirDate != null) {
                // read tvShow.firstAirDate.split("-")
                tvShowFirstAirDateJavaLangStringSplitTvShowFirstAirDate = tvShowFirstAirDate.split("-");
            }

            // getFromArray gives null instead of throwing when the split result is empty, as it is
            // for a date made only of dashes.
            if(tvShowFirstAirDateJavaLangStringSplitTvShowFirstAirDate != null) {
                // read tvShow.firstAirDate.split("-")[0]
                tvShowFirstAirDateJavaLangStringCount1TvShowFirstAirDate = getFromArray(tvShowFirstAirDateJavaLangStringSplitTvShowFirstAirDate, 0);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.torratro.downloder.BindingAdapterUtil.loadImage(this.ivVideo, tvShowPosterPath);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.similarDate, tvShowFirstAirDateJavaLangStringCount1TvShowFirstAirDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.similarT, tvShowName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvShow
        flag 1 (0x2L): null
    flag mapping end*/
}
