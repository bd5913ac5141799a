/*
 * Collects the settings for a TimePickerView through chained setters on public fields, and build()
 * passes the builder itself to the view's constructor, which reads them there. The builder must
 * come from an Activity context, because the view attaches itself to that Activity's window when
 * shown.
 */
package com.dalvetra.commonlibrary.builder;

import android.content.Context;

import com.dalvetra.commonlibrary.listener.OnTimeSelectChangeListener;
import com.dalvetra.commonlibrary.listener.OnTimeSelectListener;
import com.dalvetra.commonlibrary.view.TimePickerView;

import java.util.Calendar;

/**
 * Builds a TimePickerView. The range is copied at build().
 */
public class TimePickerBuilder {

    public final Context context;
    public final OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    /**
     * Indexed year, month, day, hour, minute, second; the default shows only the date wheels.
     */
    public boolean[] type = {true, true, true, false, false, false};
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    /**
     * When either end is left null, TimePickerView uses 1900-01-01 00:00:00 or 2100-12-31 23:59:59
     * for that end.
     */
    public Calendar startDate;
    public Calendar endDate;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        this.timeSelectChangeListener = listener;
        return this;
    }

    /** Visible fields: year, month, day, hour, minute, second. */
    public TimePickerBuilder setType(boolean[] type) {
        // The caller's array itself is stored and read at build(), and it needs at least six
        // entries.
        this.type = type;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        this.textColorCenter = color;
        return this;
    }

    public TimePickerBuilder setTextColorOut(int color) {
        this.textColorOut = color;
        return this;
    }

    /** The callers ask for isDialog(false): the picker is always a panel over the content. */
    public TimePickerBuilder isDialog(boolean isDialog) {
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /**
     * Each call makes a new view from the fields as they stand at that moment.
     */
    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
