/*
 * Exposes the views of the movie_fragment layout, four movie lists, a progress bar and their
 * container, together with a bindable int position. Static factories either inflate the layout or
 * bind to a view already inflated from it. A concrete subclass implements setPosition, which
 * records the position and schedules a rebind that chooses which list is visible. getPosition
 * returns the last value set, or 0 until setPosition is called.
 */
package com.torratro.downloder.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class MovieFragmentBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final RecyclerView nowPlayingMovieList;
    @NonNull
    public final android.widget.ProgressBar pbMovies;
    @NonNull
    public final RecyclerView popularMovieList;
    @NonNull
    public final RecyclerView topRatedMovieList;
    @NonNull
    public final RecyclerView upcommingMovieList;
    /**
     * Selected page index; the implementation shows exactly one list for values 0 to 3 and none
     * for any other value.
     */
    @Bindable
    protected int mPosition;
    protected MovieFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayout, RecyclerView nowPlayingMovieList, android.widget.ProgressBar pbMovies,
        RecyclerView popularMovieList, RecyclerView topRatedMovieList, RecyclerView upcommingMovieList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.nowPlayingMovieList = nowPlayingMovieList;
        this.pbMovies = pbMovies;
        this.popularMovieList = popularMovieList;
        this.topRatedMovieList = topRatedMovieList;
        this.upcommingMovieList = upcommingMovieList;
    }
    /**
     * Setting the same value again still schedules a rebind, because the implementation does not
     * compare it with the old value.
     */
    public abstract void setPosition(int position);
    public int getPosition() {
        return mPosition;
    }
    @NonNull
    public static MovieFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; attachToRoot controls whether root
        // receives the new view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MovieFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MovieFragmentBinding>inflate(inflater, com.torratro.downloder.R.layout.movie_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MovieFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MovieFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller has to add the returned root view to a container
        // itself.
        return DataBindingUtil.<MovieFragmentBinding>inflate(inflater, com.torratro.downloder.R.layout.movie_fragment, null, false, bindingComponent);
    }
    public static MovieFragmentBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from movie_fragment instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MovieFragmentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (MovieFragmentBinding)bind(bindingComponent, view, com.torratro.downloder.R.layout.movie_fragment);
    }
}
