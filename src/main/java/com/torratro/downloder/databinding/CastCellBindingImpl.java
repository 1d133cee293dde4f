/*
 * Implements the cast cell binding. The constructor takes the layout's four tagged views (root,
 * image, name, and a character TextView with no public field), clears their tags and marks them
 * dirty. setCast stores the Cast and sets bit 0x1, and executeBindings then writes the name,
 * profile image and character. mDirtyFlags, guarded by the object lock, links the setter and
 * invalidateAll to the rebind.
 */
package com.torratro.downloder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torratro.downloder.BindingAdapterUtil;
import com.torratro.downloder.model.Cast;

public class CastCellBindingImpl extends CastCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The character TextView at slot 3, bound here but not exposed by the parent class.
     */
    @NonNull
    private final TextView mboundView3;

    public CastCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: 0 is the root, 1 castImage, 2 cName and 3 the character view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CastCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.cName.setTag(null);
        this.castImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Because executeBindings tests 0x3, this alone
                // refreshes all three views.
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
        // Variable id 1 is routed to setCast. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setCast((Cast) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCast(@Nullable Cast Cast) {
        this.mCast = Cast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a setCast call made during the
            // binding below leaves a new bit set for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String castCharacter = null;
        java.lang.String castName = null;
        java.lang.String castProfilePath = null;
        com.torratro.downloder.model.Cast cast = mCast;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null cast all three values stay null, so both text views receive null and
                // loadRoundImage receives a null path.
                if (cast != null) {
                    // read cast.character
                    castCharacter = cast.getCharacter();
                    // read cast.name
                    castName = cast.getName();
                    // read cast.profilePath
                    castProfilePath = cast.getProfilePath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.cName, castName);
            // Unlike the detail screen's image loaders, loadRoundImage is given no progress
            // indicator.
            BindingAdapterUtil.loadRoundImage(this.castImage, castProfilePath);
            TextViewBindingAdapter.setText(this.mboundView3, castCharacter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cast
        flag 1 (0x2L): null
    flag mapping end*/
}
