/*
 * Carries one water-quality sample between Android components as a Parcelable. A sample holds a
 * station id and name, a sampling time, an overall color and category, and total phosphorus and
 * ammonia nitrogen, each as a string value plus its own color string. The Parcel constructor reads
 * the fields in exactly the order writeToParcel writes them, and CREATOR lets the platform rebuild
 * instances from that stream. Accessors store and return fields without checks.
 */
package com.pelrovan.environmental.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 水质实时采集数据
 */
public class DailyTestBean implements Parcelable {
    private long samplingTime;
    /**
     * The overall color is kept apart from the two per-parameter colors, and nothing here derives
     * one from the others.
     */
    private String color;
    private String totalPhosphorus;
    private String totalPhosphorus_color;
    private String name;
    private String ammoniaNitrogen_color;
    private String ammoniaNitrogen;
    /**
     * An int stored as given; no range is enforced.
     */
    private int waterQualityCategory;
    private int stationId;

    public DailyTestBean() {
    }

    /**
     * Reads are positional. Any field added or moved in writeToParcel must be mirrored here at the
     * same position, or every later field is read from the wrong bytes.
     */
    protected DailyTestBean(Parcel in) {
        samplingTime = in.readLong();
        color = in.readString();
        totalPhosphorus = in.readString();
        totalPhosphorus_color = in.readString();
        name = in.readString();
        ammoniaNitrogen_color = in.readString();
        ammoniaNitrogen = in.readString();
        waterQualityCategory = in.readInt();
        stationId = in.readInt();
    }

    public static final Creator<DailyTestBean> CREATOR = new Creator<DailyTestBean>() {
        @Override
        public DailyTestBean createFromParcel(Parcel in) {
            return new DailyTestBean(in);
        }

        @Override
        public DailyTestBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new DailyTestBean[size];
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

    public String getTotalPhosphorus() {
        return totalPhosphorus;
    }

    public void setTotalPhosphorus(String totalPhosphorus) {
        this.totalPhosphorus = totalPhosphorus;
    }

    public String getTotalPhosphorus_color() {
        return totalPhosphorus_color;
    }

    public void setTotalPhosphorus_color(String totalPhosphorus_color) {
        this.totalPhosphorus_color = totalPhosphorus_color;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getWaterQualityCategory() {
        return waterQualityCategory;
    }

    public void setWaterQualityCategory(int waterQualityCategory) {
        this.waterQualityCategory = waterQualityCategory;
    }

    public int getStationId() {
        return stationId;
    }

    public void setStationId(int stationId) {
        this.stationId = stationId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.samplingTime);
        dest.writeString(this.color);
        dest.writeString(this.totalPhosphorus);
        dest.writeString(this.totalPhosphorus_color);
        dest.writeString(this.name);
        dest.writeString(this.ammoniaNitrogen_color);
        dest.writeString(this.ammoniaNitrogen);
        dest.writeInt(this.waterQualityCategory);
        dest.writeInt(this.stationId);
    }
}
