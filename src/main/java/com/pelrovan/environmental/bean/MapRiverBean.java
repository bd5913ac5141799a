/*
 * Holds one river station for a map. It has river and section names, latitude and longitude as
 * doubles, the latest ammonia nitrogen and total phosphorus as strings with a colour string each,
 * a general colour, a sampling time and three integer codes. It is Parcelable. The Parcel
 * constructor and writeToParcel go through the thirteen fields in declaration order, so both must
 * change together. No getter here transforms its value, unlike those in DailyTestCurveBean.
 */
package com.pelrovan.environmental.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 地图河流bean
 */
public class MapRiverBean implements Parcelable {

    private String color;//颜色
    private String totalPhosphorus;//总磷
    /**
     * latitude sits third and longitude last in both the declarations and the parcel layout, so
     * they are not adjacent in the stream.
     */
    private double latitude;
    private String riversStationName;//断面名称
    private int riversType;
    private int waterQualityCategory;
    private long samplingTime;
    private String riversName;//河流名称
    /**
     * The _color strings pass through unchanged, and a null survives a Parcel round trip.
     */
    private String totalPhosphorus_color;//最新监测结果颜色
    private String ammoniaNitrogen_color;//最新监测结果颜色
    private String ammoniaNitrogen;//氨氮
    private int stationId;
    private double longitude;

    public MapRiverBean() {
    }

    /**
     * Reads string, string, double, string, int, int, long, string, string, string, string, int,
     * double. Many neighbours share a type, so reordering only one side would swap values, such as
     * the two colour strings, without throwing.
     */
    protected MapRiverBean(Parcel in) {
        this.color = in.readString();
        this.totalPhosphorus = in.readString();
        this.latitude = in.readDouble();
        this.riversStationName = in.readString();
        this.riversType = in.readInt();
        this.waterQualityCategory = in.readInt();
        this.samplingTime = in.readLong();
        this.riversName = in.readString();
        this.totalPhosphorus_color = in.readString();
        this.ammoniaNitrogen_color = in.readString();
        this.ammoniaNitrogen = in.readString();
        this.stationId = in.readInt();
        this.longitude = in.readDouble();
    }

    /**
     * Must write exactly the sequence the constructor above reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.color);
        dest.writeString(this.totalPhosphorus);
        dest.writeDouble(this.latitude);
        dest.writeString(this.riversStationName);
        dest.writeInt(this.riversType);
        dest.writeInt(this.waterQualityCategory);
        dest.writeLong(this.samplingTime);
        dest.writeString(this.riversName);
        dest.writeString(this.totalPhosphorus_color);
        dest.writeString(this.ammoniaNitrogen_color);
        dest.writeString(this.ammoniaNitrogen);
        dest.writeInt(this.stationId);
        dest.writeDouble(this.longitude);
    }

    /**
     * The framework finds this by the name CREATOR. newArray returns an array whose slots are all
     * null.
     */
    public static final Creator<MapRiverBean> CREATOR = new Creator<MapRiverBean>() {
        @Override
        public MapRiverBean createFromParcel(Parcel in) {
            return new MapRiverBean(in);
        }

        @Override
        public MapRiverBean[] newArray(int size) {
            return new MapRiverBean[size];
        }
    };

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getTotalPhosphorus() {
        return totalPhosphorus;
    }

    public void setTotalPhosphorus(String totalPhosphorus) {
        this.totalPhosphorus = totalPhosphorus;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getRiversStationName() {
        return riversStationName;
    }

    public void setRiversStationName(String riversStationName) {
        this.riversStationName = riversStationName;
    }

    public int getRiversType() {
        return riversType;
    }

    public void setRiversType(int riversType) {
        this.riversType = riversType;
    }

    public int getWaterQualityCategory() {
        return waterQualityCategory;
    }

    public void setWaterQualityCategory(int waterQualityCategory) {
        this.waterQualityCategory = waterQualityCategory;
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

    public String getTotalPhosphorus_color() {
        return totalPhosphorus_color;
    }

    public void setTotalPhosphorus_color(String totalPhosphorus_color) {
        this.totalPhosphorus_color = totalPhosphorus_color;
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

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
