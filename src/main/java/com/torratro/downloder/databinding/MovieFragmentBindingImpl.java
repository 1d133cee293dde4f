/*
 * Switches which of the four movie lists in movie_fragment is visible, based on an int page
 * position. setPosition stores the position, raises dirty bit 0x1 under a lock on this and
 * schedules a rebind; invalidateAll raises bit 0x2 instead. executeBindings, run later, takes and
 * clears the bits. If either bit was set, it compares the position with 0 to 3, sets the list for
 * the matching page VISIBLE and sets the other three GONE. The visibility of the progress bar and
 * the container is not touched here.
 */
package com.torratro.downloder.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MovieFragmentBindingImpl extends MovieFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the progress bar is located by id, into slot 5; the root and the four lists, slots
        // 0 to 4, come from layout tags.
        sViewsWithIds.put(com.torratro.downloder.R.id.pbMovies, 5);
    }

    public MovieFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root once into an array of 6 views; the private constructor reads the slots
        // from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MovieFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[1]
            );
        // Clears the scan tags on the tagged views; pbMovies was found by id, so its tag is left
        // as it is.
        this.constraintLayout.setTag(null);
        this.nowPlayingMovieList.setTag(null);
        this.popularMovieList.setTag(null);
        this.topRatedMovieList.setTag(null);
        this.upcommingMovieList.setTag(null);
        setRootTag(root);
        // Forces a first pass: with mPosition still 0, the upcomming list becomes visible and the
        // other three are hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial flags with just the full-redraw bit.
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
        // 7 is the id of the "position" variable
        if (7 == variableId) {
            // Unboxes the value, so it has to be an Integer.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // Stores the position first, then raises bit 0x1 so the next pass rereads mPosition.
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
        synchronized(this) {
            // Snapshots and clears the flags in one locked step, so a position set during this
            // pass schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pagerPosition = mPosition;
        boolean pagerPositionEquals2 = false;
        boolean pagerPositionEquals0 = false;
        boolean pagerPositionEquals3 = false;
        boolean pagerPositionEquals1 = false;
        int nowPlayingVisibility = 0;
        int popularVisibility = 0;
        int upcommingVisibility = 0;
        int topRatedVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // read position == 2
                pagerPositionEquals2 = pagerPosition == 2;
                // read position == 0
                pagerPositionEquals0 = pagerPosition == 0;
                // read position == 3
                pagerPositionEquals3 = pagerPosition == 3;
                // read position == 1
                pagerPositionEquals1 = pagerPosition == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(pagerPositionEquals2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pagerPositionEquals0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pagerPositionEquals3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pagerPositionEquals1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // only the list of the selected page is shown
                popularVisibility = ((pagerPositionEquals2) ? (View.VISIBLE) : (View.GONE));
                // Example: position 2 makes popularMovieList VISIBLE and the other three GONE;
                // position 4 or -1 matches no comparison, so all four lists are GONE.
                upcommingVisibility = ((pagerPositionEquals0) ? (View.VISIBLE) : (View.GONE));
                topRatedVisibility = ((pagerPositionEquals3) ? (View.VISIBLE) : (View.GONE));
                nowPlayingVisibility = ((pagerPositionEquals1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applies all four visibilities together whenever either bit is set, so a page switch
            // cannot leave two lists shown.
            this.nowPlayingMovieList.setVisibility(nowPlayingVisibility);
            this.popularMovieList.setVisibility(popularVisibility);
            this.topRatedMovieList.setVisibility(topRatedVisibility);
            this.upcommingMovieList.setVisibility(upcommingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
