/*
 * Shows a four-page pager of movie or TV show lists, chosen by the boolean "isMovie" intent extra
 * (default true), with search, share, rate and settings in the menu. onCreate relabels the four
 * tabs from the layout, then links the tab layout and the pager so swiping and tapping stay in
 * step. The inner adapter reads the same isMovie flag to pick which fragment type and list
 * category each page shows. The search menu item passes that flag on to the search screen.
 */
package com.torratro.downloder;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.PinkiePie;
import com.torratro.downloder.fragments.MovieFragment;
import com.torratro.downloder.fragments.TvShowFragment;
import com.torratro.downloder.settings.SettingsActivity;

public class MovieActivity extends AppCompatActivity {

    private static final String TAG = "MovieActivty";
    TabLayout tabMovies;
    ViewPager pagerMovies;
    /**
     * Set once in onCreate from the intent. MovieAdapter.getItem and the search menu item read it
     * later, so it must be set before the adapter is attached.
     */
    boolean isMovie = true;
    private MovieAdapter adapter;
    AdsClass adsClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        tabMovies = findViewById(R.id.tabMovies);
        adsClass = AdsClass.getInstance(this,false);
        // The tab layout must already hold at least four tabs from the layout file, because
        // getTabAt returns null past the end. Only the tab text is changed here.
        if (getIntent().getBooleanExtra("isMovie", true)) {
            isMovie = true;
            toolbar.setTitle("Movies");
            tabMovies.getTabAt(0).setText("UPCOMING");
            tabMovies.getTabAt(1).setText("NOW PLAYING");
            tabMovies.getTabAt(2).setText("POPULAR");
            tabMovies.getTabAt(3).setText("TOP RATED");
        } else {
            isMovie = false;
            toolbar.setTitle("TV shows");
            tabMovies.getTabAt(0).setText("ON THE AIR");
            tabMovies.getTabAt(1).setText("AIRING TODAY");
            tabMovies.getTabAt(2).setText("POPULAR");
            tabMovies.getTabAt(3).setText("TOP RATED");
        }
        pagerMovies = findViewById(R.id.moviePager);
        // Keeps all four pages alive beside the current one, so switching tabs does not rebuild a
        // fragment and reload its list.
        pagerMovies.setOffscreenPageLimit(4);
        adapter = new MovieAdapter(getSupportFragmentManager());
        pagerMovies.setAdapter(adapter);
        // These two listeners link pager and tabs both ways: a page swipe moves the tab indicator,
        // and a tab tap moves the pager.
        pagerMovies.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabMovies));
        tabMovies.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pagerMovies));
        // Posted through a Handler on the main thread's looper and run two seconds after onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PinkiePie.DianePie();
            }
        },2000);
    }


    /**
     * Maps page positions 0 to 3 to a new fragment whose category string follows the tab labels
     * set in onCreate. For example, position 1 gives "now_playing" for movies or "airing_today"
     * for TV shows. As a state pager adapter, it may destroy a page's fragment and later call
     * getItem again for a fresh one.
     */
    class MovieAdapter extends FragmentStatePagerAdapter {

        public MovieAdapter(android.support.v4.app.FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position) {
            if (isMovie) {
                switch (position) {
                    case 0:
                        return MovieFragment.newInstance("upcoming");
                    case 1:
                        return MovieFragment.newInstance("now_playing");
                    case 2:
                        return MovieFragment.newInstance("popular");
                    case 3:
                        return MovieFragment.newInstance("top_rated");
                }
            } else {
                switch (position) {
                    case 0:
                        return TvShowFragment.newInstance("on_the_air");
                    case 1:
                        return TvShowFragment.newInstance("airing_today");
                    case 2:
                        return TvShowFragment.newInstance("popular");
                    case 3:
                        return TvShowFragment.newInstance("top_rated");
                }
            }
            // Reached only for positions outside 0 to 3, which getCount never produces.
            return null;
        }

        @Override
        public int getCount() {
            return 4;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The search screen receives this screen's movie-or-TV flag under the same "isMovie"
            // key.
            case R.id.search:
                Intent i = new Intent(this, SearchableActivity.class);
                i.putExtra("isMovie", isMovie);
                startActivity(i);
                break;
            case R.id.share:

                final String appPackageName = getPackageName();

                try {
                    Intent share = new Intent(android.content.Intent.ACTION_SEND);

                    share.setType("text/plain");

                    share.putExtra(Intent.EXTRA_SUBJECT, "My application name");

                    // The shared text ends with a store page link built from this app's package
                    // name.
                    share.putExtra(Intent.EXTRA_TEXT, "\n Here! I found best Movie Downloader Torrent you can download this application:- \n\n" + "https://play.google.com/store/apps/details?id="+appPackageName);

                    startActivity(Intent.createChooser(share, "choose one"));

                } catch (Exception e) {

                }
                break;

            case R.id.Rate:
                // Tries the market: scheme first. If no app handles it, startActivity throws
                // ActivityNotFoundException and the same page opens as an https link instead.
                try {
                	Uri uri = Uri.parse("market://details?id=" + getPackageName());
                	Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                	startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                	Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                	Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                	startActivity(myAppLinkToMarket);
                }
                break;

            case R.id.settings_menu:
                startActivity(new Intent(this, SettingsActivity.class));
                break;

            default:
        }
        // Returns true for every item, including unknown ids, so no item reaches the superclass
        // handler.
        return true;
    }

    /**
     * Uses the platform fragment manager, not the support one the pager uses. If a back-stack
     * entry named after the fragment's class exists, popping to it with flag 0 keeps that entry on
     * top. Otherwise the fragment is added over the content root and recorded under that name.
     */
    private void replaceFragment(Fragment fragment) {
        String backStateName = fragment.getClass().getName();

        FragmentManager fragmentManager = getFragmentManager();
        boolean fragmentPopped = fragmentManager.popBackStackImmediate(backStateName, 0);

        if (!fragmentPopped){ //fragment not in back stack, create it.
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(android.R.id.content,fragment);
            ft.addToBackStack(backStateName);
            ft.commit();
        }
    }

}
