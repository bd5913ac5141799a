/*
 * Presents a date/time picker as a dimmed overlay added to the Activity's content view, with
 * cancel and confirm buttons above a row of six wheels. All state runs through updateWheels: it
 * clamps a Calendar into the range, stores it as current, and rebuilds every wheel's labels and
 * position. Any wheel change reads all six wheels back into a Calendar, fixes the day for the
 * month's length, and feeds the result through updateWheels again before notifying the change
 * listener. Confirming reports current through the builder's select listener and removes the
 * overlay.
 */
package com.dalvetra.commonlibrary.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvetra.commonlibrary.builder.TimePickerBuilder;
import com.dalvetra.commonlibrary.utils.DpUtil;
import com.dalvetra.commonlibrary.widget.wheelview.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date/time picker: one wheel per visible field (year..second), kept inside the range.
 * Not a dialog: a bottom panel over the Activity content.
 */
public class TimePickerView {

    /**
     * The index order here matches builder.type, LABELS, wheels and mins.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final TimePickerBuilder builder;
    private final Calendar start;
    private final Calendar end;
    private final WheelView[] wheels = new WheelView[6];
    /**
     * The field value of each wheel's first item, so a field's value is mins[i] plus the wheel
     * index.
     */
    private final int[] mins = new int[6];
    private final ViewGroup rootView;
    private final LinearLayout contentContainer;
    /**
     * The clamped date on display; getDate() reports it.
     */
    private Calendar current;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        Context context = builder.context;
        start = builder.startDate != null ? (Calendar) builder.startDate.clone() : Calendar.getInstance();
        end = builder.endDate != null ? (Calendar) builder.endDate.clone() : Calendar.getInstance();
        // set() keeps the current time's milliseconds, so these default ends are not exactly on
        // the second.
        if (builder.startDate == null) start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        if (builder.endDate == null) end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);

        int pad = DpUtil.dp2px(context, 15);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        // A clickable panel consumes its own taps, so they never reach the dismiss-on-tap listener
        // of rootView behind it.
        contentContainer.setClickable(true);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        TextView submit = new TextView(context);
        submit.setText("确定");
        for (TextView button : new TextView[]{cancel, submit}) {
            button.setTextSize(17);
            button.setTextColor(0xFF057DFF);
            button.setPadding(pad, pad, pad, pad);
        }
        bar.addView(cancel);
        // A zero-width spacer with weight 1 pushes the confirm button to the right edge.
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        contentContainer.addView(bar);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            if (builder.timeSelectListener != null) builder.timeSelectListener.onTimeSelect(getDate(), null);
            dismiss();
        });

        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setPadding(0, pad / 2, 0, pad / 2);
        for (int i = 0; i < 6; i++) {
            wheels[i] = new WheelView(context);
            wheels[i].setTextColorCenter(builder.textColorCenter);
            wheels[i].setTextColorOut(builder.textColorOut);
            // The index passed in is ignored; every wheel is re-read, because one change can shift
            // the ranges of the fields below it.
            wheels[i].setOnItemSelectedListener(index -> onWheelChanged());
            wheelRow.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        contentContainer.addView(wheelRow);
        // Hidden wheels still hold values, so a date-only picker keeps the hour, minute and second
        // from the last date set.
        setType(builder.type);

        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        // Tapping the dimmed area outside the panel closes the picker without reporting a date.
        rootView.setOnClickListener(v -> dismiss());
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Starts at the current time, pulled into the range if outside it.
        setDate(Calendar.getInstance());
    }

    public void setType(boolean[] type) {
        for (int i = 0; i < 6; i++) {
            // type needs at least six entries.
            wheels[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
        }
    }

    public void setDate(Calendar date) {
        // The clone keeps clamping and later wheel edits from touching the caller's Calendar.
        updateWheels((Calendar) date.clone());
    }

    public void show() {
        // Showing again while attached does nothing; builder.context must be an Activity, or the
        // cast fails.
        if (rootView.getParent() == null) {
            ViewGroup decor = (ViewGroup) ((Activity) builder.context).getWindow().getDecorView();
            ViewGroup content = decor.findViewById(android.R.id.content);
            (content != null ? content : decor).addView(rootView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        // Safe to call when not shown.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** Always null: the picker is a panel over the Activity content, not a dialog. */
    public Dialog getDialog() {
        return null;
    }

    /**
     * The white panel holding the buttons and wheels, not the dimmed overlay.
     */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    private Date getDate() {
        return current.getTime();
    }

    /** Reads the wheels into a date (day cut to the month's length) and refreshes them. */
    private void onWheelChanged() {
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) {
            v[i] = mins[i] + wheels[i].getCurrentItem();
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        // clear() zeroes the milliseconds, and the day starts at 1 so the month's length is
        // measured for the chosen month; setting day 31 directly in February would roll into
        // March.
        c.set(v[0], v[1], 1, v[3], v[4], v[5]);
        // Example: moving the month wheel from Jan 31 to Feb in a non-leap year gives min(31, 28),
        // which is Feb 28.
        c.set(Calendar.DAY_OF_MONTH, Math.min(v[2], c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        updateWheels(c);
        if (builder.timeSelectChangeListener != null) builder.timeSelectChangeListener.onTimeSelectChanged(getDate());
    }

    /** Clamps c to [start, end] and sets each wheel's items and position; a field's limits
     * narrow to the range's only while the fields above it equal the range's start/end. */
    private void updateWheels(Calendar c) {
        // A date outside the range is replaced with a copy of the nearest end.
        if (c.before(start)) c = (Calendar) start.clone();
        if (c.after(end)) c = (Calendar) end.clone();
        current = c;
        // Example with start 2020-03-15 and c = 2020-05-10: the year's minimum is 2020 and
        // matches, so atStart stays true; the month's minimum is March, and May differs, so
        // atStart turns false and the day wheel starts at 1 instead of 15.
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int value = c.get(field);
            // Lower fields use the actual limits of c's own month, such as 1 to 30 days for April.
            int min = atStart ? start.get(field) : c.getActualMinimum(field);
            int max = atEnd ? end.get(field) : c.getActualMaximum(field);
            atStart &= value == min;
            atEnd &= value == max;
            List<String> items = new ArrayList<>();
            for (int k = min; k <= max; k++) {
                // Calendar months are 0-based, so the label shows k + 1.
                int shown = field == Calendar.MONTH ? k + 1 : k;
                // Years are shown unpadded; the other fields use two digits, such as "05".
                items.add(String.format(Locale.getDefault(), i == 0 ? "%d%s" : "%02d%s", shown, LABELS[i]));
            }
            mins[i] = min;
            wheels[i].setItems(items);
            // setItems runs first, and setCurrentItem then sets the exact position, replacing any
            // position setItems adjusted after a shrink.
            wheels[i].setCurrentItem(value - min);
        }
    }
}
