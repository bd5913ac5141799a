/*
 * Sets a GradientDrawable with 4dp rounded corners as its own background. setBgColor changes that
 * drawable's fill, and the view shows the change because it is the same object.
 */
package com.pelrovan.environmental.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded colour chip; setBgColor sets its colour.
 */
public class ShapeCornerBgView extends View {

    private final GradientDrawable shape = new GradientDrawable();

    public ShapeCornerBgView(Context context) {
        this(context, null);
    }

    public ShapeCornerBgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeCornerBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 4dp converted to pixels, for example 8 px at density 2. Until setBgColor is called, no
        // fill colour is set on the shape.
        shape.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        setBackground(shape);
    }

    public void setBgColor(int color) {
        shape.setColor(color);
    }
}
