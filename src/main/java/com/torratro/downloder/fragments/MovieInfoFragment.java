/*
 * Creates a fragment that carries a movie id in its arguments; when its view is built, it reads
 * that id into mMovieId and inflates the movie_info_fragment layout.
 */
package com.torratro.downloder.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torratro.downloder.R;

public class MovieInfoFragment extends Fragment {
    private static final String MOVIE_ID = "movie_id";
    private String mMovieId;

    /**
     * The id is stored under MOVIE_ID so onCreateView can read it back, including after the system
     * recreates the fragment from its arguments.
     */
    public static MovieInfoFragment newInstance(String movieId) {
        MovieInfoFragment fragment = new MovieInfoFragment();
        Bundle args = new Bundle();
        args.putString(MOVIE_ID, movieId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (getArguments() != null) {
            // mMovieId stays null when the fragment was created without arguments.
            mMovieId = getArguments().getString(MOVIE_ID);
        }
        return inflater.inflate(R.layout.movie_info_fragment, container, false);
    }

}
