package com.torratro.downloder;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.torratro.downloder.settings.SettingsActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Calls to the movie database API. The address and key are read from the settings at each
 * request, and the response body reaches the callback on the main thread.
 */
public class ApiCall {

    private static Context context;
    private static RequestQueue queue;

    public interface ICallback {
        void onResponse(String response);
    }

    /**
     * Called once from MainApplication.onCreate, before any request.
     */
    public static void init(Context context) {
        ApiCall.context = context.getApplicationContext();
        queue = Volley.newRequestQueue(ApiCall.context);
    }

    /**
     * type is a category: upcoming, now_playing, popular or top_rated.
     */
    public static void getMovieList(String type, int page, ICallback callback) {
        get("movie/" + type, "&page=" + page, callback);
    }

    /**
     * type is a category: on_the_air, airing_today, popular or top_rated.
     */
    public static void getTVShowsList(String type, int page, ICallback callback) {
        get("tv/" + type, "&page=" + page, callback);
    }

    public static void getMovieInfo(int id, ICallback callback) {
        get("movie/" + id, "&append_to_response=videos", callback);
    }

    public static void getCastList(int id, ICallback callback) {
        get("movie/" + id + "/credits", "", callback);
    }

    public static void getSimilarMovie(int id, ICallback callback) {
        get("movie/" + id + "/similar", "", callback);
    }

    public static void getTVShowInfo(int id, ICallback callback) {
        get("tv/" + id, "&append_to_response=videos", callback);
    }

    public static void getTVCastList(int id, ICallback callback) {
        get("tv/" + id + "/credits", "", callback);
    }

    public static void getSimilarTVShow(int id, ICallback callback) {
        get("tv/" + id + "/similar", "", callback);
    }

    /**
     * kind is "movie" or "tv".
     */
    public static void search(String kind, String query, ICallback callback) {
        String encoded = "";
        try {
            encoded = URLEncoder.encode(query, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        get("search/" + kind, "&query=" + encoded, callback);
    }

    /**
     * A failed request (no answer, or an error status such as a 404 for an unknown id) still calls
     * back, with "", so the screens can hide their progress. Every screen takes "" for no data: its
     * JSON parsing throws, and it keeps what it shows. The error's body is not handed on: the
     * detail screens would take it for details and stop at its missing cast list.
     */
    private static void get(String path, String params, final ICallback callback) {
        String url = SettingsActivity.get(context, SettingsActivity.API_URL) + path
                + "?api_key=" + SettingsActivity.get(context, SettingsActivity.API_KEY) + params;
        queue.add(new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                callback.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onResponse("");
            }
        }));
    }
}
