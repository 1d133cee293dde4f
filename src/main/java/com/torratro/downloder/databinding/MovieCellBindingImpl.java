/*
 * Fills the movie_cell views from a Movie. setMovie stores the movie and sets a dirty bit; the
 * framework later calls executeBindings, which reads the movie's fields and writes the title, the
 * text before the first hyphen of the release date, the vote average, the vote count and the
 * poster into the views. mDirtyFlags is shared between the setters and executeBindings under a
 * lock on this: bit 0x1 means the movie changed, bit 0x2 means a full redraw, and executeBindings
 * acts only when one of them is set. The constructor maps the views, clears their scan tags and
 * forces one full bind.
 */
package com.torratro.downloder.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torratro.downloder.model.Movie;

public class MovieCellBindingImpl extends MovieCellBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // guide1 and guide2 are found by id into slots 6 and 7; the other views, slots 0 to 5, are
        // found through tags in the layout.
        sViewsWithIds.put(com.torratro.downloder.R.id.guide1, 6);
        sViewsWithIds.put(com.torratro.downloder.R.id.guide2, 7);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public MovieCellBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root once into an array of 8 views, indexed by the slot numbers the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MovieCellBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.Guideline) bindings[6]
            , (android.support.constraint.Guideline) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that were needed only to locate these views during the scan.
        this.mDate.setTag(null);
        this.mName.setTag(null);
        this.mStar.setTag(null);
        this.mVote.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mimage.setTag(null);
        // Links root to this binding, so a later bind on the same view returns this instance.
        setRootTag(root);
        // Sets the full-redraw bit so the views are filled once even if setMovie is never called;
        // with no movie they get null text and zero votes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, which also discards the
                // all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "movie" variable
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
        // Stores the movie first, then raises bit 0x1 so the next executeBindings pass rereads it.
        this.mMovie = Movie;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the movie property (id 3) before scheduling the view update.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside a Movie object do not
        // trigger a rebind; setMovie must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setMovie arriving during this
            // pass raises a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long movieVoteCount = null;
        com.torratro.downloder.model.Movie movie = mMovie;
        java.lang.String movieReleaseDate = null;
        java.lang.String voteCountString = null;
        long unboxedVoteCount = 0L;
        double unboxedVoteAverage = 0.0;
        java.lang.String moviePosterPath = null;
        java.lang.Double movieVoteAverage = null;
        java.lang.String dateString = null;
        java.lang.String movieTitle = null;
        java.lang.String[] dateSplit = null;
        java.lang.String voteAverageString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null movie every read is skipped, leaving title, date and poster null and
                // both vote numbers at their unboxed default of 0.
                if (movie != null) {
                    // read movie.voteCount
                    movieVoteCount = movie.getVoteCount();
                    // read movie.releaseDate
                    movieReleaseDate = movie.getReleaseDate();
                    // read movie.voteAverage
                    movieVoteAverage = movie.getVoteAverage();
                    // read movie.posterPath
                    moviePosterPath = movie.getPosterPath();
                    // read movie.title
                    movieTitle = movie.getTitle();
                }


                // read safeUnbox(movie.voteCount)
                unboxedVoteCount = android.databinding.ViewDataBinding.safeUnbox(movieVoteCount);
                // read safeUnbox(movie.voteAverage)
                unboxedVoteAverage = android.databinding.ViewDataBinding.safeUnbox(movieVoteAverage);
            // read (movie.releaseDate)?.split("-")
            dateSplit = (movieReleaseDate != null) ? movieReleaseDate.split("-") : null;


                // read java.lang.String.valueOf(safeUnbox(movie.voteCount))
                voteCountString = java.lang.String.valueOf(unboxedVoteCount);
                // read java.lang.String.valueOf(safeUnbox(movie.voteAverage))
                voteAverageString = java.lang.String.valueOf(unboxedVoteAverage);
                // Example: a release date of "a-b-c" splits into three parts and "a" is shown; an
                // empty release date splits into one empty part, so the date view shows empty
                // text; a null date leaves dateString null.
                if (dateSplit != null) {
                    // read (movie.releaseDate)?.split("-")[0]
                    dateString = getFromArray(dateSplit, 0);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes all five views whenever either bit is set; an average of 7 shows as "7.0"
            // because it is formatted as a double, and a null movie shows "0" votes and a "0.0"
            // average.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDate, dateString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mName, movieTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mStar, voteAverageString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mVote, voteCountString);
            // Poster loading is handed the raw path, which is null when there is no movie.
            com.torratro.downloder.BindingAdapterUtil.loadImage(this.mimage, moviePosterPath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
