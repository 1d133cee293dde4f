package com.torratro.downloder.adapters;

import com.torratro.downloder.model.TVShow;

/**
 * Receives the TV show of a tapped row.
 */
public interface OnTVShowClickListener {
    void onTVShowClick(TVShow tvShow);
}
