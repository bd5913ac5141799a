package com.dalvetra.commonlibrary.widget.indicatorseekbar;

public class SeekParams {

    public final IndicatorSeekBar seekBar;
    /** Index of the tick under the thumb. */
    public int thumbPosition;

    public SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
