/*
 * Holds one air monitoring station's latest reading and carries it between Android components as a
 * Parcelable. Each pollutant (O3, PM2.5, PM10, NO2, SO2, CO) and the overall AQI appear as a
 * string value, an int quality level and a string color. Beside them sit the station's id, name,
 * coordinates, type, sort, ranking and sampling time. Getters and setters copy fields without
 * checking or converting them. The Parcel constructor and writeToParcel must walk the fields in
 * one shared order, because a Parcel stores bare values without names; CREATOR is the entry point
 * the platform uses to rebuild instances.
 */
package com.pelrovan.environmental.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 空气质量列表监测点实体类
 */
public class AirBean implements Parcelable {
    /**
     * Pollutants are stored as triplets. The value is kept as text rather than a number, so any
     * arithmetic needs parsing first. The quality level and color are stored as given, with no
     * check that they agree with the value.
     */
    private int O3_Quality;
    private String O3;
    private double latitude;
    private int PM25_Quality;
    private String CO_Color;
    private int type;
    private String NO2;
    /**
     * Crosses the Parcel as a single byte, since the read side turns it back into a boolean with
     * readByte() != 0.
     */
    private boolean isSysStation;
    private String O3_Color;
    private int AQI_Quality;
    private String SO2;
    private String AQI;
    private int id;
    private String NO2_Color;
    private String AQI_Color;
    private double longitude;
    private int CO_Quality;
    private String airStationName;
    private String PM25;
    private String PM25_Color;
    private String CO;
    private int sort;
    private String PM10_Color;
    private int SO2_Quality;
    /**
     * Copied as a raw long in both directions; nothing here converts or checks it.
     */
    private long samplingTime;
    private int PM10_Quality;
    private String PM10;
    private int NO2_Quality;
    private String SO2_Color;
    private int ranking;
    private long airStationId;

    /**
     * Leaves every string null, every number 0 and the flag false, so a bean filled through
     * setters starts from those defaults.
     */
    public AirBean() {
    }

    /**
     * Rebuilds a bean by reading the fields in exactly the order writeToParcel wrote them. Reads
     * are positional: if a field is added, removed or moved on one side only, every later read
     * picks up the wrong bytes, for example a readString landing on data written by writeInt, so
     * both methods must change together.
     */
    protected AirBean(Parcel in) {
        O3_Quality = in.readInt();
        O3 = in.readString();
        latitude = in.readDouble();
        PM25_Quality = in.readInt();
        CO_Color = in.readString();
        type = in.readInt();
        NO2 = in.readString();
        // Any nonzero byte becomes true; writeToParcel only ever writes 1 or 0.
        isSysStation = in.readByte() != 0;
        O3_Color = in.readString();
        AQI_Quality = in.readInt();
        SO2 = in.readString();
        AQI = in.readString();
        id = in.readInt();
        NO2_Color = in.readString();
        AQI_Color = in.readString();
        longitude = in.readDouble();
        CO_Quality = in.readInt();
        airStationName = in.readString();
        PM25 = in.readString();
        PM25_Color = in.readString();
        CO = in.readString();
        sort = in.readInt();
        PM10_Color = in.readString();
        SO2_Quality = in.readInt();
        samplingTime = in.readLong();
        PM10_Quality = in.readInt();
        PM10 = in.readString();
        NO2_Quality = in.readInt();
        SO2_Color = in.readString();
        ranking = in.readInt();
        airStationId = in.readLong();
    }

