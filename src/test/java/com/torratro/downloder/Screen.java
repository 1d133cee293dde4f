package com.torratro.downloder;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** What a person sees and taps on a screen: rows of lists, and the toolbar's back arrow. */
public class Screen {

    /** The texts of a view in each row of a list, as one sees them scrolling through it. */
    public static List<String> texts(RecyclerView list, int view) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(view)).getText().toString());
        }
        return texts;
    }

    /** The row at a position, scrolled to and laid out. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        Wait.until("row " + position + " is laid out",
                () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps each video of a list and gives the address that each tap opened. */
    public static List<String> tapEachVideo(Activity activity, RecyclerView videos) throws InterruptedException {
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < videos.getAdapter().getItemCount(); i++) {
            assertTrue(row(videos, i).performClick());
            opened.add(shadowOf(activity).getNextStartedActivity().getDataString());
        }
        return opened;
    }

    /** Taps the toolbar's back arrow. */
    public static void tapBack(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                assertTrue(toolbar.getChildAt(i).performClick());
                return;
            }
        }
        throw new AssertionError("the toolbar has no back arrow");
    }
}
