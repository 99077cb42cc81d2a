/*
 * Presents header views, the wrapped adapter's rows and footer views as one list, in that order.
 * Positions below the header count map to headers. The next innerCount() positions map to the
 * wrapped adapter, shifted down by the header count, and the rest map to footers. getItemViewType,
 * onCreateViewHolder and the bind calls all use this split. The observer registered in the
 * constructor forwards the wrapped adapter's changes until destroy() removes it.
 */
package com.zenderen.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an adapter with header views before its rows and footer views after them. Header and
 * footer rows span the whole width of grid layouts. Changes of the wrapped adapter are passed on
 * at the shifted positions.
 */
public class HeaderFooterAdapter<T extends RecyclerView.Adapter> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each header view gets its own type counting up from TYPE_HEADER, and each footer its own
     * counting up from TYPE_FOOTER. Two headers take MIN_VALUE and MIN_VALUE + 1; the first footer
     * takes MIN_VALUE / 2.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE / 2;

    private T adapter;
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    /**
     * Adds the header count to each reported start; with 2 headers, rows inserted at 3 in the
     * wrapped adapter are announced at 5.
     */
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            notifyItemRangeChanged(start + headerViews.size(), count);
        }

        @Override
        public void onItemRangeChanged(int start, int count, Object payload) {
            notifyItemRangeChanged(start + headerViews.size(), count, payload);
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            notifyItemRangeInserted(start + headerViews.size(), count);
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            notifyItemRangeRemoved(start + headerViews.size(), count);
        }

        @Override
        public void onItemRangeMoved(int from, int to, int count) {
            // A move is announced as a full change rather than at shifted positions.
            notifyDataSetChanged();
        }
    };

    public HeaderFooterAdapter(T adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(observer);
    }

    public T getAdapter() {
        return adapter;
    }

    public void addHeaderView(View view) {
        // A view that was already added is ignored; a new header goes after the existing ones,
        // just before the first row.
        if (!headerViews.contains(view)) {
            headerViews.add(view);
            notifyItemInserted(headerViews.size() - 1);
        }
    }

    public void addFooterView(View view) {
        if (!footerViews.contains(view)) {
            footerViews.add(view);
            // The new footer is the last row, so its position is the updated count minus one.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public void removeFooterView(View view) {
        int index = footerViews.indexOf(view);
        if (index >= 0) {
            footerViews.remove(index);
            // A footer's position is the header count plus the row count plus its index: 1 header,
            // 10 rows and footer 0 give position 11.
            notifyItemRemoved(headerViews.size() + innerCount() + index);
        }
    }

    public List<View> getFooterViews() {
        // The live list is returned; changes made to it directly are not announced to the
        // RecyclerView.
        return footerViews;
    }

    public int getFooterViewsCount() {
        return footerViews.size();
    }

    public int getHeaderViewsCount() {
        return headerViews.size();
    }

    public int getHeadersCount() {
        return headerViews.size();
    }

    /**
     * Lets go of the wrapped adapter and the extra views.
     */
    public void destroy() {
        // After this, innerCount() is 0 and no more changes of the wrapped adapter are forwarded.
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(observer);
            adapter = null;
        }
        headerViews.clear();
        footerViews.clear();
    }

    private int innerCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + innerCount() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = headerViews.size();
        if (position < headers) {
            return TYPE_HEADER + position;
        }
        int inner = position - headers;
        if (inner < innerCount()) {
            return adapter.getItemViewType(inner);
        }
        // Past the rows, inner - innerCount() is the footer index: with 1 header and 3 rows,
        // position 5 is inner 4, footer 1, type TYPE_FOOTER + 1.
        return TYPE_FOOTER + inner - innerCount();
    }

    @Override
    public long getItemId(int position) {
        int inner = position - headerViews.size();
        return inner >= 0 && inner < innerCount() ? adapter.getItemId(inner) : RecyclerView.NO_ID;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reverses the type numbering above to find the header or footer view; any other type
        // belongs to the wrapped adapter.
        if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headerViews.size()) {
            return extraHolder(headerViews.get(viewType - TYPE_HEADER));
        }
        if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + footerViews.size()) {
            return extraHolder(footerViews.get(viewType - TYPE_FOOTER));
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    private static RecyclerView.ViewHolder extraHolder(View view) {
        // A view can have only one parent, so it is taken off its former one before RecyclerView
        // adds it again.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (view.getLayoutParams() == null) {
            // A view without layout params gets full width and content height.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new ExtraViewHolder(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows are fixed views with nothing to bind; rows go to the wrapped
        // adapter at their position minus the header count.
        if (!(holder instanceof ExtraViewHolder)) {
            adapter.onBindViewHolder(holder, position - headerViews.size());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (!(holder instanceof ExtraViewHolder)) {
            adapter.onBindViewHolder(holder, position - headerViews.size(), payloads);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            // The existing lookup is kept and asked only about rows, at their position minus the
            // header count, while headers and footers take the full span count. With 2 spans and 1
            // header, position 0 spans 2 and position 1 asks the old lookup about position 0. Only
            // a GridLayoutManager set before the adapter is attached gets this wrapping.
            GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int i = position - headerViews.size();
                    return i < 0 || i >= innerCount() ? grid.getSpanCount() : inner.getSpanSize(i);
                }
            });
        }
        if (adapter != null) {
            adapter.onAttachedToRecyclerView(recyclerView);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof ExtraViewHolder) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        } else if (adapter != null) {
            adapter.onViewAttachedToWindow(holder);
        }
        // Runs after the full-span step above and also for ExtraViewHolder, so a subclass that
        // sets full span to false for one overrides the header or footer width.
        if (holder instanceof BaseRecyclerViewHolder) {
            makeStaggeredGridFullSpan((BaseRecyclerViewHolder) holder);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Only row holders reach the wrapped adapter, since it never created the extra ones.
        if (!(holder instanceof ExtraViewHolder) && adapter != null) {
            adapter.onViewRecycled(holder);
        }
    }

    /**
     * Called for each holder that appears; a subclass decides which of them span a whole
     * staggered row. Header and footer rows always do.
     */
    public void makeStaggeredGridFullSpan(BaseRecyclerViewHolder holder) {
    }

    /**
     * Marks the holders of header and footer views, which the methods above use to keep them away
     * from the wrapped adapter.
     */
    static class ExtraViewHolder extends BaseRecyclerViewHolder {
        ExtraViewHolder(View itemView) {
            super(itemView);
        }
    }
}
