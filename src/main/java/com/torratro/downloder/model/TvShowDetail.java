/*
 * Holds one TV show's details response as Gson fills it by reflection, each field matched to the
 * JSON key in its @SerializedName or else to its own name. The getters return the lists held here,
 * not copies.
 */
package com.torratro.downloder.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The details of one TV show. The lists start empty, so an empty TvShowDetail binds before the
 * response arrives.
 */
public class TvShowDetail {

    private String name;
    private String overview;
    private String status;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("backdrop_path")
    private String backdropPath;
    @SerializedName("first_air_date")
    private String firstAirDate;
    /**
     * A primitive, so it reads 0, not null, when never set.
     */
    @SerializedName("vote_average")
    private double voteAverage;
    @SerializedName("episode_run_time")
    private List<Long> episodeRunTime = new ArrayList<>();
    private List<Genre> genres = new ArrayList<>();
    private List<Network> networks = new ArrayList<>();
    @SerializedName("origin_country")
    private List<String> originCountry = new ArrayList<>();

    public String getName() {
        return name;
    }

    public String getOverview() {
        return overview;
    }

    public String getStatus() {
        return status;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getFirstAirDate() {
        return firstAirDate;
    }

    public double getVoteAverage() {
        return voteAverage;
    }

    public List<Long> getEpisodeRunTime() {
        return episodeRunTime;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public List<Network> getNetworks() {
        return networks;
    }

    public List<String> getOriginCountry() {
        return originCountry;
    }
}
