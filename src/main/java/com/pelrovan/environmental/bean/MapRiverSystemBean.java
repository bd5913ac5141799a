/*
 * Holds one river system drawn on the map, a name plus an ordered list of MapLatBean entries, and
 * lets it cross Android component boundaries as a Parcelable. writeToParcel writes the name and
 * then the list, the Parcel constructor reads them back in that same order, and CREATOR is the
 * static hook Android calls to rebuild an instance.
 */
package com.pelrovan.environmental.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * @Description 地图上展示的河系
 */
public class MapRiverSystemBean implements Parcelable {

    private String riverName;
    private ArrayList<MapLatBean> mapLatList;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.riverName);
        dest.writeTypedList(this.mapLatList);
    }

    public MapRiverSystemBean() {
    }

    protected MapRiverSystemBean(Parcel in) {
        this.riverName = in.readString();
        // A list that was written as null comes back null, not as an empty list.
        this.mapLatList = in.createTypedArrayList(MapLatBean.CREATOR);
    }

    public static final Creator<MapRiverSystemBean> CREATOR = new Creator<MapRiverSystemBean>() {
        @Override
        public MapRiverSystemBean createFromParcel(Parcel source) {
            return new MapRiverSystemBean(source);
        }

        @Override
        public MapRiverSystemBean[] newArray(int size) {
            return new MapRiverSystemBean[size];
        }
    };

    public String getRiverName() {
        return riverName;
    }

    public void setRiverName(String riverName) {
        this.riverName = riverName;
    }

    public ArrayList<MapLatBean> getMapLatList() {
        return mapLatList;
    }

    public void setMapLatList(ArrayList<MapLatBean> mapLatList) {
        this.mapLatList = mapLatList;
    }

    @Override
    public String toString() {
        // Only riverName is printed; the point list is left out.
        return "MapRiverSystemBean{" +
                "riverName='" + riverName +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
