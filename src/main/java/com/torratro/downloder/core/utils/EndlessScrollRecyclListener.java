package com.torratro.downloder.core.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks for the next page when a list with a LinearLayoutManager is scrolled near its end. The
 * first page is taken as loaded already, so the first call asks for page 2.
 */
public abstract class EndlessScrollRecyclListener extends RecyclerView.OnScrollListener {

    // How many rows may be left below the last visible one before the next page is asked for.
    private int visibleThreshold = 5;
    private int currentPage = 1;
    private int previousTotal = 0;
    private boolean loading = true;

    /**
     * After asking for a page it waits until the list has grown, so each page is asked for once. A
     * page that adds nothing ends the paging.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int totalItemCount = layoutManager.getItemCount();
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        if (!loading && layoutManager.findLastVisibleItemPosition() + visibleThreshold >= totalItemCount) {
            loading = true;
            currentPage++;
            onLoadMore(currentPage, layoutManager.findFirstVisibleItemPosition(), recyclerView);
        }
    }

    public abstract void onLoadMore(int currentPage, int firstPosition, RecyclerView recyclerView);
}
