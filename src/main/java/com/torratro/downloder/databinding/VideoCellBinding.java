/*
 * Wraps the video_cell layout: a play button, a card and an ImageView, plus one bindable String
 * holding a video url. The static inflate overloads build the tree from R.layout.video_cell
 * through DataBindingUtil, and the bind overloads wrap a view tree that is already inflated; the
 * overloads without a component use the default one. The concrete subclass's setVideourl stores
 * the url and schedules the image to be reloaded.
 */
package com.torratro.downloder.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.card.MaterialCardView;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torratro.downloder.R;

public abstract class VideoCellBinding extends ViewDataBinding {
    /**
     * The view bindings attach no handler to this button, so click handling has to be wired up by
     * whoever owns the binding.
     */
    @NonNull
    public final AppCompatButton btnPlay;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView ivVideo;

    /**
     * Assigned by the concrete subclass in setVideourl; getVideourl returns it unchanged, and it
     * is null until a url is set.
     */
    @Bindable
    protected String mVideourl;

    /**
     * The views are stored exactly as passed, so callers reach them through these final fields;
     * _localFieldCount is passed straight to ViewDataBinding.
     */
    protected VideoCellBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnPlay, MaterialCardView card, ImageView ivVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlay = btnPlay;
        this.card = card;
        this.ivVideo = ivVideo;
    }

    public abstract void setVideourl(@Nullable String videourl);

    @Nullable
    public String getVideourl() {
        return mVideourl;
    }

    @NonNull
    public static VideoCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToParent keep their LayoutInflater meaning: root supplies layout params, and
     * the view is added to it only when attachToParent is true.
     */
    @NonNull
    public static VideoCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (VideoCellBinding)DataBindingUtil.inflate(inflater, R.layout.video_cell, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static VideoCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root to a
     * hierarchy.
     */
    @NonNull
    public static VideoCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (VideoCellBinding)DataBindingUtil.inflate(inflater, R.layout.video_cell, null, false, bindingComponent);
    }

    public static VideoCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated video_cell layout, because the result is cast to
     * this class.
     */
    public static VideoCellBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (VideoCellBinding)bind(bindingComponent, view, R.layout.video_cell);
    }
}
