package com.torratro.downloder.jpa;

/**
 * The search words, joined by '+' as they go into the listing page's path.
 */
public class Query {
    public String Words;

    public Query(String words) {
        Words = words;
    }
}
