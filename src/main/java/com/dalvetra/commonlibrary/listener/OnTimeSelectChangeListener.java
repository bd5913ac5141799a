package com.dalvetra.commonlibrary.listener;

import java.util.Date;

/**
 * Receives each clamped date the picker's wheels settle on, before confirmation.
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
