/*
 * RecyclerView adapter in which each registered entry pairs a row layout with a SlimInjector. An
 * item's view type is the index of the first entry whose injector type accepts it. register reads
 * that type from the injector class's generic interface, onCreateViewHolder inflates the entry's
 * layout, and onBindViewHolder hands the item to its injector with the holder's ViewInjector. The
 * data list is filled by updateData or, for MVCHelper, by notifyDataChanged.
 */
package com.dradetia.commom.adapter.slimadapter;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dradetia.commom.extention.GlideExtentionKt;
import com.shizhefei.mvc.IDataAdapter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter whose rows are layouts filled by {@link SlimInjector}s, one per item type;
 * also the data side of an MVCHelper list (a refresh replaces the data, a load-more appends).
 */
public class SlimAdapter<T> extends RecyclerView.Adapter<SlimAdapter.SlimViewHolder>
        implements IDataAdapter<List<T>> {
    /**
     * Items in display order; getData returns this list itself, so a caller that changes it must
     * notify the adapter.
     */
    private final List<T> data = new ArrayList<>();
    /**
     * Entries in registration order; a view type is an index into this list, so entries must not
     * be removed or reordered once rows exist.
     */
    private final List<Entry> entries = new ArrayList<>();

    private static final class Entry {
        final int layoutRes;
        final SlimInjector<Object> injector;
        final Class<?> type;

        Entry(int layoutRes, SlimInjector<Object> injector, Class<?> type) {
            this.layoutRes = layoutRes;
            this.injector = injector;
            this.type = type;
        }
    }

    public static <T> SlimAdapter<T> create() {
        return new SlimAdapter<>();
    }

    /** Registers a row layout and its injector; the injector's item type picks its items. */
    @SuppressWarnings("unchecked")
    public <D> SlimAdapter<T> register(@LayoutRes int layoutRes, SlimInjector<D> injector) {
        // Registration order settles overlaps: an entry for Object, or one whose type is unknown,
        // catches every item if it is registered first.
        entries.add(new Entry(layoutRes, (SlimInjector<Object>) injector, itemType(injector)));
        return this;
    }

    private static Class<?> itemType(SlimInjector<?> injector) {
        // Only interfaces declared by the injector's own class are read; a lambda, or a class that
        // inherits SlimInjector through a superclass, yields null.
        for (Type type : injector.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == SlimInjector.class) {
                // SlimInjector<String>, for example, gives String.class, while
                // SlimInjector<List<String>> takes the raw List.class in the next branch; a type
                // variable or wildcard falls through.
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (argument instanceof Class) {
                    return (Class<?>) argument;
                }
                if (argument instanceof ParameterizedType) {
                    return (Class<?>) ((ParameterizedType) argument).getRawType();
                }
            }
        }
        return null;
    }

    /** Shows the list; a RecyclerView without a layout manager gets a vertical one. */
    public SlimAdapter<T> attachTo(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        recyclerView.setAdapter(this);
        return this;
    }

    /** Replaces the items (none for null). */
    @SuppressWarnings("unchecked")
    public SlimAdapter<T> updateData(List<? extends T> newData) {
        // The new list's elements are copied into data, so later changes to newData's structure
        // don't reach the adapter.
        data.clear();
        if (newData != null) {
            data.addAll(newData);
        }
        notifyDataSetChanged();
        return this;
    }

    @Override
    public List<T> getData() {
        return data;
    }

    @Override
    public boolean isEmpty() {
        return data.isEmpty();
    }

    @Override
    public void notifyDataChanged(List<T> newData, boolean isRefresh) {
        // A refresh clears before adding, while a load-more only appends: 10 items plus a
        // load-more of 5 gives 15, but a refresh with 5 gives 5. Either way the whole list is
        // redrawn.
        if (isRefresh) {
            data.clear();
        }
        if (newData != null) {
            data.addAll(newData);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = data.get(position);
        for (int i = 0; i < entries.size(); i++) {
            Class<?> type = entries.get(i).type;
            // The first matching entry wins, checked in registration order; a null type matches
            // anything. With entries for CharSequence and then String, a String item gets type 0.
            if (type == null || type.isInstance(item)) {
                return i;
            }
        }
        throw new IllegalStateException("No injector registered for " + item.getClass().getName());
    }

    @NonNull
    @Override
    public SlimViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the entry index from getItemViewType, so the layout comes from the same
        // entry whose injector later binds the row. attachToRoot is false because RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(entries.get(viewType).layoutRes, parent, false);
        return new SlimViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SlimViewHolder holder, int position) {
        // Forwards with an empty payload list, the same as a full bind with no payloads.
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull SlimViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The view type is worked out again from the item instead of being read from the holder,
        // so an item must keep matching the entry its row was created for.
        entries.get(getItemViewType(position)).injector.onInject(data.get(position), holder.injector, payloads);
    }

    public static class SlimViewHolder extends RecyclerView.ViewHolder {
        final ViewInjector injector = new ViewInjector(this);

        SlimViewHolder(View itemView) {
            super(itemView);
        }
    }

    static final class ViewInjector implements IViewInjector<ViewInjector> {
        private final SlimViewHolder holder;
        private final SparseArray<View> views = new SparseArray<>();

        ViewInjector(SlimViewHolder holder) {
            this.holder = holder;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <V extends View> V findViewById(int id) {
            // Each id is looked up in the row view once and then served from the cache; a missing
            // id gives null and is searched again on the next call.
            View view = views.get(id);
            if (view == null) {
                view = holder.itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }

        @Override
        public int pos() {
            // The holder's position at call time, NO_POSITION while its item is being removed;
            // click listeners should read it when the click happens.
            return holder.getAdapterPosition();
        }

        @Override
        public ViewInjector text(int id, CharSequence text) {
            ((TextView) findViewById(id)).setText(text);
            return this;
        }

        @Override
        public ViewInjector textColor(int id, int color) {
            ((TextView) findViewById(id)).setTextColor(color);
            return this;
        }

        @Override
        public ViewInjector image(int id, String url) {
            // The options function returns its input, so no request options are added here.
            GlideExtentionKt.image(findViewById(id), url, options -> options);
            return this;
        }

        @Override
        public ViewInjector imageCircle(int id, String url) {
            GlideExtentionKt.circle(findViewById(id), url, options -> options);
            return this;
        }

        @Override
        public ViewInjector imageCircle(int id, int res) {
            GlideExtentionKt.circle(findViewById(id), res, options -> options);
            return this;
        }

        @Override
        public ViewInjector visible(int id) {
            return visibility(id, View.VISIBLE);
        }

        @Override
        public ViewInjector gone(int id) {
            return visibility(id, View.GONE);
        }

        @Override
        public ViewInjector visibility(int id, int visibility) {
            findViewById(id).setVisibility(visibility);
            return this;
        }

        @Override
        public ViewInjector background(int id, Drawable drawable) {
            findViewById(id).setBackground(drawable);
            return this;
        }

        @Override
        public ViewInjector clicked(int id, View.OnClickListener listener) {
            findViewById(id).setOnClickListener(listener);
            return this;
        }

        @Override
        public <V extends View> ViewInjector with(int id, Action<V> action) {
            action.action(this.<V>findViewById(id));
            return this;
        }
    }
}
