/*
 * A search screen with live suggestions and a search button. While the query is three characters
 * or fewer, each keystroke fetches suggestions from a configurable URL through a Volley queue
 * created on first use, and a new adapter is put into the autocomplete field. A valid search
 * resets the shared result list in Helper and opens SearchResultActivity with the keyword. The
 * activity puts itself and its search field in static fields, so later screens can read the typed
 * text and close this screen.
 */
package com.torratro.downloder;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.PinkiePie;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.torratro.downloder.settings.SettingsActivity;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;

public class SearchActivity extends AppCompatActivity {

    Button rateuss;
    private ImageView image_back;
    private ProgressDialog progressBar;
    private ArrayAdapter<String> adapter;
    private ArrayList<String> names;
    /**
     * This field is static so SecondApiActivity can read the typed query. It holds the field of
     * the most recently created instance.
     */
    public static AutoCompleteTextView etSearch;
    private TextView tvError,text_another;
    private String url;
    private RequestQueue queue;
    /**
     * onCreate sets this to the current instance. SecondApiAdapter finishes it once a result is
     * picked, and search uses it as the Toast context.
     */
    public static SearchActivity secondMain;
    public static String content;

    public static RewardedVideoAd mRewardedVideoAd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchm);

        AdView adView = this.findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
                PinkiePie.DianePie();


        AdView adView1 = this.findViewById(R.id.adView1);

        AdRequest adRequest1 = new AdRequest.Builder().build();
             PinkiePie.DianePie();


        AdsClass adsClass = AdsClass.getInstance(this, true);

        image_back = findViewById(R.id.image_back);

        image_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });


        secondMain = this;
        etSearch = findViewById(R.id.etSearch);
        // A value of zero asks for suggestions from the first character, because the widget treats
        // any value below one as one.
        etSearch.setThreshold(0);
        names = new ArrayList<String>();
        etSearch.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged (Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only short prefixes are sent. Typing "abcd" requests "a", "ab" and "abc" but
                // nothing for "abcd", and deleting back to "abc" requests it again. Clearing the
                // field sends an empty query.
                if(s.toString().length()<=3){
                    SearchActivity.this.names = new ArrayList<>();
                    SearchActivity.this.updateList(s.toString());
                }
            }
        });
        tvError=findViewById(R.id.tvError);
    }







    /**
     * Builds the URL by adding the UTF-8 URL-encoded text to the SUGGEST_URL setting, so "a b"
     * becomes "a+b", then queues a GET that expects a JSON array.
     */
    public void updateList(String text) {
        // Each answer fills the list of its own keystroke, not the one the field holds by then.
        final ArrayList<String> names = this.names;
        String encodedText = "";

        try {
            encodedText=URLEncoder.encode(text,"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        url = SettingsActivity.get(this, SettingsActivity.SUGGEST_URL) + encodedText;
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET,url,null
                , new Response.Listener<JSONArray>(){
            public void onResponse(JSONArray response) {
                try{
                    // Element 1 must itself be an array of strings, as in ["ab", ["abc", "abd"]].
                    // Any other shape throws, the empty catch drops the response, and the current
                    // suggestions stay in place.
                    JSONArray resp = response.getJSONArray(1);
                    for (int i=0;i<resp.length();i++){
                        names.add(resp.getString(i));
                    }
                    // Each response gets a new adapter that replaces the previous one, so the
                    // response that arrives last decides what the dropdown shows. The getView
                    // override forces black item text.
                    adapter = new ArrayAdapter<String>(SearchActivity.this.getApplicationContext(),android.R.layout.simple_list_item_1, names){
                        public View getView(int position, View convertView, ViewGroup parent) {
                            View view =super.getView(position, convertView, parent);
                            TextView textView=view.findViewById(android.R.id.text1);
                            textView.setTextColor(Color.BLACK);
                            return view;
                        }
                    };
                    etSearch.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }catch (Exception e){

                }

            }
        }, new Response.ErrorListener() {
            // Network and HTTP failures are ignored, so the suggestions simply stay as they were.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });


        // One queue serves every keystroke of this screen, and its threads stop with the screen.
        if (queue == null) queue = Volley.newRequestQueue(this);
        queue.add(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a screen that closes before any keystroke has created the queue.
        if (queue != null) queue.stop();
    }




    /**
     * Checks in order: an empty field gets an inline error, no connectivity gets a toast, and
     * otherwise the search goes ahead. The method declares IOException because URLEncoder.encode
     * can throw UnsupportedEncodingException.
     */
    public void search(View view) throws IOException {
        String keyword = etSearch.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            etSearch.setError("Please Enter Search");
        } else if(!CheckNetwork.isInternetAvailable(this)){

            Toast.makeText(secondMain, "Check Internet Connection", Toast.LENGTH_SHORT).show();
        }
        else {
            progressBar = new ProgressDialog(this);
            // A new, empty shared result list is created before the result screen runs.
            // SecondApiActivity later reads this list and treats an empty one as no results.
            Helper.searchResultModelsList = new ArrayList<>();
            String searchUrl = "https://idope.se/search/" + URLEncoder.encode(keyword, "UTF-8");

            Intent i = new Intent(this, SearchResultActivity.class);
            i.putExtra("name", keyword);
            startActivity(i);


        }
    }
    /**
     * Opens the screen that lists Helper.searchResultModelsList. That list must already exist, as
     * search creates it.
     */
    private void startSecondApiActivity() {
        Intent ii = new Intent(this, SecondApiActivity.class);
        startActivity(ii);
    }
}
