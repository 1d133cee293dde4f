/*
 * Declares the views and the TV-show variable of the search_tv_cell layout, plus the static ways
 * to get a binding for it. The inflate overloads build a new view tree from that layout. The bind
 * overloads attach to a view tree that already exists. Overloads without a DataBindingComponent
 * use DataBindingUtil's default component. The constructor only stores the views it is given, and
 * a subclass supplies setTvShow and the code that copies the show's values into the views.
 */
package com.torratro.downloder.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torratro.downloder.model.TVShow;

public abstract class SearchTvCellBinding extends ViewDataBinding {
    @NonNull
    public final android.support.constraint.Guideline guide1;

    @NonNull
    public final android.support.constraint.Guideline guide2;

    @NonNull
    public final TextView mDate;

    @NonNull
    public final TextView mName;

    /**
     * Unlike the movie search cell, this layout binds a value to mStar: the subclass writes the
     * vote average into it.
     */
    @NonNull
    public final TextView mStar;

    @NonNull
    public final TextView mVote;

    @NonNull
    public final ImageView mimage;

    /**
     * Read back by getTvShow. It is written only by the subclass's setter, which also marks the
     * binding dirty.
     */
    @Bindable
    protected TVShow mTvShow;

    /**
     * localFieldCount is the number of observed fields the subclass tracks. The views arrive
     * already found, in the order the subclass fixes.
     */
    protected SearchTvCellBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.constraint.Guideline guide1
        , android.support.constraint.Guideline guide2
        , TextView mDate
        , TextView mName
        , TextView mStar
        , TextView mVote
        , ImageView mimage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.guide1 = guide1;
        this.guide2 = guide2;
        this.mDate = mDate;
        this.mName = mName;
        this.mStar = mStar;
        this.mVote = mVote;
        this.mimage = mimage;
    }
    /**
     * Setting a show schedules a refresh of the views rather than updating them at once. null is
     * allowed.
     */
    public abstract void setTvShow(@Nullable TVShow TvShow);

    @Nullable
    public TVShow getTvShow() {
        return mTvShow;
    }

    @NonNull
    public static SearchTvCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchTvCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return android.databinding.DataBindingUtil.<SearchTvCellBinding>inflate(inflater, com.torratro.downloder.R.layout.search_tv_cell, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchTvCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchTvCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return android.databinding.DataBindingUtil.<SearchTvCellBinding>inflate(inflater, com.torratro.downloder.R.layout.search_tv_cell, null, false, bindingComponent);
    }
    public static SearchTvCellBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchTvCellBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Gets the binding for an existing view tree of this layout and casts it to this type.
        return (SearchTvCellBinding)bind(bindingComponent, view, com.torratro.downloder.R.layout.search_tv_cell);
    }
}
