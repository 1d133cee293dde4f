package com.torratro.downloder.model;

import com.google.gson.annotations.SerializedName;

/**
 * A TV show in a list result of the movie database API. Screens pass it to each other as Gson
 * JSON.
 */
public class TVShow {

    private int id;
    private String name;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("first_air_date")
    private String firstAirDate;
    @SerializedName("vote_average")
    private Double voteAverage;
    @SerializedName("vote_count")
    private Long voteCount;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getFirstAirDate() {
        return firstAirDate;
    }

    public Double getVoteAverage() {
        return voteAverage;
    }

    public Long getVoteCount() {
        return voteCount;
    }
}
