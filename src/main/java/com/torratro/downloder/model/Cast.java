package com.torratro.downloder.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the "cast" array of a credits response: the actor and the part played.
 */
public class Cast {

    private String name;
    private String character;
    @SerializedName("profile_path")
    private String profilePath;

    public String getName() {
        return name;
    }

    public String getCharacter() {
        return character;
    }

    public String getProfilePath() {
        return profilePath;
    }
}
