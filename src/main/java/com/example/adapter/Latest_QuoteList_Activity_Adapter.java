/*
 * Fills a list view with the latest quotes, one per row, displaying each quote's HTML as plain
 * text in the text_dis view. getView reuses a recycled row when given one, keeps a ViewHolder in
 * the row's tag and binds the item at the requested position.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.imageloader.ImageLoader;
import com.example.item.Item_Latest_QuoteList_Activity;
import com.phenixappsms.goodmorningafternoonnight.R;

import java.util.List;

public class Latest_QuoteList_Activity_Adapter extends ArrayAdapter<Item_Latest_QuoteList_Activity> {

    public ImageLoader imageLoader;
    private Activity activity;
    private int row;
    private List<Item_Latest_QuoteList_Activity> itemsalllistquote;
    private Item_Latest_QuoteList_Activity objalllistquoteBean;

    public Latest_QuoteList_Activity_Adapter(Activity act, int resource, List<Item_Latest_QuoteList_Activity> arrayList) {
        super(act, resource, arrayList);
        activity = act;
        row = resource;
        itemsalllistquote = arrayList;
        imageLoader = new ImageLoader(activity);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        // A new row is inflated without a parent and gets an empty holder, whose text field is
        // filled during binding.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(row, null);
            holder = new ViewHolder();


            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }


        // A null list or a position at or past the size returns the row unbound; with four quotes,
        // position 4 gives 5 > 4.
        if (itemsalllistquote == null || (position + 1) > itemsalllistquote.size()) {
            return view;
        }

        objalllistquoteBean = itemsalllistquote.get(position);

        // Looked up on each bind, so the holder field is set even for a recycled row.
        holder.txt_latestlistquote = view.findViewById(R.id.text_dis);

        String source = objalllistquoteBean.getAllListQuotes().toString();

        // Html.fromHtml parses tags and entities, and toString drops the styling, so "<i>Good</i>
        // night" shows as "Good night".
        String formattedString = Html.fromHtml(source).toString();

        holder.txt_latestlistquote.setText(formattedString);

        return view;
    }

    public class ViewHolder {

        public TextView txt_title;
        public TextView txt_latestlistquote;
    }
}
