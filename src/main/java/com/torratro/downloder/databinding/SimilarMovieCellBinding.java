/*
 * Declares the card, image, date and title views of the similar_movie_cell layout, plus the Movie
 * variable they show. The inflate overloads create a new view tree from that layout. The bind
 * overloads attach to an existing one. Overloads without a component fall back to
 * DataBindingUtil's default component. A subclass supplies setMovie and the code that moves the
 * movie's values into these views.
 */
package com.torratro.downloder.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torratro.downloder.model.Movie;

public abstract class SimilarMovieCellBinding extends ViewDataBinding {
    /**
     * The card is the root of this layout.
     */
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final TextView similarDate;

    @NonNull
    public final TextView similarT;

    /**
     * Returned by getMovie. It is set only through the subclass's setMovie, which also schedules a
     * refresh.
     */
    @Bindable
    protected Movie mMovie;

    /**
     * The views arrive already found. localFieldCount tells the base class how many observed
     * fields the subclass tracks.
     */
    protected SimilarMovieCellBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , MaterialCardView card
        , ImageView ivVideo
        , TextView similarDate
        , TextView similarT
        ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.ivVideo = ivVideo;
        this.similarDate = similarDate;
        this.similarT = similarT;
    }
    public abstract void setMovie(@Nullable Movie Movie);

    @Nullable
    public Movie getMovie() {
        return mMovie;
    }

    @NonNull
    public static SimilarMovieCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SimilarMovieCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the new view is added to root. With false, root only supplies
        // layout parameters.
        return android.databinding.DataBindingUtil.<SimilarMovieCellBinding>inflate(inflater, com.torratro.downloder.R.layout.similar_movie_cell, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SimilarMovieCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SimilarMovieCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the view to a
        // container.
        return android.databinding.DataBindingUtil.<SimilarMovieCellBinding>inflate(inflater, com.torratro.downloder.R.layout.similar_movie_cell, null, false, bindingComponent);
    }
    public static SimilarMovieCellBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SimilarMovieCellBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Gets the binding of an existing view tree built from this layout and casts it to this
        // type.
        return (SimilarMovieCellBinding)bind(bindingComponent, view, com.torratro.downloder.R.layout.similar_movie_cell);
    }
}
