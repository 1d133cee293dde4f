/*
 * Launches SendTextToClipboard with a hand-built ACTION_SEND intent, then checks the side effects
 * left once setup returns. These are the primary clip, the latest toast and whether the activity
 * is finishing. clipboard() reads the same application clipboard that the activity writes to.
 */
package com.torratro.downloder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The share target: shared text goes to the clipboard, labelled with the shared type, and the
 * screen closes at once.
 */
@RunWith(RobolectricTestRunner.class)
public class SendTextToClipboardTest {

    private static ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private static Activity share(Intent intent) {
        // setup runs create, start and resume, so the copy and the finish have both happened
        // before this returns.
        return Robolectric.buildActivity(SendTextToClipboard.class, intent).setup().get();
    }

    @Test
    public void copiesTheSharedTextLabelledWithItsTypeAndFinishes() {
        Activity activity = share(new Intent(Intent.ACTION_SEND)
                .setType("text/x-magnet")
                .putExtra(Intent.EXTRA_TEXT, "magnet:?xt=urn:btih:abc&dn=Shared"));

        ClipData clip = clipboard().getPrimaryClip();
        assertEquals("magnet:?xt=urn:btih:abc&dn=Shared", clip.getItemAt(0).getText().toString());
        // The clip's label is the intent's MIME type, not a fixed string.
        assertEquals("text/x-magnet", clip.getDescription().getLabel().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_copied_to_clipboard),
                ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutTextCopiesNothingAndStillFinishes() {
        // With no EXTRA_TEXT, neither a clip nor a toast appears, yet the activity still finishes.
        Activity activity = share(new Intent(Intent.ACTION_SEND).setType("text/plain"));

        assertFalse(clipboard().hasPrimaryClip());
        assertNull(ShadowToast.getLatestToast());
        assertTrue(activity.isFinishing());
    }
}
