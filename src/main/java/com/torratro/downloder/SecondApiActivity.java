/*
 * Lists Helper.searchResultModelsList with SecondApiAdapter. When that list is empty, it opens a
 * browser web search for the typed query and closes at once.
 */
package com.torratro.downloder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

public class SecondApiActivity extends AppCompatActivity {
    RecyclerView rcResult;
    SecondApiAdapter adapter;

    TextView tvNoData;

    public static SecondApiActivity resultActivity;
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        // The query comes from SearchActivity's static field, so a SearchActivity must have been
        // created first. Helper.searchResultModelsList must also be non-null, which
        // SearchActivity.search ensures.
        String title=SearchActivity.etSearch.getText().toString();
        tvNoData=findViewById(R.id.tvNoData);

        resultActivity = this;
        bindView();
        if (Helper.searchResultModelsList.size() == 0) {
            // Spaces in the query stay literal, and the quoted "torrent" and "Magnet" terms narrow
            // the web search.
            Uri uri = Uri.parse("https://www.google.com/search?q=\"torrent\" "+ " \"Magnet\" "+ Uri.encode(title, " "));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);

            Toast.makeText(resultActivity,"There is no data found on torrent search engine so you can find magnet button on your browser and after that click that button or else try again" , Toast.LENGTH_LONG).show();

            finish();


        } else {
            setUpAdapter();
        }
    }


    private void bindView() {
        rcResult = findViewById(R.id.rcResult);

    }

    private void setUpAdapter() {
        // The adapter keeps a reference to the shared list rather than a copy.
        adapter = new SecondApiAdapter(this, Helper.searchResultModelsList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        rcResult.setLayoutManager(linearLayoutManager);
        rcResult.setAdapter(adapter);
    }

}
