/*
 * RecyclerView adapter that shows cast entries in data-bound cast_cell rows. A screen passes each
 * fetched list to updateItems, which swaps the contents of castList and lets DiffUtil dispatch the
 * matching insert and remove events. onBindViewHolder then binds the Cast at each position into a
 * CastHolder.
 */
package com.torratro.downloder.adapters;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torratro.downloder.R;
import com.torratro.downloder.databinding.CastCellBinding;
import com.torratro.downloder.model.Cast;

import java.util.ArrayList;

/**
 * The cast of a movie or TV show, filled only through updateItems. Rows do not react to taps.
 */
public class CastAdapter extends RecyclerView.Adapter {

    /**
     * Backing list for getItemCount and onBindViewHolder. It is only cleared and refilled, never
     * reassigned.
     */
    ArrayList<Cast> castList = new ArrayList<>();

    /**
     * The old list is copied before castList is cleared, so DiffUtil compares the two versions.
     */
    public void updateItems(final ArrayList<Cast> newList) {
        final ArrayList<Cast> oldList = new ArrayList<>(this.castList);
        this.castList.clear();
        // addAll copies newList's references, so later changes to the caller's list do not reach
        // castList. The diff callback still reads newList, which holds the same items at this
        // point.
        this.castList.addAll(newList);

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
                // Identity and content both use Cast.equals. Example: old [A, B] and new [A, C]
                // with C not equal to B yield a removal of B and an insertion of C, never a
                // change.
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
        CastCellBinding castCellBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.cast_cell, parent, false);
        return new CastHolder(castCellBinding);
    }

    /**
     * The cast is sound because onCreateViewHolder only ever creates CastHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((CastHolder) holder).bind(castList.get(position));
    }

    @Override
    public int getItemCount() {
        return castList.size();
    }


    class CastHolder extends RecyclerView.ViewHolder {
        CastCellBinding binding;

        public CastHolder(CastCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Cast cast) {
            binding.setCast(cast);
            // Applying the binding now, instead of on the next frame, keeps a recycled row from
            // briefly showing the previous cast member.
            binding.executePendingBindings();
        }
    }
}
