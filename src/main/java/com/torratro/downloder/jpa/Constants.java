package com.torratro.downloder.jpa;

/**
 * The torrent site's address, without a trailing '/'. Not final, so it can be pointed elsewhere
 * at start.
 */
public class Constants {
    public static String Url2 = "https://idope.se";
}
