/*
 * Passes a url string to BindingAdapterUtil.loadVideo for the cell's ImageView. The constructor
 * maps the views, clears the tags of the views located through tags, and calls invalidateAll,
 * which sets bit 0x2. setVideourl sets bit 0x1 and requests a rebind. executeBindings takes and
 * clears the bits under the object lock and calls loadVideo whenever either bit was set.
 */
package com.torratro.downloder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.card.MaterialCardView;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.torratro.downloder.BindingAdapterUtil;
import com.torratro.downloder.R;

public class VideoCellBindingImpl extends VideoCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card and the play button carry no binding expression, so mapBindings finds them by
        // id and places them in slots 2 and 3.
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.btnPlay, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public VideoCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, traced from the casts below: 0 is the root ConstraintLayout, 1 ivVideo, 2 the
        // card and 3 btnPlay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideoCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (MaterialCardView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.ivVideo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass calls loadVideo with a null url, unless setVideourl runs before that
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "videourl" variable
        if (4 == variableId) {
            // A non-String throws ClassCastException, while null is accepted and passed on to
            // loadVideo. Any other id returns false.
            setVideourl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideourl(@Nullable java.lang.String Videourl) {
        this.mVideourl = Videourl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 4 matches setVariable for property-change listeners, and the reload itself waits for
        // the next binding pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps a url that is set during the pass from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videourl = mVideourl;

        // Both bits lead to the same single call, so setting the same url again still triggers
        // another loadVideo.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapterUtil.loadVideo(this.ivVideo, videourl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videourl
        flag 1 (0x2L): null
    flag mapping end*/
}
