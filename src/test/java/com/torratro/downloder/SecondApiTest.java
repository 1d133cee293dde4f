/*
 * Drives SecondApiActivity through Robolectric against a search screen built in setUp, with its
 * result list fed through the static Helper.searchResultModelsList. Each test fills that list, or
 * leaves it empty, before building the activity, which reads it on creation. The test then
 * inspects the started intent, the clipboard and which activities are finishing.
 */
package com.torratro.downloder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.StubServers;

/**
 * The second result list: SecondApiActivity shows Helper.searchResultModelsList under the keyword
 * of the search screen, which must exist first.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondApiTest {

    private Application app;
    private SearchActivity search;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StubServers.start(app);
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((AutoCompleteTextView) search.findViewById(R.id.etSearch)).setText("clockwork");
        // The static list is replaced in every setUp, so results added by one test do not appear
        // in the next.
        Helper.searchResultModelsList = new ArrayList<>();
    }

    @Test
    public void listsResultsAndTapCopiesMagnetLink() {
        Helper.searchResultModelsList.add(new SearchResultModel("The.Clockwork.Harbor.2016.720p.BluRay.x264",
                2210, 340, 1610612736L, "6409B7D85E57B2F051848DAF339BE0776C4F0E26"));
        SecondApiActivity activity = Robolectric.buildActivity(SecondApiActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcResult);
        View row = list.getChildAt(0);
        assertEquals("The.Clockwork.Harbor.2016.720p.BluRay.x264", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        // 1610612736 bytes is 1.5 × 1024³, which is shown as "1.5 GB".
        assertEquals("1.5 GB", ((TextView) row.findViewById(R.id.tvSize)).getText().toString());

        row.performClick();
        // Idling the main looper runs the work the click posted before the intent and clipboard
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        String magnet = "magnet:?xt=urn:btih:6409B7D85E57B2F051848DAF339BE0776C4F0E26";
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The magnet link is the hash after the btih prefix, with no name part, passed under the
        // "url" extra and also copied to the clipboard.
        assertEquals(magnet, started.getStringExtra("url"));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(magnet, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(activity.isFinishing());
        // The tap closes the search screen as well as the result list.
        assertTrue(search.isFinishing());
    }

    @Test
    public void emptyListOpensBrowserSearch() {
        // With nothing added to the list, creating the activity alone opens a browser search and
        // finishes the activity.
        SecondApiActivity activity = Robolectric.buildActivity(SecondApiActivity.class).setup().get();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        String uri = started.getData().toString();
        // The search address ends with a space followed by the keyword typed in setUp.
        assertTrue(uri, uri.startsWith("https://www.google.com/search?q=") && uri.endsWith(" clockwork"));
        assertTrue(activity.isFinishing());
    }
}
