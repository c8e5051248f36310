/*
 * Fills a list view with quote rows, showing each quote's text with its HTML markup turned into
 * plain text. getView inflates a row or reuses a recycled one, tags it with a ViewHolder and binds
 * the quote at the given position into the text_dis view.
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
import com.example.item.ItemQuotes;
import com.phenixappsms.goodmorningafternoonnight.R;

import java.util.ArrayList;

public class AuthorQuoteList_Adapter extends ArrayAdapter<ItemQuotes> {

    public ImageLoader imageLoader;
    private Activity activity;
    private int row;
    private ArrayList<ItemQuotes> itemsauthorlistquote;
    private ItemQuotes objauthorlistquoteBean;

    public AuthorQuoteList_Adapter(Activity act, int resource, ArrayList<ItemQuotes> arrayList) {
        super(act, resource, arrayList);
        activity = act;
        row = resource;
        itemsauthorlistquote = arrayList;
        imageLoader = new ImageLoader(activity);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(row, null);
            holder = new ViewHolder();


            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }


        // A null list or a position at or past the size returns the row unbound; with two quotes,
        // position 2 gives 3 > 2.
        if (itemsauthorlistquote == null || (position + 1) > itemsauthorlistquote.size()) {
            return view;
        }

        objauthorlistquoteBean = itemsauthorlistquote.get(position);

        // Looked up on each bind, so the holder field is set even for a recycled row.
        holder.txt_authorlistquote = view.findViewById(R.id.text_dis);

        String source = objauthorlistquoteBean.getQuotes();

        // Html.fromHtml parses tags and entities, and toString drops the styling, so "<b>Hi</b>
        // &amp; bye" shows as "Hi & bye".
        String formattedString = Html.fromHtml(source).toString();

        holder.txt_authorlistquote.setText(formattedString);

        return view;
    }

    public class ViewHolder {

        public TextView txt_title;
        public TextView txt_authorlistquote;
    }
}
