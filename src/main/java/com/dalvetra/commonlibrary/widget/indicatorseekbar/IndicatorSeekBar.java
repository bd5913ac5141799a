/*
 * Draws a horizontal track with evenly spaced ticks, optional labels beneath them, and a thumb
 * that sits only on a tick index. Touches map the finger's x onto the nearest tick and report
 * changes to an OnSeekChangeListener; setProgress moves the thumb silently. Track ends are inset
 * so the first and last labels fit, and every x position is computed from those insets at draw and
 * touch time.
 */
package com.dalvetra.commonlibrary.widget.indicatorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dalvetra.commonlibrary.utils.DpUtil;

/**
 * Seek bar with one tick per label; the thumb snaps to the ticks.
 */
public class IndicatorSeekBar extends View {

    private static final int COLOR_TRACK = 0xFFD7D7D7;
    private static final int COLOR_SELECTED = 0xFF3A8EE6;
    private static final int COLOR_TEXT = 0xFF666666;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float tickRadius;
    private String[] tickTexts = new String[0];
    /**
     * Kept at least 2, so tickX never divides by zero.
     */
    private int tickCount = 2;
    private int thumbPosition;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = DpUtil.dp2px(context, 8);
        tickRadius = DpUtil.dp2px(context, 4);
        textPaint.setColor(COLOR_TEXT);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 12sp: scaled density follows the user's font-size setting.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setStrokeWidth(DpUtil.dp2px(context, 2));
    }

    /** Sets the labels, one tick per label. */
    public void customTickTexts(String[] texts) {
        tickTexts = texts;
        // A single label still gives two ticks, the second one unlabeled; an empty array gives two
        // unlabeled ticks.
        tickCount = Math.max(texts.length, 2);
        // Keeps the thumb on a tick that still exists when the list shrinks.
        thumbPosition = Math.min(thumbPosition, tickCount - 1);
        requestLayout();
        invalidate();
    }

    /** 0..100; 100 is the last tick. Does not call the listener. */
    public void setProgress(float progress) {
        float p = Math.max(0, Math.min(100, progress));
        // Example: 50 with 5 ticks gives round(0.5 × 4), which is tick 2.
        thumbPosition = Math.round(p / 100f * (tickCount - 1));
        invalidate();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Thumb diameter, a tick radius of gap, and 1.3 lines of label text, plus vertical
        // padding.
        int height = (int) (thumbRadius * 2 + tickRadius + textPaint.getTextSize() * 1.3f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float trackLeft() {
        // The inset is half the first label's width or the thumb radius, whichever is larger, so
        // the centred label and the thumb both stay inside the view.
        return getPaddingLeft() + Math.max(thumbRadius, textPaint.measureText(tickTexts.length > 0 ? tickTexts[0] : "") / 2);
    }

    private float trackRight() {
        String last = tickTexts.length > 0 ? tickTexts[tickTexts.length - 1] : "";
        return getWidth() - getPaddingRight() - Math.max(thumbRadius, textPaint.measureText(last) / 2);
    }

    private float tickX(int index) {
        // Example: with track ends at 20 and 220 and 5 ticks, tick 3 sits at 20 + 200 × 3 / 4,
        // which is 170.
        return trackLeft() + (trackRight() - trackLeft()) * index / (tickCount - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + thumbRadius;
        float thumbX = tickX(thumbPosition);
        paint.setColor(COLOR_SELECTED);
        // The track is blue up to the thumb and grey after it.
        canvas.drawLine(trackLeft(), cy, thumbX, cy, paint);
        paint.setColor(COLOR_TRACK);
        canvas.drawLine(thumbX, cy, trackRight(), cy, paint);
        float textY = cy + thumbRadius + tickRadius + textPaint.getTextSize();
        for (int i = 0; i < tickCount; i++) {
            // Ticks up to and including the thumb's index take the selected colour.
            paint.setColor(i <= thumbPosition ? COLOR_SELECTED : COLOR_TRACK);
            canvas.drawCircle(tickX(i), cy, tickRadius, paint);
            // Ticks beyond the labels array get no text.
            if (i < tickTexts.length) {
                textPaint.setColor(i == thumbPosition ? COLOR_SELECTED : COLOR_TEXT);
                canvas.drawText(tickTexts[i], tickX(i), textY, textPaint);
            }
        }
        paint.setColor(COLOR_SELECTED);
        canvas.drawCircle(thumbX, cy, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the drag.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                moveThumb(event.getX());
                break;
            case MotionEvent.ACTION_MOVE:
                moveThumb(event.getX());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release position also counts, so a tap lands the thumb on the nearest tick.
                moveThumb(event.getX());
                if (listener != null) listener.onStopTrackingTouch(this);
                break;
        }
        return true;
    }

    private void moveThumb(float x) {
        float width = trackRight() - trackLeft();
        // Before layout the width can be zero or negative; the thumb then goes to tick 0.
        float fraction = width <= 0 ? 0 : (x - trackLeft()) / width;
        // Positions past either end clamp to the first or last tick.
        int position = Math.round(Math.max(0, Math.min(1, fraction)) * (tickCount - 1));
        // The listener fires only when the tick index changes, not on every move event.
        if (position == thumbPosition) return;
        thumbPosition = position;
        invalidate();
        if (listener != null) {
            SeekParams params = new SeekParams(this);
            params.thumbPosition = position;
            listener.onSeeking(params);
        }
    }
}
