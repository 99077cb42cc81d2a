// Stand-in for leobert rvdecoration's StickyDecoration: draws a header with the group name above the first
// row of each group and keeps the current group's header stuck to the top of the list.
package osp.leobert.android.rvdecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import osp.leobert.android.rvdecoration.listener.GroupDataSet;

public class StickyDecoration extends RecyclerView.ItemDecoration {
    /** Says whether a position gets no header. */
    public interface IgnoreDelegate {
        boolean isIgnored(int position);
    }

    private final GroupDataSet groups;
    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int headerHeight = 80;
    private int dividerHeight;
    private int textSideMargin = 40;
    private IgnoreDelegate ignore = position -> false;

    private StickyDecoration(GroupDataSet groups) {
        this.groups = groups;
        background.setColor(0xFFF8F9FB);
        text.setColor(0xFF333333);
        text.setTextSize(40);
    }

    private String group(int position) {
        if (position < 0 || ignore.isIgnored(position)) return null;
        String name = groups.getGroupName(position);
        return TextUtils.isEmpty(name) ? null : name;
    }

    private boolean startsGroup(int position) {
        String name = group(position);
        return name != null && (position == 0 || !name.equals(group(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.top = startsGroup(position) ? headerHeight : group(position) != null ? dividerHeight : 0;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft(), right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            String name = group(position);
            if (name == null || (i > 0 && !startsGroup(position))) continue;
            int bottom = Math.max(headerHeight, child.getTop());
            View next = i + 1 < parent.getChildCount() ? parent.getChildAt(i + 1) : null;
            if (i == 0 && next != null && startsGroup(parent.getChildAdapterPosition(next))) {
                bottom = Math.min(bottom, next.getTop() - headerHeight);
            }
            c.drawRect(left, bottom - headerHeight, right, bottom, background);
            Paint.FontMetrics fm = text.getFontMetrics();
            c.drawText(name, left + textSideMargin, bottom - headerHeight / 2f - (fm.ascent + fm.descent) / 2, text);
        }
    }

    public static class Builder {
        private final StickyDecoration decoration;

        private Builder(GroupDataSet groups) {
            decoration = new StickyDecoration(groups);
        }

        public static Builder init(GroupDataSet groups) {
            return new Builder(groups);
        }

        public Builder setGroupBackground(int color) {
            decoration.background.setColor(color);
            return this;
        }

        public Builder setGroupHeaderViewHeight(int height) {
            decoration.headerHeight = height;
            return this;
        }

        public Builder setGroupTextColor(int color) {
            decoration.text.setColor(color);
            return this;
        }

        public Builder setGroupTextSize(int size) {
            decoration.text.setTextSize(size);
            return this;
        }

        public Builder setTextSideMargin(int margin) {
            decoration.textSideMargin = margin;
            return this;
        }

        public Builder setDividerHeight(int height) {
            decoration.dividerHeight = height;
            return this;
        }

        public Builder setIgnoreDelegate(IgnoreDelegate delegate) {
            decoration.ignore = delegate;
            return this;
        }

        public StickyDecoration build() {
            return decoration;
        }
    }
}
