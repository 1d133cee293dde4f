/*
 * Supplies data-binding adapters and text helpers for movie and TV screens. Each image adapter
 * takes a path or id from a layout attribute and builds a full address on a fixed host. It hands
 * that address to Glide, which fetches the image, caches every version on disk and sets it on the
 * ImageView. The two adapters that take a progress indicator show it before the request and hide
 * it from the request listener. The string helpers turn detail-model lists, dates and minute
 * counts into display text, and most return an empty string for null or empty input.
 */
package com.torratro.downloder;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.torratro.downloder.model.Genre;
import com.torratro.downloder.model.MovieDetail;
import com.torratro.downloder.model.Network;
import com.torratro.downloder.model.ProductionCompany;
import com.torratro.downloder.model.ProductionCountry;
import com.torratro.downloder.model.TvShowDetail;
import com.wang.avi.AVLoadingIndicatorView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BindingAdapterUtil {


    /**
     * The value is a video id inserted into a thumbnail address; an empty or null id returns
     * early, so the view keeps whatever image it already shows.
     */
    @BindingAdapter({"app:video"})
    public static void loadVideo(ImageView imageView, String imageUrl) {
        if (TextUtils.isEmpty(imageUrl))
            return;
        String url = "http://img.youtube.com/vi/" + imageUrl + "/0.jpg";
        Glide.with(imageView).load(url).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
    }

    @BindingAdapter({"app:image"})
    public static void loadImage(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url))
            return;

        // thumbnail(0.5f) runs a half-size load of the same image alongside the full one, and
        // dontAnimate turns off the transition when the image is set.
        Glide.with(imageView).load("http://image.tmdb.org/t/p/w185" + url).thumbnail(0.5f)
                .dontAnimate().apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
    }

    /**
     * With two attributes and requireAll left at its default of true, this adapter runs only when
     * both poster and pbPoster are set on the view.
     */
    @BindingAdapter({"poster", "pbPoster"})
    public static void loadPosterImage(ImageView imageView, String url, AVLoadingIndicatorView pbPoster) {
        if (TextUtils.isEmpty(url))
            return;
        // Shown before the request starts and hidden only by the listener callbacks below, so
        // every outcome must call hide or the indicator stays visible.
        pbPoster.show();
        Glide.with(imageView).asDrawable().listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                pbPoster.hide();

                // Returning false leaves the event unconsumed, so Glide goes on with its default
                // handling of the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                pbPoster.hide();

                return false;
            }
        }).load("http://image.tmdb.org/t/p/w185" + url).thumbnail(0.5f)
                .dontAnimate().apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
    }

    /**
     * Same flow as loadPosterImage, but it uses the w780 path, skips the thumbnail request and
     * keeps Glide's default transition.
     */
    @BindingAdapter({"backdropimage", "pbBackdrop"})
    public static void loadLargeImage(ImageView imageView, String url, AVLoadingIndicatorView pbBackdrop) {
        if (TextUtils.isEmpty(url))
            return;
        pbBackdrop.show();
        Glide.with(imageView).asDrawable().listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                pbBackdrop.hide();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                pbBackdrop.hide();
                return false;
            }
        }).load("http://image.tmdb.org/t/p/w780" + url).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
    }

    @BindingAdapter({"app:roundImage"})
    public static void loadRoundImage(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url))
            return;
        // circleCrop crops the image to a circle before it is set, and DiskCacheStrategy.ALL
        // caches that transformed result as well as the source.
        Glide.with(imageView).load("http://image.tmdb.org/t/p/w185" + url)
                .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
    }

    /**
     * Joins the genre names of a MovieDetail or TvShowDetail and keeps a trailing separator, so
     * genres Drama and Crime give "Drama, Crime, ". Any other object type leaves the builder empty
     * and returns "".
     */
    public static String getGenere(Object object) {
        if (object == null) return "";
        StringBuilder sb = new StringBuilder();
        if (object instanceof MovieDetail) {
            MovieDetail detail = (MovieDetail) object;
            if (detail.getGenres().size() == 0)
                return "";
            for (Genre genre : detail.getGenres()) {
                sb.append(genre.getName());
                sb.append(", ");
            }
        } else if (object instanceof TvShowDetail) {
            TvShowDetail detail = (TvShowDetail) object;
            if (detail.getGenres().size() == 0)
                return "";
            for (Genre genre : detail.getGenres()) {
                sb.append(genre.getName());
                sb.append(", ");
            }
        }
        return sb.toString();
    }

    /**
     * Java string concatenation turns a null name into the word null inside quotes rather than
     * failing.
     */
    public static String getQuote(String name) {
         return "\"" + name + "\"";
    }

    public static String getCountry(MovieDetail detail) {
        if (detail == null)
            return "";
        if (detail.getProductionCountries().size() == 0)
            return "";
        StringBuilder sb = new StringBuilder();
        for (ProductionCountry country : detail.getProductionCountries()) {
            sb.append(country.getName());
            sb.append(", ");
        }
        return sb.toString();
    }

    /**
     * Origin countries are already strings, so they are appended as stored, each followed by ", ",
     * including the last one.
     */
    public static String getTVCountry(TvShowDetail detail) {
        if (detail == null)
            return "";
        if (detail.getOriginCountry().size() == 0)
            return "";
        StringBuilder sb = new StringBuilder();
        for (String country : detail.getOriginCountry()) {
            sb.append(country);
            sb.append(", ");
        }
        return sb.toString();
    }

    public static String getProductionCompany(MovieDetail detail) {
        if (detail == null) return "";
        if (detail.getProductionCompanies().size() == 0)
            return "";
        StringBuilder sb = new StringBuilder();
        for (ProductionCompany company : detail.getProductionCompanies()) {
            sb.append(company.getName());
            sb.append(", ");
        }
        return sb.toString();
    }

    public static String getTVNetwork(TvShowDetail detail) {
        if (detail == null) return "";
        if (detail.getNetworks().size() == 0)
            return "";
        StringBuilder sb = new StringBuilder();
        for (Network network : detail.getNetworks()) {
            sb.append(network.getName());
            sb.append(", ");
        }
        return sb.toString();
    }

    public static String getEpisodeRunTime(TvShowDetail detail) {
        if (detail == null)
            return "";
        if (detail.getEpisodeRunTime().size() == 0)
            return "";
        // Only the first run time in the list is formatted; a first entry of 45 gives "45 mins".
        return getRunTime(detail.getEpisodeRunTime().get(0));
    }

    /**
     * Turns yyyy-MM-dd text into the MMM dd,yyyy form, with a three-letter month, a two-digit day
     * and no space after the comma. Text that fails to parse prints its stack trace and yields "".
     */
    public static String getTimeInFormat1(String strDate) {
        if (TextUtils.isEmpty(strDate))
            return "";
        // New formatters are built on each call because SimpleDateFormat holds mutable state and
        // is not thread-safe. Locale.US fixes English month abbreviations. Parsing stays lenient
        // by default, so a month of 13 rolls into January of the next year instead of failing.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd,yyyy", Locale.US);
        Date date = null;
        try {
            date = inputFormat.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return outputFormat.format(date);
    }

    /**
     * Splits a minute count into hours and the remainder. 135 gives "2 hr 15 mins", 120 gives "2
     * hr " with a trailing space, and 0 gives an empty string.
     */
    public static String getRunTime(long runTime) {
        long hr = runTime / 60;
        long min = runTime % 60;
        StringBuilder sb = new StringBuilder();
        if (hr != 0) {
            sb.append(hr);
            sb.append(" hr ");
        }
        if (min != 0) {
            sb.append(min);
            sb.append(" mins");
        }
        return sb.toString();
    }

}
