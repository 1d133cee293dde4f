/*
 * Holds one movie's details response as Gson fills it by reflection, each field matched to the
 * JSON key in its @SerializedName or else to its own name. The getters hand back the fields
 * themselves, so callers get the very lists held here rather than copies, and anything added to
 * them changes this object.
 */
package com.torratro.downloder.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The details of one movie. The lists start empty, so an empty MovieDetail binds before the
 * response arrives.
 */
public class MovieDetail {

    private String title;
    private String overview;
    private String tagline;
    private String status;
    /**
     * A primitive, so it reads 0, not null, when never set; the same holds for voteAverage.
     */
    private long runtime;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("backdrop_path")
    private String backdropPath;
    @SerializedName("release_date")
    private String releaseDate;
    @SerializedName("vote_average")
    private float voteAverage;
    /**
     * Created with the object, so a MovieDetail that Gson never filled still returns a list that
     * can be looped over.
     */
    private List<Genre> genres = new ArrayList<>();
    @SerializedName("production_companies")
    private List<ProductionCompany> productionCompanies = new ArrayList<>();
    @SerializedName("production_countries")
    private List<ProductionCountry> productionCountries = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getTagline() {
        return tagline;
    }

    public String getStatus() {
        return status;
    }

    public long getRuntime() {
        return runtime;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public List<ProductionCompany> getProductionCompanies() {
        return productionCompanies;
    }

    public List<ProductionCountry> getProductionCountries() {
        return productionCountries;
    }
}
