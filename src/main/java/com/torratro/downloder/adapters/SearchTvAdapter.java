/*
 * Shows TV show search results through data binding, and gets them through the Filter it returns.
 * A filter call sends the query with the "tv" type to ApiCall.search. Its callback takes the
 * "results" array from the JSON reply, maps it to TVShow objects with Gson, and passes them to
 * updateItems. updateItems refills searchTvShowList and lets DiffUtil notify only the rows that
 * changed. Each row reports taps to the listener given to the constructor.
 */
package com.torratro.downloder.adapters;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torratro.downloder.ApiCall;
import com.torratro.downloder.R;
import com.torratro.downloder.databinding.SearchTvCellBinding;
import com.torratro.downloder.model.TVShow;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchTvAdapter extends RecyclerView.Adapter implements Filterable {

    private final OnTVShowClickListener listener;
    /**
     * Backing list for the rows; updateItems changes its contents but keeps the same list object.
     */
    ArrayList<TVShow> searchTvShowList = new ArrayList<>();

    public SearchTvAdapter(OnTVShowClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the contents in place, then lets DiffUtil send the matching notifications. The old
     * list is copied first because searchTvShowList is cleared next; without the copy, old and new
     * would be the same list and no change would be found.
     */
    public void updateItems(final ArrayList<TVShow> newList) {
        final ArrayList<TVShow> oldList = new ArrayList<>(this.searchTvShowList);
        this.searchTvShowList.clear();
        this.searchTvShowList.addAll(newList);

        // calculateDiff runs on the calling thread; dispatchUpdatesTo sends precise insert,
        // remove, move and change notifications to this adapter.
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
                // Both checks rely on TVShow.equals. A show whose data changed is therefore
                // treated as a different item, which gives a removal plus an insertion rather than
                // an update.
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
        // Inflates search_tv_cell with data binding; the holder keeps the binding so bind can set
        // the show on it.
        SearchTvCellBinding searchTvCellBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.search_tv_cell, parent, false);
        return new SearchTvShowHolder(searchTvCellBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SearchTvShowHolder) holder).bind(searchTvShowList.get(position));
    }

    @Override
    public int getItemCount() {
        return searchTvShowList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                final FilterResults filterResults = new FilterResults();
                // Example: the query "office" calls ApiCall.search("tv", "office", callback), and
                // the callback gets the raw reply text.
                ApiCall.search("tv", constraint.toString(), new ApiCall.ICallback() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // optJSONArray yields null for a missing or non-array "results". The
                            // toString call then throws, the catch prints the trace, and the
                            // current rows remain.
                            JSONArray jsonArray = new JSONObject(response).optJSONArray("results");
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass preserves the List<TVShow> element
                            // type, so Gson creates TVShow objects rather than maps.
                            Type collectionType = new TypeToken<List<TVShow>>() {
                            }.getType();
                            filterResults.values =  gson.fromJson(jsonArray.toString(), collectionType);
                            // Gson returns an ArrayList for a List type, so a parsed array passes
                            // this check and the rows are replaced from within the callback.
                            if (filterResults.values instanceof  ArrayList)
                                updateItems((ArrayList<TVShow>) filterResults.values);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // No change is made when results is null or its values are not an ArrayList, for
                // example when values was never set.
                if (results == null) return;
                if (results.values instanceof ArrayList)
                    updateItems((ArrayList<TVShow>) results.values);
            }
        };
    }

    public interface OnVideoClickListener {
        void onVideoClick(String url);
    }

    class SearchTvShowHolder extends RecyclerView.ViewHolder {
        SearchTvCellBinding binding;

        public SearchTvShowHolder(SearchTvCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Each bind sets the show and swaps in a tap listener for the show now displayed.
         * executePendingBindings applies the binding immediately rather than on the next frame.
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
