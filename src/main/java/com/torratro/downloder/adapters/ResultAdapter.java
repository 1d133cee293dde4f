/*
 * Shows torrent rows from the shared static modelArrayList and, on a tap, loads that row's page on
 * a background thread to pull out a magnet link. onCreateViewHolder inflates a row and stores its
 * four text views in the holder, and onBindViewHolder fills them from the entry at that position
 * and attaches the tap handler. The handler builds the page address from Constants.Url2, a slash
 * and the entry's Magnet value, then parses the page with Jsoup. Back on the UI thread, the first
 * ".download a" link is copied to the clipboard and passed to MainActivity. modelArrayList must be
 * assigned before the list is shown, because getItemCount calls size() on it.
 */
package com.torratro.downloder.adapters;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.torratro.downloder.MainActivity;
import com.torratro.downloder.R;
import com.torratro.downloder.jpa.Constants;
import com.torratro.downloder.jpa.Torrent;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ViewHolder> {
    Activity activity;
    LayoutInflater inflater;
    /**
     * Static, so every adapter instance and any outside code share this one list; row index i
     * shows entry i.
     */
    public static ArrayList<Torrent> modelArrayList;
    /**
     * Each onCreateViewHolder call overwrites this, so it refers to the last row inflated.
     */
    View rootView;

    public ResultAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params resolve.
        rootView = inflater.inflate(R.layout.result_item, viewGroup, false);
        ViewHolder holder = new ViewHolder(rootView);
        holder.tvLeeches = rootView.findViewById(R.id.tvLeeches);
        holder.tvName = rootView.findViewById(R.id.tvName);
        holder.tvSeeds = rootView.findViewById(R.id.tvSeeds);
        holder.tvSize = rootView.findViewById(R.id.tvSize);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // Concatenating with "" turns Leechers and Seeds into text, so setText shows them as
        // characters.
        viewHolder.tvLeeches.setText(modelArrayList.get(position).Leechers + "");
        viewHolder.tvName.setText(modelArrayList.get(position).Name);
        viewHolder.tvSeeds.setText(modelArrayList.get(position).Seeds + "");
        viewHolder.tvSize.setText(modelArrayList.get(position).Size);

        // A new listener is set on every bind, so a recycled row drops the handler from its
        // previous position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Disabling the row keeps further taps from starting another fetch for it until
                // this one ends.
                v.setEnabled(false);
                // Network access may not run on the main thread, so each tap fetches on a new
                // thread and posts only the UI work back through runOnUiThread.
                final Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Example: for an entry whose Magnet is "abc", the request goes to
                            // Constants.Url2 + "/abc"; get() blocks this thread until the page is
                            // downloaded and parsed.
                            Document doc = Jsoup.connect(Constants.Url2 + "/" + modelArrayList.get(position).Magnet).get();
                            // Anchors inside elements with class download; only the first match is
                            // used.
                            final Elements magnet = doc.select(".download a");
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    v.setEnabled(true);
                                    if (magnet.isEmpty()) {
                                        Toast.makeText(activity, "No magnet link found on this torrent's page", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                    // The clip has no label, and its text is the first link's href
                                    // exactly as it appears in the page.
                                    ClipData clip = ClipData.newPlainText(null, magnet.get(0).attr("href"));
                                    clipboard.setPrimaryClip(clip);
                                    // The same href reaches MainActivity under the "result" key,
                                    // so the link is both on the clipboard and in the next screen.
                                    Intent intent = new Intent(activity, MainActivity.class);
                                    intent.putExtra("result", magnet.get(0).attr("href"));
                                    activity.startActivity(intent);
                                }
                            });
                        } catch (IOException e) {
                            // A failed fetch copies nothing and opens no screen. The row takes
                            // taps again.
                            e.printStackTrace();
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    v.setEnabled(true);
                                    Toast.makeText(activity, "Could not load this torrent's page, try again", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                });
                thread.start();
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelArrayList.size();
    }

    /**
     * The constructor only keeps the row view; onCreateViewHolder sets the four fields right after
     * creating the holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvLeeches;
        TextView tvName;
        TextView tvSeeds;
        TextView tvSize;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
