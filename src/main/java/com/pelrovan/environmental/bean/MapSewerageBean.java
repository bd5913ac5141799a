/*
 * Carries one monitoring station's readings for map display: measurement values kept as strings,
 * each paired with a _color string, plus station identity, river name, sampling time and
 * coordinates. The Parcel constructor and writeToParcel move every field except length in one
 * fixed order, and CREATOR rebuilds instances from a Parcel; the getters and setters are plain
 * field access.
 */
package com.pelrovan.environmental.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MapSewerageBean implements Parcelable {

    private String redoxPotential;
    private String color;
    /**
     * Stored and parceled as a plain int; no range is checked.
     */
    private int blackAndSmelly;
    private double latitude;
    /**
     * Declared as Object and left out of both parcel methods, so after a round trip it is null
     * whatever was set before.
     */
    private Object length;
    private int memo;
    private String transparency_color;
    private long samplingTime;
    private String riversName;
    private String dissolvedOxygen_color;
    private String transparency;
    private String ammoniaNitrogen_color;
    private String ammoniaNitrogen;
    private String stationName;
    private String redoxPotential_color;
    private String dissolvedOxygen;
    private int stationId;
    private double longitude;

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel holds no field names,
     * so a read out of step, such as readInt where a double was written, shifts every later value;
     * a new field must be added at the same position on both sides.
     */
    protected MapSewerageBean(Parcel in) {
        redoxPotential = in.readString();
        color = in.readString();
        blackAndSmelly = in.readInt();
        // latitude and longitude are both doubles but sit apart in the order, latitude fourth and
        // longitude last.
        latitude = in.readDouble();
        memo = in.readInt();
        transparency_color = in.readString();
        // samplingTime is a long and needs readLong to match the writeLong below.
        samplingTime = in.readLong();
        riversName = in.readString();
        dissolvedOxygen_color = in.readString();
        transparency = in.readString();
        ammoniaNitrogen_color = in.readString();
        ammoniaNitrogen = in.readString();
        stationName = in.readString();
        redoxPotential_color = in.readString();
        dissolvedOxygen = in.readString();
        stationId = in.readInt();
        longitude = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel parcel, int before) {
        parcel.writeString(redoxPotential);
        parcel.writeString(color);
        parcel.writeInt(blackAndSmelly);
        parcel.writeDouble(latitude);
        parcel.writeInt(memo);
        parcel.writeString(transparency_color);
        parcel.writeLong(samplingTime);
        parcel.writeString(riversName);
        parcel.writeString(dissolvedOxygen_color);
        parcel.writeString(transparency);
        parcel.writeString(ammoniaNitrogen_color);
        parcel.writeString(ammoniaNitrogen);
        parcel.writeString(stationName);
        parcel.writeString(redoxPotential_color);
        parcel.writeString(dissolvedOxygen);
        parcel.writeInt(stationId);
        parcel.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by name when unparceling; createFromParcel delegates
     * to the Parcel constructor and newArray allocates a typed array of the given size.
     */
    public static final Creator<MapSewerageBean> CREATOR = new Creator<MapSewerageBean>() {
        @Override
        public MapSewerageBean createFromParcel(Parcel in) {
            return new MapSewerageBean(in);
        }

        @Override
        public MapSewerageBean[] newArray(int size) {
            return new MapSewerageBean[size];
        }
    };

    /**
     * Leaves strings and length null and numbers zero.
     */
    public MapSewerageBean() {
    }

    public String getRedoxPotential() {
        return redoxPotential;
    }

    public void setRedoxPotential(String redoxPotential) {
        this.redoxPotential = redoxPotential;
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

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public Object getLength() {
        return length;
    }

    /**
     * Any object is accepted; it is kept only in memory and never parceled.
     */
    public void setLength(Object length) {
        this.length = length;
    }

    public int getMemo() {
        return memo;
    }

    public void setMemo(int memo) {
        this.memo = memo;
    }

    public String getTransparency_color() {
        return transparency_color;
    }

    public void setTransparency_color(String transparency_color) {
        this.transparency_color = transparency_color;
    }

    public long getSamplingTime() {
        return samplingTime;
    }

    public void setSamplingTime(long samplingTime) {
        this.samplingTime = samplingTime;
    }

    public String getRiversName() {
        return riversName;
    }

    public void setRiversName(String riversName) {
        this.riversName = riversName;
    }

    public String getDissolvedOxygen_color() {
        return dissolvedOxygen_color;
    }

    public void setDissolvedOxygen_color(String dissolvedOxygen_color) {
        this.dissolvedOxygen_color = dissolvedOxygen_color;
    }

    public String getTransparency() {
        return transparency;
    }

    public void setTransparency(String transparency) {
        this.transparency = transparency;
    }

    public String getAmmoniaNitrogen_color() {
        return ammoniaNitrogen_color;
    }

    public void setAmmoniaNitrogen_color(String ammoniaNitrogen_color) {
        this.ammoniaNitrogen_color = ammoniaNitrogen_color;
    }

    public String getAmmoniaNitrogen() {
        return ammoniaNitrogen;
    }

    public void setAmmoniaNitrogen(String ammoniaNitrogen) {
        this.ammoniaNitrogen = ammoniaNitrogen;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getRedoxPotential_color() {
        return redoxPotential_color;
    }

    public void setRedoxPotential_color(String redoxPotential_color) {
        this.redoxPotential_color = redoxPotential_color;
    }

    public String getDissolvedOxygen() {
        return dissolvedOxygen;
    }

    public void setDissolvedOxygen(String dissolvedOxygen) {
        this.dissolvedOxygen = dissolvedOxygen;
    }

    public int getStationId() {
        return stationId;
    }

    public void setStationId(int stationId) {
        this.stationId = stationId;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }



}
