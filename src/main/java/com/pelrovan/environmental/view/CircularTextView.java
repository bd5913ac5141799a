package com.pelrovan.environmental.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A short white label on a rounded badge; setTitleTextColor sets the badge colour.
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
        badge.setCornerRadius(1000);
        badge.setColor(Color.GRAY);
        setBackground(badge);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        if (getPaddingLeft() == 0 && getPaddingTop() == 0) {
            float density = getResources().getDisplayMetrics().density;
            setPadding((int) (8 * density), (int) (2 * density), (int) (8 * density), (int) (2 * density));
        }
    }

    public void setTitleText(String text) {
        setText(text);
    }

    public void setTitleTextColor(int color) {
        badge.setColor(color);
    }
}
