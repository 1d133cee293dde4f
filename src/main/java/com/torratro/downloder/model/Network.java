package com.torratro.downloder.model;

/**
 * A network that airs a TV show, read by Gson from the movie database API. Only the name is shown.
 */
public class Network {

    private String name;

    public String getName() {
        return name;
    }
}
