/*
 * Holds typed references to the views of the movie_cell layout and to the Movie shown in them, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Callers get an instance through inflate or bind, then pass a Movie to setMovie. A
 * concrete subclass implements setMovie to mark the binding dirty, and later copies the movie's
 * fields into the text views and the image. getMovie returns the last value given to setMovie, so
 * it is null until one is set.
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

public abstract class MovieCellBinding extends android.databinding.ViewDataBinding {
    /**
     * Last movie passed to setMovie, marked bindable so property listeners can be told when it
     * changes; it may be set back to null.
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
    protected MovieCellBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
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
     * Abstract here; the subclass decides when and how the movie's fields reach the views.
     */
    public abstract void setMovie(@Nullable Movie movie);
    @Nullable
    public Movie getMovie() {
        return mMovie;
    }
    @NonNull
    public static MovieCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MovieCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MovieCellBinding>inflate(inflater, com.torratro.downloder.R.layout.movie_cell, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MovieCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MovieCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned view is not attached to any container.
        return DataBindingUtil.<MovieCellBinding>inflate(inflater, com.torratro.downloder.R.layout.movie_cell, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from movie_cell instead of inflating a new one.
     */
    public static MovieCellBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MovieCellBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (MovieCellBinding)bind(bindingComponent, view, com.torratro.downloder.R.layout.movie_cell);
    }
}
