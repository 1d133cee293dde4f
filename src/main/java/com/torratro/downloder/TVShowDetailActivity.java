/*
 * Shows one TV show's details, videos, cast and similar shows, all fetched through ApiCall by the
 * id of a TVShow that arrives as Gson JSON. onCreate sets the three horizontal layout managers
 * once and then calls setData. setData resets the screen and chains the requests: details first,
 * then cast and similar, both issued from inside the details callback. The "more" button expands
 * the description and records its collapsed height in height. onTVShowClick restores that height
 * and reruns setData with the tapped show, so this activity instance is reused for the new show.
 */
package com.torratro.downloder;

import android.content.Intent;
import android.databinding.DataBindingUtil;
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
import com.torratro.downloder.adapters.OnTVShowClickListener;
import com.torratro.downloder.adapters.SimilarTVAdapter;
import com.torratro.downloder.adapters.VideoAdapter;
import com.torratro.downloder.databinding.ActivityTvDetailsBinding;
import com.torratro.downloder.model.Cast;
import com.torratro.downloder.model.TVShow;
import com.torratro.downloder.model.TvShowDetail;
import com.torratro.downloder.model.VideoModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The TV show twin of MovieDetailActivity: shows details for a show passed as Gson JSON in the
 * "tvShow" extra. Tapping a similar show reloads this same screen in place.
 */
public class TVShowDetailActivity extends AppCompatActivity implements VideoAdapter.OnVideoClickListener, OnTVShowClickListener {

    private static final String TAG = "TVShowDetailActivity";
    /**
     * Kept as a field because the request callbacks and click listeners reach every view through
     * it.
     */
    ActivityTvDetailsBinding binding;
    VideoAdapter videoAdapter;
    CastAdapter castAdapter;
    SimilarTVAdapter similarTVAdapter;
    /**
     * Collapsed description height, written by each "more" tap and read by onTVShowClick. Before
     * the first tap it holds the int default 0.
     */
    int height;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tv_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed by the call just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // An empty TvShowDetail is bound first, as in MovieDetailActivity.
        binding.setTvShowDetail(new TvShowDetail());
        String json = getIntent().getStringExtra("tvShow");
        // The "tvShow" extra is required. Gson returns null for a null string, and setData reads
        // tvShow.getId() straight away.
        final TVShow tvShow = new Gson().fromJson(json, TVShow.class);
        // Layout managers are set only here; setData replaces the adapters but keeps these
        // managers.
        binding.videosList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.castList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.similarList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        setData(tvShow);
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
                // beginDelayedTransition must come before the layout changes below, so the
                // transition can animate from the old bounds to the new ones.
                TransitionManager.beginDelayedTransition(binding.cmMovie, transitionSet);
                ConstraintLayout.LayoutParams layoutParams = ((ConstraintLayout.LayoutParams) binding.moviedes.getLayoutParams());
                // The collapsed height is saved so onTVShowClick can restore it.
                height = layoutParams.height;
                layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                binding.expandedGroup.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Resets scroll, poster and adapters so nothing from the previous show stays while the new
     * requests run. The scroll view stays hidden until the details arrive.
     */
    private void setData(final TVShow tvShow) {
        binding.scroll.setVisibility(View.GONE);
        // fullScroll and scrollTo both bring the content back to the top. Together with expanding
        // the app bar, a reloaded show starts at the head of the page.
        binding.scroll.fullScroll(View.FOCUS_UP);
        binding.scroll.scrollTo(0, 0);
        binding.appbar.setExpanded(true);
        // Resource id 0 clears the image, so the old poster is gone until the new detail is bound.
        binding.moviePoster.setImageResource(0);
        // Fresh adapters start with empty lists, so the previous show's rows vanish at once
        // instead of waiting for the new responses.
        videoAdapter = new VideoAdapter(this);
        similarTVAdapter = new SimilarTVAdapter(this);
        castAdapter = new CastAdapter();
        binding.videosList.setAdapter(videoAdapter);
        binding.castList.setAdapter(castAdapter);
        binding.similarList.setAdapter(similarTVAdapter);
        // The cast and similar-show requests start only after the details response is handled.
        ApiCall.getTVShowInfo(tvShow.getId(), new ApiCall.ICallback() {
            @Override
            public void onResponse(String response) {
                try {
                    // With the "" that a failed request delivers, this throws JSONException and
                    // the catch below swallows it. The screen keeps the empty detail and the
                    // hidden scroll view, and the cast and similar requests below still run.
                    JSONObject jsonObject = new JSONObject(response);
                    Gson gson = new Gson();
                    // Gson parses the same text into the bound model. jsonObject is used only to
                    // reach the nested video list.
                    TvShowDetail tvShowDetail = gson.fromJson(response, TvShowDetail.class);
                    binding.setTvShowDetail(tvShowDetail);
                    binding.collapsingToolbar.setTitle(tvShowDetail.getName());
                    binding.scroll.setVisibility(View.VISIBLE);
                    // If "videos" were absent, getJSONObject would throw after the details are
                    // already shown, and the download listener below would not be set.
                    JSONArray jsonArray = jsonObject.getJSONObject("videos").getJSONArray("results");
                    // Example: a response whose videos.results holds 3 entries shows the group
                    // with 3 thumbnails, while 0 entries hides it.
                    if (jsonArray.length() > 0) {
                        binding.videoGroup.setVisibility(View.VISIBLE);
                        Type videoList = new TypeToken<List<VideoModel>>() {
                        }.getType();
                        ArrayList<VideoModel> videoModels = gson.fromJson(jsonArray.toString(), videoList);
                        videoAdapter.updateItems(videoModels);
                    } else {
                        binding.videoGroup.setVisibility(View.GONE);
                    }
                    // The download search uses the name of the show passed in.
                    binding.btnDown.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(TVShowDetailActivity.this, SearchResultActivity.class);
                            i.putExtra("name", tvShow.getName());
                            startActivity(i);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Placed after the try/catch, so the cast is requested whether or not the details
                // parsed.
                ApiCall.getTVCastList(tvShow.getId(), new ApiCall.ICallback() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.optJSONArray("cast");
                            if (jsonArray.length() > 0) {
                                Gson gson = new Gson();

                                Type castList = new TypeToken<List<Cast>>() {
                                }.getType();
                                binding.castGroup.setVisibility(View.VISIBLE);
                                // Gson maps each element of the cast array to a Cast. updateItems
                                // then diffs the result against the empty list that setData
                                // installed.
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
                ApiCall.getSimilarTVShow(tvShow.getId(), new ApiCall.ICallback() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Same flow as the cast callback, but the similar endpoint's list sits
                            // under "results".
                            JSONArray jsonArray = new JSONObject(response).optJSONArray("results");
                            if (jsonArray.length() > 0) {
                                Gson gson = new Gson();

                                Type tvShowList = new TypeToken<List<TVShow>>() {
                                }.getType();
                                binding.similarGroup.setVisibility(View.VISIBLE);
                                ArrayList<TVShow> tvShows = gson.fromJson(jsonArray.toString(), tvShowList);
                                similarTVAdapter.updateItems(tvShows);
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
        // Playback goes through MovieDetailActivity's static helper, using the key reported by
        // VideoAdapter.
        MovieDetailActivity.watchYoutubeVideo(this, videoKey);
    }

    @Override
    public void onTVShowClick(TVShow tvShow) {
        ((ConstraintLayout.LayoutParams) binding.moviedes.getLayoutParams()).height = height;
        binding.more.setVisibility(View.VISIBLE);
        binding.expandedGroup.setVisibility(View.GONE);
        setData(tvShow);
    }
}
