/*
 * Lazily creates one shared instance and runs countdowns that pass each tick, and the finish, on
 * to a listener through CountDownTimer callbacks.
 */
package com.pelrovan.environmental.utils;

import android.os.CountDownTimer;

/**
 * description:倒计时工具
 */
public class TimeUtils {

    private static TimeUtils instance;

    public static TimeUtils getInstance() {
        if (instance == null) {
            instance = new TimeUtils();
        }
        return instance;
    }

    public interface CountDownListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    /***
     * 按秒倒计时，每秒回调一次，结束时回调onFinish
     * @param seconds 秒数
     * @param listener 回调
     */
    public void countDownUtils(int seconds, final CountDownListener listener) {
        // seconds * 1000L multiplies in long, so large counts do not overflow int; for example, 60
        // gives 60000 ms with ticks about every 1000 ms. The timer is not stored anywhere, so each
        // call runs on independently.
        new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }
        }.start();
    }
}
