// Stand-in for Android-PickerView (com.bigkoo): a wheel per shown date/time field, kept inside the
// range, with cancel and confirm; confirm hands the chosen time to the listener.
package com.bigkoo.pickerview.view;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final TimePickerBuilder options;
    private final Calendar selected;

    public TimePickerView(TimePickerBuilder options) {
        super(options.context, options.dialog, new LinearLayout(options.context));
        this.options = options;
        selected = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        LinearLayout content = (LinearLayout) contentContainer;
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(button("取消", options.cancelColor, Gravity.START), new LinearLayout.LayoutParams(0, -2, 1));
        TextView submit = button("确定", options.submitColor, Gravity.END);
        // Dismisses first and passes the confirm button as v; the library calls back before
        // dismissing and passes the view given to show(View), or null.
        submit.setOnClickListener(v -> {
            dismiss();
            if (options.listener != null) options.listener.onTimeSelect(selected.getTime(), v);
        });
        bar.addView(submit, new LinearLayout.LayoutParams(0, -2, 1));
        content.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) continue;
            final int index = i;
            NumberPicker picker = new NumberPicker(context);
            picker.setWrapSelectorWheel(false);
            picker.setTextColor(options.textColorCenter);
            picker.setFormatter(value -> (index == 1 ? value + 1 : value) + UNITS[index]);
            picker.setOnValueChangedListener((p, oldValue, newValue) -> onPicked(index, newValue));
            pickers[i] = picker;
            wheels.addView(picker, new LinearLayout.LayoutParams(0, -2, 1));
        }
        content.addView(wheels);
        clampToRange();
        refresh();
    }

    private TextView button(String text, int color, int gravity) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(gravity | Gravity.CENTER_VERTICAL);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(v -> dismiss());
        return view;
    }

    private void onPicked(int index, int value) {
        int day = index == 2 ? value : selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1);
        if (index != 2) selected.set(FIELDS[index], value);
        selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        clampToRange();
        refresh();
    }

    private void clampToRange() {
        if (options.startDate != null && selected.before(options.startDate)) selected.setTimeInMillis(options.startDate.getTimeInMillis());
        if (options.endDate != null && selected.after(options.endDate)) selected.setTimeInMillis(options.endDate.getTimeInMillis());
    }

    private void refresh() {
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] == null) continue;
            int field = FIELDS[i];
            int min = i == 0 ? 1900 : selected.getActualMinimum(field);
            int max = i == 0 ? 2100 : selected.getActualMaximum(field);
            if (options.startDate != null && sameAbove(options.startDate, i)) min = Math.max(min, options.startDate.get(field));
            if (options.endDate != null && sameAbove(options.endDate, i)) max = Math.min(max, options.endDate.get(field));
            pickers[i].setMinValue(0);
            pickers[i].setMaxValue(max);
            pickers[i].setMinValue(min);
            pickers[i].setValue(selected.get(field));
        }
    }

    /** Whether the fields above this one are the same in the selection and in the given bound. */
    private boolean sameAbove(Calendar bound, int index) {
        for (int i = 0; i < index; i++) if (bound.get(FIELDS[i]) != selected.get(FIELDS[i])) return false;
        return true;
    }
}
