package com.torratro.downloder.jpa;

/**
 * One row of a listing page.
 */
public class Torrent {
    public String Name;
    public int Seeds;
    public int Leechers;
    /**
     * As the site shows it, e.g. "1.37 GB".
     */
    public String Size;
    /**
     * The path of the torrent's own page under Constants.Url2, without a leading '/'. The magnet
     * link itself is only on that page.
     */
    public String Magnet;
}
