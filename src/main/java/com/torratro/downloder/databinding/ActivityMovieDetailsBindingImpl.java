/*
 * Fills the movie details screen from one MovieDetail object. setMovieDetail stores the object and
 * raises a dirty bit, and the data binding framework later calls executeBindings, which reads the
 * object and writes text and images into twelve views. Construction maps the view tree into a
 * 46-slot array: slot 0 is the root, slots 1–12 are the views that receive values, and slots 13–45
 * are the views listed in sViewsWithIds. mDirtyFlags is the state shared between the setters and
 * the rebind pass. It is read and written under this object's monitor, so a set made during a
 * rebind is not lost.
 */
package com.torratro.downloder.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityMovieDetailsBindingImpl extends ActivityMovieDetailsBinding {

    /**
     * Null is passed to mapBindings, so no included layout gets its own binding here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. For example, R.id.appbar goes to slot 13,
     * which the private constructor casts to AppBarLayout for the appbar field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torratro.downloder.R.id.appbar, 13);
        sViewsWithIds.put(com.torratro.downloder.R.id.collapsing_toolbar, 14);
        sViewsWithIds.put(com.torratro.downloder.R.id.pbBackdrop, 15);
        sViewsWithIds.put(com.torratro.downloder.R.id.toolbar, 16);
        sViewsWithIds.put(com.torratro.downloder.R.id.scroll, 17);
        sViewsWithIds.put(com.torratro.downloder.R.id.cmMovie, 18);
        sViewsWithIds.put(com.torratro.downloder.R.id.pbPoster, 19);
        sViewsWithIds.put(com.torratro.downloder.R.id.movieyr, 20);
        sViewsWithIds.put(com.torratro.downloder.R.id.btnDown, 21);
        sViewsWithIds.put(com.torratro.downloder.R.id.view7, 22);
        sViewsWithIds.put(com.torratro.downloder.R.id.guide3, 23);
        sViewsWithIds.put(com.torratro.downloder.R.id.guide4, 24);
        sViewsWithIds.put(com.torratro.downloder.R.id.mStar, 25);
        sViewsWithIds.put(com.torratro.downloder.R.id.more, 26);
        sViewsWithIds.put(com.torratro.downloder.R.id.movieRdate, 27);
        sViewsWithIds.put(com.torratro.downloder.R.id.movietime, 28);
        sViewsWithIds.put(com.torratro.downloder.R.id.movieStatus, 29);
        sViewsWithIds.put(com.torratro.downloder.R.id.movieCountry, 30);
        sViewsWithIds.put(com.torratro.downloder.R.id.movieProd, 31);
        sViewsWithIds.put(com.torratro.downloder.R.id.barrier, 32);
        sViewsWithIds.put(com.torratro.downloder.R.id.view9, 33);
        sViewsWithIds.put(com.torratro.downloder.R.id.videosTitle, 34);
        sViewsWithIds.put(com.torratro.downloder.R.id.videosList, 35);
        sViewsWithIds.put(com.torratro.downloder.R.id.view6, 36);
        sViewsWithIds.put(com.torratro.downloder.R.id.videoGroup, 37);
        sViewsWithIds.put(com.torratro.downloder.R.id.castTitle, 38);
        sViewsWithIds.put(com.torratro.downloder.R.id.castList, 39);
        sViewsWithIds.put(com.torratro.downloder.R.id.castGroup, 40);
        sViewsWithIds.put(com.torratro.downloder.R.id.view8, 41);
        sViewsWithIds.put(com.torratro.downloder.R.id.similarTitle, 42);
        sViewsWithIds.put(com.torratro.downloder.R.id.similarList, 43);
        sViewsWithIds.put(com.torratro.downloder.R.id.similarGroup, 44);
        sViewsWithIds.put(com.torratro.downloder.R.id.expanded_group, 45);
    }

    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and collects its views into an array of 46 slots, indices 0–45,
     * placing the views with ids at the slots given by sViewsWithIds.
     */
    public ActivityMovieDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    /**
     * The indices tie each field to its slot: slot 1 is imageHeader, slots 2–12 are the other
     * views that executeBindings writes, and slots 13–45 come from sViewsWithIds. The 0 passed to
     * super means no observable fields are tracked.
     */
    private ActivityMovieDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[13]
            , (android.support.constraint.Barrier) bindings[32]
            , (android.support.design.button.MaterialButton) bindings[21]
            , (android.support.constraint.Group) bindings[40]
            , (android.support.v7.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.support.constraint.ConstraintLayout) bindings[18]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[14]
            , (android.support.constraint.Group) bindings[45]
            , (android.support.constraint.Guideline) bindings[23]
            , (android.support.constraint.Guideline) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[15]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[19]
            , (android.support.v4.widget.NestedScrollView) bindings[17]
            , (android.support.constraint.Group) bindings[44]
            , (android.support.v7.widget.RecyclerView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.support.v7.widget.Toolbar) bindings[16]
            , (android.support.constraint.Group) bindings[37]
            , (android.support.v7.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[33]
            );
        // The views in slots 0–12 are the ones the bindings write to, and their tags are reset to
        // null now that mapping has located them.
        this.imageHeader.setTag(null);
        // The root CoordinatorLayout sits in slot 0; it has no public field and is kept only here.
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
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
        this.movietag.setTag(null);
        // Records this binding on the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        // Forces a first full rebind, so the views get values even if setMovieDetail is never
        // called; in that pass movieDetail is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because executeBindings treats any bit within
                // 0x3 as a full refresh, so a pending 0x1 is still applied.
                mDirtyFlags = 0x2L;
        }
        // Schedules a later call to executeBindings rather than writing any views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so this flag word alone decides. It stays non-zero from
            // any set or invalidate until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted, and it is routed to setMovieDetail. A non-null
        // object that is not a MovieDetail throws ClassCastException at the cast. Any other id
        // returns false and changes nothing.
        if (2 == variableId) {
            setMovieDetail((com.torratro.downloder.model.MovieDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMovieDetail(@Nullable com.torratro.downloder.model.MovieDetail MovieDetail) {
        // Setting the same object again still raises the flag, so each call leads to a refresh of
        // all twelve views.
        this.mMovieDetail = MovieDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property 2 changed, which is the same id
        // setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    /**
     * The observable field count given to super is 0, so no field is ever registered and there is
     * nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setMovieDetail that lands after
        // this point sets a new bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countryString = null;
        java.lang.String movieDetailBackdropPath = null;
        long movieDetailRuntime = 0L;
        java.lang.String voteAverage = null;
        java.lang.String runTime = null;
        java.lang.String movieDetailReleaseDate = null;
        float movieDetailVoteAverage = 0f;
        java.lang.String movieDetailStatus = null;
        java.lang.String movieDetailTitle = null;
        java.lang.String productionCompanyString = null;
        java.lang.String movieDetailPosterPath = null;
        java.lang.String releaseDate = null;
        java.lang.String movieDetailOverview = null;
        java.lang.String movieDetailTagline = null;
        java.lang.String quote = null;
        java.lang.String genres = null;
        // Read once into a local, so every view in this pass is filled from the same object even
        // if setMovieDetail runs meanwhile.
        com.torratro.downloder.model.MovieDetail movieDetail = mMovieDetail;

        // Both bits lead to the same full recompute, because movieDetail is the only variable.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null movieDetail the getters are skipped and the locals keep their
                // defaults: null strings, runtime 0 and vote average 0f. The helper calls that
                // follow still run and receive the null object, a null release date, a null
                // tagline and runtime 0.
                if (movieDetail != null) {
                    // read movieDetail.backdropPath
                    movieDetailBackdropPath = movieDetail.getBackdropPath();
                    // read movieDetail.releaseDate
                    movieDetailReleaseDate = movieDetail.getReleaseDate();
                    // read movieDetail.voteAverage
                    movieDetailVoteAverage = movieDetail.getVoteAverage();
                    // read movieDetail.status
                    movieDetailStatus = movieDetail.getStatus();
                    // read movieDetail.title
                    movieDetailTitle = movieDetail.getTitle();
                    // read movieDetail.posterPath
                    movieDetailPosterPath = movieDetail.getPosterPath();
                    // read movieDetail.runtime
                    movieDetailRuntime = movieDetail.getRuntime();
                    // read movieDetail.overview
                    movieDetailOverview = movieDetail.getOverview();
                    // read movieDetail.tagline
                    movieDetailTagline = movieDetail.getTagline();
                }


                // read BindingAdapterUtil.getCountry(movieDetail)
                countryString = com.torratro.downloder.BindingAdapterUtil.getCountry(movieDetail);
                // read BindingAdapterUtil.getProductionCompany(movieDetail)
                productionCompanyString = com.torratro.downloder.BindingAdapterUtil.getProductionCompany(movieDetail);
                // read BindingAdapterUtil.getGenere(movieDetail)
                genres = com.torratro.downloder.BindingAdapterUtil.getGenere(movieDetail);
                // read BindingAdapterUtil.getTimeInFormat1(movieDetail.releaseDate)
                releaseDate = com.torratro.downloder.BindingAdapterUtil.getTimeInFormat1(movieDetailReleaseDate);
                // read String.format("%.1f/10", movieDetail.voteAverage)
                voteAverage = java.lang.String.format("%.1f/10", movieDetailVoteAverage);
                // read BindingAdapterUtil.getRunTime(movieDetail.runtime)
                runTime = com.torratro.downloder.BindingAdapterUtil.getRunTime(movieDetailRuntime);
                // read BindingAdapterUtil.getQuote(movieDetail.tagline)
                quote = com.torratro.downloder.BindingAdapterUtil.getQuote(movieDetailTagline);
        }
        // Uses the same mask as the computing block above, so views are written only in a pass
        // where every value has just been computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each image helper also gets its loading indicator, pbBackdrop for the header and
            // pbPoster for the poster; a null path is passed on when movieDetail is null.
            com.torratro.downloder.BindingAdapterUtil.loadLargeImage(this.imageHeader, movieDetailBackdropPath, this.pbBackdrop);
            // These writes also run for a null movieDetail, so clearing it replaces the previous
            // movie's values instead of leaving them shown.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.movieCountryTxt, countryString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.movieNm, movieDetailTitle);
            com.torratro.downloder.BindingAdapterUtil.loadPosterImage(this.moviePoster, movieDetailPosterPath, this.pbPoster);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.movieProdTxt, productionCompanyString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.movieRdateTxt, releaseDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.movieStatusTxt, movieDetailStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.movieTimeTxt, runTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moviedes, movieDetailOverview);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moviegen, genres);
            // Shows the vote average to one decimal out of ten. For example, 7.84f becomes
            // "7.8/10" in a locale that uses a dot, and the null case gives "0.0/10".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moviestar, voteAverage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.movietag, quote);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): movieDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
