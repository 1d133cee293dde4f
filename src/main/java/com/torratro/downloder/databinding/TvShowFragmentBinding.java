/*
 * Wraps the tv_show_fragment layout: a root ConstraintLayout, a ProgressBar, four RecyclerView
 * lists and one bindable int position. The static inflate overloads build that view tree from
 * R.layout.tv_show_fragment through DataBindingUtil, and the bind overloads wrap a view tree that
 * is already inflated; the overloads without a component use DataBindingUtil's default one. A
 * caller sets position through the abstract setPosition. The concrete subclass implements it and
 * uses the value to choose which of the four lists is visible.
 */
package com.torratro.downloder.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.torratro.downloder.R;

public abstract class TvShowFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final RecyclerView nowPlayingMovieList;

    /**
     * The view bindings never change this bar's visibility, so showing or hiding it is left to the
     * code that owns the fragment.
     */
    @NonNull
    public final ProgressBar pbMovies;

    @NonNull
    public final RecyclerView popularMovieList;

    @NonNull
    public final RecyclerView topRatedMovieList;

    @NonNull
    public final RecyclerView upcommingMovieList;

    /**
     * A primitive int, so it is 0 before any set, and the concrete subclass treats 0 as selecting
     * upcommingMovieList.
     */
    @Bindable
    protected int mPosition;

    /**
     * The views are stored exactly as passed, giving the fragment direct access to each list for
     * attaching adapters; _localFieldCount is passed straight to ViewDataBinding.
     */
    protected TvShowFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayout, RecyclerView nowPlayingMovieList, ProgressBar pbMovies,
        RecyclerView popularMovieList, RecyclerView topRatedMovieList,
        RecyclerView upcommingMovieList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.nowPlayingMovieList = nowPlayingMovieList;
        this.pbMovies = pbMovies;
        this.popularMovieList = popularMovieList;
        this.topRatedMovieList = topRatedMovieList;
        this.upcommingMovieList = upcommingMovieList;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static TvShowFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToParent keep their LayoutInflater meaning: root supplies layout params, and
     * the view is added to it only when attachToParent is true.
     */
    @NonNull
    public static TvShowFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (TvShowFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.tv_show_fragment, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static TvShowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, which suits a fragment that returns the root
     * from its own view creation.
     */
    @NonNull
    public static TvShowFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (TvShowFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.tv_show_fragment, null, false, bindingComponent);
    }

    public static TvShowFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated tv_show_fragment layout, because the result is cast
     * to this class.
     */
    public static TvShowFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (TvShowFragmentBinding)bind(bindingComponent, view, R.layout.tv_show_fragment);
    }
}
