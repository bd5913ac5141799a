/*
 * Holds one air-monitoring record: a station name, id, type, coordinates, a long sampling time
 * and, for each of seven measures (AQI, PM25, PM10, CO, NO2, O3, SO2), a value string, a colour
 * string and an int quality level. Unlike the neighbouring beans it uses Java Serializable instead
 * of Parcelable, so it moves as one serialized object, with no hand-written field order to keep in
 * sync. Because no serialVersionUID is declared, Java derives one from the class shape, so adding
 * or renaming fields makes older serialized copies unreadable.
 */
package com.pelrovan.environmental.bean;

import java.io.Serializable;

/**
 * 描述：街道排名实体类
 */

public class StreetRankingsBean implements Serializable {
    /**
     * Fields come in triples per measure, such as O3 (String value), O3_Color (String) and
     * O3_Quality (int); a new measure would need all three plus accessors.
     */
    private int O3_Quality;
    private String O3;
    /**
     * Unset coordinates default to 0.0, which cannot be told apart from a real 0.0 value.
     */
    private double latitude;
    private int PM25_Quality;
    private String CO_Color;
    /**
     * A free String; nothing here restricts its values.
     */
    private String type;
    private String NO2;
    private String O3_Color;
    private int AQI_Quality;
    private String SO2;
    private String AQI;
    /**
     * Defaults to 0 when never set.
     */
    private int id;
    private String NO2_Color;
    private String AQI_Color;
    private double longitude;
    private int CO_Quality;
    private String airStationName;
    private String PM25;
    private String PM25_Color;
    private String CO;
    private String PM10_Color;
    private int SO2_Quality;
    /**
     * A long whose unit this class does not define; it is stored and returned unchanged.
     */
    private long samplingTime;
    private int PM10_Quality;
    private String PM10;
    private int NO2_Quality;
    private String SO2_Color;

    public int getO3_Quality() {
        return O3_Quality;
    }

    /**
     * The parameter differs from the field only in letter case, so this plain assignment targets
     * the field; renaming the parameter to O3_Quality would make it assign to itself.
     */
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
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

    /**
     * The AQI is held as a String like the other values, so ordering or comparing records by it
     * requires the caller to parse it.
     */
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
}
