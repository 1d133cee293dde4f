package com.torratro.downloder.model;

/**
 * A country where a movie was made, read by Gson from the movie database API. Only the name is
 * shown.
 */
public class ProductionCountry {

    private String name;

    public String getName() {
        return name;
    }
}
