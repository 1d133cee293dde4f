/*
 * Shows movie search results through data binding, and gets them through the Filter it returns. A
 * filter call passes the query and the "movie" type to ApiCall.search. Its callback reads the
 * "results" array from the reply, turns it into Movie objects with Gson, and passes them to
 * updateItems. updateItems swaps the contents of searchMovieList and lets DiffUtil notify the rows
 * that changed. Each bound row reports taps to the listener given to the constructor.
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
import com.torratro.downloder.databinding.SearchMovieCellBinding;
import com.torratro.downloder.model.Movie;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchMovieAdapter extends RecyclerView.Adapter implements Filterable {

    private final OnMovieClickListener listener;
    /**
     * Backing list for the rows; updateItems changes its contents but keeps the same list object.
     */
    ArrayList<Movie> searchMovieList = new ArrayList<>();

    public SearchMovieAdapter(OnMovieClickListener listener) {
        this.listener = listener;
    }

    public void updateItems(final ArrayList<Movie> newList) {
        // Copied before the clear, so DiffUtil compares the former rows with the new ones and not
        // the list with itself.
        final ArrayList<Movie> oldList = new ArrayList<>(this.searchMovieList);
        this.searchMovieList.clear();
        this.searchMovieList.addAll(newList);

        // calculateDiff runs on the calling thread; dispatchUpdatesTo then sends insert, remove,
        // move and change notifications instead of one full refresh.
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
                // Both checks use Movie.equals. An entry whose data changed therefore counts as a
                // different item and appears as a removal plus an insertion, not an in-place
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
        // Inflates search_movie_cell through data binding; the holder keeps the binding so bind
        // can set the movie on it.
        SearchMovieCellBinding searchMovieCellBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.search_movie_cell, parent, false);
        return new SearchMovieHolder(searchMovieCellBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SearchMovieHolder) holder).bind(searchMovieList.get(position));
    }

    @Override
    public int getItemCount() {
        return searchMovieList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                final FilterResults filterResults = new FilterResults();
                // Example: the query "alien" calls ApiCall.search("movie", "alien", callback), and
                // the callback receives the raw reply text.
                ApiCall.search("movie", constraint.toString(), new ApiCall.ICallback() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // optJSONArray returns null when "results" is missing or not an array.
                            // The toString call below then throws, the catch prints the trace, and
                            // the rows stay as they were.
                            JSONArray jsonArray = new JSONObject(response).optJSONArray("results");
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the List<Movie> element type,
                            // which Gson needs to build Movie objects rather than maps.
                            Type collectionType = new TypeToken<List<Movie>>() {
                            }.getType();
                            filterResults.values = gson.fromJson(jsonArray.toString(), collectionType);
                            // Gson builds an ArrayList for a List type, so this check passes for a
                            // parsed array and the rows are replaced from within the callback.
                            if (filterResults.values instanceof ArrayList)
                                updateItems((ArrayList<Movie>) filterResults.values);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Nothing changes when results is null or when values holds no ArrayList, for
                // example when nothing was stored in it.
                if (results == null) return;
                if (results.values instanceof ArrayList)
                    updateItems((ArrayList<Movie>) results.values);
            }
        };
    }

    public interface OnVideoClickListener {
        void onVideoClick(String url);
    }

    class SearchMovieHolder extends RecyclerView.ViewHolder {
        SearchMovieCellBinding binding;

        public SearchMovieHolder(SearchMovieCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Each bind sets the movie and replaces the tap listener so it reports the movie now
         * shown. executePendingBindings applies the binding at once instead of on the next frame.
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
