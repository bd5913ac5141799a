/*
 * Draws a 270 degree gauge that is open at the bottom: a faint grey track of full length, then a
 * sweep-gradient arc whose share of the track is currentValues / maxValues, clamped to 0 to 1.
 * onSizeChanged sizes the stroke, the arc bounds and the gradient from the view's size, so until
 * the first layout onDraw shows only the track. Setting either value triggers a redraw.
 */
package com.pelrovan.environmental.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * A 270 degree arc gauge: a grey track and a green-to-red arc for currentValues / maxValues.
 */
public class ColorArcProgressBar extends View {

    /**
     * Each colour sits at the matching fraction of a full turn in POSITIONS; 0.75 of a turn is 270
     * degrees, so the last stop falls at the end of the arc.
     */
    private static final int[] COLORS = {0xFF00E400, 0xFFFFFF00, 0xFFFF7E00, 0xFFFF0000, 0xFF99004C};
    private static final float[] POSITIONS = {0f, 0.19f, 0.38f, 0.56f, 0.75f};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private SweepGradient gradient;
    private float maxValues = 100;
    private float currentValues;

    public ColorArcProgressBar(Context context) {
        this(context, null);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setMaxValues(float maxValues) {
        this.maxValues = maxValues;
        invalidate();
    }

    public void setCurrentValues(float currentValues) {
        this.currentValues = currentValues;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For a 240 px square view, the stroke is 20 px and r is 100 px; taking a whole stroke off
        // the half size keeps the half-stroke drawn outside the oval inside the view.
        float stroke = Math.min(w, h) / 12f;
        float r = Math.min(w, h) / 2f - stroke;
        oval.set(w / 2f - r, h / 2f - r, w / 2f + r, h / 2f + r);
        paint.setStrokeWidth(stroke);
        gradient = new SweepGradient(w / 2f, h / 2f, COLORS, POSITIONS);
        Matrix matrix = new Matrix();
        // A sweep gradient starts at 3 o'clock; rotating it by 135 degrees lines its start up with
        // the arc's start, so the first colour sits where the arc begins.
        matrix.setRotate(135, w / 2f, h / 2f);
        gradient.setLocalMatrix(matrix);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The paint is shared with the gradient arc from the previous draw, so its shader is
        // cleared before the plain grey track is drawn.
        paint.setShader(null);
        paint.setColor(Color.argb(60, 128, 128, 128));
        // Angles run clockwise from 3 o'clock, so starting at 135 and sweeping 270 leaves the 90
        // degree gap centred at the bottom.
        canvas.drawArc(oval, 135, 270, false, paint);
        // For example, 30 of 100 gives 0.3 and an 81 degree arc. A maxValues of zero or less, or a
        // negative value, shows no arc, and values above the maximum fill the whole track.
        float fraction = maxValues > 0 ? Math.max(0, Math.min(currentValues / maxValues, 1)) : 0;
        if (fraction > 0 && gradient != null) {
            paint.setShader(gradient);
            // The track colour set above leaves the alpha at 60; resetting it to 255 draws the
            // gradient fully opaque.
            paint.setAlpha(255);
            canvas.drawArc(oval, 135, 270 * fraction, false, paint);
        }
    }
}
