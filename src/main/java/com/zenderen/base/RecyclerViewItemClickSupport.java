/*
 * Attaches one helper per RecyclerView, kept in a view tag so that addTo returns the existing one,
 * and sets its click handler on each child as the child attaches. A tap becomes the holder's
 * binding adapter position, which goes to the listener set last.
 */
package com.zenderen.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item clicks on a RecyclerView: every row that gets attached passes its clicks on with its
 * adapter position.
 */
public class RecyclerViewItemClickSupport {

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    private final RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    private RecyclerViewItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setTag(R.id.recyclerview_item_click_support, this);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                if (onItemClickListener != null) {
                    // Only children attached after a listener is set get the handler, and it
                    // replaces any click listener the row had set on itself.
                    view.setOnClickListener(RecyclerViewItemClickSupport.this::onClick);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    private void onClick(View v) {
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
        int position = holder.getBindingAdapterPosition();
        // A row that is being removed or is not yet laid out has NO_POSITION and is ignored, as is
        // a tap after the listener is set to null.
        if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
            onItemClickListener.onItemClicked(recyclerView, position, v);
        }
    }

    public static RecyclerViewItemClickSupport addTo(RecyclerView view) {
        RecyclerViewItemClickSupport support = (RecyclerViewItemClickSupport) view.getTag(R.id.recyclerview_item_click_support);
        return support != null ? support : new RecyclerViewItemClickSupport(view);
    }

    public RecyclerViewItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }
}
