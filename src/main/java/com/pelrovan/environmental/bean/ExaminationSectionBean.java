/*
 * Describes one monitoring cross-section: river and section names, a colour string, the last
 * sampling time and three integer codes, and makes it Parcelable. The Parcel constructor and
 * writeToParcel handle the seven fields in declaration order, first the long, then three strings,
 * then three ints, and must stay in step.
 */
package com.pelrovan.environmental.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 检测断面bean
 */
public class ExaminationSectionBean implements Parcelable {

    private long samplingTime;//最后检测时间
    private String color;//颜色
    private String riversName;// 河流名称
    private String riversStationName;//  断面名称
    /**
     * riversType, waterQualityCategory and stationId are plain ints with no range check here.
     * After the no-argument constructor, each reads 0 until it is set.
     */
    private int riversType;
    private int waterQualityCategory;
    private int stationId;

    public ExaminationSectionBean() {
    }

    /**
     * Reads in the order writeToParcel writes. The three strings and the three ints share types,
     * so reordering only one side would put values in the wrong fields silently.
     */
    protected ExaminationSectionBean(Parcel in) {
        this.samplingTime = in.readLong();
        this.color = in.readString();
        this.riversName = in.readString();
        this.riversStationName = in.readString();
        this.riversType = in.readInt();
        this.waterQualityCategory = in.readInt();
        this.stationId = in.readInt();
    }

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

    public String getRiversName() {
        return riversName;
    }

    public void setRiversName(String riversName) {
        this.riversName = riversName;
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
        dest.writeString(this.riversName);
        dest.writeString(this.riversStationName);
        dest.writeInt(this.riversType);
        dest.writeInt(this.waterQualityCategory);
        dest.writeInt(this.stationId);
    }

    /**
     * The unqualified Creator resolves to Parcelable.Creator because the class implements
     * Parcelable. The framework finds it by the field name CREATOR.
     */
    public static final Creator<ExaminationSectionBean> CREATOR = new Creator<ExaminationSectionBean>() {
        @Override
        public ExaminationSectionBean createFromParcel(Parcel in) {
            return new ExaminationSectionBean(in);
        }

        @Override
        public ExaminationSectionBean[] newArray(int size) {
            return new ExaminationSectionBean[size];
        }
    };
}
