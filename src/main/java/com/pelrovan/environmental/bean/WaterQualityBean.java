/*
 * Groups a sampling time with two lists, per-river entries and per-category percentage entries,
 * and parcels the whole structure. The outer writeToParcel writes the long and then each list
 * through writeTypedList, and the Parcel constructor reads them back with each nested type's
 * CREATOR in the same order, so all three write/read pairs must stay aligned. The nested types are
 * static, hold no reference to the outer bean, and can also be parcelled alone.
 */
package com.pelrovan.environmental.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 描述：水质情况实体类
 */

public class WaterQualityBean implements Parcelable {
    /**
     * Defaults to 0 when never set.
     */
    private long samplingTime;
    /**
     * Null and empty lists stay distinct across a parcel round trip, because writeTypedList writes
     * a -1 count for null.
     */
    private ArrayList<RiversInfoBean> riversInfo;
    private ArrayList<PercentInfoBean> percentInfo;

    public long getSamplingTime() {
        return samplingTime;
    }

    public void setSamplingTime(long samplingTime) {
        this.samplingTime = samplingTime;
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller alter this bean.
     */
    public ArrayList<RiversInfoBean> getRiversInfo() {
        return riversInfo;
    }

    public void setRiversInfo(ArrayList<RiversInfoBean> riversInfo) {
        this.riversInfo = riversInfo;
    }

    public ArrayList<PercentInfoBean> getPercentInfo() {
        return percentInfo;
    }

    public void setPercentInfo(ArrayList<PercentInfoBean> percentInfo) {
        this.percentInfo = percentInfo;
    }

    public WaterQualityBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is long, rivers list, then percent list. Swapping the two list writes would make
     * river entries be decoded by PercentInfoBean.CREATOR, corrupting both lists.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.samplingTime);
        dest.writeTypedList(this.riversInfo);
        dest.writeTypedList(this.percentInfo);
    }

    protected WaterQualityBean(Parcel in) {
        this.samplingTime = in.readLong();
        // Because entries are read in sequence, a nested read order that does not match its writes
        // leaves the parcel position wrong for percentInfo as well.
        this.riversInfo = in.createTypedArrayList(RiversInfoBean.CREATOR);
        this.percentInfo = in.createTypedArrayList(PercentInfoBean.CREATOR);
    }

    public static final Creator<WaterQualityBean> CREATOR = new Creator<WaterQualityBean>() {
        @Override
        public WaterQualityBean createFromParcel(Parcel source) {
            return new WaterQualityBean(source);
        }

        @Override
        public WaterQualityBean[] newArray(int size) {
            return new WaterQualityBean[size];
        }
    };

    /**
     * One river entry, made of three strings (name, districtRiverHead, color), an int id and an
     * int category.
     */
    public static class RiversInfoBean implements Parcelable {
        private String name;
        private String districtRiverHead;
        private String color;
        private int riversId;
        /**
         * Shares its name and type with PercentInfoBean's field, though nothing in this code
         * connects the two.
         */
        private int waterQualityCategory;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDistrictRiverHead() {
            return districtRiverHead;
        }

        public void setDistrictRiverHead(String districtRiverHead) {
            this.districtRiverHead = districtRiverHead;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getRiversId() {
            return riversId;
        }

        public void setRiversId(int riversId) {
            this.riversId = riversId;
        }

        public int getWaterQualityCategory() {
            return waterQualityCategory;
        }

        public void setWaterQualityCategory(int waterQualityCategory) {
            this.waterQualityCategory = waterQualityCategory;
        }

        public RiversInfoBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Layout: String name, String districtRiverHead, String color, int riversId, int
            // waterQualityCategory. The constructor below reads exactly this sequence.
            dest.writeString(this.name);
            dest.writeString(this.districtRiverHead);
            dest.writeString(this.color);
            dest.writeInt(this.riversId);
            dest.writeInt(this.waterQualityCategory);
        }

        /**
         * Three readString calls followed by two readInt calls. It is protected, so creation from
         * a parcel goes through CREATOR.
         */
        protected RiversInfoBean(Parcel in) {
            this.name = in.readString();
            this.districtRiverHead = in.readString();
            this.color = in.readString();
            this.riversId = in.readInt();
            this.waterQualityCategory = in.readInt();
        }

        public static final Creator<RiversInfoBean> CREATOR = new Creator<RiversInfoBean>() {
            @Override
            public RiversInfoBean createFromParcel(Parcel source) {
                return new RiversInfoBean(source);
            }

            @Override
            public RiversInfoBean[] newArray(int size) {
                return new RiversInfoBean[size];
            }
        };
    }

    /**
     * One percentage entry, made of a colour string, a double percent and an int category.
     */
    public static class PercentInfoBean implements Parcelable {
        private String color;
        /**
         * A double with no range enforced here, so its scale is whatever the producer supplies.
         */
        private double percent;
        private int waterQualityCategory;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public double getPercent() {
            return percent;
        }

        public void setPercent(double percent) {
            this.percent = percent;
        }

        public int getWaterQualityCategory() {
            return waterQualityCategory;
        }

        public void setWaterQualityCategory(int waterQualityCategory) {
            this.waterQualityCategory = waterQualityCategory;
        }

        public PercentInfoBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order is String, double, then int, and the constructor reads the same order. A
         * double takes 8 bytes and an int 4, so swapping those two writes would misalign every
         * later read.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.color);
            dest.writeDouble(this.percent);
            dest.writeInt(this.waterQualityCategory);
        }

        protected PercentInfoBean(Parcel in) {
            this.color = in.readString();
            this.percent = in.readDouble();
            this.waterQualityCategory = in.readInt();
        }

        /**
         * Used by the outer class's createTypedArrayList as well as for standalone unparcelling.
         */
        public static final Creator<PercentInfoBean> CREATOR = new Creator<PercentInfoBean>() {
            @Override
            public PercentInfoBean createFromParcel(Parcel source) {
                return new PercentInfoBean(source);
            }

            @Override
            public PercentInfoBean[] newArray(int size) {
                return new PercentInfoBean[size];
            }
        };
    }
}
