/*
 * Filters movies or TV shows as the user types, choosing between them by the "isMovie" extra,
 * which defaults to movies. Both adapters are built, but only the chosen one is attached and
 * filtered. Tapping an item turns it into JSON with Gson, hands it to the matching detail screen
 * and closes this one. Closing the search view also closes the screen.
 */
package com.torratro.downloder;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;

import com.google.gson.Gson;
import com.torratro.downloder.adapters.OnMovieClickListener;
import com.torratro.downloder.adapters.OnTVShowClickListener;
import com.torratro.downloder.adapters.SearchMovieAdapter;
import com.torratro.downloder.adapters.SearchTvAdapter;
import com.torratro.downloder.databinding.SearchMovieBinding;
import com.torratro.downloder.model.Movie;
import com.torratro.downloder.model.TVShow;

public class SearchableActivity extends AppCompatActivity implements OnMovieClickListener, OnTVShowClickListener {

    private static final String TAG = "SearchableActivity";
    SearchMovieBinding binding;

    boolean isMovie;

    private SearchMovieAdapter mAdapter;
    private SearchTvAdapter mTvAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Data binding inflates the layout and exposes its toolbar, searchView and
        // searchRecyclerView as fields of binding.
        binding = DataBindingUtil.setContentView(this, R.layout.search_movie);
        isMovie = getIntent().getBooleanExtra("isMovie",true);
        setupActionBar();
        setupSearchView();
        mAdapter = new SearchMovieAdapter(this);
        mTvAdapter = new SearchTvAdapter(this);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                this, DividerItemDecoration.VERTICAL);
        // Replaces the default divider drawable between rows with the app's own divider.
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider));
        binding.searchRecyclerView.addItemDecoration(dividerItemDecoration);
        binding.searchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.searchRecyclerView.setAdapter(isMovie?mAdapter:mTvAdapter);
    }

    private void setupActionBar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbar.setTitle("Search ");
    }

    private void setupSearchView() {
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Links the view to this activity's searchable configuration from the system
        // SearchManager. setIconified(false) opens it expanded, so the user can start typing at
        // once.
        binding.searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        binding.searchView.setIconified(false);
        binding.searchView.setQueryHint("Search");
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // Queries under two characters are not filtered and return false, so the list
                // keeps the last filtered result. For example, after typing "ab" and deleting to
                // "a", the "ab" matches still show.
                if(query.length()>=2){
                    if(isMovie){
                        mAdapter.getFilter().filter(query);
                    }else {
                        mTvAdapter.getFilter().filter(query);
                    }
                    return true;
                }
                return false;

            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only drops focus. Returning true stops the view from running its
                // default search action.
                binding.searchView.clearFocus();
                return true;
            }
        });
        binding.searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning true marks the close as handled, and the whole screen closes rather
                // than only collapsing the view.
                finish();
                return true;
            }
        });
    }

    @Override
    public void onMovieClick(Movie movie) {
        // The detail screen receives the movie as a JSON string under "movie". Finishing here
        // means Back from the details skips this search screen.
        Gson gson = new Gson();
        Intent intent = new Intent(this, MovieDetailActivity.class);
        intent.putExtra("movie",gson.toJson(movie));
        startActivity(intent);
        finish();
    }

    @Override
    public void onTVShowClick(TVShow tvShow) {
        Gson gson = new Gson();
        // Shows are handed off the same way, under the "tvShow" extra.
        Intent intent = new Intent(this, TVShowDetailActivity.class);
        intent.putExtra("tvShow",gson.toJson(tvShow));
        startActivity(intent);
        finish();
    }
}
