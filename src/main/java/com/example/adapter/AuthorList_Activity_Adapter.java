/*
 * Fills a list view with author rows built from the layout resource passed in, showing each
 * author's name. getView reuses a recycled row when one is given, keeps a ViewHolder in the row's
 * tag and binds the item at the requested position.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.imageloader.ImageLoader;
import com.example.item.Item_AuthorList_Activity;
import com.phenixappsms.goodmorningafternoonnight.R;

import java.util.List;

public class AuthorList_Activity_Adapter extends ArrayAdapter<Item_AuthorList_Activity> {

    public ImageLoader imageLoader;
    private Activity activity;
    private int row;
    private List<Item_AuthorList_Activity> itemsauthor;
    private Item_AuthorList_Activity objauthorBean;

    public AuthorList_Activity_Adapter(Activity act, int resource, List<Item_AuthorList_Activity> arrayList) {
        super(act, resource, arrayList);
        activity = act;
        row = resource;
        itemsauthor = arrayList;
        imageLoader = new ImageLoader(activity);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        // A new row is inflated without a parent and gets an empty holder; its view fields are
        // filled during binding below.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(row, null);
            holder = new ViewHolder();


            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }


        // A null list or a position past the end returns the row unbound; with three items,
        // position 3 gives 4 > 3.
        if (itemsauthor == null || (position + 1) > itemsauthor.size()) {
            return view;
        }

        objauthorBean = itemsauthor.get(position);

        // The views are looked up on every bind, so the holder is filled whether the row is new or
        // recycled.
        holder.imgv_authorimage = view.findViewById(R.id.img_special_item);
        holder.txt_authorname = view.findViewById(R.id.text_special_item);

        holder.imgv_authorimage.setVisibility(View.VISIBLE);

        holder.txt_authorname.setText(objauthorBean.getAuthorName().toString());

        return view;
    }

    public class ViewHolder {
        public ImageView imgv_authorimage;
        public TextView txt_authorname;

    }

}
