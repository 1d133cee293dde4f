package com.torratro.downloder;

import java.util.ArrayList;

/**
 * Holds the results that SecondApiActivity lists. SearchActivity replaces the list with an empty
 * one at each search.
 */
public class Helper {
    public static ArrayList<SearchResultModel> searchResultModelsList = new ArrayList<>();
}
