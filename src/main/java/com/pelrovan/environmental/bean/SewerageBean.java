/*
 * Holds one station record with color, sampling time, river and station names, station id, an int
 * blackAndSmelly value and a nullable memo, and carries it across Android components as a
 * Parcelable. writeToParcel and the Parcel constructor move seven fields in one order, and CREATOR
 * rebuilds instances from a Parcel.
 */
package com.pelrovan.environmental.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SewerageBean implements Parcelable {

    private String color;
    private long samplingTime;
    private String riversName;
    private String stationName;
    private int stationId;
    private int blackAndSmelly;
    private Object length;
    /**
     * Boxed so it can be null, unlike the primitive int fields.
     */
    private Integer memo;

    /**
     * Leaves references null and numbers zero.
     */
    public SewerageBean() {
    }

    /**
     * Reads in writeToParcel order, with samplingTime first. length is not parceled and is null
     * after a round trip. memo is parceled as a value, so a null memo stays null.
     */
    protected SewerageBean(Parcel in) {
        samplingTime = in.readLong();
        color = in.readString();
        blackAndSmelly = in.readInt();
        riversName = in.readString();
        stationName = in.readString();
        stationId = in.readInt();
        memo = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this static field by name when unparceling.
     */
    public static final Creator<SewerageBean> CREATOR = new Creator<SewerageBean>() {
        @Override
        public SewerageBean createFromParcel(Parcel in) {
            return new SewerageBean(in);
        }

        @Override
        public SewerageBean[] newArray(int size) {
            return new SewerageBean[size];
        }
    };

    public long getSamplingTime() {
        return samplingTime;
    }

    public void setSamplingTime(long samplingTime) {
        this.samplingTime = samplingTime;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getBlackAndSmelly() {
        return blackAndSmelly;
    }

    public void setBlackAndSmelly(int blackAndSmelly) {
        this.blackAndSmelly = blackAndSmelly;
    }


    public String getRiversName() {
        return riversName;
    }

    public void setRiversName(String riversName) {
        this.riversName = riversName;
    }

    public Object getLength() {
        return length;
    }

    /**
     * Held only in memory; writeToParcel skips it.
     */
    public void setLength(Object length) {
        this.length = length;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public int getStationId() {
        return stationId;
    }

    public void setStationId(int stationId) {
        this.stationId = stationId;
    }

    public Integer getMemo() {
        return memo;
    }

    public void setMemo(Integer memo) {
        this.memo = memo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(samplingTime);
        parcel.writeString(color);
        parcel.writeInt(blackAndSmelly);
        parcel.writeString(riversName);
        parcel.writeString(stationName);
        parcel.writeInt(stationId);
        // writeValue writes a type tag before the value, which is how readValue can tell a null
        // memo from an Integer; the two calls must stay paired.
        parcel.writeValue(memo);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
