package com.torratro.downloder.model;

/**
 * A company that made a movie, read by Gson from the movie database API. Only the name is shown.
 */
public class ProductionCompany {

    private String name;

    public String getName() {
        return name;
    }
}
