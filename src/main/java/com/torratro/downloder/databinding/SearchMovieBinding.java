/*
 * Gives typed access to the views of the search_movie layout: its coordinator root, toolbar,
 * search field and result list. Static factories either inflate the layout or wrap a view already
 * inflated from it. No variables are declared, so the binding only locates views and puts no data
 * into them.
 */
package com.torratro.downloder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class SearchMovieBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final RecyclerView searchRecyclerView;
    @NonNull
    public final CoordinatorLayout searchRoot;
    /**
     * This is the appcompat SearchView rather than android.widget.SearchView, so code using this
     * field needs the support class.
     */
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final Toolbar toolbar;
    protected SearchMovieBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView searchRecyclerView, CoordinatorLayout searchRoot, SearchView searchView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchRecyclerView = searchRecyclerView;
        this.searchRoot = searchRoot;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static SearchMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root lends its layout parameters and receives the
        // view only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SearchMovieBinding>inflate(inflater, com.torratro.downloder.R.layout.search_movie, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchMovieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent; the returned view is not attached to any container.
        return DataBindingUtil.<SearchMovieBinding>inflate(inflater, com.torratro.downloder.R.layout.search_movie, null, false, bindingComponent);
    }
    public static SearchMovieBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from search_movie, returning its binding instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SearchMovieBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (SearchMovieBinding)bind(bindingComponent, view, com.torratro.downloder.R.layout.search_movie);
    }
}
