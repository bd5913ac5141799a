/*
 * Draws a vertical list of text items centred on one selected row, scrolled by a float offset,
 * totalScrollY, counted from initPosition in pixels. Dragging changes the offset directly; a fling
 * schedules an InertiaTimerTask on a shared background executor, and messages posted to the view's
 * handler redraw or settle it on the main thread. snap() turns the offset into a whole item index
 * and notifies the listener only when the selection changes. setCurrentItem moves the wheel
 * silently, so programmatic changes never call the listener.
 */
package com.dalvetra.commonlibrary.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.dalvetra.commonlibrary.widget.wheelview.listener.OnItemSelectedListener;
import com.dalvetra.commonlibrary.widget.wheelview.timer.InertiaTimerTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Vertical wheel of text items; the centre item is the selected one.
 * Drag scrolls, fling runs an InertiaTimerTask, releasing snaps to the nearest item.
 */
public class WheelView extends View {

    /**
     * Messages sent to getHandler() run on the main thread: MSG_INVALIDATE redraws and MSG_SNAP
     * settles on an item.
     */
    public static final int MSG_INVALIDATE = 1000;
    public static final int MSG_SNAP = 2000;
    /**
     * Rows shown at once; the measured height is this many item heights.
     */
    private static final int VISIBLE_COUNT = 7;
    /**
     * Shared by every wheel and created on the first fling; its single daemon thread does not keep
     * the process alive.
     */
    private static ScheduledExecutorService executor;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_INVALIDATE) {
                invalidate();
            } else if (msg.what == MSG_SNAP) {
                snap();
            }
        }
    };
    private final GestureDetector gestureDetector;
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOut = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    private ScheduledFuture<?> future;
    private List<String> items = new ArrayList<>();
    private boolean loop;
    /**
     * Volatile because it can be read and written through the public accessors from threads other
     * than the main one.
     */
    private volatile float totalScrollY;
    /**
     * The item at the centre when totalScrollY is zero.
     */
    private int initPosition;
    /**
     * The last index reported, or set through setCurrentItem, used by snap() to skip repeated
     * reports.
     */
    private int selectedItem;
    /**
     * Each row is twice the centre text size.
     */
    private float itemHeight;
    private float lastY;
    /**
     * Set when a gesture ends in a fling, so that release does not snap while the inertia task
     * runs.
     */
    private boolean flinging;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        super(context);
        float textSize = 18 * getResources().getDisplayMetrics().scaledDensity;
        paintCenter.setTextSize(textSize);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setColor(0xFF2A2A2A);
        paintOut.setTextSize(textSize * 0.9f);
        paintOut.setTextAlign(Paint.Align.CENTER);
        paintOut.setColor(0xFFA8A8A8);
        paintOut.setAlpha(160);
        paintDivider.setColor(0xFFD5D5D5);
        itemHeight = textSize * 2f;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                flinging = true;
                // The vertical fling velocity goes to the inertia task.
                scrollBy(velocityY);
                return true;
            }
        });
    }

    public void setItems(List<String> items) {
        this.items = items;
        // When the list shrinks below the position, the wheel moves to the last item: at index 30
        // with a new list of 28 items, it goes to 27.
        if (initPosition >= items.size()) {
            setCurrentItem(Math.max(0, items.size() - 1));
        }
        invalidate();
    }

    public void setCurrentItem(int index) {
        // Cancels any running inertia and resets the offset; the listener is not called.
        cancelFuture();
        initPosition = index;
        selectedItem = index;
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = items.size();
        if (count == 0) return 0;
        // Example: initPosition 5, totalScrollY 130 and itemHeight 50 give round(2.6) = 3, which
        // is index 8. In loop mode with 10 items, position -3 wraps to 7; otherwise it clamps into
        // 0..count-1.
        int position = initPosition + Math.round(totalScrollY / itemHeight);
        return loop ? ((position % count) + count) % count : Math.max(0, Math.min(count - 1, position));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        paintOut.setColor(color);
        paintOut.setAlpha(160);
        invalidate();
    }

    private void scrollBy(float velocityY) {
        cancelFuture();
        // Lazily created, without synchronisation, on the thread that handles the fling.
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread thread = new Thread(r, "WheelView");
                thread.setDaemon(true);
                return thread;
            });
        }
        // Runs the task immediately and then every 5ms after the previous run ends, until
        // cancelled.
        future = executor.scheduleWithFixedDelay(new InertiaTimerTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    /** Moves to the nearest item and reports a changed selection. */
    private void snap() {
        cancelFuture();
        // Rounds the current offset to an item and folds it into initPosition, so the offset
        // restarts at zero.
        int position = getCurrentItem();
        initPosition = position;
        totalScrollY = 0;
        invalidate();
        if (position != selectedItem) {
            selectedItem = position;
            if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(position);
        }
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            // cancel(true) also interrupts the task if it is running.
            future.cancel(true);
            future = null;
        }
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public boolean isLoop() {
        return loop;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return items.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_COUNT), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = items.size();
        if (count == 0) return;
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // Example: totalScrollY -70 with itemHeight 50 gives change -2 and dy 30, so the drawing
        // shifts up by 30px from row -2.
        int change = (int) Math.floor(totalScrollY / itemHeight);
        float dy = totalScrollY - change * itemHeight;
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // Offset that centres the text's glyphs vertically on y, using the centre paint's metrics
        // for every row.
        float baseline = -(fm.ascent + fm.descent) / 2;
        // Draws one extra row beyond the visible ones on each side, so rows sliding in at the
        // edges are not blank.
        int half = VISIBLE_COUNT / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = initPosition + change + i;
            if (loop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - dy;
            // Only the row whose centre lies within half an item of the middle uses the centre
            // paint.
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? paintCenter : paintOut;
            canvas.drawText(items.get(index), centerX, y + baseline, paint);
        }
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintDivider);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reset on every event before the detector runs, so only a fling detected on this event
        // skips the snap below.
        flinging = false;
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops any inertia in progress.
                cancelFuture();
                lastY = event.getRawY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up raises totalScrollY, bringing later items to the centre.
                totalScrollY += lastY - event.getRawY();
                lastY = event.getRawY();
                if (!loop) {
                    // Without looping, the drag stops at the first and last items: with
                    // initPosition 2 of 5 items and itemHeight 50, the range is -100 to 100.
                    float top = -initPosition * itemHeight;
                    float bottom = (items.size() - 1 - initPosition) * itemHeight;
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            default:
                // Up, cancel and any other action settle on the nearest item unless this event
                // started a fling.
                if (!flinging) snap();
                break;
        }
        return true;
    }
}
