/*
 * Shows one of four TV show categories as a paged list and opens TVShowDetailActivity for a tapped
 * show. The flow is a lifecycle gate, then a first-page fetch, then more pages on scroll. onStart
 * and setUserVisibleHint both call viewDidAppear, but only once the fragment is started and
 * visible. viewDidAppear fetches only if the category's list is empty. getData appends each
 * response page to the matching list and pushes the whole list to its adapter. The scroll listener
 * updates a per-list page counter and fetches again. onCreateView must create the binding before
 * either path runs.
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
import com.torratro.downloder.R;
import com.torratro.downloder.TVShowDetailActivity;
import com.torratro.downloder.adapters.OnTVShowClickListener;
import com.torratro.downloder.adapters.TvShowAdapter;
import com.torratro.downloder.core.utils.EndlessScrollRecyclListener;
import com.torratro.downloder.databinding.TvShowFragmentBinding;
import com.torratro.downloder.model.TVShow;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class TvShowFragment extends Fragment implements OnTVShowClickListener {
    private static final String TAG = "MOVIE_FRAGMENT";
    public static final String on_the_air = "on_the_air";
    public static final String airing_today = "airing_today";
    public static final String popularTv = "popular";
    public static final String top_ratedTv = "top_rated";
    /**
     * Order matters: the index here selects the pageCounter slot, the switch case in getData and
     * binding.setPosition. Position 0 fills onTheAirList and position 1 fills airingTodayList.
     */
    public static final List<String> types = Arrays.asList(on_the_air, airing_today, popularTv, top_ratedTv);
    TvShowFragmentBinding binding;
    TvShowAdapter adapter1, adapter2, adapter3, adapter4;
    String type;
    /**
     * Slot i holds the next page for types.get(i); each slot starts at 1 and is replaced by the
     * page number the scroll listener reports.
     */
    int[] pageCounter = {1, 1, 1, 1};

    /**
     * These lists grow page by page and are never cleared here. Since they are fields of the
     * fragment, a recreated view is filled from them without a new request.
     */
    ArrayList<TVShow> onTheAirList = new ArrayList<>();
    ArrayList<TVShow> popularList = new ArrayList<>();
    ArrayList<TVShow> topRatedList = new ArrayList<>();
    ArrayList<TVShow> airingTodayList = new ArrayList<>();
    /**
     * Both flags are needed because a pager can set the visibility hint before or after onStart.
     * The first fetch waits until both are true.
     */
    private Boolean isStarted = false;
    private Boolean isVisible = false;

    /**
     * The category string is saved in the arguments under "type"; viewDidAppear reads it back each
     * time the fragment appears.
     */
    public static TvShowFragment newInstance(String type) {
        TvShowFragment fragment = new TvShowFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tv_show_fragment, container, false);
        adapter1 = new TvShowAdapter(this);
        adapter2 = new TvShowAdapter(this);
        adapter3 = new TvShowAdapter(this);
        adapter4 = new TvShowAdapter(this);
        // A rebuilt view gets the lists already loaded, which viewDidAppear does not ask for again.
        adapter1.updateItems(onTheAirList);
        adapter2.updateItems(airingTodayList);
        adapter3.updateItems(popularList);
        adapter4.updateItems(topRatedList);
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider));
        // The binding keeps movie-list names: upcommingMovieList shows on_the_air items and
        // nowPlayingMovieList shows airing_today items, as the adapters set below show.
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
        // One listener instance serves all four lists, so onLoadMore must compare the RecyclerView
        // it receives to find which slot to update.
        binding.upcommingMovieList.addOnScrollListener(scroll);
        binding.nowPlayingMovieList.addOnScrollListener(scroll);
        binding.popularMovieList.addOnScrollListener(scroll);
        binding.topRatedMovieList.addOnScrollListener(scroll);
        return binding.getRoot();
    }

    private void getData(String type) {
        // The progress bar goes away when any response arrives, even one that later fails to
        // parse.
        binding.pbMovies.setVisibility(View.VISIBLE);
        int pos = types.indexOf(type);
        // Here pos picks the page slot; for example, "airing_today" is index 1, so pageCounter[1]
        // is sent and the results are appended to airingTodayList.
        ApiCall.getTVShowsList(type, pageCounter[pos], new ApiCall.ICallback() {
            @Override
            public void onResponse(String response) {
                try {
                    binding.pbMovies.setVisibility(View.GONE);
                    JSONObject json = new JSONObject(response);
                    Gson gson = new Gson();
                    // An anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds TVShow objects rather than untyped maps.
                    Type type = new TypeToken<List<TVShow>>() {
                    }.getType();
                    ArrayList<TVShow> list = gson.fromJson(json.getJSONArray("results").toString(), type);
                    switch (pos) {
                        case 0:
                            onTheAirList.addAll(list);
                            // Each adapter gets the full list gathered so far, not only the page
                            // that just arrived.
                            adapter1.updateItems(onTheAirList);
                            break;
                        case 1:
                            airingTodayList.addAll(list);
                            adapter2.updateItems(airingTodayList);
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
            // For example, if the listener reports page 2 on the top rated list, pageCounter[3]
            // becomes 2 before the fetch.
            if (recyclerView == binding.upcommingMovieList) {
                pageCounter[0] = currentPage;
            } else if (recyclerView == binding.nowPlayingMovieList) {
                pageCounter[1] = currentPage;
            } else if (recyclerView == binding.popularMovieList) {
                pageCounter[2] = currentPage;
            } else if (recyclerView == binding.topRatedMovieList) {
                pageCounter[3] = currentPage;
            }
            // The request is always for this fragment's type field, which viewDidAppear must have
            // set first.
            getData(type);
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
        // This handles the case where the visibility hint came first and the fragment only now
        // starts.
        if (isVisible && isStarted) viewDidAppear();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        isVisible = isVisibleToUser;
        // A hint of false only clears isVisible and starts nothing.
        if (isStarted && isVisible) {
            viewDidAppear();
            Log.e(TAG, "setUserVisibleHint: " + isVisibleToUser);
        }
    }

    // Loads the first page only while the list for this fragment's type is still empty.
    private void viewDidAppear() {
        if (getArguments() != null) {
            // The type is re-read on every appearance and shared with the scroll listener through
            // the field.
            type = getArguments().getString("type", "");
            // The layout's position variable gets the type's index, from 0 for on_the_air to 3 for
            // top_rated.
            binding.setPosition(types.indexOf(type));
            int pos = types.indexOf(type);
            if (pos == 0 && onTheAirList.size() == 0) {
                getData(type);
            } else if (pos == 1 && airingTodayList.size() == 0) {
                getData(type);
            } else if (pos == 2 && popularList.size() == 0) {
                getData(type);
            } else if (pos == 3 && topRatedList.size() == 0) {
                getData(type);
            }
        }
    }

    @Override
    public void onTVShowClick(TVShow tvShow) {
        // The show is sent to TVShowDetailActivity as a Gson JSON string under the "tvShow" extra.
        // getActivity() must not be null, so the fragment has to be attached.
        Gson gson = new Gson();
        Intent intent = new Intent(getActivity(), TVShowDetailActivity.class);
        intent.putExtra("tvShow", gson.toJson(tvShow));
        getActivity().startActivity(intent);
    }
}
