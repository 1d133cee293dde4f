package com.torratro.downloder;

import com.android.volley.RequestQueue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Follows the requests that ApiCall sends from the moment follow() is called: their addresses,
 * and how many have not called back yet. Call it after the stand-ins start, as that starts a new
 * queue.
 */
public class Requests {

    private final List<String> urls = new ArrayList<>();
    private final AtomicInteger open = new AtomicInteger();

    public static Requests follow() throws ReflectiveOperationException {
        Requests requests = new Requests();
        Field queue = ApiCall.class.getDeclaredField("queue");
        queue.setAccessible(true);
        ((RequestQueue) queue.get(null)).addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                synchronized (requests.urls) {
                    requests.urls.add(request.getUrl());
                }
                requests.open.incrementAndGet();
            } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                // Volley finishes a request on the main thread once its callback has returned.
                requests.open.decrementAndGet();
            }
        });
        return requests;
    }

    /** How many requests were sent to a path ("movie/popular") with these parameters ("page=2"). */
    public int count(String path, String... params) {
        int count = 0;
        synchronized (urls) {
            for (String url : urls) {
                boolean match = url.contains("/3/" + path + "?");
                for (String param : params) {
                    match &= url.contains("&" + param);
                }
                if (match) count++;
            }
        }
        return count;
    }

    public int total() {
        synchronized (urls) {
            return urls.size();
        }
    }

    /** Waits until every request sent so far, and every one that their callbacks sent, called back. */
    public void answered() throws InterruptedException {
        Wait.until("every request called back", () -> open.get() == 0);
    }
}
