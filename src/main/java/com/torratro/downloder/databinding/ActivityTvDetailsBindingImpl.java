/*
 * Implements the TV show detail binding. The constructor collects the layout's 46 views into an
 * array, hands the parent its fields, clears the binding tags and marks everything dirty.
 * setTvShowDetail stores the show, raises bit 0x1 in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and resets the flags under the object lock, reads the show, derives
 * formatted strings through BindingAdapterUtil and writes them into eleven views. mDirtyFlags is
 * the state shared by the setter, invalidateAll, hasPendingBindings and executeBindings, and each
 * of these touches it only inside synchronized(this).
 */
package com.torratro.downloder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.constraint.Guideline;
import android.support.design.button.MaterialButton;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torratro.downloder.BindingAdapterUtil;
import com.torratro.downloder.R;
import com.torratro.downloder.model.TvShowDetail;
import com.wang.avi.AVLoadingIndicatorView;

public class ActivityTvDetailsBindingImpl extends ActivityTvDetailsBinding {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12–45 of the bindings array, for views reached by id alone. The root
     * (slot 0) and the expression-bound views (slots 1–11) are found by their binding tags
     * instead, which is why only those get setTag(null) in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 12);
        sViewsWithIds.put(R.id.collapsing_toolbar, 13);
        sViewsWithIds.put(R.id.pbBackdrop, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.scroll, 16);
        sViewsWithIds.put(R.id.cmMovie, 17);
        sViewsWithIds.put(R.id.pbPoster, 18);
        sViewsWithIds.put(R.id.movieyr, 19);
        sViewsWithIds.put(R.id.movietag, 20);
        sViewsWithIds.put(R.id.btnDown, 21);
        sViewsWithIds.put(R.id.view7, 22);
        sViewsWithIds.put(R.id.guide3, 23);
        sViewsWithIds.put(R.id.guide4, 24);
        sViewsWithIds.put(R.id.mStar, 25);
        sViewsWithIds.put(R.id.more, 26);
        sViewsWithIds.put(R.id.movieRdate, 27);
        sViewsWithIds.put(R.id.movietime, 28);
        sViewsWithIds.put(R.id.movieStatus, 29);
        sViewsWithIds.put(R.id.movieCountry, 30);
        sViewsWithIds.put(R.id.movieProd, 31);
        sViewsWithIds.put(R.id.barrier, 32);
        sViewsWithIds.put(R.id.view9, 33);
        sViewsWithIds.put(R.id.videosTitle, 34);
        sViewsWithIds.put(R.id.videosList, 35);
        sViewsWithIds.put(R.id.view6, 36);
        sViewsWithIds.put(R.id.videoGroup, 37);
        sViewsWithIds.put(R.id.castTitle, 38);
        sViewsWithIds.put(R.id.castList, 39);
        sViewsWithIds.put(R.id.castGroup, 40);
        sViewsWithIds.put(R.id.view8, 41);
        sViewsWithIds.put(R.id.similarTitle, 42);
        sViewsWithIds.put(R.id.similarList, 43);
        sViewsWithIds.put(R.id.similarGroup, 44);
        sViewsWithIds.put(R.id.expanded_group, 45);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    /**
     * mapBindings walks root and fills a 46-element array, where slot i holds the view tagged or
     * mapped to i. 46 is one more than the highest slot, 45 for expanded_group.
     */
    public ActivityTvDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks the slot assigned to that view, so the argument order must mirror the parent
     * constructor's parameters. For example, the 12th argument, imageHeader, is slot 1, and
     * pbBackdrop is slot 14 per sViewsWithIds. The leading 0 is the count of observed local
     * fields, which fits onFieldChange observing nothing.
     */
    private ActivityTvDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[12]
            , (Barrier) bindings[32]
            , (MaterialButton) bindings[21]
            , (Group) bindings[40]
            , (RecyclerView) bindings[39]
            , (TextView) bindings[38]
            , (ConstraintLayout) bindings[17]
            , (CollapsingToolbarLayout) bindings[13]
            , (Group) bindings[45]
            , (Guideline) bindings[23]
            , (Guideline) bindings[24]
            , (ImageView) bindings[1]
            , (ImageView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[30]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[31]
            , (TextView) bindings[11]
            , (TextView) bindings[27]
            , (TextView) bindings[7]
            , (TextView) bindings[29]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[20]
            , (TextView) bindings[28]
            , (TextView) bindings[19]
            , (AVLoadingIndicatorView) bindings[14]
            , (AVLoadingIndicatorView) bindings[18]
            , (NestedScrollView) bindings[16]
            , (Group) bindings[44]
            , (RecyclerView) bindings[43]
            , (TextView) bindings[42]
            , (Toolbar) bindings[15]
            , (Group) bindings[37]
            , (RecyclerView) bindings[35]
            , (TextView) bindings[34]
            , (View) bindings[36]
            , (View) bindings[22]
            , (View) bindings[41]
            , (View) bindings[33]
            );
        // Removes the binding tags that mapBindings read, now that each view is held in a field.
        this.imageHeader.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.movieCountryTxt.setTag(null);
        this.movieNm.setTag(null);
        this.moviePoster.setTag(null);
        this.movieProdTxt.setTag(null);
        this.movieRdateTxt.setTag(null);
        this.movieStatusTxt.setTag(null);
        this.movieTimeTxt.setTag(null);
        this.moviedes.setTag(null);
        this.moviegen.setTag(null);
        this.moviestar.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil.getBinding(root) can
        // find it. invalidateAll then forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (8 == variableId) {
            setTvShowDetail((TvShowDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTvShowDetail(@Nullable TvShowDetail TvShowDetail) {
        this.mTvShowDetail = TvShowDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null or 0.0, and these are the values the views receive when
        // tvShowDetail is null.
        java.lang.String tvShowDetailGenere = null;
        double tvShowDetailVoteAverage = 0.0;
        java.lang.String firstAirDate = null;
        java.lang.String tvShowDetailNetwork = null;
        java.lang.String tvShowDetailStatus = null;
        com.torratro.downloder.model.TvShowDetail tvShowDetail = mTvShowDetail;
        java.lang.String tvShowDetailFirstAirDate = null;
        java.lang.String tvShowDetailOverview = null;
        java.lang.String tvShowDetailBackdropPath = null;
        java.lang.String tvShowDetailCountry = null;
        java.lang.String tvShowDetailEpisodeRunTime = null;
        java.lang.String tvShowDetailName = null;
        java.lang.String tvShowDetailPosterPath = null;
        java.lang.String tvShowDetailVoteAverageStringFormat = null;

        // Both flag bits lead to the same full recompute. After construction alone the flags are
        // 0x2, and after setTvShowDetail they are 0x3. Both 0x2 & 0x3 and 0x3 & 0x3 are non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // The getters run only for a non-null show, but the BindingAdapterUtil helpers
                // below are called even when tvShowDetail, or the first air date, is null. For the
                // rating, a vote average of 7.46 formats as "7.5/10", and a null show leaves 0.0,
                // giving "0.0/10".
                if (tvShowDetail != null) {
                    // read tvShowDetail.overview
                    tvShowDetailOverview = tvShowDetail.getOverview();
                    // read tvShowDetail.name
                    tvShowDetailName = tvShowDetail.getName();
                    // read tvShowDetail.posterPath
                    tvShowDetailPosterPath = tvShowDetail.getPosterPath();
                    // read tvShowDetail.voteAverage
                    tvShowDetailVoteAverage = tvShowDetail.getVoteAverage();
                    // read tvShowDetail.firstAirDate
                    tvShowDetailFirstAirDate = tvShowDetail.getFirstAirDate();
                    // read tvShowDetail.backdropPath
                    tvShowDetailBackdropPath = tvShowDetail.getBackdropPath();
                    // read tvShowDetail.status
                    tvShowDetailStatus = tvShowDetail.getStatus();
                }


                // read String.format("%.1f/10", tvShowDetail.getVoteAverage())
                tvShowDetailVoteAverageStringFormat = java.lang.String.format("%.1f/10", java.lang.Double.valueOf(tvShowDetailVoteAverage));
            // read com.torratro.downloder.BindingAdapterUtil.getGenere(tvShowDetail)
            tvShowDetailGenere = BindingAdapterUtil.getGenere(tvShowDetail);
            // read com.torratro.downloder.BindingAdapterUtil.getTVNetwork(tvShowDetail)
            tvShowDetailNetwork = BindingAdapterUtil.getTVNetwork(tvShowDetail);
            // read com.torratro.downloder.BindingAdapterUtil.getTVCountry(tvShowDetail)
            tvShowDetailCountry = BindingAdapterUtil.getTVCountry(tvShowDetail);
            // read com.torratro.downloder.BindingAdapterUtil.getEpisodeRunTime(tvShowDetail)
            tvShowDetailEpisodeRunTime = BindingAdapterUtil.getEpisodeRunTime(tvShowDetail);
            // read com.torratro.downloder.BindingAdapterUtil.getTimeInFormat1(tvShowDetail.firstAirDate)
            firstAirDate = BindingAdapterUtil.getTimeInFormat1(tvShowDetailFirstAirDate);


        }
        // Uses the same mask as above, so views are written exactly when the values were just
        // recomputed. No earlier values are kept to compare against here.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each image loader also receives its progress indicator: pbBackdrop for the header
            // and pbPoster for the poster.
            BindingAdapterUtil.loadLargeImage(this.imageHeader, tvShowDetailBackdropPath, this.pbBackdrop);
            TextViewBindingAdapter.setText(this.movieCountryTxt, tvShowDetailCountry);
            TextViewBindingAdapter.setText(this.movieNm, tvShowDetailName);
            BindingAdapterUtil.loadPosterImage(this.moviePoster, tvShowDetailPosterPath, this.pbPoster);
            TextViewBindingAdapter.setText(this.movieProdTxt, tvShowDetailNetwork);
            TextViewBindingAdapter.setText(this.movieRdateTxt, firstAirDate);
            TextViewBindingAdapter.setText(this.movieStatusTxt, tvShowDetailStatus);
            TextViewBindingAdapter.setText(this.movieTimeTxt, tvShowDetailEpisodeRunTime);
            TextViewBindingAdapter.setText(this.moviedes, tvShowDetailOverview);
            TextViewBindingAdapter.setText(this.moviegen, tvShowDetailGenere);
            // TextViewBindingAdapter.setText returns early when the new text has the same contents
            // as the current text, so rebinding the same show leaves those views untouched.
            TextViewBindingAdapter.setText(this.moviestar, tvShowDetailVoteAverageStringFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvShowDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
