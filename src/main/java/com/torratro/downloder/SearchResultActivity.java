/*
 * Shows the results for one keyword. A progress dialog appears, then a worker thread queries the
 * second source through Jpa and falls back to the first, with the keyword's spaces turned into
 * "+". setUpAdapter and noData run their work on the UI thread. The first setUpAdapter call swaps
 * the dialog for the list, and later calls report inserted rows. noData, or a failure of both
 * sources, sends the user to a browser web search and closes the screen.
 */
package com.torratro.downloder;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.PinkiePie;
import com.torratro.downloder.adapters.ResultAdapter;
import com.torratro.downloder.jpa.Jpa;
import com.torratro.downloder.jpa.Query;
import com.torratro.downloder.jpa.Torrent;

import java.io.IOException;
import java.util.ArrayList;

public class SearchResultActivity extends AppCompatActivity {
    RecyclerView rcResult;
    ResultAdapter adapter;
    private ProgressDialog dialog;
    /**
     * This static handle is the Toast context in both browser fallbacks.
     */
    public static SearchResultActivity resultActivity;
    private AdsClass adsclass;
    TextView tvNoData;

    private String title;
    ArrayList<Torrent> torrents;
    String apend;

    /**
     * The value is 0 until the adapter is attached and 1 after. It is read and written only inside
     * UI-thread runnables, so the worker thread never races it.
     */
    private int count = 0;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        tvNoData=findViewById(R.id.tvNoData);
        resultActivity = this;
        adsclass = AdsClass.getInstance(this,false);
        bindView();
        dialog = new ProgressDialog(this);
        dialog.setTitle("Wait");
        dialog.setMessage("Please Wait While Fetching Data");
        dialog.show();
        // The "name" extra is required, because a null title would throw at replace on the worker
        // thread.
        title = getIntent().getStringExtra("name");
        apend=title;
        new Thread(new Runnable() {
            @Override
            public void run() {
                torrents = new ArrayList<>();
                // Try the second source first, then the first one, then open a browser search
                try {
                    // "big buck bunny" is sent as "big+buck+bunny". The first source is tried only
                    // when this call throws IOException.
                    Jpa.SearchSecondTry(new Query(title.replace(" ", "+")));
                } catch (IOException e) {
                    try {
                        Jpa.Search(new Query(title.replace(" ", "+")));
                    } catch (IOException e1) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();

                                // Uri.encode with " " allowed keeps the spaces as typed and
                                // escapes the keyword's other reserved characters.
                                Uri uri = Uri.parse("https://www.google.com/search?q=OTorrent "+Uri.encode(apend, " "));
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                                Toast.makeText(resultActivity,"There is no data found on torrent search engine so you can find magnet button on your browser and after that click that button or else try again" , Toast.LENGTH_LONG).show();

                                finish();

                            }
                        });
                    }
                    // This logs whenever the second source fails, even if the first source then
                    // succeeded.
                    Log.e("Error", "" + e);
                    e.printStackTrace();
                }
            }
        }).start();
        bindView();

    }


    private void bindView() {
        rcResult = findViewById(R.id.rcResult);
    }


    public void setUpAdapter() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The first call dismisses the dialog, attaches a ResultAdapter with a vertical
                // layout, and sets count, so later calls only notify.
                if (count == 0) {
                    dialog.dismiss();
                    adapter = new ResultAdapter(SearchResultActivity.this);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SearchResultActivity.this,
                            LinearLayoutManager.VERTICAL, false);
                    rcResult.setLayoutManager(linearLayoutManager);
                    rcResult.setAdapter(adapter);
                    count = 1;
                } else {
                    // Later calls report one insertion at the position equal to the list's current
                    // size.
                    adapter.notifyItemInserted(ResultAdapter.modelArrayList.size());

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            PinkiePie.DianePie();
                        }
                    }, 2000);
                }
            }
        });
    }


    /**
     * Runs the same browser fallback as the failure path, but the web query puts the quoted terms
     * "torrent" and "Magnet" before the keyword.
     */
    public void noData() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                Uri uri = Uri.parse("https://www.google.com/search?q=\"torrent\" "+ " \"Magnet\" "+ Uri.encode(apend, " "));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                Toast.makeText(resultActivity,"There is no data found on torrent search engine so you can find magnet button on your browser and after that click that button or else try again" , Toast.LENGTH_LONG).show();

                finish();

            }
        });
    }
}
