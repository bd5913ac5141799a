/*
 * Carries one station's water readings (most of them strings, plus a sampling time, an int code
 * and a station id) together with a list of earlier readings, and flattens the whole tree into an
 * Android Parcel and back. writeToParcel writes the nine outer fields in a fixed order, and the
 * protected Parcel constructor reads them back in that same order. The history list is written
 * with writeTypedList and rebuilt through the nested class's CREATOR, so each list entry follows
 * the nested class's own write/read order. Both classes are plain mutable holders with no
 * validation, so any field may be null or zero.
 */
package com.pelrovan.environmental.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 描述：污水口详细信息实体类
 */

public class SewerageDetailsBean implements Parcelable {
    /**
     * The readings are stored as String, not as numbers, so any numeric use needs parsing by the
     * caller; nothing here checks their format.
     */
    private String redoxPotential;
    private long samplingTime;
    private String color;
    /**
     * Held as an int code rather than a boolean; this class passes the value through unchanged and
     * gives its values no meaning.
     */
    private int blackAndSmelly;
    private String transparency;
    private String ammoniaNitrogen;
    private String dissolvedOxygen;
    private int stationId;
    /**
     * May be null. A null list survives a parcel round trip as null, because writeTypedList writes
     * a -1 count and createTypedArrayList returns null for it, while an empty list comes back
     * empty.
     */
    private ArrayList<HistoryDetailBean> historyDetail;

    public String getRedoxPotential() {
        return redoxPotential;
    }

    public void setRedoxPotential(String redoxPotential) {
        this.redoxPotential = redoxPotential;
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

    public int getBlackAndSmelly() {
        return blackAndSmelly;
    }

    public void setBlackAndSmelly(int blackAndSmelly) {
        this.blackAndSmelly = blackAndSmelly;
    }

    public String getTransparency() {
        return transparency;
    }

    public void setTransparency(String transparency) {
        this.transparency = transparency;
    }

    public String getAmmoniaNitrogen() {
        return ammoniaNitrogen;
    }

    public void setAmmoniaNitrogen(String ammoniaNitrogen) {
        this.ammoniaNitrogen = ammoniaNitrogen;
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

    /**
     * Returns the live list rather than a copy, so changes made by the caller alter this bean.
     */
    public ArrayList<HistoryDetailBean> getHistoryDetail() {
        return historyDetail;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show up here.
     */
    public void setHistoryDetail(ArrayList<HistoryDetailBean> historyDetail) {
        this.historyDetail = historyDetail;
    }

    /**
     * Leaves every field at its Java default: the strings and the list are null, and the numbers
     * are 0.
     */
    public SewerageDetailsBean() {
    }

    /**
     * Returns 0 because no field is a file descriptor, so the CONTENTS_FILE_DESCRIPTOR flag does
     * not apply.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is String, long, String, int, String, String, String, int, then the typed
     * list. Adding or moving a field here without the same change in the Parcel constructor shifts
     * every later read; for example, swapping color and blackAndSmelly would make readString
     * consume the int slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.redoxPotential);
        dest.writeLong(this.samplingTime);
        dest.writeString(this.color);
        dest.writeInt(this.blackAndSmelly);
        dest.writeString(this.transparency);
        dest.writeString(this.ammoniaNitrogen);
        dest.writeString(this.dissolvedOxygen);
        dest.writeInt(this.stationId);
        dest.writeTypedList(this.historyDetail);
    }

    /**
     * Reads in exactly the write order above. It is protected, so outside code gets instances from
     * a parcel through CREATOR.
     */
    protected SewerageDetailsBean(Parcel in) {
        this.redoxPotential = in.readString();
        this.samplingTime = in.readLong();
        this.color = in.readString();
        this.blackAndSmelly = in.readInt();
        this.transparency = in.readString();
        this.ammoniaNitrogen = in.readString();
        this.dissolvedOxygen = in.readString();
        this.stationId = in.readInt();
        // Each entry is built by HistoryDetailBean.CREATOR, so the nested class's read order must
        // match its own writeToParcel, or the list decodes wrongly.
        this.historyDetail = in.createTypedArrayList(HistoryDetailBean.CREATOR);
    }

    /**
     * Android looks up this static field by the name CREATOR when unparcelling, so it must stay
     * public, static and final and keep that name.
     */
    public static final Creator<SewerageDetailsBean> CREATOR = new Creator<SewerageDetailsBean>() {
        @Override
        public SewerageDetailsBean createFromParcel(Parcel source) {
            return new SewerageDetailsBean(source);
        }

        @Override
        public SewerageDetailsBean[] newArray(int size) {
            // Only allocates the array; its slots stay null until they are filled.
            return new SewerageDetailsBean[size];
        }
    };

    /**
     * One historical reading row in which each reading has a paired *_color string; unlike the
     * outer class, it has no station id and no int code. It is parcelled both on its own and as an
     * entry of the outer bean's list.
     */
    public static class HistoryDetailBean implements Parcelable {
        private String redoxPotential;
        private long samplingTime;
        private String dissolvedOxygen_color;
        private String transparency;
        private String ammoniaNitrogen_color;
        private String ammoniaNitrogen;
        private String redoxPotential_color;
        private String dissolvedOxygen;
        private String transparency_color;

        public String getRedoxPotential() {
            return redoxPotential;
        }

        public void setRedoxPotential(String redoxPotential) {
            this.redoxPotential = redoxPotential;
        }

        public long getSamplingTime() {
            return samplingTime;
        }

        public void setSamplingTime(long samplingTime) {
            this.samplingTime = samplingTime;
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

        public String getTransparency_color() {
            return transparency_color;
        }

        public void setTransparency_color(String transparency_color) {
            this.transparency_color = transparency_color;
        }

        public HistoryDetailBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nine fields: the long is second and the other eight are strings, in the order
         * shown; the constructor below must read them in this same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.redoxPotential);
            dest.writeLong(this.samplingTime);
            dest.writeString(this.dissolvedOxygen_color);
            dest.writeString(this.transparency);
            dest.writeString(this.ammoniaNitrogen_color);
            dest.writeString(this.ammoniaNitrogen);
            dest.writeString(this.redoxPotential_color);
            dest.writeString(this.dissolvedOxygen);
            dest.writeString(this.transparency_color);
        }

        /**
         * After samplingTime every read is readString, so a mismatch with writeToParcel would not
         * throw; it would silently move values between fields, for example a colour string landing
         * in a reading field.
         */
        protected HistoryDetailBean(Parcel in) {
            this.redoxPotential = in.readString();
            this.samplingTime = in.readLong();
            this.dissolvedOxygen_color = in.readString();
            this.transparency = in.readString();
            this.ammoniaNitrogen_color = in.readString();
            this.ammoniaNitrogen = in.readString();
            this.redoxPotential_color = in.readString();
            this.dissolvedOxygen = in.readString();
            this.transparency_color = in.readString();
        }

        /**
         * Used by the outer class's createTypedArrayList as well as for standalone unparcelling.
         */
        public static final Creator<HistoryDetailBean> CREATOR = new Creator<HistoryDetailBean>() {
            @Override
            public HistoryDetailBean createFromParcel(Parcel source) {
                return new HistoryDetailBean(source);
            }

            @Override
            public HistoryDetailBean[] newArray(int size) {
                return new HistoryDetailBean[size];
            }
        };
    }
}
