/*
 * Describes one monitoring section for a details view: current ammonia nitrogen and total
 * phosphorus values, color, water-quality category and river name, plus a history of past samples
 * as nested HistoryDetailBean items. Both classes are Parcelable, with each Parcel constructor
 * reading fields in its writeToParcel order and the outer history list written element by element
 * through the nested writer.
 */
package com.pelrovan.environmental.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SectionDetailsBean implements Parcelable {

    private String ammoniaNitrogen;
    private long samplingTime;
    private String color;
    private String totalPhosphorus;
    private int waterQualityCategory;
    private String riversName;
    /**
     * Uses this file's nested HistoryDetailBean, a separate type from the one nested in
     * RiversDetailsBean even though the fields match, so a list of one cannot be assigned to the
     * other.
     */
    private ArrayList<HistoryDetailBean> historyDetail;

    public SectionDetailsBean() {
    }

    /**
     * Parcel order differs from declaration order: riversName is read before totalPhosphorus,
     * matching writeToParcel. Swapping either side alone would put the river name into
     * totalPhosphorus and the reverse without any error, since both are strings.
     */
    protected SectionDetailsBean(Parcel in) {
        ammoniaNitrogen = in.readString();
        samplingTime = in.readLong();
        color = in.readString();
        riversName = in.readString();
        totalPhosphorus = in.readString();
        waterQualityCategory = in.readInt();
        // A null list written by writeTypedList comes back null; otherwise each element is rebuilt
        // by the nested CREATOR.
        historyDetail = in.createTypedArrayList(HistoryDetailBean.CREATOR);
    }

    /**
     * Android finds this static field by name; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Creator<SectionDetailsBean> CREATOR = new Creator<SectionDetailsBean>() {
        @Override
        public SectionDetailsBean createFromParcel(Parcel in) {
            return new SectionDetailsBean(in);
        }

        @Override
        public SectionDetailsBean[] newArray(int size) {
            return new SectionDetailsBean[size];
        }
    };

    public String getAmmoniaNitrogen() {
        return ammoniaNitrogen;
    }

    public void setAmmoniaNitrogen(String ammoniaNitrogen) {
        this.ammoniaNitrogen = ammoniaNitrogen;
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

    public String getTotalPhosphorus() {
        return totalPhosphorus;
    }

    public void setTotalPhosphorus(String totalPhosphorus) {
        this.totalPhosphorus = totalPhosphorus;
    }

    public int getWaterQualityCategory() {
        return waterQualityCategory;
    }

    public void setWaterQualityCategory(int waterQualityCategory) {
        this.waterQualityCategory = waterQualityCategory;
    }

    public String getRiversName() {
        return riversName;
    }

    public void setRiversName(String riversName) {
        this.riversName = riversName;
    }

    public ArrayList<HistoryDetailBean> getHistoryDetail() {
        return historyDetail;
    }

    public void setHistoryDetail(ArrayList<HistoryDetailBean> historyDetail) {
        this.historyDetail = historyDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ammoniaNitrogen);
        parcel.writeLong(samplingTime);
        parcel.writeString(color);
        parcel.writeString(riversName);
        parcel.writeString(totalPhosphorus);
        parcel.writeInt(waterQualityCategory);
        // Writes the list length and then each element, or a null marker when historyDetail is
        // null.
        parcel.writeTypedList(historyDetail);
    }

    /**
     * One past sample with its time and each metric's value and color.
     */
    public static class HistoryDetailBean implements Parcelable {

        private String ammoniaNitrogen_color;

        private String ammoniaNitrogen;
        private long samplingTime;

        private String totalPhosphorus;
        private String totalPhosphorus_color;

        public HistoryDetailBean() {
        }

        /**
         * Reads in the same five-field order its writeToParcel uses.
         */
        protected HistoryDetailBean(Parcel in) {
            ammoniaNitrogen_color = in.readString();
            ammoniaNitrogen = in.readString();
            samplingTime = in.readLong();
            totalPhosphorus = in.readString();
            totalPhosphorus_color = in.readString();
        }

        public static final Creator<HistoryDetailBean> CREATOR = new Creator<HistoryDetailBean>() {
            @Override
            public HistoryDetailBean createFromParcel(Parcel in) {
                return new HistoryDetailBean(in);
            }

            @Override
            public HistoryDetailBean[] newArray(int size) {
                return new HistoryDetailBean[size];
            }
        };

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

        public long getSamplingTime() {
            return samplingTime;
        }

        public void setSamplingTime(long samplingTime) {
            this.samplingTime = samplingTime;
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(ammoniaNitrogen_color);
            parcel.writeString(ammoniaNitrogen);
            parcel.writeLong(samplingTime);
            parcel.writeString(totalPhosphorus);
            parcel.writeString(totalPhosphorus_color);
        }
    }
}
