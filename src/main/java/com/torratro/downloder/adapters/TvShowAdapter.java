/*
 * TV show rows for a category list, each bound into a tv_show_cell layout. A screen builds it with
 * an OnTVShowClickListener and feeds it lists through updateItems. There DiffUtil compares the
 * previous contents with the new list and dispatches the resulting row updates. Each TvShowHolder
 * binds one show and reports taps on its row to the listener.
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
import com.torratro.downloder.databinding.TvShowCellBinding;
import com.torratro.downloder.model.TVShow;

import java.util.ArrayList;

/**
 * The rows of a TV show category list, filled only through updateItems. Taps go to
 * OnTVShowClickListener.
 */
public class TvShowAdapter extends RecyclerView.Adapter {

    /**
     * Only cleared and refilled, never reassigned, so the adapter owns one list for its whole
     * life.
     */
    ArrayList<TVShow> tvShowList = new ArrayList<>();
    /**
     * Set once in the constructor and called from every row's click handler.
     */
    OnTVShowClickListener listener;

    public TvShowAdapter(OnTVShowClickListener listener) {
        this.listener = listener;
    }

    /**
     * The old list is copied before tvShowList is cleared, so DiffUtil compares the two versions.
     */
    public void updateItems(final ArrayList<TVShow> newList) {
        final ArrayList<TVShow> oldList = new ArrayList<>(this.tvShowList);
        this.tvShowList.clear();
        // newList's references are copied in, so the caller may reuse or change its own list
        // afterwards without affecting the rows.
        this.tvShowList.addAll(newList);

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
                // Both checks rely on TVShow.equals, so an item that no longer equals its old
                // version is handled as a removal plus an insertion. Example: old [X, Y] and new
                // [Y] remove X at position 0 and keep Y.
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
        TvShowCellBinding tvShowCellBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.tv_show_cell, parent, false);
        return new TvShowHolder(tvShowCellBinding);
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates TvShowHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TvShowHolder) holder).bind(tvShowList.get(position));
    }

    @Override
    public int getItemCount() {
        return tvShowList.size();
    }


    class TvShowHolder extends RecyclerView.ViewHolder {
        TvShowCellBinding binding;

        public TvShowHolder(TvShowCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The listener is set on every bind so a recycled row reports its current show.
         */
        public void bind(final TVShow tvShow) {
            binding.setTvshow(tvShow);
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // tvShow is the item captured at bind time; TVShowDetailActivity answers by
                    // reloading itself with it.
                    listener.onTVShowClick(tvShow);
                }
            });
            // Applied at once so a recycled row does not show the previous show for a frame.
            binding.executePendingBindings();
        }
    }
}
