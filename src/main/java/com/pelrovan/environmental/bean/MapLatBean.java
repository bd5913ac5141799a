/*
 * Carries one latitude and longitude pair and implements Parcelable so that points can be written
 * to and rebuilt from a Parcel. writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package com.pelrovan.environmental.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One point of a river line or boundary on the map.
 */
public class MapLatBean implements Parcelable {

    private double latitude;
    private double longitude;

    public MapLatBean() {
    }

    /**
     * Reads latitude first and then longitude, the same order writeToParcel writes them; swapping
     * either side would swap the coordinates.
     */
    protected MapLatBean(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this field to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<MapLatBean> CREATOR = new Creator<MapLatBean>() {
        @Override
        public MapLatBean createFromParcel(Parcel source) {
            return new MapLatBean(source);
        }

        @Override
        public MapLatBean[] newArray(int size) {
            return new MapLatBean[size];
        }
    };
}
