package com.torratro.downloder.model;

/**
 * One entry of "videos.results" in a details response. The key is the YouTube video id.
 */
public class VideoModel {

    private String key;

    public String getKey() {
        return key;
    }
}
