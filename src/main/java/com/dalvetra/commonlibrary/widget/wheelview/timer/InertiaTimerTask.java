/*
 * Plays out a fling on the wheel: each timer run shifts the total scroll by a hundredth of a
 * velocity that loses 20 per run, then asks the wheel's handler to redraw. At 20 or below it
 * cancels the timer and asks the handler to snap instead.
 */
package com.dalvetra.commonlibrary.widget.wheelview.timer;

import com.dalvetra.commonlibrary.widget.wheelview.WheelView;

import java.util.TimerTask;

/**
 * 滚动惯性任务类
 * 设置cancelFuture()结束循环
 */

public final class InertiaTimerTask extends TimerTask {

    private final float mFirstVelocityY;
    /**
     * Integer.MAX_VALUE marks that the first run has not yet clamped the start velocity.
     */
    private float mCurrentVelocityY;
    private final WheelView mWheelView;

    public InertiaTimerTask(WheelView wheelView, float velocityY) {
        super();
        mWheelView = wheelView;
        mFirstVelocityY = velocityY;
        mCurrentVelocityY = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (mCurrentVelocityY == Integer.MAX_VALUE) {
            // Caps the fling at ±2000; 3000 becomes 2000, so the first step is 2000 / 100 = 20.
            mCurrentVelocityY = Math.abs(mFirstVelocityY) > 2000F
                    ? (mFirstVelocityY > 0 ? 2000F : -2000F)
                    : mFirstVelocityY;
        }
        if (Math.abs(mCurrentVelocityY) >= 0.0F && Math.abs(mCurrentVelocityY) <= 20F) {
            mWheelView.cancelFuture();
            mWheelView.getHandler().sendEmptyMessage(WheelView.MSG_SNAP);
            return;
        }
        int dy = (int) (mCurrentVelocityY / 100F);
        mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() - dy);

        if (!mWheelView.isLoop()) {
            float itemHeight = mWheelView.getItemHeight();
            float top = (-mWheelView.getInitPosition()) * itemHeight;
            float bottom = (mWheelView.getItemsCount() - 1 - mWheelView.getInitPosition()) * itemHeight;
            // Within a quarter item of an end, the bound becomes the position before this step, so
            // a step past it is undone.
            if (mWheelView.getTotalScrollY() - itemHeight * 0.25D < top) {
                top = mWheelView.getTotalScrollY() + dy;
            } else if (mWheelView.getTotalScrollY() + itemHeight * 0.25D > bottom) {
                bottom = mWheelView.getTotalScrollY() + dy;
            }

            if (mWheelView.getTotalScrollY() <= top) {
                // After the 20 decay below this becomes 20, so the next run snaps.
                mCurrentVelocityY = 40F;
                mWheelView.setTotalScrollY((int) top);
            } else if (mWheelView.getTotalScrollY() >= bottom) {
                mWheelView.setTotalScrollY((int) bottom);
                mCurrentVelocityY = -40F;
            }
        }

        if (mCurrentVelocityY < 0F) {
            mCurrentVelocityY += 20F;
        } else {
            mCurrentVelocityY -= 20F;
        }

        mWheelView.getHandler().sendEmptyMessage(WheelView.MSG_INVALIDATE);
    }
}
