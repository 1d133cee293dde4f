/*
 * Wraps the tv_show_cell layout as typed view references plus one bindable TVShow variable. The
 * static inflate overloads build the view tree from R.layout.tv_show_cell through DataBindingUtil,
 * and the bind overloads wrap a view tree that already exists; the overloads without a component
 * pass DataBindingUtil's default one. After creating the binding, a caller hands it a show through
 * setTvshow. The abstract setter is implemented by the concrete subclass, which schedules the
 * views to be rewritten from that show.
 */
package com.torratro.downloder.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torratro.downloder.R;
import com.torratro.downloder.model.TVShow;

public abstract class TvShowCellBinding extends ViewDataBinding {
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

    /**
     * Protected so the concrete subclass can assign it in setTvshow; getTvshow returns it
     * unchanged, and it is null until a show has been set.
     */
    @Bindable
    protected TVShow mTvshow;

    /**
     * The view arguments are stored exactly as passed, so callers reach the cell's views through
     * these final fields without looking anything up; _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected TvShowCellBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Guideline guide1, Guideline guide2, TextView mDate, TextView mName, TextView mStar,
        TextView mVote, ImageView mimage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guide1 = guide1;
        this.guide2 = guide2;
        this.mDate = mDate;
        this.mName = mName;
        this.mStar = mStar;
        this.mVote = mVote;
        this.mimage = mimage;
    }

    public abstract void setTvshow(@Nullable TVShow tvshow);

    @Nullable
    public TVShow getTvshow() {
        return mTvshow;
    }

    /**
     * root and attachToParent keep their LayoutInflater meaning: root supplies layout params, and
     * the new view is added to it only when attachToParent is true.
     */
    @NonNull
    public static TvShowCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvShowCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (TvShowCellBinding)DataBindingUtil.inflate(inflater, R.layout.tv_show_cell, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static TvShowCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root to a
     * hierarchy itself.
     */
    @NonNull
    public static TvShowCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (TvShowCellBinding)DataBindingUtil.inflate(inflater, R.layout.tv_show_cell, null, false, bindingComponent);
    }

    public static TvShowCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated tv_show_cell layout, because the result is cast to
     * this class.
     */
    public static TvShowCellBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (TvShowCellBinding)bind(bindingComponent, view, R.layout.tv_show_cell);
    }
}
