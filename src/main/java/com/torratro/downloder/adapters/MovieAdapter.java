/*
 * Movie rows for a category list, each bound into a movie_cell layout. A screen constructs it with
 * an OnMovieClickListener and passes each fetched list to updateItems. DiffUtil turns the
 * difference from the previous contents into RecyclerView update events. MovieHolder binds one
 * movie and reports taps on its row to the listener.
 */
package com.torratro.downloder.adapters;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torratro.downloder.R;
import com.torratro.downloder.databinding.MovieCellBinding;
import com.torratro.downloder.model.Movie;

import java.util.ArrayList;

/**
 * The rows of a movie category list, filled only through updateItems. Taps go to
 * OnMovieClickListener.
 */
public class MovieAdapter extends RecyclerView.Adapter {

    /**
     * Only cleared and refilled, never reassigned, so getItemCount and onBindViewHolder always
     * read the same list object.
     */
    ArrayList<Movie> movieList = new ArrayList<>();
    /**
     * Set once in the constructor and shared by every holder's click handler.
     */
    OnMovieClickListener listener;

    public MovieAdapter(OnMovieClickListener listener) {
        this.listener = listener;
    }

    /**
     * The old list is copied before movieList is cleared, so DiffUtil compares the two versions.
     */
    public void updateItems(final ArrayList<Movie> newList) {
        final ArrayList<Movie> oldList = new ArrayList<>(this.movieList);
        this.movieList.clear();
        // From here until dispatchUpdatesTo returns, movieList already holds the new items while
        // the adapter has not yet been told of the change.
        this.movieList.addAll(newList);

        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Both checks use Movie.equals. Example: old holds 20 movies and new holds those
                // same 20 followed by 20 more. DiffUtil pairs the first 20 and dispatches one
                // insertion of 20 rows starting at position 20.
                return newList.get(newItemPosition).equals(oldList.get(oldItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return newList.get(newItemPosition).equals(oldList.get(oldItemPosition));
            }
        }).dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        MovieCellBinding movieCellBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.movie_cell, parent, false);
        return new MovieHolder(movieCellBinding);
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates MovieHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MovieHolder) holder).bind(movieList.get(position));
    }

    @Override
    public int getItemCount() {
        return movieList.size();
    }


    class MovieHolder extends RecyclerView.ViewHolder {
        MovieCellBinding binding;

        public MovieHolder(MovieCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The listener is set on every bind so a recycled row reports its current movie.
         */
        public void bind(final Movie movie) {
            binding.setMovie(movie);
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // movie is the item captured at bind time, which the rebind on recycling keeps
                    // current.
                    listener.onMovieClick(movie);
                }
            });
            // Runs after the listener is set, so the row is fully bound before it is drawn.
            binding.executePendingBindings();
        }
    }
}
