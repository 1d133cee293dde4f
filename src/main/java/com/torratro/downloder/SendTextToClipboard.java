/*
 * Acts as an invisible share target. If the incoming intent carries EXTRA_TEXT, it copies that
 * text to the clipboard, labeled with the intent's MIME type, and shows a toast. Whether or not
 * text was present, it then closes at once without a transition animation.
 */
package com.torratro.downloder;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

public class SendTextToClipboard extends Activity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent.hasExtra(Intent.EXTRA_TEXT)) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

            CharSequence text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
            clipboard.setPrimaryClip(ClipData.newPlainText(intent.getType(), text));

            Toast.makeText(getApplicationContext(), R.string.text_copied_to_clipboard, Toast.LENGTH_SHORT).show();

        }

        finish();
        overridePendingTransition(0, 0);
    }
}
