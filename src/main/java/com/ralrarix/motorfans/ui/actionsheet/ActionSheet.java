/*
 * Builds a bottom dialog in code. The builder collects actions and a listener, and the private
 * constructor makes one centred text row per action plus a closing row, then pins the window to
 * the bottom at full width. Tapping an action calls the listener with the sheet, the row index and
 * the action. The sheet stays open unless the listener dismisses it.
 */
package com.ralrarix.motorfans.ui.actionsheet;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A sheet of actions at the bottom of the screen, with 取消 under them; a tapped row goes to the listener. */
public class ActionSheet extends Dialog {

    public interface ActionListener {
        void onAction(ActionSheet actionSheet, int index, SheetActionVO2 action);
    }

    private final List<SheetActionVO2> actions;
    private final ActionListener listener;

    private ActionSheet(Activity activity, List<SheetActionVO2> actions, ActionListener listener) {
        super(activity);
        this.actions = actions;
        this.listener = listener;
        // This has to come before setContentView, since Android rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // Rows follow the list order, so index i in the listener is the action at position i.
        for (int i = 0; i < actions.size(); i++) {
            // The loop variable keeps changing, so each row's click needs its own copy of the
            // index.
            final int index = i;
            root.addView(row(activity, actions.get(i).getTitle(), v -> {
                // With no listener set, action taps do nothing.
                if (this.listener != null) this.listener.onAction(this, index, this.actions.get(index));
            }));
        }
        // The last row only dismisses the sheet; it never reaches the listener.
        root.addView(row(activity, "取消", v -> dismiss()));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width, and only as tall as the rows.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView row(Activity activity, String text, android.view.View.OnClickListener click) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#333333"));
        // Size in sp, the default unit of setTextSize.
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        // 15 dp in pixels; at density 3.0 this is 45 pixels on every side.
        int pad = (int) (activity.getResources().getDisplayMetrics().density * 15);
        tv.setPadding(pad, pad, pad, pad);
        tv.setOnClickListener(click);
        return tv;
    }

    /** A tap outside the sheet closes it. */
    public void enableBroken() {
        setCanceledOnTouchOutside(true);
    }


    public static Builder newBuilder(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private final List<SheetActionVO2> actions = new ArrayList<>();
        private ActionListener listener;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder actions(SheetActionVO2... actions) {
            // Each call appends, so the rows follow the order of all calls together.
            this.actions.addAll(Arrays.asList(actions));
            return this;
        }

        public Builder actionListener(ActionListener listener) {
            this.listener = listener;
            return this;
        }

        public ActionSheet build() {
            // The sheet is built from whatever was collected; with no actions, only the closing
            // row appears.
            return new ActionSheet(activity, actions, listener);
        }
    }
}
