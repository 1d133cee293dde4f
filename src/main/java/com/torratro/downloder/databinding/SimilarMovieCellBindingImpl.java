/*
 * Fills one "similar movie" card with the movie's poster, title and release year. setMovie, or
 * setVariable with id 3, stores the movie and sets dirty bit 0x1. invalidateAll sets 0x2. Either
 * one schedules a rebind. executeBindings clears the flags under the lock, reads the movie once
 * and writes the image and both texts together. Every view here has a binding tag, so no id map is
 * needed.
 */
package com.torratro.downloder.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.card.MaterialCardView;
import android.view.View;

import com.torratro.downloder.model.Movie;

public class SimilarMovieCellBindingImpl extends SimilarMovieCellBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id, so the four slots given to mapBindings hold only tagged views.
        sViewsWithIds = null;
    }

    public SimilarMovieCellBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SimilarMovieCellBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root card, slot 2 is the title and slot 3 is the date. Zero observed local
        // fields means onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the mapped views, including the root card, before setRootTag ties the
        // root to this binding.
        this.card.setTag(null);
        this.ivVideo.setTag(null);
        this.similarDate.setTag(null);
        this.similarT.setTag(null);
        setRootTag(root);
        // Forces a first pass even without a movie. In that pass all three values are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is harmless, because both bits pass the same 0x3
                // check in executeBindings.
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
        // Only id 3 is handled. Other ids return false, and a non-Movie value under id 3 fails the
        // cast.
        if (3 == variableId) {
            setMovie((Movie) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMovie(@Nullable Movie Movie) {
        this.mMovie = Movie;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false. Changes inside the Movie after setMovie show up only after another
        // setMovie or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step keeps a setMovie made during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torratro.downloder.model.Movie movie = mMovie;
        java.lang.String moviePosterPath = null;
        java.lang.String movieReleaseDate = null;
        java.lang.String movieReleaseDateJavaLangStringCount1MovieReleaseDate = null;
        java.lang.String[] movieReleaseDateJavaLangStringSplitMovieReleaseDate = null;
        java.lang.String movieTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (movie != null) {
                    // read movie.releaseDate
                    movieReleaseDate = movie.getReleaseDate();
                    // read movie.posterPath
                    moviePosterPath = movie.getPosterPath();
                    // read movie.title
                    movieTitle = movie.getTitle();
                }
            // Shows only the year part. For example, "2018-05-04" gives "2018", and a date without
            // a dash is shown whole.
            if(movieReleaseDate != null) {
                // read movie.releaseDate.split("-")
                movieReleaseDateJavaLangStringSplitMovieReleaseDate = movieReleaseDate.split("-");
            }

            // getFromArray gives null instead of throwing when the split result is empty.
            if(movieReleaseDateJavaLangStringSplitMovieReleaseDate != null) {
                // read movie.releaseDate.split("-")[0]
                movieReleaseDateJavaLangStringCount1MovieReleaseDate = getFromArray(movieReleaseDateJavaLangStringSplitMovieReleaseDate, 0);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.torratro.downloder.BindingAdapterUtil.loadImage(this.ivVideo, moviePosterPath);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.similarDate, movieReleaseDateJavaLangStringCount1MovieReleaseDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.similarT, movieTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): movie
        flag 1 (0x2L): null
    flag mapping end*/
}
