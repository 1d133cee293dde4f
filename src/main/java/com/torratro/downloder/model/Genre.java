package com.torratro.downloder.model;

/**
 * A genre of a movie or TV show, read by Gson from the movie database API. Only the name is shown.
 */
public class Genre {

    private String name;

    public String getName() {
        return name;
    }
}
