/*
 * Launcher screen with three navigation buttons and an optional magnet panel. onCreate wires the
 * buttons, finds the panel's views and then hands the launching intent to showMagnet. That order
 * is required, because showMagnet writes into tvMagnet and btnDownload. When the intent carries no
 * link, the panel stays as the layout defines it.
 */
package com.torratro.downloder;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The launcher screen: it leads to movies, TV shows and the torrent search. Started with a magnet
 * link in "url" (from SecondApiAdapter) or "result" (from ResultAdapter), it shows the link, and
 * Download hands it to the device's torrent app.
 */
public class MainActivity extends AppCompatActivity {

    TextView tvMagnet;
    Button btnDownload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btnMovies).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "isMovie" flag lets the one MovieActivity serve both lists: true here and
                // false for the TV button below.
                startActivity(new Intent(MainActivity.this, MovieActivity.class).putExtra("isMovie", true));
            }
        });
        findViewById(R.id.btnTvShows).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, MovieActivity.class).putExtra("isMovie", false));
            }
        });
        findViewById(R.id.btnTorrent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SearchActivity.class));
            }
        });
        tvMagnet = findViewById(R.id.tvMagnet);
        btnDownload = findViewById(R.id.btnDownload);
        // This must follow the two findViewById calls, or showMagnet would reach views that are
        // still null.
        showMagnet(getIntent());
    }

    private void showMagnet(Intent intent) {
        // "url" is checked first, so it wins when an intent carries both extras. With neither
        // extra, getStringExtra returns null and the early return below leaves the panel
        // untouched.
        final String magnet = intent.hasExtra("url") ? intent.getStringExtra("url") : intent.getStringExtra("result");
        if (magnet == null) {
            return;
        }
        tvMagnet.setText(magnet);
        tvMagnet.setVisibility(View.VISIBLE);
        btnDownload.setVisibility(View.VISIBLE);
        // magnet is final so this listener can capture it. Each call sets a new listener,
        // replacing any earlier one.
        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // ACTION_VIEW on the magnet URI lets any installed app that handles that
                    // scheme open it. When no app does, startActivity throws
                    // ActivityNotFoundException and the toast is shown instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(magnet)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(MainActivity.this, "No torrent app is installed", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
