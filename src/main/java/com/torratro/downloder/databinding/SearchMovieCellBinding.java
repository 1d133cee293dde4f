/*
 * Holds typed references to the views of the search_movie_cell layout (two guidelines, four text
 * views and an image) plus the Movie displayed in them. Static factories either inflate that
 * layout or attach to a view already inflated from it. A concrete subclass implements setMovie to
 * decide how the movie reaches the views. getMovie returns the stored value, which is null until
 * setMovie is called.
 */
package com.torratro.downloder.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torratro.downloder.model.Movie;

public abstract class SearchMovieCellBinding extends android.databinding.ViewDataBinding {
    /**
     * Bindable so changes can be announced to property listeners; holds whichever movie was passed
     * last, including null.
     */
    @Bindable
    protected Movie mMovie;
    @NonNull
    public final Guideline guide1;
    @NonNull
    public final Guideline guide2;
    @NonNull
    public final TextView mDate;
    @NonNull
    public final TextView mName;
    @NonNull
    public final TextView mStar;
    @NonNull
    public final TextView mVote;
    @NonNull
    public final ImageView mimage;
    protected SearchMovieCellBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Guideline guide1, Guideline guide2, TextView mDate, TextView mName, TextView mStar, TextView mVote,
        ImageView mimage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guide1 = guide1;
        this.guide2 = guide2;
        this.mDate = mDate;
        this.mName = mName;
        this.mStar = mStar;
        this.mVote = mVote;
        this.mimage = mimage;
    }
    /**
     * Abstract here; the subclass decides how and when the movie's fields are written to the
     * views.
     */
    public abstract void setMovie(@Nullable Movie movie);
    @Nullable
    public Movie getMovie() {
        return mMovie;
    }
    @NonNull
    public static SearchMovieCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; attachToRoot decides whether root receives
        // the view or only lends its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchMovieCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SearchMovieCellBinding>inflate(inflater, com.torratro.downloder.R.layout.search_movie_cell, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchMovieCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchMovieCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned view gets no layout parameters from a
        // container and is not attached.
        return DataBindingUtil.<SearchMovieCellBinding>inflate(inflater, com.torratro.downloder.R.layout.search_movie_cell, null, false, bindingComponent);
    }
    public static SearchMovieCellBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from search_movie_cell instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SearchMovieCellBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (SearchMovieCellBinding)bind(bindingComponent, view, com.torratro.downloder.R.layout.search_movie_cell);
    }
}
