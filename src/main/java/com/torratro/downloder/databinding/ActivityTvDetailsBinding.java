/*
 * Holds typed references to the views of the TV show detail screen layout
 * (R.layout.activity_tv_details), plus the one bindable TvShowDetail that fills them. Callers get
 * an instance through the static inflate or bind methods. Each of these hands the layout id to
 * DataBindingUtil and casts the result. They then call setTvShowDetail, and the subclass in this
 * document copies the show's fields into the text and image views on its next rebind. Every view
 * field is assigned once in the constructor and is final, so it keeps pointing at the same view
 * for the life of the binding.
 */
package com.torratro.downloder.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.constraint.Guideline;
import android.support.design.button.MaterialButton;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torratro.downloder.R;
import com.torratro.downloder.model.TvShowDetail;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ActivityTvDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final MaterialButton btnDown;
    /**
     * castGroup, videoGroup, similarGroup and expandedGroup are ConstraintLayout Group helpers,
     * which show or hide the views they reference as one unit. None of the four is written by the
     * bindings in this document.
     */
    @NonNull
    public final Group castGroup;
    @NonNull
    public final RecyclerView castList;
    @NonNull
    public final TextView castTitle;
    @NonNull
    public final ConstraintLayout cmMovie;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final Group expandedGroup;
    @NonNull
    public final Guideline guide3;
    @NonNull
    public final Guideline guide4;
    @NonNull
    public final ImageView imageHeader;
    @NonNull
    public final ImageView mStar;
    @NonNull
    public final TextView more;
    /**
     * movieCountry, movieProd, movieRdate and movieStatus receive no data from executeBindings.
     * The values go into the matching ...Txt views instead.
     */
    @NonNull
    public final TextView movieCountry;
    @NonNull
    public final TextView movieCountryTxt;
    @NonNull
    public final TextView movieNm;
    @NonNull
    public final ImageView moviePoster;
    @NonNull
    public final TextView movieProd;
    @NonNull
    public final TextView movieProdTxt;
    @NonNull
    public final TextView movieRdate;
    @NonNull
    public final TextView movieRdateTxt;
    @NonNull
    public final TextView movieStatus;
    @NonNull
    public final TextView movieStatusTxt;
    @NonNull
    public final TextView movieTimeTxt;
    @NonNull
    public final TextView moviedes;
    @NonNull
    public final TextView moviegen;
    @NonNull
    public final TextView moviestar;
    @NonNull
    public final TextView movietag;
    @NonNull
    public final TextView movietime;
    @NonNull
    public final TextView movieyr;
    /**
     * This indicator is passed to BindingAdapterUtil.loadLargeImage together with imageHeader.
     * pbPoster plays the same role for moviePoster through loadPosterImage.
     */
    @NonNull
    public final AVLoadingIndicatorView pbBackdrop;
    @NonNull
    public final AVLoadingIndicatorView pbPoster;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final Group similarGroup;
    @NonNull
    public final RecyclerView similarList;
    @NonNull
    public final TextView similarTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Group videoGroup;
    @NonNull
    public final RecyclerView videosList;
    @NonNull
    public final TextView videosTitle;
    @NonNull
    public final View view6;
    @NonNull
    public final View view7;
    @NonNull
    public final View view8;
    @NonNull
    public final View view9;
    /**
     * Holds the last object passed to setTvShowDetail and is null until then. The subclass's
     * executeBindings reads it on every rebind.
     */
    @Bindable
    protected TvShowDetail mTvShowDetail;

    /**
     * Stores each view the subclass has already pulled out of the inflated tree. _localFieldCount
     * is the number of observable fields the base class tracks, and the subclass passes 0. The
     * parameter order must match the subclass's call, because each argument there is a cast from a
     * fixed slot of its bindings array.
     */
    protected ActivityTvDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbar, Barrier barrier, MaterialButton btnDown, Group castGroup,
        RecyclerView castList, TextView castTitle, ConstraintLayout cmMovie,
        CollapsingToolbarLayout collapsingToolbar, Group expandedGroup, Guideline guide3,
        Guideline guide4, ImageView imageHeader, ImageView mStar, TextView more,
        TextView movieCountry, TextView movieCountryTxt, TextView movieNm, ImageView moviePoster,
        TextView movieProd, TextView movieProdTxt, TextView movieRdate, TextView movieRdateTxt,
        TextView movieStatus, TextView movieStatusTxt, TextView movieTimeTxt, TextView moviedes,
        TextView moviegen, TextView moviestar, TextView movietag, TextView movietime,
        TextView movieyr, AVLoadingIndicatorView pbBackdrop, AVLoadingIndicatorView pbPoster,
        NestedScrollView scroll, Group similarGroup, RecyclerView similarList,
        TextView similarTitle, Toolbar toolbar, Group videoGroup, RecyclerView videosList,
        TextView videosTitle, View view6, View view7, View view8, View view9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.barrier = barrier;
        this.btnDown = btnDown;
        this.castGroup = castGroup;
        this.castList = castList;
        this.castTitle = castTitle;
        this.cmMovie = cmMovie;
        this.collapsingToolbar = collapsingToolbar;
        this.expandedGroup = expandedGroup;
        this.guide3 = guide3;
        this.guide4 = guide4;
        this.imageHeader = imageHeader;
        this.mStar = mStar;
        this.more = more;
        this.movieCountry = movieCountry;
        this.movieCountryTxt = movieCountryTxt;
        this.movieNm = movieNm;
        this.moviePoster = moviePoster;
        this.movieProd = movieProd;
        this.movieProdTxt = movieProdTxt;
        this.movieRdate = movieRdate;
        this.movieRdateTxt = movieRdateTxt;
        this.movieStatus = movieStatus;
        this.movieStatusTxt = movieStatusTxt;
        this.movieTimeTxt = movieTimeTxt;
        this.moviedes = moviedes;
        this.moviegen = moviegen;
        this.moviestar = moviestar;
        this.movietag = movietag;
        this.movietime = movietime;
        this.movieyr = movieyr;
        this.pbBackdrop = pbBackdrop;
        this.pbPoster = pbPoster;
        this.scroll = scroll;
        this.similarGroup = similarGroup;
        this.similarList = similarList;
        this.similarTitle = similarTitle;
        this.toolbar = toolbar;
        this.videoGroup = videoGroup;
        this.videosList = videosList;
        this.videosTitle = videosTitle;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
    }

    /**
     * The implementation stores the value and schedules a rebind. Passing null makes the text
     * views receive null, the image loaders receive null paths, and moviestar show "0.0/10".
     */
    public abstract void setTvShowDetail(@Nullable TvShowDetail tvShowDetail);

    @Nullable
    public TvShowDetail getTvShowDetail() {
        return mTvShowDetail;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
     * root; with false, root only supplies layout parameters for the tree's top view.
     */
    @NonNull
    public static ActivityTvDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate overload ends here or in the parentless variant below, all with
     * R.layout.activity_tv_details. The cast holds only when that layout maps to a binding of this
     * type.
     */
    @NonNull
    public static ActivityTvDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTvDetailsBinding)DataBindingUtil.<ActivityTvDetailsBinding>inflate(inflater, R.layout.activity_tv_details, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and does not attach, so the caller must place binding.getRoot()
     * itself, for example through setContentView.
     */
    @NonNull
    public static ActivityTvDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTvDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTvDetailsBinding)DataBindingUtil.<ActivityTvDetailsBinding>inflate(inflater, R.layout.activity_tv_details, null, false, bindingComponent);
    }
    public static ActivityTvDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id to the base class's static bind so the lookup resolves this layout's
     * binding, then casts to this type.
     */
    public static ActivityTvDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTvDetailsBinding)bind(bindingComponent, view, R.layout.activity_tv_details);
    }
}
