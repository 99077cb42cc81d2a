/*
 * Lays out child tags left to right in rows, wrapping when a tag would pass the inner width, and
 * in limited mode keeps only the first two rows. rebuild creates one child per adapter item and
 * appends the adapter's more view as the last child. onMeasure then works out a position for every
 * child into frames, with null for those left out, and onLayout places children from frames,
 * shrinking the null ones to zero size. Clicks on tags and on the more view go to the listeners
 * held here, which are read at click time, so they can be set before or after setAdapter.
 */
package com.ralrarix.motorfans.common.ui.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags in rows. While limited, only the first two rows show, and the adapter's "more" view ends
 * the second row when tags are left out.
 */
public class XFlowLayout extends ViewGroup {
    public interface OnTagClickListener {
        void onTagClick(View view, int position, XFlowLayout parent);
    }

    public interface OnMoreClickListener {
        void onMoreClick();
    }

    private static final int MAX_LINES = 2;
    private TagAdapter<?> adapter;
    private boolean limit = true;
    private boolean overFlow = true;
    private View moreView;
    private OnTagClickListener tagClickListener;
    private OnMoreClickListener moreClickListener;
    /**
     * One {x, y} offset inside the padding per child, by child index; null means the child is
     * hidden. Rebuilt on every measure and read by onLayout.
     */
    private final List<int[]> frames = new ArrayList<>();

    public XFlowLayout(Context context) {
        super(context);
    }

    public XFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        rebuild();
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setLimit(boolean limit) {
        this.limit = limit;
        // Only a new layout pass is needed: the children stay as they are, and onMeasure rereads
        // limit.
        requestLayout();
    }

    /**
     * Whether the "more" view may show when tags are left out.
     */
    public void setOverFlow(boolean overFlow) {
        this.overFlow = overFlow;
        requestLayout();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        tagClickListener = listener;
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        moreClickListener = listener;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void rebuild() {
        // Old children and their click listeners go before the adapter's items are added again;
        // with no adapter the layout stays empty.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // The raw cast lets the item, of the adapter's unknown type, go back into its getView.
            View tag = ((TagAdapter) adapter).getView(this, i, adapter.getItem(i));
            // A fresh copy on each pass of the loop, so each listener reports its own index.
            int position = i;
            tag.setOnClickListener(v -> {
                if (tagClickListener != null) {
                    tagClickListener.onTagClick(v, position, this);
                }
            });
            addView(tag);
        }
        // The more view is always added last: onMeasure treats the final child as the more view
        // whenever moreView is set.
        moreView = adapter.getMoreView(this);
        if (moreView != null) {
            moreView.setOnClickListener(v -> {
                if (moreClickListener != null) {
                    moreClickListener.onMoreClick();
                }
            });
            addView(moreView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width available to tags, inside the padding; the measured width itself is always the
        // spec's size.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        frames.clear();
        int x = 0, y = 0, row = 0, rowHeight = 0;
        boolean cut = false;
        // Child count minus the trailing more view.
        int tags = getChildCount() - (moreView != null ? 1 : 0);
        // Every child, the more view too, is measured first and gets a null slot, so a child not
        // reached below stays hidden.
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
            frames.add(null);
        }
        for (int i = 0; i < tags; i++) {
            View child = getChildAt(i);
            // x > 0 keeps a tag wider than the row on a row of its own instead of wrapping before
            // it. Example: with maxWidth 300 and tags 100 wide, tags sit at x 0, 100 and 200
            // (200+100 is not over 300), and the fourth wraps to a new row.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                row++;
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            // Placement stops on reaching a third row. y then holds only the first two rows'
            // height and rowHeight is 0, so the measured height covers just those rows.
            if (limit && row >= MAX_LINES) {
                cut = true;
                break;
            }
            frames.set(i, new int[]{x, y});
            x += child.getMeasuredWidth();
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The more view is placed only when tags were cut, overflow is allowed and the adapter
        // gave one; otherwise its slot stays null.
        if (cut && overFlow && moreView != null) {
            int last = tags - 1;
            // Finds the last tag that got a position.
            while (last >= 0 && frames.get(last) == null) {
                last--;
            }
            // Drops tags from the end until the more view fits after the last one, but never drops
            // a tag that starts its row. Example: maxWidth 300, tags 100 wide, more view 60. The
            // tag at x 200 is dropped (360 > 300), the one at x 100 stays (260), so the more view
            // goes at x 200 on that row.
            while (last >= 0 && frames.get(last)[0] + getChildAt(last).getMeasuredWidth() + moreView.getMeasuredWidth() > maxWidth
                    && frames.get(last)[0] > 0) {
                frames.set(last, null);
                last--;
            }
            int[] end = last >= 0 ? frames.get(last) : new int[]{0, 0};
            int moreX = last >= 0 ? end[0] + getChildAt(last).getMeasuredWidth() : 0;
            // getChildCount() - 1 is the more view's slot, since rebuild added it last.
            frames.set(getChildCount() - 1, new int[]{moreX, end[1]});
        }
        // Only the tag rows count toward the height; the more view's own height is not added.
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The size check covers a layout pass that comes before any measure has filled frames.
            int[] f = i < frames.size() ? frames.get(i) : null;
            if (f == null) {
                // A zero-size frame hides the child while keeping it attached.
                child.layout(0, 0, 0, 0);
            } else {
                int left = getPaddingLeft() + f[0], top = getPaddingTop() + f[1];
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }
}
