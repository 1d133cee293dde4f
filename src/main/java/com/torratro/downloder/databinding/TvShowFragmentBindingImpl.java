/*
 * Shows one of the four lists according to position and sets the other three to GONE. Position 0
 * shows upcommingMovieList, 1 nowPlayingMovieList, 2 popularMovieList and 3 topRatedMovieList; any
 * other value hides all four. The constructor maps the views, clears their tags and calls
 * invalidateAll, which sets bit 0x2. setPosition stores the value and sets bit 0x1.
 * executeBindings takes and clears the bits under the object lock and, when either is set,
 * recomputes all four visibilities.
 */
package com.torratro.downloder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import com.torratro.downloder.R;

public class TvShowFragmentBindingImpl extends TvShowFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress bar has no binding expression, so mapBindings finds it by id and places it
        // in slot 5.
        sViewsWithIds.put(R.id.pbMovies, 5);
    }

    public TvShowFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, traced from the casts below: 0 is the root, 1 upcommingMovieList, 2
        // nowPlayingMovieList, 3 popularMovieList, 4 topRatedMovieList and 5 pbMovies.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TvShowFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[1]
            );
        // Only the views that were located through tags are cleared; pbMovies was located by id.
        this.constraintLayout.setTag(null);
        this.nowPlayingMovieList.setTag(null);
        this.popularMovieList.setTag(null);
        this.topRatedMovieList.setTag(null);
        this.upcommingMovieList.setTag(null);
        setRootTag(root);
        // The first pass runs with mPosition still 0, so upcommingMovieList starts VISIBLE and the
        // other three lists start GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test in executeBindings, and that pass sets all
                // four visibilities, so nothing from earlier flags needs to be kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a setter or invalidateAll runs until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the "position" variable
        if (7 == variableId) {
            // The variable must be a non-null Integer: a non-Integer throws ClassCastException,
            // and a null throws NullPointerException when unboxed. Any other id returns false.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Id 7 matches setVariable for property-change listeners. requestRebind defers the visibility
     * changes to the next binding pass.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setPosition that runs during the
        // pass gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // position is read once, so all four visibilities come from the same value.
        int position = mPosition;
        boolean positionEquals1 = false;
        boolean positionEquals2 = false;
        int popularVisibility = 0;
        int upcommingVisibility = 0;
        int topRatedVisibility = 0;
        int nowPlayingVisibility = 0;
        boolean positionEquals0 = false;
        boolean positionEquals3 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // read position == 2
                positionEquals2 = (position) == (2);
                // read position == 0
                positionEquals0 = (position) == (0);
                // read position == 3
                positionEquals3 = (position) == (3);
                // read position == 1
                positionEquals1 = (position) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(positionEquals2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(positionEquals0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(positionEquals3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(positionEquals1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (position) == (2) ? View.VISIBLE : View.GONE
                popularVisibility = ((positionEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (position) == (0) ? View.VISIBLE : View.GONE
                upcommingVisibility = ((positionEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (position) == (3) ? View.VISIBLE : View.GONE
                topRatedVisibility = ((positionEquals3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (position) == (1) ? View.VISIBLE : View.GONE
                nowPlayingVisibility = ((positionEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: position 2 sets popularMovieList VISIBLE and the other three GONE; position 4
        // or -1 sets all four GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.nowPlayingMovieList.setVisibility(nowPlayingVisibility);
            this.popularMovieList.setVisibility(popularVisibility);
            this.topRatedMovieList.setVisibility(topRatedVisibility);
            this.upcommingMovieList.setVisibility(upcommingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): null
    flag mapping end*/
}
