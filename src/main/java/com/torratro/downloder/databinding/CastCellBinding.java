/*
 * Holds the views of the cast_cell layout, a name TextView and an image, together with the
 * bindable Cast that fills them. The static inflate and bind methods pass R.layout.cast_cell to
 * DataBindingUtil and cast the result, and the subclass in this document implements setCast.
 */
package com.torratro.downloder.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torratro.downloder.R;
import com.torratro.downloder.model.Cast;

public abstract class CastCellBinding extends ViewDataBinding {
    @NonNull
    public final TextView cName;
    @NonNull
    public final ImageView castImage;
    /**
     * Holds the last Cast passed to setCast and is null until then.
     */
    @Bindable
    protected Cast mCast;

    /**
     * Stores the two views found by the subclass, which passes slot 2 for cName and slot 1 for
     * castImage.
     */
    protected CastCellBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView cName, ImageView castImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cName = cName;
        this.castImage = castImage;
    }

    /**
     * The implementation stores the cast and schedules a rebind of the name, image and character
     * views.
     */
    public abstract void setCast(@Nullable Cast cast);

    @Nullable
    public Cast getCast() {
        return mCast;
    }

    @NonNull
    public static CastCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CastCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CastCellBinding)DataBindingUtil.<CastCellBinding>inflate(inflater, R.layout.cast_cell, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CastCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CastCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes get no parent LayoutParams. The overload
        // that takes a parent avoids that.
        return (CastCellBinding)DataBindingUtil.<CastCellBinding>inflate(inflater, R.layout.cast_cell, null, false, bindingComponent);
    }
    public static CastCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CastCellBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (CastCellBinding)bind(bindingComponent, view, R.layout.cast_cell);
    }
}
