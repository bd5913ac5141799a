/*
 * Declares the request methods of an atmosphere data source. None returns a value, so every
 * outcome must reach the caller through the INetworkResponseResultEntityListener passed last,
 * alongside an action string. The requests fall into groups by their key: a city with a Long time
 * range, a station by primitive long id, a longitude and latitude pair, or nothing beyond the
 * Context. The Third variants repeat the station queries and add an int type.
 */
package com.pelrovan.environmental.api.model.air;

import android.content.Context;

import com.pelrovan.environmental.api.INetworkResponseResultEntityListener;

public interface IAtmosphere {
    void getMapSite(Context context, String action, INetworkResponseResultEntityListener listener);
    /**
     * startTime, endTime and city are boxed, so callers may pass null here. An implementation has
     * to decide what a null bound or a null city means before it builds its query.
     */
    void getYearRecord(Context context, Long startTime, Long endTime, Integer city, String action, INetworkResponseResultEntityListener listener);
    void getMonthRecord(Context context, Long startTime, Long endTime, Integer city, String action, INetworkResponseResultEntityListener listener);
    void dayRecord(Context context, Long startTime, Long endTime, Integer city, String action, INetworkResponseResultEntityListener listener);
    void hoursRecord(Context context, Long startTime, Long endTime, Integer city, String action, INetworkResponseResultEntityListener listener);

    void latestRecordAll (Context context,String action, INetworkResponseResultEntityListener listener);
    void latestRecordCity(Context context,String action, INetworkResponseResultEntityListener listener);
    /**
     * Station queries take a primitive long id, which can never be null, unlike the boxed city
     * parameter of the range queries above.
     */
    void dateRecord (Context context,long stationId, String action, INetworkResponseResultEntityListener listener);
    void dateStationRecord (Context context,long stationId, long time, String action, INetworkResponseResultEntityListener listener);
    void weekStationRecord(Context context,long stationId, long startTime, String action, INetworkResponseResultEntityListener listener);
    void sevenDaysRecord(Context context,long stationId, String action, INetworkResponseResultEntityListener listener);
    void monthStationRecord(Context context,long stationId, long startTime, String action, INetworkResponseResultEntityListener listener);
    void yearStationRecord(Context context,long stationId, String action, INetworkResponseResultEntityListener listener);
    /**
     * Longitude comes before latitude in this signature, so a caller who passes them in lat, lon
     * order will query the wrong point.
     */
    void nearestSite(Context context,float lon, float lat, String action, INetworkResponseResultEntityListener listener);
    void parameterAvg(Context context,String action, INetworkResponseResultEntityListener listener);
    void sortRecoredAll(Context context,String action, INetworkResponseResultEntityListener listener);
    void sortRecoredArea(Context context,String action, INetworkResponseResultEntityListener listener);
    void sortRecoredCity(Context context,String action, INetworkResponseResultEntityListener listener);
    void airDataThird (Context context,long stationId, String action, INetworkResponseResultEntityListener listener);
    void airDataDayThird (Context context,long stationId, String action, INetworkResponseResultEntityListener listener);
    /**
     * Like weekStationRecord, the week and month Third variants take a station id and a start time,
     * plus a type.
     */
    void weekStationRecordThird(Context context,long stationId, long startTime, int type, String action, INetworkResponseResultEntityListener listener);
    void dateStationRecordThird (Context context,long stationId, long time, int type, String action, INetworkResponseResultEntityListener listener);
    void monthThirdStationRecord(Context context,long stationId, long startTime, int type, String action, INetworkResponseResultEntityListener listener);
    void yearThirdStationRecord(Context context,long stationId, int type, String action, INetworkResponseResultEntityListener listener);

}