    /**
     * The platform looks up this static field by name to unparcel AirBean instances, so it must
     * stay public, static, final and named CREATOR.
     */
    public static final Creator<AirBean> CREATOR = new Creator<AirBean>() {
        @Override
        public AirBean createFromParcel(Parcel in) {
            return new AirBean(in);
        }

        @Override
        public AirBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null; a size of 0 gives an
            // empty array.
            return new AirBean[size];
        }
    };

    public int getO3_Quality() {
        return O3_Quality;
    }

    public void setO3_Quality(int o3_Quality) {
        O3_Quality = o3_Quality;
    }

    public String getO3() {
        return O3;
    }

    public void setO3(String o3) {
        O3 = o3;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getPM25_Quality() {
        return PM25_Quality;
    }

    public void setPM25_Quality(int PM25_Quality) {
        this.PM25_Quality = PM25_Quality;
    }

    public String getCO_Color() {
        return CO_Color;
    }

    public void setCO_Color(String CO_Color) {
        this.CO_Color = CO_Color;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNO2() {
        return NO2;
    }

    public void setNO2(String NO2) {
        this.NO2 = NO2;
    }


    public String getO3_Color() {
        return O3_Color;
    }

    public void setO3_Color(String o3_Color) {
        O3_Color = o3_Color;
    }

    public int getAQI_Quality() {
        return AQI_Quality;
    }

    public void setAQI_Quality(int AQI_Quality) {
        this.AQI_Quality = AQI_Quality;
    }

    public String getSO2() {
        return SO2;
    }

    public void setSO2(String SO2) {
        this.SO2 = SO2;
    }

    public String getAQI() {
        return AQI;
    }

    public void setAQI(String AQI) {
        this.AQI = AQI;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNO2_Color() {
        return NO2_Color;
    }

    public void setNO2_Color(String NO2_Color) {
        this.NO2_Color = NO2_Color;
    }

    public String getAQI_Color() {
        return AQI_Color;
    }

    public void setAQI_Color(String AQI_Color) {
        this.AQI_Color = AQI_Color;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getCO_Quality() {
        return CO_Quality;
    }

    public void setCO_Quality(int CO_Quality) {
        this.CO_Quality = CO_Quality;
    }

    public String getAirStationName() {
        return airStationName;
    }

    public void setAirStationName(String airStationName) {
        this.airStationName = airStationName;
    }

    public String getPM25() {
        return PM25;
    }

    public void setPM25(String PM25) {
        this.PM25 = PM25;
    }

    public String getPM25_Color() {
        return PM25_Color;
    }

    public void setPM25_Color(String PM25_Color) {
        this.PM25_Color = PM25_Color;
    }

    public String getCO() {
        return CO;
    }

    public void setCO(String CO) {
        this.CO = CO;
    }

    public String getPM10_Color() {
        return PM10_Color;
    }

    public void setPM10_Color(String PM10_Color) {
        this.PM10_Color = PM10_Color;
    }

    public int getSO2_Quality() {
        return SO2_Quality;
    }

    public void setSO2_Quality(int SO2_Quality) {
        this.SO2_Quality = SO2_Quality;
    }

    public long getSamplingTime() {
        return samplingTime;
    }

    public void setSamplingTime(long samplingTime) {
        this.samplingTime = samplingTime;
    }

    public int getPM10_Quality() {
        return PM10_Quality;
    }

    public void setPM10_Quality(int PM10_Quality) {
        this.PM10_Quality = PM10_Quality;
    }

    public String getPM10() {
        return PM10;
    }

    public void setPM10(String PM10) {
        this.PM10 = PM10;
    }

    public int getNO2_Quality() {
        return NO2_Quality;
    }

    public void setNO2_Quality(int NO2_Quality) {
        this.NO2_Quality = NO2_Quality;
    }

    public String getSO2_Color() {
        return SO2_Color;
    }

    public void setSO2_Color(String SO2_Color) {
        this.SO2_Color = SO2_Color;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public long getAirStationId() {
        return airStationId;
    }

    public void setAirStationId(long airStationId) {
        this.airStationId = airStationId;
    }

    public boolean isSysStation() {
        return isSysStation;
    }

    public void setSysStation(boolean sysStation) {
        isSysStation = sysStation;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only plain values are written, no file descriptors or other special
        // objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.O3_Quality);
        dest.writeString(this.O3);
        dest.writeDouble(this.latitude);
        dest.writeInt(this.PM25_Quality);
        dest.writeString(this.CO_Color);
        dest.writeInt(this.type);
        dest.writeString(this.NO2);
        dest.writeByte(isSysStation ? (byte) 1 : (byte) 0);
        dest.writeString(this.O3_Color);
        dest.writeInt(this.AQI_Quality);
        dest.writeString(this.SO2);
        dest.writeString(this.AQI);
        dest.writeInt(this.id);
        dest.writeString(this.NO2_Color);
        dest.writeString(this.AQI_Color);
        dest.writeDouble(this.longitude);
        dest.writeInt(this.CO_Quality);
        dest.writeString(this.airStationName);
        dest.writeString(this.PM25);
        dest.writeString(this.PM25_Color);
        dest.writeString(this.CO);
        dest.writeInt(this.sort);
        dest.writeString(this.PM10_Color);
        dest.writeInt(this.SO2_Quality);
        // samplingTime and airStationId use writeLong to match readLong on the other side; writing
        // either with writeInt would put 4 bytes where 8 are read and shift every field after it.
        dest.writeLong(this.samplingTime);
        dest.writeInt(this.PM10_Quality);
        dest.writeString(this.PM10);
        dest.writeInt(this.NO2_Quality);
        dest.writeString(this.SO2_Color);
        dest.writeInt(this.ranking);
        dest.writeLong(this.airStationId);
    }
}
