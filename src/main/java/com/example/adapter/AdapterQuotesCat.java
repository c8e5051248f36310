/*
 * Feeds a RecyclerView with category rows that show a name and an image Picasso fetches from a
 * server path, with a case-insensitive search by category name and a lookup of a row by category
 * id. The constructor stores one list under two fields: itemscategorylist drives binding and
 * counting and is replaced by each filter result, while filteredArrayList keeps the full list that
 * searching and getPos read. getPos therefore returns positions in the full list, which equal the
 * displayed positions only while no search has narrowed the rows.
 */
package com.example.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.item.Item_CategoryList_Activity;
import com.example.util.Constant;
import com.phenixappsms.goodmorningafternoonnight.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public class AdapterQuotesCat extends RecyclerView.Adapter {
    public Context context;
    /**
     * Rows currently shown; each published filter result replaces it.
     */
    private ArrayList<Item_CategoryList_Activity> itemscategorylist;
    private Item_CategoryList_Activity objcategorylistBean;
    private NameFilter filter;
    /**
     * Full list used for searching, for restoring on an empty query and for id lookup; it is not
     * reassigned after construction.
     */
    ArrayList<Item_CategoryList_Activity> filteredArrayList;

    public AdapterQuotesCat(Context context,
                            ArrayList<Item_CategoryList_Activity> itemscategorylist) {
        super();
        this.itemscategorylist = itemscategorylist;
        this.context = context;
        this.filteredArrayList = itemscategorylist;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates the author_item layout, whose img_special_item and text_special_item views the
        // holder picks up.
        View mView = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.author_item, viewGroup, false);
        return new MyViewHolder(mView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView imgv_categoryrimage;
        public TextView txt_categoryname;

        public MyViewHolder(View view) {
            super(view);
            imgv_categoryrimage = view.findViewById(R.id.img_special_item);
            txt_categoryname = view.findViewById(R.id.text_special_item);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vHolder, int position) {

        objcategorylistBean = itemscategorylist.get(position);

        ((MyViewHolder) vHolder).txt_categoryname
                .setText(objcategorylistBean.getCategoryName().toString());

        // The image URL is the server folder constant followed by the row's image path; Picasso
        // loads it asynchronously into this holder's ImageView.
        Picasso.with(context)
                .load(Constant.SERVER_IMAGE_UPFOLDER + objcategorylistBean.getCategoryImageUrl().toString())
                .into(((MyViewHolder) vHolder).imgv_categoryrimage);

    }

    /**
     * Maps a category id string to its index in the full list by comparing parsed integers, so
     * "07" matches a row id of "7"; Integer.parseInt throws NumberFormatException if the argument
     * or any row id it reaches is not a number.
     */
    public int getPos(String id) {

        int mainId = Integer.parseInt(id);

        for (int i = 0; i < filteredArrayList.size(); i++) {

            int rowId = Integer.parseInt(filteredArrayList.get(i).getCategoryId());
            if (mainId == rowId) {
                return i;
            }

        }
        // Reached when no row matches; the result is 0, the same value a match in the first row
        // gives.
        return 0;
    }

    @Override
    public int getItemCount() {
        return itemscategorylist.size();
    }

    public Filter getFilter() {
        if (filter == null) {
            filter = new NameFilter();
        }
        return filter;
    }


    @SuppressWarnings("unchecked")
    private class NameFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Lower-cases the query so matching ignores case; a null constraint stays null and
            // restores the whole list below.
            constraint = constraint == null ? null : constraint.toString().toLowerCase();
            FilterResults result = new FilterResults();
            // A non-empty query keeps the rows whose lower-cased name contains it; for example
            // "morn" matches "Good Morning".
            if (constraint != null
                    && constraint.toString().length() > 0) {
                @SuppressWarnings("rawtypes")
                ArrayList filterItems = new ArrayList();
                int l = filteredArrayList.size();
                for (int i = 0; i < l; i++) {
                    String categoryName = filteredArrayList.get(i)
                            .getCategoryName();
                    if (categoryName.toLowerCase().contains(constraint))
                        filterItems.add(filteredArrayList.get(i));
                }
                result.count = filterItems.size();
                result.values = filterItems;
            } else {
                // A null or empty query publishes the whole list, which brings back every
                // category.
                synchronized (this) {
                    result.values = filteredArrayList;
                    result.count = filteredArrayList.size();
                }
            }
            return result;
        }

        /**
         * Notify about filtered list to ui
         *
         * @param constraint text
         * @param results    filtered result
         */
        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // Swaps the displayed list and redraws; filteredArrayList stays as it was, so the next
            // query again searches all categories.
            itemscategorylist = (ArrayList<Item_CategoryList_Activity>) results.values;
            notifyDataSetChanged();
        }
    }

}
