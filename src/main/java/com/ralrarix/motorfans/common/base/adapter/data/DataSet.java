/*
 * Keeps two parallel lists, item classes and their holder creators, where a class's index is its
 * view type. RvAdapter asks getItemViewType for a row, createViewHolder uses that index to pick
 * the creator, and bindViewHolder lets the row's item fill the holder. The bound adapter is kept
 * so that notifyChanged can refresh the whole list; with no adapter bound it does nothing.
 */
package com.ralrarix.motorfans.common.base.adapter.data;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.common.base.adapter.vh.AbsViewHolder;
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewHolder;
import com.ralrarix.motorfans.common.base.adapter.vh.ViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * The older list model: a subclass gives the count and the item at a position, each item class is
 * shown by the holder creator registered for it, and notifyChanged refreshes the adapter bound to
 * it.
 */
public abstract class DataSet {

    /**
     * An item that puts itself into the holder made for its class.
     */
    public interface Data<T extends Data, VH extends AbsViewHolder<T>> {
        void setToViewHolder(VH vh);
    }

    /**
     * A row that shows a state page; emptyStr is its empty text.
     */
    public static class StateViewData implements Data<StateViewData, StateViewHolder> {
        public String emptyStr;

        @Override
        public void setToViewHolder(StateViewHolder vh) {
            vh.setData(this);
        }
    }

    private final List<Class<?>> types = new ArrayList<>();
    private final List<ViewHolderCreator> creators = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;

    public abstract int getCount();

    public abstract Data getItem(int position);

    public void registerDVRelation(Class<?> dataClass, ViewHolderCreator creator) {
        // Registering a class twice replaces its creator in place and keeps its index, so view
        // types handed out earlier stay valid.
        int index = types.indexOf(dataClass);
        if (index >= 0) {
            creators.set(index, creator);
        } else {
            types.add(dataClass);
            creators.add(creator);
        }
    }

    /**
     * The view type of the item's class, or of the first registered supertype.
     */
    public int getItemViewType(int position) {
        Class<?> clz = getItem(position).getClass();
        int type = types.indexOf(clz);
        // The exact class is checked first; otherwise the earliest registered class that the
        // item's class extends or implements wins, so registration order matters when supertypes
        // overlap.
        for (int i = 0; type < 0 && i < types.size(); i++) {
            if (types.get(i).isAssignableFrom(clz)) {
                type = i;
            }
        }
        if (type < 0) {
            throw new IllegalStateException("no ViewHolderCreator registered for " + clz.getName());
        }
        return type;
    }

    public AbsViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // viewType must come from getItemViewType, since it indexes creators directly.
        return creators.get(viewType).createViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    public void bindViewHolder(AbsViewHolder holder, int position) {
        // Unchecked: a holder of the wrong type for its item fails only at runtime.
        getItem(position).setToViewHolder(holder);
    }

    public void bindAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public void notifyChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
