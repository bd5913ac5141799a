/*
 * Pairs a pollutant name and an int value with a nested snapshot of one station's readings.
 * DataBean repeats AirBean's per-pollutant value, color and quality-level triplets under lowercase
 * names, and types the station's identity and location fields as Object. Both classes only store
 * and return what they are given; toString is the one method that reads more than one field.
 */
package com.pelrovan.environmental.bean;

public class AirMainBean {

    /**
     * pollute_name and pollute_value are set independently of data, so nothing ties the named
     * pollutant to any field inside it.
     */
    private String pollute_name;
    private DataBean data;
    /**
     * An int, unlike the string values inside DataBean, so it holds whole numbers only.
     */
    private int pollute_value;

    public String getPollute_name() {
        return pollute_name;
    }

    public void setPollute_name(String pollute_name) {
        this.pollute_name = pollute_name;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getPollute_value() {
        return pollute_value;
    }

    public void setPollute_value(int pollute_value) {
        this.pollute_value = pollute_value;
    }

    /**
     * Concatenates the three fields. DataBean does not override toString, so data prints through
     * the inherited Object.toString as a class name and hash code rather than as readings. For
     * example, with pollute_name "PM2.5", a non-null data and pollute_value 3, the result looks
     * like AirMainBean{pollute_name='PM2.5',
     * data=com.pelrovan.environmental.bean.AirMainBean$DataBean@<hash>, pollute_value=3}. A null
     * name or null data prints as null.
     */
    @Override
    public String toString() {
        return "AirMainBean{" +
                "pollute_name='" + pollute_name + '\'' +
                ", data=" + data +
                ", pollute_value=" + pollute_value +
                '}';
    }

    /**
     * Static, so it can be created and filled without an AirMainBean instance. Its pollutant
     * properties use names such as so2 and pm25_Color where AirBean uses SO2 and PM25_Color, so
     * the two types do not match by property name.
     */
    public static class DataBean {
        /**
         * id, station name, station id, coordinates and type are plain Object. Whatever object is
         * stored comes back unchanged, so a caller must check its runtime type and cast it before
         * use.
         */
        private Object id;
        private Object airStationName;
        private Object airStationId;
        private Object longitude;
        private Object latitude;
        private Object type;
        /**
         * samplingTime, isSysStation and sort keep concrete primitive types, so they read as 0 or
         * false when never set.
         */
        private long samplingTime;
        private boolean isSysStation;
        private int sort;
        /**
         * Every pollutant follows the same pattern: the value and color are strings, null until
         * set, and the quality level is an int that reads 0 until set.
         */
        private String so2;
        private String so2_Color;
        private int so2_Quality;
        private String no2;
        private String no2_Color;
        private int no2_Quality;
        private String pm10;
        private String pm10_Color;
        private int pm10_Quality;
        private String pm25;
        private String pm25_Color;
        private int pm25_Quality;
        private String co;
        private String co_Color;
        private int co_Quality;
        private String o3;
        private String o3_Color;
        private int o3_Quality;
        private String aqi;
        private String aqi_Color;
        private int aqi_Quality;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getAirStationName() {
            return airStationName;
        }

        public void setAirStationName(Object airStationName) {
            this.airStationName = airStationName;
        }

        public Object getAirStationId() {
            return airStationId;
        }

        public void setAirStationId(Object airStationId) {
            this.airStationId = airStationId;
        }

        public Object getLongitude() {
            return longitude;
        }

        public void setLongitude(Object longitude) {
            this.longitude = longitude;
        }

        public Object getLatitude() {
            return latitude;
        }

        public void setLatitude(Object latitude) {
            this.latitude = latitude;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public long getSamplingTime() {
            return samplingTime;
        }

        public void setSamplingTime(long samplingTime) {
            this.samplingTime = samplingTime;
        }

        /**
         * The field itself is named isSysStation, so the accessors are isIsSysStation and
         * setIsSysStation, unlike AirBean's isSysStation and setSysStation. Code that reaches the
         * flag by accessor name must use this spelling.
         */
        public boolean isIsSysStation() {
            return isSysStation;
        }

        public void setIsSysStation(boolean isSysStation) {
            this.isSysStation = isSysStation;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getSo2() {
            return so2;
        }

        public void setSo2(String so2) {
            this.so2 = so2;
        }

        public String getSo2_Color() {
            return so2_Color;
        }

        public void setSo2_Color(String so2_Color) {
            this.so2_Color = so2_Color;
        }

        public int getSo2_Quality() {
            return so2_Quality;
        }

        public void setSo2_Quality(int so2_Quality) {
            this.so2_Quality = so2_Quality;
        }

        public String getNo2() {
            return no2;
        }

        public void setNo2(String no2) {
            this.no2 = no2;
        }

        public String getNo2_Color() {
            return no2_Color;
        }

        public void setNo2_Color(String no2_Color) {
            this.no2_Color = no2_Color;
        }

        public int getNo2_Quality() {
            return no2_Quality;
        }

        public void setNo2_Quality(int no2_Quality) {
            this.no2_Quality = no2_Quality;
        }

        public String getPm10() {
            return pm10;
        }

        public void setPm10(String pm10) {
            this.pm10 = pm10;
        }

        public String getPm10_Color() {
            return pm10_Color;
        }

        public void setPm10_Color(String pm10_Color) {
            this.pm10_Color = pm10_Color;
        }

        public int getPm10_Quality() {
            return pm10_Quality;
        }

        public void setPm10_Quality(int pm10_Quality) {
            this.pm10_Quality = pm10_Quality;
        }

        public String getPm25() {
            return pm25;
        }

        public void setPm25(String pm25) {
            this.pm25 = pm25;
        }

        public String getPm25_Color() {
            return pm25_Color;
        }

        public void setPm25_Color(String pm25_Color) {
            this.pm25_Color = pm25_Color;
        }

        public int getPm25_Quality() {
            return pm25_Quality;
        }

        public void setPm25_Quality(int pm25_Quality) {
            this.pm25_Quality = pm25_Quality;
        }

        public String getCo() {
            return co;
        }

        public void setCo(String co) {
            this.co = co;
        }

        public String getCo_Color() {
            return co_Color;
        }

        public void setCo_Color(String co_Color) {
            this.co_Color = co_Color;
        }

        public int getCo_Quality() {
            return co_Quality;
        }

        public void setCo_Quality(int co_Quality) {
            this.co_Quality = co_Quality;
        }

        public String getO3() {
            return o3;
        }

        public void setO3(String o3) {
            this.o3 = o3;
        }

        public String getO3_Color() {
            return o3_Color;
        }

        public void setO3_Color(String o3_Color) {
            this.o3_Color = o3_Color;
        }

        public int getO3_Quality() {
            return o3_Quality;
        }

        public void setO3_Quality(int o3_Quality) {
            this.o3_Quality = o3_Quality;
        }

        public String getAqi() {
            return aqi;
        }

        public void setAqi(String aqi) {
            this.aqi = aqi;
        }

        public String getAqi_Color() {
            return aqi_Color;
        }

        public void setAqi_Color(String aqi_Color) {
            this.aqi_Color = aqi_Color;
        }

        public int getAqi_Quality() {
            return aqi_Quality;
        }

        public void setAqi_Quality(int aqi_Quality) {
            this.aqi_Quality = aqi_Quality;
        }
    }
}
