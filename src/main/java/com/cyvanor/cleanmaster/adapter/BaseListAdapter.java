/*
 * Generic RecyclerView adapter base that keeps rows in an ArrayList and offers add, remove and
 * clear on it. None of these notify the RecyclerView, so callers must call a notify method
 * themselves. It is also a do-nothing click listener that subclasses override.
 */
package com.cyvanor.cleanmaster.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements View.OnClickListener {

    protected List<T> items;

    protected Context context;

    protected LayoutInflater inflater;

    public BaseListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();

        context.getResources().getDisplayMetrics();
    }

    @Override
    public long getItemId(int position) {
        // Stable ids are switched on here, on the first id request. The id is the item's hashCode,
        // so equal items share an id.
        setHasStableIds(true);
        T item = getItem(position);
        return item.hashCode();
    }

    public boolean addItem(T item) {
        return items.add(item);
    }

    @Override
    public void onClick(View v) {

    }

    public boolean addItems(Collection<T> items) {
        // A null collection is ignored and reports false.
        if (items == null) return false;
        return this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public boolean removeItem(T item) {
        return items.remove(item);
    }

    public T getItem(int position) {
        // A position at or past the size yields null instead of throwing; a negative position
        // still reaches List.get and throws.
        if (position < getItemCount())
            return items.get(position);
        return null;
    }

    public void clear() {
        items.clear();
    }

}
