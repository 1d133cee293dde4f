package com.torratro.downloder.adapters;

import com.torratro.downloder.model.Movie;

/**
 * Receives the movie of a tapped row.
 */
public interface OnMovieClickListener {
    void onMovieClick(Movie movie);
}
