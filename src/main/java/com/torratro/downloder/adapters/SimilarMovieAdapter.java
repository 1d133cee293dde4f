/*
 * Shows a list of movies through data binding, and its rows change only through updateItems.
 * updateItems refills movieList and lets DiffUtil send the adapter the exact row changes. Each
 * bound row passes taps to the listener given to the constructor.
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
import com.torratro.downloder.databinding.SimilarMovieCellBinding;
import com.torratro.downloder.model.Movie;

import java.util.ArrayList;

public class SimilarMovieAdapter extends RecyclerView.Adapter {

    /**
     * Backing list; updateItems replaces its contents but keeps the same list object.
     */
    ArrayList<Movie> movieList = new ArrayList<>();
    OnMovieClickListener listener;

    public SimilarMovieAdapter(OnMovieClickListener listener) {
        this.listener = listener;
    }

    /**
     * The old list is copied before movieList is cleared. Without the copy, DiffUtil would compare
     * the list with itself and find no change.
     */
    public void updateItems(final ArrayList<Movie> newList) {
        final ArrayList<Movie> oldList = new ArrayList<>(this.movieList);
        this.movieList.clear();
        this.movieList.addAll(newList);

        // calculateDiff works on the calling thread; dispatchUpdatesTo then sends insert, remove,
        // move and change notifications instead of a full refresh.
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
                // Items and contents are both compared with Movie.equals. A movie whose data
                // changed therefore shows as one removal and one insertion.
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
        // Inflates similar_movie_cell through data binding; the holder keeps the binding for bind.
        SimilarMovieCellBinding similarMovieCellBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.similar_movie_cell, parent, false);
        return new VideoHolder(similarMovieCellBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((VideoHolder) holder).bind(movieList.get(position));
    }

    @Override
    public int getItemCount() {
        return movieList.size();
    }


    class VideoHolder extends RecyclerView.ViewHolder {
        SimilarMovieCellBinding binding;

        public VideoHolder(SimilarMovieCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Each bind sets the movie and replaces the listener so taps report the movie now shown.
         * executePendingBindings applies the values at once.
         */
        public void bind(final Movie movie) {
            binding.setMovie(movie);
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onMovieClick(movie);
                }
            });
            binding.executePendingBindings();
        }
    }
}
