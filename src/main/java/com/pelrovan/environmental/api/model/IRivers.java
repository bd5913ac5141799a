/*
 * Declares ten void requests, each taking a Context, sometimes one long id, a what tag and a
 * listener. RiversModel implements every one by forwarding to the api method of the same name and
 * reporting back through the listener with the same tag, so none returns a value.
 */
package com.pelrovan.environmental.api.model;

import android.content.Context;

import com.pelrovan.environmental.api.INetworkResponseResultEntityListener;

public interface IRivers {

    void getProvincialStationInfo(Context context, String what, INetworkResponseResultEntityListener iNetworkResponseResultEntityListener);

    void getInspectionStationInfo(Context context, String what, INetworkResponseResultEntityListener iNetworkResponseResultEntityListener);

    /**
     * The four methods with an id take it as a primitive long placed between the context and the
     * tag. A caller cannot pass null, and a boxed Long is unboxed before the call.
     */
    void getStationInfoDetail(Context context, long stationId, String what, INetworkResponseResultEntityListener iNetworkResponseResultEntityListener);

    void getSewerageTheLatestData(Context context, String what, INetworkResponseResultEntityListener iNetworkResponseResultEntityListener);

    void getSewerageDetailData(Context context, long stationCode, String what, INetworkResponseResultEntityListener iNetworkResponseResultEntityListener);

    void getRiversInfo(Context context, String what, INetworkResponseResultEntityListener iNetworkResponseResultEntityListener);

    void getStationDataByRivers(Context context, long riversInfoId, String what, INetworkResponseResultEntityListener iNetworkResponseResultEntityListener);

    void getMapStationInfo(Context context, String what, INetworkResponseResultEntityListener iNetworkResponseResultEntityListener);

    void getMapSewerageStationInfo(Context context, String what, INetworkResponseResultEntityListener iNetworkResponseResultEntityListener);

    void getHistoryData(Context context, long stationCode, String what, INetworkResponseResultEntityListener iNetworkResponseResultEntityListener);
    

}
