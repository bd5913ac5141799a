package com.dalvetra.commonlibrary.widget.indicatorseekbar;

public interface OnSeekChangeListener {

    /** The tick under the thumb changed by touch. */
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
