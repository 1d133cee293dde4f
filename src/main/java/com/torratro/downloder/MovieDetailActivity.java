/*
 * Shows one movie's details, trailers, cast and similar movies, starting from a Movie passed as
 * JSON in the "movie" intent extra. setData sends a detail request, and once it answers, sends two
 * more for cast and similar titles. The replies fill three horizontal lists through their
 * adapters, and each section appears only when it has items. Tapping a similar movie reloads this
 * same screen, the download button opens a title search, and a trailer opens in the YouTube app or
 * a browser. The "more" button expands the description and saves its old height, which a
 * similar-movie tap restores before reloading.
 */
package com.torratro.downloder;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.transition.ChangeBounds;
import android.support.transition.Explode;
import android.support.transition.TransitionManager;
import android.support.transition.TransitionSet;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torratro.downloder.adapters.CastAdapter;
import com.torratro.downloder.adapters.OnMovieClickListener;
import com.torratro.downloder.adapters.SimilarMovieAdapter;
import com.torratro.downloder.adapters.VideoAdapter;
import com.torratro.downloder.databinding.ActivityMovieDetailsBinding;
import com.torratro.downloder.model.Cast;
import com.torratro.downloder.model.Movie;
import com.torratro.downloder.model.MovieDetail;
import com.torratro.downloder.model.VideoModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MovieDetailActivity extends AppCompatActivity implements VideoAdapter.OnVideoClickListener, OnMovieClickListener {

    private static final String TAG = "MovieDetailActivity";
    ActivityMovieDetailsBinding binding;
    VideoAdapter videoAdapter;
    CastAdapter castAdapter;
    SimilarMovieAdapter similarMovieAdapter;
    boolean isMovie = true;
    /**
     * Holds the description's fixed height from before the "more" expansion. It stays 0 until
     * "more" is first tapped.
     */
    int height;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movie_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Binds an empty detail object first, so the layout bindings have an object before the
        // network reply arrives.
        binding.setMovieDetail(new MovieDetail());
        String json = getIntent().getStringExtra("movie");
        // Only this movie's id and title are used below; everything displayed comes from the
        // follow-up requests.
        final Movie movie = new Gson().fromJson(json, Movie.class);
        // The layout managers are set once here, while setData replaces the adapters on every
        // load.
        binding.videosList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.castList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.similarList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        setData(movie);
        binding.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.more.setVisibility(View.GONE);
                ChangeBounds changeBounds = new ChangeBounds();
                Explode explode = new Explode();
                TransitionSet transitionSet = new TransitionSet()
                        .addTransition(changeBounds)
                        .addTransition(explode);
                transitionSet.setDuration(300);
                // The transition must begin before the layout params and visibility change so it
                // captures the old bounds. The description then grows and the hidden group appears
                // over 300 ms.
                TransitionManager.beginDelayedTransition(binding.cmMovie, transitionSet);
                ConstraintLayout.LayoutParams layoutParams = ((ConstraintLayout.LayoutParams) binding.moviedes.getLayoutParams());
                // Saved so onMovieClick can restore the collapsed height. The params object is
                // changed in place rather than reassigned.
                height = layoutParams.height;
                layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                binding.expandedGroup.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setData(final Movie movie) {
        // Hides the content, scrolls it to the top, expands the app bar and clears the poster. A
        // reload from a similar-movie tap therefore starts from a blank, top-aligned view until
        // the new detail arrives.
        binding.scroll.setVisibility(View.GONE);
        binding.scroll.fullScroll(View.FOCUS_UP);
        binding.scroll.scrollTo(0, 0);
        binding.appbar.setExpanded(true);
        binding.moviePoster.setImageResource(0);
        // New adapters on each call drop the previous movie's trailers, cast and similar titles at
        // once, before the new requests answer.
        videoAdapter = new VideoAdapter(this);
        similarMovieAdapter = new SimilarMovieAdapter(this);
        castAdapter = new CastAdapter();
        binding.videosList.setAdapter(videoAdapter);
        binding.castList.setAdapter(castAdapter);
        binding.similarList.setAdapter(similarMovieAdapter);
        // The cast and similar requests start only inside this callback, so they follow the detail
        // reply. They also run when parsing that reply throws JSONException, because they come
        // after the try block.
        ApiCall.getMovieInfo(movie.getId(), new ApiCall.ICallback() {
            @Override
            public void onResponse(String response) {
                try {
                    // The same reply is parsed twice: Gson maps it into MovieDetail for binding,
                    // and JSONObject pulls out the nested videos.results array.
                    JSONObject jsonObject = new JSONObject(response);
                    Gson gson = new Gson();
                    MovieDetail movieDetail = gson.fromJson(response, MovieDetail.class);
                    binding.setMovieDetail(movieDetail);
                    binding.collapsingToolbar.setTitle(movieDetail.getTitle());
                    binding.scroll.setVisibility(View.VISIBLE);
                    JSONArray jsonArray = jsonObject.getJSONObject("videos").getJSONArray("results");
                    // With no trailers, the whole video section is hidden rather than shown empty.
                    if (jsonArray.length() > 0) {
                        binding.videoGroup.setVisibility(View.VISIBLE);
                        Type videoList = new TypeToken<List<VideoModel>>() {
                        }.getType();
                        ArrayList<VideoModel> videoModels = gson.fromJson(jsonArray.toString(), videoList);
                        videoAdapter.updateItems(videoModels);
                    } else {
                        binding.videoGroup.setVisibility(View.GONE);
                    }
                    // Assigned each time details load. It starts SearchResultActivity with this
                    // movie's title under the "name" key.
                    binding.btnDown.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(MovieDetailActivity.this, SearchResultActivity.class);
                            i.putExtra("name", movie.getTitle());
                            startActivity(i);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ApiCall.getCastList(movie.getId(), new ApiCall.ICallback() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.optJSONArray("cast");
                            // The cast section is shown only when the array has entries; for
                            // example, "cast": [] hides it.
                            if (jsonArray.length() > 0) {
                                Gson gson = new Gson();

                                Type castList = new TypeToken<List<Cast>>() {
                                }.getType();
                                binding.castGroup.setVisibility(View.VISIBLE);
                                ArrayList<Cast> casts = gson.fromJson(jsonArray.toString(), castList);
                                castAdapter.updateItems(casts);
                            } else {
                                binding.castGroup.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                ApiCall.getSimilarMovie(movie.getId(), new ApiCall.ICallback() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Similar titles are parsed as Movie objects, the same type this
                            // screen was opened with, so tapping one can reload this screen
                            // through onMovieClick.
                            JSONArray jsonArray = new JSONObject(response).optJSONArray("results");
                            if (jsonArray.length() > 0) {
                                Gson gson = new Gson();

                                Type movieList = new TypeToken<List<Movie>>() {
                                }.getType();
                                binding.similarGroup.setVisibility(View.VISIBLE);
                                ArrayList<Movie> movies = gson.fromJson(jsonArray.toString(), movieList);
                                similarMovieAdapter.updateItems(movies);
                            } else {
                                binding.similarGroup.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onVideoClick(String videoKey) {
        watchYoutubeVideo(this, videoKey);
    }

    /**
     * Reloads in place instead of starting a new activity. The description returns to the height
     * saved by the "more" handler, the more button reappears and the extra group hides, then
     * setData fetches the tapped movie.
     */
    @Override
    public void onMovieClick(Movie movie) {
        ((ConstraintLayout.LayoutParams) binding.moviedes.getLayoutParams()).height = height;
        binding.more.setVisibility(View.VISIBLE);
        binding.expandedGroup.setVisibility(View.GONE);
        setData(movie);
    }

    /**
     * Prefers the YouTube app through its vnd.youtube: scheme. When no app handles it,
     * startActivity throws ActivityNotFoundException and the watch page opens in a browser
     * instead. Both intents are built up front, but only one is started.
     */
    public static void watchYoutubeVideo(Context context, String id) {
        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id));
        Intent webIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://www.youtube.com/watch?v=" + id));
        try {
            context.startActivity(appIntent);
        } catch (ActivityNotFoundException ex) {
            context.startActivity(webIntent);
        }
    }
}
