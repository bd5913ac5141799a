/*
 * Shows single-line, centred white text on a pill-shaped GradientDrawable background that starts
 * grey, with the text auto-sized uniformly to fit. setTitleTextColor recolours the badge and
 * switches the text to black or white based on how bright the new colour is.
 */
package com.pelrovan.environmental.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.graphics.ColorUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A short label on a rounded badge; setTitleTextColor sets the badge colour.
 */
public class CircularTextView extends TextView {

    private final GradientDrawable badge = new GradientDrawable();

    public CircularTextView(Context context) {
        this(context, null);
    }

    public CircularTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A radius far larger than half the view's height makes the short ends fully round, giving
        // a pill shape.
        badge.setCornerRadius(1000);
        badge.setColor(Color.GRAY);
        setBackground(badge);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        // Default padding of 4dp across and 2dp down is added only when the layout set neither
        // left nor top padding; at density 2 that is 8 px and 4 px.
        if (getPaddingLeft() == 0 && getPaddingTop() == 0) {
            float density = getResources().getDisplayMetrics().density;
            setPadding((int) (4 * density), (int) (2 * density), (int) (4 * density), (int) (2 * density));
        }
        setMaxLines(1);
        setAutoSizeTextTypeWithDefaults(AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }

    public void setTitleText(String text) {
        setText(text);
    }

    public void setTitleTextColor(int color) {
        // Luminance runs from 0 to 1: pure white gives 1.0 and black text, while pure red gives
        // about 0.21 and white text.
        badge.setColor(color);
        // dark text on light badges (e.g. the yellow of level 2) keeps the label readable
        setTextColor(ColorUtils.calculateLuminance(color) > 0.6 ? Color.BLACK : Color.WHITE);
    }
}
