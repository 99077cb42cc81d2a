// Stand-in for leobert rvswipeitem's SwipeMenuAdapterHelper: wraps an item view so that swiping it left
// shows its right menu (only the right menu is built), and reports taps on the menu's buttons.
package osp.leobert.android.rvswipeitem.swipe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SwipeMenuAdapterHelper {
    /** The direction reported for the right menu (opened by swiping left). */
    public static final int RIGHT_DIRECTION = -1;

    private SwipeMenuCreator creator;
    private OnSwipeMenuItemClickListener listener;

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        this.creator = creator;
    }

    public void setSwipeMenuItemClickListener(OnSwipeMenuItemClickListener listener) {
        this.listener = listener;
    }

    public View helpCreateSwipeView(ViewGroup parent, View content, int viewType) {
        SwipeLayout layout = new SwipeLayout(parent.getContext());
        if (creator != null) {
            SwipeMenu right = new SwipeMenu();
            creator.onCreateMenu(new SwipeMenu(), right, viewType);
            for (int i = 0; i < right.items.size(); i++) layout.addButton(right.items.get(i), i);
        }
        layout.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.content = content;
        return layout;
    }

    public void helpOnBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (holder.itemView instanceof SwipeLayout) {
            SwipeLayout layout = (SwipeLayout) holder.itemView;
            layout.position = position;
            layout.content.setTranslationX(0);
        }
    }

    private final class SwipeLayout extends FrameLayout implements Closeable {
        final LinearLayout menu;
        final int slop;
        View content;
        int position;
        float downX, downY, startTranslation;
        boolean dragging;

        SwipeLayout(Context context) {
            super(context);
            slop = ViewConfiguration.get(context).getScaledTouchSlop();
            menu = new LinearLayout(context);
            addView(menu, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        void addButton(SwipeMenuItem item, int index) {
            ImageView button = new ImageView(getContext());
            button.setScaleType(ImageView.ScaleType.CENTER);
            if (item.background != 0) button.setBackgroundResource(item.background);
            if (item.image != 0) button.setImageResource(item.image);
            button.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(this, position, index, RIGHT_DIRECTION);
            });
            menu.addView(button, new LinearLayout.LayoutParams(item.width, item.height));
        }

        @Override
        public void smoothCloseMenu() {
            content.animate().translationX(0).start();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = e.getX();
                downY = e.getY();
                startTranslation = content.getTranslationX();
                dragging = false;
            } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && menu.getWidth() > 0) {
                float dx = e.getX() - downX;
                dragging = Math.abs(dx) > slop && Math.abs(dx) > Math.abs(e.getY() - downY);
                if (dragging) getParent().requestDisallowInterceptTouchEvent(true);
            }
            return dragging;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent e) {
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_MOVE) {
                float x = startTranslation + e.getX() - downX;
                content.setTranslationX(Math.max(-menu.getWidth(), Math.min(0, x)));
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                boolean open = content.getTranslationX() < -menu.getWidth() / 2f;
                content.animate().translationX(open ? -menu.getWidth() : 0).start();
            }
            return true;
        }
    }
}
