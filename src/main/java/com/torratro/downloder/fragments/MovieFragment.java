/*
 * Shows one of four movie categories as a paged list and opens a detail screen for a tapped movie.
 * newInstance stores the category in the arguments. onCreateView builds four lists, each with its
 * own adapter, and one shared scroll listener. Once the fragment is both started and visible to
 * the user, viewDidAppear reads the category and asks getData for the first page. getData appends
 * each fetched page to that category's list and hands the whole list to its adapter; the binding,
 * lists and page counters are shared by all these steps, so onCreateView must run before any load.
 */
package com.torratro.downloder.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torratro.downloder.ApiCall;
import com.torratro.downloder.MovieDetailActivity;
import com.torratro.downloder.R;
import com.torratro.downloder.adapters.MovieAdapter;
import com.torratro.downloder.adapters.OnMovieClickListener;
import com.torratro.downloder.core.utils.EndlessScrollRecyclListener;
import com.torratro.downloder.databinding.MovieFragmentBinding;
import com.torratro.downloder.model.Movie;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class MovieFragment extends Fragment implements OnMovieClickListener {
    private static final String TAG = "MOVIE_FRAGMENT";
    public static final String upcoming = "upcoming";
    public static final String now_playing = "now_playing";
    public static final String popular = "popular";
    public static final String top_rated = "top_rated";
    /**
     * A type's index in this list is the slot used in pageCounter, in the switch in getData and in
     * binding.setPosition, so the type must be one of these four.
     */
    public static final List<String> types = Arrays.asList(upcoming, now_playing, popular, top_rated);
    MovieFragmentBinding binding;
    MovieAdapter adapter1, adapter2, adapter3, adapter4;
    String type;
    /**
     * Next page to request for each type, indexed as in types. Pages start at 1, and the scroll
     * listener overwrites them.
     */
    int[] pageCounter = {1, 1, 1, 1};

    /**
     * Each list collects every page fetched for its type and is what its adapter shows. The lists
     * belong to the fragment, not the view, so loaded items outlive a view rebuild.
     */
    ArrayList<Movie> upCommingList = new ArrayList<>();
    ArrayList<Movie> popularList = new ArrayList<>();
    ArrayList<Movie> topRatedList = new ArrayList<>();
    ArrayList<Movie> nowPlayingList = new ArrayList<>();
    /**
     * viewDidAppear runs only when both flags are true. onStart and setUserVisibleHint set them
     * and may arrive in either order, so each one checks both.
     */
    private Boolean isStarted = false;
    private Boolean isVisible = false;

    /**
     * The type is kept in the arguments under "type" and is read back in viewDidAppear.
     */
    public static MovieFragment newInstance(String type) {
        MovieFragment fragment = new MovieFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.movie_fragment, container, false);
        adapter1 = new MovieAdapter(this);
        adapter2 = new MovieAdapter(this);
        adapter3 = new MovieAdapter(this);
        adapter4 = new MovieAdapter(this);
        // A rebuilt view gets the lists already loaded, which viewDidAppear does not ask for again.
        adapter1.updateItems(upCommingList);
        adapter2.updateItems(nowPlayingList);
        adapter3.updateItems(popularList);
        adapter4.updateItems(topRatedList);
        // All four lists share one divider decoration and one scroll listener; the listener tells
        // the lists apart by reference.
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider));
        binding.upcommingMovieList.addItemDecoration(dividerItemDecoration);
        binding.nowPlayingMovieList.addItemDecoration(dividerItemDecoration);
        binding.popularMovieList.addItemDecoration(dividerItemDecoration);
        binding.topRatedMovieList.addItemDecoration(dividerItemDecoration);
        binding.upcommingMovieList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.nowPlayingMovieList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.popularMovieList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.topRatedMovieList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.upcommingMovieList.setAdapter(adapter1);
        binding.nowPlayingMovieList.setAdapter(adapter2);
        binding.popularMovieList.setAdapter(adapter3);
        binding.topRatedMovieList.setAdapter(adapter4);
        binding.upcommingMovieList.addOnScrollListener(scroll);
        binding.nowPlayingMovieList.addOnScrollListener(scroll);
        binding.popularMovieList.addOnScrollListener(scroll);
        binding.topRatedMovieList.addOnScrollListener(scroll);
        return binding.getRoot();
    }

    private void getData(String type) {
        // The spinner is hidden at the very start of the callback, before parsing, so a response
        // that fails to parse still hides it.
        binding.pbMovies.setVisibility(View.VISIBLE);
        // For example, "popular" gives pos 2, so page pageCounter[2] is requested and the results
        // go to popularList and adapter3.
        int pos = types.indexOf(type);
        ApiCall.getMovieList(type, pageCounter[pos], new ApiCall.ICallback() {
            @Override
            public void onResponse(String response) {
                try {
                    binding.pbMovies.setVisibility(View.GONE);
                    JSONObject json = new JSONObject(response);
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<Movie>>() {
                    }.getType();
                    // A missing "results" array or bad JSON throws before addAll and is caught
                    // below, leaving the list unchanged.
                    ArrayList<Movie> list = gson.fromJson(json.getJSONArray("results").toString(), type);
                    switch (pos) {
                        case 0:
                            upCommingList.addAll(list);
                            adapter1.updateItems(upCommingList);
                            break;
                        case 1:
                            nowPlayingList.addAll(list);
                            adapter2.updateItems(nowPlayingList);
                            break;
                        case 2:
                            popularList.addAll(list);
                            adapter3.updateItems(popularList);
                            break;
                        case 3:
                            topRatedList.addAll(list);
                            adapter4.updateItems(topRatedList);
                            break;
                    }
                    Log.e(TAG, "onResponse: " + list.size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private EndlessScrollRecyclListener scroll = new EndlessScrollRecyclListener() {
        @Override
        public void onLoadMore(int currentPage, int firstPosition, RecyclerView recyclerView) {
            // A list is matched by identity and the page the listener reports goes into that
            // list's slot; for example, page 3 from the popular list sets pageCounter[2] to 3.
            if (recyclerView == binding.upcommingMovieList) {
                pageCounter[0] = currentPage;
            } else if (recyclerView == binding.nowPlayingMovieList) {
                pageCounter[1] = currentPage;
            } else if (recyclerView == binding.popularMovieList) {
                pageCounter[2] = currentPage;
            } else if (recyclerView == binding.topRatedMovieList) {
                pageCounter[3] = currentPage;
            }
            // The fetch uses this fragment's own type field, set in viewDidAppear, so it reads
            // that type's pageCounter slot.
            getData(type);
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
        if (isVisible && isStarted) viewDidAppear();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        isVisible = isVisibleToUser;
        // This also runs each time the fragment is shown again while started; the empty-list
        // checks in viewDidAppear stop a second fetch of the first page.
        if (isStarted && isVisible) {
            viewDidAppear();
            Log.e(TAG, "setUserVisibleHint: " + isVisibleToUser);
        }
    }

    // Loads the first page only while the list for this fragment's type is still empty.
    private void viewDidAppear() {
        if (getArguments() != null) {
            // The field set here is the type the scroll listener later loads. A missing key gives
            // an empty string, which is not in types.
            type = getArguments().getString("type", "");
            binding.setPosition(types.indexOf(type));
            int pos = types.indexOf(type);
            if (pos == 0 && upCommingList.size() == 0) {
                getData(type);
            } else if (pos == 1 && nowPlayingList.size() == 0) {
                getData(type);
            } else if (pos == 2 && popularList.size() == 0) {
                getData(type);
            } else if (pos == 3 && topRatedList.size() == 0) {
                getData(type);
            }
        }
    }

    @Override
    public void onMovieClick(Movie movie) {
        // The movie goes to MovieDetailActivity as a JSON string under the "movie" extra. The
        // fragment must be attached so that getActivity() is not null.
        Gson gson = new Gson();
        Intent intent = new Intent(getActivity(), MovieDetailActivity.class);
        intent.putExtra("movie", gson.toJson(movie));
        getActivity().startActivity(intent);
    }
}
