/*
 * Fills a list view with category rows, each showing a name and an image that Picasso loads from
 * the server path constant plus the item's image path. getView inflates or reuses a row, keeps a
 * ViewHolder in its tag and binds the item at the position. getCount and getItemId read the list
 * passed to the constructor, and the position doubles as the item id.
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
import com.example.item.Item_CategoryList_Activity;
import com.example.util.Constant;
import com.phenixappsms.goodmorningafternoonnight.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CategoryList_Activity_Adapter extends ArrayAdapter<Item_CategoryList_Activity> {

    public ImageLoader imageLoader;
    private Activity activity;
    private int row;
    private List<Item_CategoryList_Activity> itemscategorylist;
    private Item_CategoryList_Activity objcategorylistBean;

    public CategoryList_Activity_Adapter(Activity act, int resource, List<Item_CategoryList_Activity> arrayOfcategorylist) {
        super(act, resource, arrayOfcategorylist);
        activity = act;
        row = resource;
        itemscategorylist = arrayOfcategorylist;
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


        // A null list or a position at or past the size returns the row unbound; for example,
        // position 5 with five items gives 6 > 5.
        if (itemscategorylist == null || (position + 1) > itemscategorylist.size()) {
            return view;
        }

        objcategorylistBean = itemscategorylist.get(position);

        // The image comes from img_special_item2, and both views are looked up on every bind,
        // whether the row is new or recycled.
        holder.imgv_categoryrimage = view.findViewById(R.id.img_special_item2);
        holder.txt_categoryname = view.findViewById(R.id.text_special_item);

        // Makes the image visible before loading; Picasso shows the launcher icon until the
        // download finishes.
        holder.imgv_categoryrimage.setVisibility(View.VISIBLE);

        // load the category image from the server
        Picasso.with(getContext()).load(Constant.SERVER_IMAGE_UPFOLDER + objcategorylistBean.getCategoryImageUrl().toString())
                .placeholder(R.drawable.ic_launcher)
                .into(holder.imgv_categoryrimage);

        holder.txt_categoryname.setText(objcategorylistBean.getCategoryName().toString());

        return view;
    }


    @Override
    public int getCount() {
        // Reads the size of the stored list object directly, so items added to that same list
        // count here.
        return itemscategorylist.size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id changes when rows before it are inserted
        // or removed.
        return position;
    }

    public class ViewHolder {

        public ImageView imgv_categoryrimage;
        public TextView txt_categoryname;

    }

}
