package com.torratro.downloder;

/**
 * One torrent of the second result list. The field names match the JSON keys, so Gson can fill
 * it.
 */
public class SearchResultModel {
    private String name;
    private int seeds;
    private int requests;
    /**
     * Total size in bytes.
     */
    private long length;
    private String info_hash;

    public SearchResultModel(String name, int seeds, int requests, long length, String info_hash) {
        this.name = name;
        this.seeds = seeds;
        this.requests = requests;
        this.length = length;
        this.info_hash = info_hash;
    }

    public String getName() {
        return name;
    }

    public int getSeeds() {
        return seeds;
    }

    public int getRequests() {
        return requests;
    }

    public long getLength() {
        return length;
    }

    public String getInfo_hash() {
        return info_hash;
    }
}
