/*
 * Adds item clicks to a RecyclerView without changing its adapter by putting one shared click
 * listener on each child. Children already present get it when setOnItemClickListener runs, and
 * later children get it when they attach. The instance is stored as a tag on the RecyclerView, so
 * repeated addTo calls return the same one. Clicks report the holder's adapter position.
 */
package com.dradetia.commom.adapter;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item clicks for a RecyclerView: every child attached to the list gets a click listener that
 * reports the child's adapter position.
 */
public class ItemClickSupport {
    private final RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
                // A child whose holder has no adapter position, such as a row being removed, is
                // skipped rather than reported as NO_POSITION.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClicked(recyclerView, position, v);
                }
            }
        }
    };

    private final RecyclerView.OnChildAttachStateChangeListener attachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    // Children that attach before any listener is set get none here;
                    // setOnItemClickListener covers them by walking the current children.
                    if (onItemClickListener != null) {
                        view.setOnClickListener(onClickListener);
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                }
            };

    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The tag key is the view's id, or Integer.MIN_VALUE for a view without one; addTo reads
        // the tag under the same key.
        recyclerView.setTag(recyclerView.getId() == View.NO_ID ? Integer.MIN_VALUE : recyclerView.getId(), this);
        recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }

    public static ItemClickSupport addTo(RecyclerView view) {
        Object support = view.getTag(view.getId() == View.NO_ID ? Integer.MIN_VALUE : view.getId());
        if (support instanceof ItemClickSupport) {
            return (ItemClickSupport) support;
        }
        return new ItemClickSupport(view);
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            recyclerView.getChildAt(i).setOnClickListener(onClickListener);
        }
        return this;
    }

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }
}
