package com.pelrovan.environmental.bean;

/**
 * One legend row of the water quality pie: the category text and its colour.
 */
public class RiverQualityBean {

    private String quality;
    private int color;

    public RiverQualityBean(String quality, int color) {
        this.quality = quality;
        this.color = color;
    }

    public String getQuality() {
        return quality;
    }

    public int getColor() {
        return color;
    }
}
