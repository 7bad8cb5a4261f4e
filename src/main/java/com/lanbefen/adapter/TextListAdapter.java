/*
 * Binds each string of rows to the platform's simple_list_item_1 layout, one list row per string,
 * so the item count is the list's size.
 */
package com.lanbefen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows one text row per record of a report.
 */
public class TextListAdapter extends RecyclerView.Adapter<TextListAdapter.RowHolder> {
    /**
     * Held by reference, not copied. The caller's later changes to the list show only after the
     * adapter is notified.
     */
    private final List<String> rows;

    public TextListAdapter(List<String> rows) {
        this.rows = rows;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.text.setText(rows.get(position));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView text;

        RowHolder(View view) {
            super(view);
            // text1 is the TextView inside simple_list_item_1. It is looked up once per holder
            // rather than on every bind.
            text = view.findViewById(android.R.id.text1);
        }
    }
}
