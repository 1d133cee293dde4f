/*
 * A RecyclerView adapter for SearchResultModel rows, where each row shows requests as leeches, the
 * name, the seeds and the size in GB. Tapping a row turns its info hash into a magnet link and
 * copies it to the clipboard. It then opens MainActivity with the link in the "url" extra and
 * closes both the result screen and the search screen.
 */
package com.torratro.downloder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class SecondApiAdapter extends RecyclerView.Adapter<SecondApiAdapter.ViewHolder> {
    SecondApiActivity c;
    ArrayList<SearchResultModel> modelArrayList;
    LayoutInflater inflater;
    MainActivity cc;


    /**
     * This holds only the most recently inflated row view.
     */
    View v;

    public SecondApiAdapter(SecondApiActivity c, ArrayList<SearchResultModel> modelArrayList) {
        this.c = c;
        this.modelArrayList = modelArrayList;
        inflater=LayoutInflater.from(c);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The four text views are looked up once per holder here, so binding only has to set their
        // text.
        v = inflater.inflate(R.layout.result_item, viewGroup, false);
        ViewHolder holder = new ViewHolder(v);
        holder.tvLeeches = v.findViewById(R.id.tvLeeches);
        holder.tvName = v.findViewById(R.id.tvName);
        holder.tvSeeds = v.findViewById(R.id.tvSeeds);
        holder.tvSize = v.findViewById(R.id.tvSize);


        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // Appending "" turns the numbers into text, and turns a null name into "null".
        viewHolder.tvLeeches.setText(modelArrayList.get(position).getRequests() + "");
        viewHolder.tvName.setText(modelArrayList.get(position).getName() + "");
        viewHolder.tvSeeds.setText(modelArrayList.get(position).getSeeds() + "");

        // Converts bytes to GB by dividing by 2^30. For example, 734003200 gives 0.68359375, which
        // is formatted to "0.68" and shown as "0.68 GB". 2147483648 gives "2.0 GB", because a
        // Double prints at least one decimal.
        float value=modelArrayList.get(position).getLength()/1073741824f;
        // US symbols keep the decimal separator a '.', which Double.valueOf needs in order to
        // parse the formatted text back.
        DecimalFormat precision = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        Double size=Double.valueOf(precision.format(value));

        viewHolder.tvSize.setText(size+" GB");

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Uses the position captured at bind time and builds the standard BitTorrent
                // magnet link from the row's info hash.
                String magnet = "magnet:?xt=urn:btih:" + modelArrayList.get(position).getInfo_hash();
                Log.e("Origin", "" + magnet);
                ClipboardManager clipboard = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, magnet);
                clipboard.setPrimaryClip(clip);
                Intent ii = new Intent(c, MainActivity.class);
                ii.putExtra("url", magnet);
                c.startActivity(ii);
                c.finish();
                // Also closes the search screen, so Back from MainActivity doesn't land on it.
                // This requires secondMain to be set.
                SearchActivity.secondMain.finish();

            }
        });

    }

    @Override
    public int getItemCount() {
        return modelArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLeeches,tvName,tvSeeds,tvSize;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
