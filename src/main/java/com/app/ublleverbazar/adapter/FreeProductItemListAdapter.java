/*
 * Supplies rows for a list-style BaseAdapter from a list of Memo items, showing each item's SKU
 * name and ordered quantity. A row layout is inflated only when no recycled view is passed in. The
 * two looked-up TextViews are cached in a ViewHolder kept as the view's tag, so later binds skip
 * findViewById. The item list is kept by reference rather than copied.
 */
package com.app.ublleverbazar.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.Memo;

import java.text.NumberFormat;
import java.util.ArrayList;

public class FreeProductItemListAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<Memo> itemList;

    public FreeProductItemListAdapter(final Context context, final ArrayList<Memo> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Memo getItem(int i) {
        return itemList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply the position, so an id follows the slot, not the Memo in it.
        return i;
    }

    public static class ViewHolder {
        public TextView skuName;
        public TextView pcs;
        public TextView value;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        if (view == null) {
            // Inflating with a null parent means the layout root's own layout params are not
            // resolved against the list, which is why the lint warning is suppressed.
            view = LayoutInflater.from(context).inflate(R.layout.free_item, null);
            final ViewHolder holder = new ViewHolder();
            holder.skuName = view.findViewById(R.id.sku_name);
            holder.pcs = view.findViewById(R.id.qty_value);
            // A TextView must be selected to run a marquee, so this lets a long SKU name scroll if
            // the layout enables marquee ellipsizing.
            holder.skuName.setSelected(true);
            view.setTag(holder);

        }
        // Read back from the tag on every call, so freshly inflated and recycled views take the
        // same binding path.
        final ViewHolder holder = (ViewHolder) view.getTag();
        final Memo item = itemList.get(position);
        holder.skuName.setText(item.getSKUName());
        // The quantity is converted to text first, since passing an int to setText would be
        // treated as a string resource id.
        holder.pcs.setText(String.valueOf(item.getOrderedQty()));
        NumberFormat formatter = NumberFormat.getNumberInstance();
        formatter.setMinimumFractionDigits(2);
        formatter.setMaximumFractionDigits(2);


        return view;

    }



}
