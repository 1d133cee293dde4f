/*
 * Fills one movie search-result cell with the movie's title, vote count, release year and poster.
 * setMovie, or setVariable with id 3, stores the movie and sets bit 0x1 in mDirtyFlags.
 * invalidateAll sets bit 0x2. Either one asks for a rebind. When the rebind runs, executeBindings
 * takes and clears the flags under the object's lock, reads the movie once and writes the results
 * to the views. The two guidelines and mStar are only looked up by id and never get values here.
 */
package com.torratro.downloder.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torratro.downloder.R;

public class SearchMovieCellBindingImpl extends SearchMovieCellBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to slots 5 to 7 of the bindings array,
     * after the five tagged views in slots 0 to 4, so the array given to mapBindings must have 8
     * slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide1, 5);
        sViewsWithIds.put(R.id.guide2, 6);
        sViewsWithIds.put(R.id.mStar, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public SearchMovieCellBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchMovieCellBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are passed, which is why onFieldChange has nothing to handle.
        // mStar comes from id-mapped slot 7, so it is never cleared or written below.
        super(bindingComponent, root, 0
            , (android.support.constraint.Guideline) bindings[5]
            , (android.support.constraint.Guideline) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.mDate.setTag(null);
        this.mName.setTag(null);
        this.mVote.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mimage.setTag(null);
        setRootTag(root);
        // Forces a first pass even if setMovie is never called. With no movie, the vote text
        // becomes "0" and every other value is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Dropping a pending 0x1 loses nothing, because
                // executeBindings treats both bits the same through the 0x3 mask.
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
        // Only id 3 is handled. Any other id returns false and the value is ignored. A non-Movie
        // value under id 3 fails the cast.
        if (3 == variableId) {
            setMovie((com.torratro.downloder.model.Movie) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMovie(@Nullable com.torratro.downloder.model.Movie Movie) {
        this.mMovie = Movie;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change at once, but the views change only later, when the
        // scheduled rebind runs executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false. Nothing inside the Movie is observed, so changing its fields after
        // setMovie reaches the views only after another setMovie or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setMovie that arrives while this pass
        // runs sets a fresh bit and gets its own later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long movieVoteCount = null;
        long movieVoteCountInt0 = 0;
        com.torratro.downloder.model.Movie movie = mMovie;
        java.lang.String movieReleaseDateJavaLangStringCount1MovieReleaseDate = null;
        java.lang.String[] movieReleaseDateJavaLangStringSplitMovieReleaseDate = null;
        java.lang.String stringValueOfMovieVoteCountInt0 = null;
        java.lang.String moviePosterPath = null;
        java.lang.String movieReleaseDate = null;
        java.lang.String movieTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (movie != null) {
                    // read movie.voteCount
                    movieVoteCount = movie.getVoteCount();
                    // read movie.releaseDate
                    movieReleaseDate = movie.getReleaseDate();
                    // read movie.posterPath
                    moviePosterPath = movie.getPosterPath();
                    // read movie.title
                    movieTitle = movie.getTitle();
                }


                // read ViewDataBinding.safeUnbox(movie.voteCount)
                movieVoteCountInt0 = android.databinding.ViewDataBinding.safeUnbox(movieVoteCount);
            // Keeps only the text before the first dash. For example, "2018-05-04" splits into
            // ["2018","05","04"] and slot 0 gives "2018". A date without a dash is shown whole.
            if(movieReleaseDate != null) {
                // read movie.releaseDate.split("-")
                movieReleaseDateJavaLangStringSplitMovieReleaseDate = movieReleaseDate.split("-");
            }


                // read String.valueOf(ViewDataBinding.safeUnbox(movie.voteCount))
                stringValueOfMovieVoteCountInt0 = java.lang.String.valueOf(movieVoteCountInt0);
            // getFromArray yields null instead of throwing when slot 0 is missing. That happens
            // when the date is made only of dashes and split returns an empty array.
            if(movieReleaseDateJavaLangStringSplitMovieReleaseDate != null) {
                // read movie.releaseDate.split("-")[0]
                movieReleaseDateJavaLangStringCount1MovieReleaseDate = getFromArray(movieReleaseDateJavaLangStringSplitMovieReleaseDate, 0);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDate, movieReleaseDateJavaLangStringCount1MovieReleaseDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mName, movieTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mVote, stringValueOfMovieVoteCountInt0);
            // The poster path goes to loadImage exactly as read, including null when the movie or
            // its path is null.
            com.torratro.downloder.BindingAdapterUtil.loadImage(this.mimage, moviePosterPath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): movie
        flag 1 (0x2L): null
    flag mapping end*/
}
