/*
 * Checks the app's small helpers directly, giving each one literal inputs and comparing the
 * strings or numbers it returns. Robolectric is used only where an Android view or activity is
 * needed. The image test gives one view a size but not the other, so only one load runs. The
 * fragment test attaches MovieInfoFragment to a bare activity and reads its first child view. No
 * test shares state with another.
 */
package com.torratro.downloder;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torratro.downloder.fragments.MovieInfoFragment;
import com.torratro.downloder.model.MovieDetail;
import com.torratro.downloder.model.TvShowDetail;
import com.wang.avi.AVLoadingIndicatorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 12, the smaller public pieces: BindingAdapterUtil's formatters, which the detail screens
 * show, SinTypeEvaluator and MovieInfoFragment.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicPiecesTest {

    @Test
    public void runTimeIsInHoursAndMinutes() {
        // 135 minutes splits into 135 / 60 = 2 hours and 135 % 60 = 15 minutes.
        assertEquals("2 hr 15 mins", BindingAdapterUtil.getRunTime(135));
        // A whole hour keeps the space after "hr" and has no minutes part, and zero minutes gives
        // an empty string rather than "0 mins".
        assertEquals("1 hr ", BindingAdapterUtil.getRunTime(60));
        assertEquals("45 mins", BindingAdapterUtil.getRunTime(45));
        assertEquals("", BindingAdapterUtil.getRunTime(0));
    }

    @Test
    public void datesReadAsMonthDayYear() {
        assertEquals("Mar 07,2019", BindingAdapterUtil.getTimeInFormat1("2019-03-07"));
        // A string that is not in year-month-day form yields an empty string instead of throwing,
        // and so does an empty input.
        assertEquals("", BindingAdapterUtil.getTimeInFormat1("07/03/2019"));
        assertEquals("", BindingAdapterUtil.getTimeInFormat1(""));
    }

    @Test
    public void genresAreListedEachFollowedByAComma() {
        Gson gson = new Gson();
        MovieDetail movie = gson.fromJson("{\"genres\":[{\"name\":\"Drama\"},{\"name\":\"Crime\"}]}", MovieDetail.class);
        // Each genre name is followed by ", ", the last one included, while a detail with no
        // genres, an argument of another type and null all give an empty string.
        assertEquals("Drama, Crime, ", BindingAdapterUtil.getGenere(movie));
        TvShowDetail show = gson.fromJson("{\"genres\":[{\"name\":\"Family\"}]}", TvShowDetail.class);
        assertEquals("Family, ", BindingAdapterUtil.getGenere(show));
        assertEquals("", BindingAdapterUtil.getGenere(new MovieDetail()));
        assertEquals("", BindingAdapterUtil.getGenere("Drama"));
        assertEquals("", BindingAdapterUtil.getGenere(null));
    }

    @Test
    public void anImageLoadHidesOnlyItsOwnIndicator() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A view that is not laid out waits for its size, so this poster's load does not start.
        AVLoadingIndicatorView pbPoster = new AVLoadingIndicatorView(activity, null);
        BindingAdapterUtil.loadPosterImage(new ImageView(activity), "/poster.jpg", pbPoster);
        ImageView backdrop = new ImageView(activity);
        // Giving the backdrop a 100 by 100 size lets its load begin, while the poster's load does
        // not.
        backdrop.layout(0, 0, 100, 100);
        AVLoadingIndicatorView pbBackdrop = new AVLoadingIndicatorView(activity, null);
        BindingAdapterUtil.loadLargeImage(backdrop, "/backdrop.jpg", pbBackdrop);
        Wait.until("the backdrop's load ends", () -> pbBackdrop.getVisibility() == View.GONE);
        // The poster's indicator stays visible after the backdrop's one is hidden, so a finished
        // load hides only the indicator passed with it.
        assertEquals(View.VISIBLE, pbPoster.getVisibility());
    }

    @Test
    public void sinTypeEvaluatorRisesAndFallsOverTheFirstHalf() {
        SinTypeEvaluator evaluator = new SinTypeEvaluator();
        // The evaluator is pinned at two fractions between start value 10 and end value 30: a
        // quarter gives 20 and three quarters gives 0.
        assertEquals(20.0, evaluator.evaluate(0.25f, 10, 30).doubleValue(), 1e-6);
        assertEquals(0.0, evaluator.evaluate(0.75f, 10, 30).doubleValue(), 1e-6);
    }

    @Test
    public void movieInfoFragmentShowsItsLayout() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MovieInfoFragment fragment = MovieInfoFragment.newInstance("101");
        // commitNow attaches the fragment synchronously, so getView is not null on the next line.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        View view = fragment.getView();
        TextView text = (TextView) ((android.view.ViewGroup) view).getChildAt(0);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals("Movie info", text.getText().toString());
    }
}
