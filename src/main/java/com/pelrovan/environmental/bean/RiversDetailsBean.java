/*
 * Describes one river for a details view: current ammonia nitrogen and total phosphorus values
 * with a color and water-quality category, plus a history of past samples held as nested
 * HistoryDetailBean items. valueTypeFlag selects which of the two metrics is meant, and
 * getTypeName turns such a flag into a label from string resources. Both this class and its nested
 * class are Parcelable; each Parcel constructor mirrors its writeToParcel order, and the outer
 * list is written element by element through the nested writer.
 */
package com.pelrovan.environmental.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelrovan.environmental.Application;
import com.pelrovan.environmental.R;

import java.util.ArrayList;

public class RiversDetailsBean implements Parcelable {

    private String color;
    private String totalPhosphorus;
    private long samplingTime;
    private String name;
    private String ammoniaNitrogen;
    private int id;
    private int waterQualityCategory;
    /**
     * Parceled with writeTypedList, so a null list stays null and element order is kept.
     */
    private ArrayList<HistoryDetailBean> historyDetail;
    /**
     * Stored by setTypeName and parceled, but getTypeName never reads it.
     */
    private String typeName;
    // 0 氨氮 1 总磷
    private int valueTypeFlag = 0;

    public RiversDetailsBean() {
    }

    /**
     * Read order must match writeToParcel exactly, starting with samplingTime even though it is
     * not the first declared field; a mismatch shifts all later values.
     */
    protected RiversDetailsBean(Parcel in) {
        samplingTime = in.readLong();
        color = in.readString();
        totalPhosphorus = in.readString();
        name = in.readString();
        ammoniaNitrogen = in.readString();
        id = in.readInt();
        waterQualityCategory = in.readInt();
        // Each element is rebuilt by HistoryDetailBean.CREATOR, so the nested class's own read and
        // write order must agree too.
        historyDetail = in.createTypedArrayList(HistoryDetailBean.CREATOR);
        typeName = in.readString();
        valueTypeFlag = in.readInt();
    }

    public static final Creator<RiversDetailsBean> CREATOR = new Creator<RiversDetailsBean>() {
        @Override
        public RiversDetailsBean createFromParcel(Parcel in) {
            return new RiversDetailsBean(in);
        }

        @Override
        public RiversDetailsBean[] newArray(int size) {
            return new RiversDetailsBean[size];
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


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmmoniaNitrogen() {
        return ammoniaNitrogen;
    }

    public void setAmmoniaNitrogen(String ammoniaNitrogen) {
        this.ammoniaNitrogen = ammoniaNitrogen;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWaterQualityCategory() {
        return waterQualityCategory;
    }

    public void setWaterQualityCategory(int waterQualityCategory) {
        this.waterQualityCategory = waterQualityCategory;
    }

    public ArrayList<HistoryDetailBean> getHistoryDetail() {
        return historyDetail;
    }

    public void setHistoryDetail(ArrayList<HistoryDetailBean> historyDetail) {
        this.historyDetail = historyDetail;
    }

    /**
     * Returns a label for the given flag rather than the stored typeName: 0 gives the
     * ammonia_nitrogen string, and any other value, such as 1 or even 5, gives total_phosphorus.
     * It reads resources through Application.getInstance(), so the application instance must exist
     * when this is called.
     */
    public String getTypeName(int typeFlag) {
        if (typeFlag == 0) {
            return Application.getInstance().getString(R.string.ammonia_nitrogen);
        } else {
            return Application.getInstance().getString(R.string.total_phosphorus);
        }
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getValueTypeFlag() {
        return valueTypeFlag;
    }

    /**
     * No range check; any value other than 0 is treated as total phosphorus by getTypeName.
     */
    public void setValueTypeFlag(int valueTypeFlag) {
        this.valueTypeFlag = valueTypeFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(samplingTime);
        parcel.writeString(color);
        parcel.writeString(totalPhosphorus);
        parcel.writeString(name);
        parcel.writeString(ammoniaNitrogen);
        parcel.writeInt(id);
        parcel.writeInt(waterQualityCategory);
        // Writes the list size and then each element through HistoryDetailBean.writeToParcel, or a
        // null marker if the list is null.
        parcel.writeTypedList(historyDetail);
        parcel.writeString(typeName);
        // valueTypeFlag goes last, so the flag that was set survives the round trip.
        parcel.writeInt(valueTypeFlag);
    }

    /**
     * One past sample: its time plus each metric's value and color, all as strings except the long
     * time.
     */
    public static class HistoryDetailBean  implements Parcelable{

        private String ammoniaNitrogen_color;

        private String ammoniaNitrogen;
        private long samplingTime;

        private String totalPhosphorus;
        private String totalPhosphorus_color;

        public HistoryDetailBean() {
        }

        /**
         * Reads its five fields in the order writeToParcel writes them below.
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
