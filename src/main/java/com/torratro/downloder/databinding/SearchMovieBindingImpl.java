/*
 * Implements the search_movie binding by locating its four views once in the constructor. Because
 * the layout binds no data, the dirty-flag cycle still runs, but executeBindings only clears the
 * flags. The constructor and invalidateAll set bit 0x1, so hasPendingBindings reports true until
 * the next scheduled pass.
 */
package com.torratro.downloder.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class SearchMovieBindingImpl extends SearchMovieBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Toolbar, search field and list are located by id into slots 1 to 3; slot 0 holds the
        // root.
        sViewsWithIds.put(com.torratro.downloder.R.id.toolbar, 1);
        sViewsWithIds.put(com.torratro.downloder.R.id.search_view, 2);
        sViewsWithIds.put(com.torratro.downloder.R.id.search_recycler_view, 3);
    }

    public SearchMovieBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchMovieBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (SearchView) bindings[2]
            , (Toolbar) bindings[1]
            );
        // Only the root carries a scan tag to clear; the views located by id keep their tags.
        this.searchRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with the single bit that marks a pending
                // pass.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass, and it ends the pending state that
            // hasPendingBindings reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
