/*
 * Plain holder for one entry with lat and lot strings, a tab id, a value string, a background id
 * and a street flag. Unlike the other beans here, it is not Parcelable and has no no-argument
 * constructor.
 */
package com.pelrovan.environmental.bean;

public class MakerListBean {

    private String lat;
    private String lot;
    private int tabId;
    private String value;
    private int backgroundId;
    /**
     * The constructor does not set this. It starts false and changes only through setStreet.
     */
    private boolean isStreet = false;


    /**
     * The argument order (tabId, backgroundId, value, lat, lot) differs from the field order. The
     * two ints, and the three Strings, can each be swapped at a call site without a compile error.
     */
    public MakerListBean(int tabId, int backgroundId, String value, String lat, String lot) {
        this.lat = lat;
        this.lot = lot;
        this.tabId = tabId;
        this.value = value;
        this.backgroundId = backgroundId;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLot() {
        return lot;
    }

    public void setLot(String lot) {
        this.lot = lot;
    }

    public int getTabId() {
        return tabId;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getBackgroundId() {
        return backgroundId;
    }

    public void setBackgroundId(int backgroundId) {
        this.backgroundId = backgroundId;
    }

    public boolean isStreet() {
        return isStreet;
    }

    public void setStreet(boolean street) {
        isStreet = street;
    }
}
