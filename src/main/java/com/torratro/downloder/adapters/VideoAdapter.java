/*
 * Video rows for a detail screen, each bound into a video_cell layout by its key. The screen
 * passes the fetched list to updateItems, where DiffUtil compares it with the previous contents
 * and dispatches row updates. VideoHolder gives the cell only the video's key. The same key goes
 * to OnVideoClickListener when either the row or its play button is tapped.
 */
package com.torratro.downloder.adapters;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torratro.downloder.R;
import com.torratro.downloder.databinding.VideoCellBinding;
import com.torratro.downloder.model.VideoModel;

import java.util.ArrayList;

/**
 * Video thumbnails bound to the video key and filled only through updateItems. A tap on the row or
 * on its play button hands the key to OnVideoClickListener.
 */
public class VideoAdapter extends RecyclerView.Adapter {

    /**
     * Only cleared and refilled, never reassigned; getItemCount and onBindViewHolder read it
     * directly.
     */
    ArrayList<VideoModel> videoList = new ArrayList<>();
    /**
     * Set once in the constructor; every holder's click handler calls it.
     */
    OnVideoClickListener listener;

    public VideoAdapter(OnVideoClickListener listener) {
        this.listener = listener;
    }

    /**
     * The old list is copied before videoList is cleared, so DiffUtil compares the two versions.
     */
    public void updateItems(final ArrayList<VideoModel> newList) {
        final ArrayList<VideoModel> oldList = new ArrayList<>(this.videoList);
        this.videoList.clear();
        // The callback below sizes the new side from newList, which matches videoList at this
        // point since both hold the same items.
        this.videoList.addAll(newList);

        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Both checks use VideoModel.equals. Example: old [V1, V2] and new [V1, V2, V3]
                // pair the first two and dispatch one insertion at position 2.
                return newList.get(newItemPosition).equals(oldList.get(oldItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return newList.get(newItemPosition).equals(oldList.get(oldItemPosition));
            }
        }).dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        VideoCellBinding videoCellBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.video_cell, parent, false);
        return new VideoHolder(videoCellBinding);
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates VideoHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((VideoHolder) holder).bind(videoList.get(position));
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    /**
     * TVShowDetailActivity implements this and passes the key on to
     * MovieDetailActivity.watchYoutubeVideo. Listeners receive only the key, never the VideoModel.
     */
    public interface OnVideoClickListener {
        void onVideoClick(String videoKey);
    }

    class VideoHolder extends RecyclerView.ViewHolder {
        VideoCellBinding binding;

        public VideoHolder(VideoCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The same listener serves the row and its play button, which would otherwise take the
         * tap for itself.
         */
        public void bind(final VideoModel video) {
            // The cell receives only the key string, not the whole VideoModel.
            binding.setVideourl(video.getKey());
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The key is read from the captured video at tap time, so it always matches
                    // the item this row was last bound to.
                    listener.onVideoClick(video.getKey());
                }
            };
            this.itemView.setOnClickListener(onClickListener);
            binding.btnPlay.setOnClickListener(onClickListener);
            // Called after both listeners are set, so the row is fully prepared before it is
            // drawn.
            binding.executePendingBindings();
        }
    }
}
