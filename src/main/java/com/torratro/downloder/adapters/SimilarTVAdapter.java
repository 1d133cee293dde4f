/*
 * Shows a list of TV shows through data binding, and its rows change only through updateItems.
 * updateItems refills tvShowList and has DiffUtil send the adapter the exact row changes. Each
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
import com.torratro.downloder.databinding.SimilarTvShowCellBinding;
import com.torratro.downloder.model.TVShow;

import java.util.ArrayList;

public class SimilarTVAdapter extends RecyclerView.Adapter {

    /**
     * Backing list; updateItems replaces its contents but keeps the same list object.
     */
    ArrayList<TVShow> tvShowList = new ArrayList<>();
    OnTVShowClickListener listener;

    public SimilarTVAdapter(OnTVShowClickListener listener) {
        this.listener = listener;
    }

    /**
     * The old list is copied before tvShowList is cleared. Without the copy, DiffUtil would compare
     * the list with itself and find no change.
     */
    public void updateItems(final ArrayList<TVShow> newList) {
        final ArrayList<TVShow> oldList = new ArrayList<>(this.tvShowList);
        this.tvShowList.clear();
        this.tvShowList.addAll(newList);

        // calculateDiff works on the calling thread; dispatchUpdatesTo sends insert, remove, move
        // and change notifications rather than a full refresh.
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
                // Both checks use TVShow.equals. A show whose data changed therefore appears as
                // one removal and one insertion.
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
        // Inflates similar_tv_show_cell through data binding; the holder keeps the binding for
        // bind.
        SimilarTvShowCellBinding similarTvShowCellBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.similar_tv_show_cell, parent, false);
        return new VideoHolder(similarTvShowCellBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((VideoHolder) holder).bind(tvShowList.get(position));
    }

    @Override
    public int getItemCount() {
        return tvShowList.size();
    }


    class VideoHolder extends RecyclerView.ViewHolder {
        SimilarTvShowCellBinding binding;

        public VideoHolder(SimilarTvShowCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Each bind sets the show and swaps the listener so taps report the show now shown.
         * executePendingBindings applies the values immediately.
         */
        public void bind(final TVShow tvShow) {
            binding.setTvShow(tvShow);
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTVShowClick(tvShow);
                }
            });
            binding.executePendingBindings();
        }
    }
}
