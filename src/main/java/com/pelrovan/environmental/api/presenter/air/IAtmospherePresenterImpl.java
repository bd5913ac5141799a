/*
 * Declares the air-data requests a presenter must offer, which AtmospherePresenterImpl implements
 * by forwarding each one to the model. Every method takes a Context first and a tag last and
 * returns void, so results reach the caller only through the view, matched up by tag.
 */
package com.pelrovan.environmental.api.presenter.air;

import android.content.Context;

public interface IAtmospherePresenterImpl {
    void latestRecordAll(Context context,String tag);
    void latestRecordCity(Context context, String tag);
    void sortRecoredArea(Context context, String tag);
    void dateRecord(Context context, long stationId, String tag);
    void sevenDaysRecord(Context context, long stationId, String tag);
    void nearestSite(Context context, float lng, float lat, String tag);
    void sortRecoredCity(Context context, String tag);
    void sortRecoredAll(Context context, String tag);
    /**
     * start, end and type are boxed, so callers may pass null; the implementation forwards them
     * unchanged.
     */
    void getMonthRecord(Context context, Long start, Long end, Integer type, String tag);
    void getYearRecord(Context context, Long start, Long end, Integer type, String tag);
    void hoursRecord(Context context, Long start, Long end, Integer type, String tag);
    void dayRecord(Context context, Long start, Long end, Integer type, String tag);
    void airDataThird (Context context, long stationID, String tag);
    void airDataDayThird (Context context, long stationID, String tag);
    /**
     * The implementation names this timeStamp parameter queryTime and passes it straight to the
     * model.
     */
    void dateStationRecord(Context context, long stationID, long timeStamp, String tag);
    void weekStationRecord(Context context, long stationID, long timeStamp, String tag);
    void monthStationRecord(Context context, long stationID, long timeStamp, String tag);
    void yearStationRecord(Context context, long stationID, String tag);
    /**
     * type follows timeStamp here, while yearThirdStationRecord has no timeStamp and takes type
     * right after stationID.
     */
    void dateStationRecordThird(Context context, long stationID, long timeStamp, int type, String tag);
    void weekStationRecordThird(Context context, long stationID, long timeStamp, int type, String tag);
    void monthThirdStationRecord(Context context, long stationID, long timeStamp, int type, String tag);
    void yearThirdStationRecord(Context context, long stationID, int type, String tag);
    void parameterAvg(Context context, String tag);
    void getMapSite(Context context,String tag);

}
