/*
 * Carries a chosen map area as an int flag and a name, and can pass through a Parcel. The Parcel
 * constructor reads the int before the string, matching writeToParcel.
 */
package com.pelrovan.environmental.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 地图选择区域
 */
public class MapChoiceBean implements Parcelable {

    /**
     * This class defines and checks no flag values. After the no-argument constructor, flag is 0
     * and mapName null until set, and writeString and readString keep that null across a Parcel.
     */
    private int flag;
    private String mapName;

    public MapChoiceBean() {
    }

    protected MapChoiceBean(Parcel in) {
        this.flag = in.readInt();
        this.mapName = in.readString();
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getMapName() {
        return mapName;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.flag);
        dest.writeString(this.mapName);
    }

    public static final Parcelable.Creator<MapChoiceBean> CREATOR = new Parcelable.Creator<MapChoiceBean>() {
        @Override
        public MapChoiceBean createFromParcel(Parcel source) {
            return new MapChoiceBean(source);
        }

        @Override
        public MapChoiceBean[] newArray(int size) {
            return new MapChoiceBean[size];
        }
    };
}
