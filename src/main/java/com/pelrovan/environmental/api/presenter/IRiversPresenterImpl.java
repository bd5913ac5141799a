/*
 * Declares the rivers and sewerage requests a presenter exposes. Every method takes a Context and
 * an action string and returns nothing, and the four that also take a long id address a single
 * record by it.
 */
package com.pelrovan.environmental.api.presenter;

import android.content.Context;

public interface IRiversPresenterImpl {
    void getRiversInfo(Context context, String action);
    void getSewerageTheLatestData(Context context, String action);
    void getSewerageDetailData(Context context, long id, String action);
    void getInspectionStationInfo(Context context, String action);
    void getMapStationInfo(Context context, String action);
    void getMapSewerageStationInfo(Context context, String action);
    void getProvincialStationInfo(Context context, String action);
    void getStationDataByRivers(Context context, long id, String action);
    void getStationInfoDetail(Context context, long id, String action);
    void getHistoryData(Context context, long id, String action);
}
