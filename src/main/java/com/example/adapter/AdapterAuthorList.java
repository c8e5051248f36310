/*
 * Feeds a RecyclerView with author rows, showing each author's name in the author_item layout, and
 * narrows the shown rows by a case-insensitive name search. The constructor stores one list under
 * two fields: itemsauthor is what binding and counting read, and filteredArrayList keeps the full
 * list. The filter's publishResults replaces itemsauthor with the matched subset and calls
 * notifyDataSetChanged. Searching always scans filteredArrayList, so each new query starts from
 * every author rather than from the previous result.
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

import com.example.item.Item_AuthorList_Activity;
import com.phenixappsms.goodmorningafternoonnight.R;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public class AdapterAuthorList extends RecyclerView.Adapter {
    public Context context;
    /**
     * Rows currently shown; each published filter result replaces it, so getItemCount and
     * onBindViewHolder follow the latest search.
     */
    private ArrayList<Item_AuthorList_Activity> itemsauthor;
    private Item_AuthorList_Activity objauthorBean;
    private NameFilter filter;
    /**
     * Full list that the search scans and that an empty query restores; publishResults never
     * reassigns it.
     */
    ArrayList<Item_AuthorList_Activity> filteredArrayList;

    public AdapterAuthorList(Context context, ArrayList<Item_AuthorList_Activity> itemsauthor) {
        super();
        this.itemsauthor = itemsauthor;
        this.context = context;
        // Both fields point at the same list object until the first filter result is published.
        this.filteredArrayList = itemsauthor;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View mView = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.author_item, viewGroup, false);
        return new MyViewHolder(mView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView imgv_authorimage;
        public TextView txt_authorname;

        public MyViewHolder(View view) {
            super(view);

            imgv_authorimage = view.findViewById(R.id.img_special_item);
            txt_authorname = view.findViewById(R.id.text_special_item);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vHolder, int position) {
        // The position indexes the currently filtered list, which is the one whose size
        // getItemCount reports.
        objauthorBean = itemsauthor.get(position);

        ((MyViewHolder) vHolder).txt_authorname
                .setText(objauthorBean.getAuthorName().toString());
    }

    @Override
    public int getItemCount() {
        return itemsauthor.size();
    }

    /**
     * Creates the filter on first use and hands back the same instance on later calls.
     */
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
            if (constraint != null
                    && constraint.toString().length() > 0) {
                @SuppressWarnings("rawtypes")
                ArrayList filterItems = new ArrayList();
                // Scans the full list: with authors "Ann", "Bob" and "Joann" and the query "ANN",
                // lower-casing gives "ann", so "Ann" and "Joann" match.
                int l = filteredArrayList.size();
                for (int i = 0; i < l; i++) {
                    String authorName = filteredArrayList.get(i)
                            .getAuthorName();
                    if (authorName.toLowerCase().contains(constraint))
                        filterItems.add(filteredArrayList.get(i));
                }
                result.count = filterItems.size();
                result.values = filterItems;
            } else {
                // A null or empty query yields the full list object itself as the result, not a
                // copy.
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
            // Runs on the UI thread after performFiltering; the list must be replaced before
            // notifying, so the RecyclerView reads the new size and rows.
            itemsauthor = (ArrayList<Item_AuthorList_Activity>) results.values;
            notifyDataSetChanged();
        }
    }

}
