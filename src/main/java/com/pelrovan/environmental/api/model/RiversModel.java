/*
 * Implements each IRivers request the same way. It fetches the Novate instance and the api object
 * from NovateUtils, builds the request Observable by calling the api method of the same name with
 * any id argument, and passes both to Novate's call together with an anonymous BaseSubscriber.
 * That subscriber is the only link back to the caller: a failure goes to responseError, a non-null
 * entity to responseResult and a null one to responseIsNull, each carrying the caller's what tag
 * unchanged. The class holds no state between calls, so requests are independent and nothing
 * orders them.
 */
package com.pelrovan.environmental.api.model;

import android.content.Context;

import com.tamic.novate.BaseSubscriber;
import com.pelrovan.environmental.api.INetworkResponseResultEntityListener;
import com.pelrovan.environmental.api.NovateUtils;
import com.pelrovan.environmental.api.ResultEntity;

public class RiversModel implements IRivers {

    /**
     * Starts the request and returns without a value, so the caller learns the outcome only
     * through the listener. what and the listener are declared final so the anonymous subscriber
     * below may capture them.
     */
    @Override
    public void getProvincialStationInfo(Context context, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 getProvincialStationInfo
        NovateUtils.getNovate().call(NovateUtils.getMyApi().getProvincialStationInfo(), new BaseSubscriber<ResultEntity>(context) {
            // Failures arrive as Novate's own Throwable, written with its full package because its
            // simple name matches java.lang.Throwable. The error is handed over as it is, with no
            // retry here.
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            @Override
            public void onNext(ResultEntity baseModel) {
                // A null entity goes to responseIsNull instead of responseResult, so
                // responseResult never receives null from this class. For example, a call tagged
                // "list" that emits null ends in responseIsNull("list").
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    /**
     * Apart from the api method it calls, this is the same as getProvincialStationInfo. A change
     * to the callback handling must be repeated in every method of this class.
     */
    @Override
    public void getInspectionStationInfo(Context context, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 getInspectionStationInfo
        NovateUtils.getNovate().call(NovateUtils.getMyApi().getInspectionStationInfo(), new BaseSubscriber<ResultEntity>(context) {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            @Override
            public void onNext(ResultEntity baseModel) {
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    /**
     * stationId is forwarded to the api as given, with no range check, so zero or a negative value
     * is sent unchanged.
     */
    @Override
    public void getStationInfoDetail(Context context, long stationId, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 getStationInfoDetail
        NovateUtils.getNovate().call(NovateUtils.getMyApi().getStationInfoDetail(stationId), new BaseSubscriber<ResultEntity>(context) {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            @Override
            public void onNext(ResultEntity baseModel) {
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    /**
     * Takes no id, so the tag alone tells this reply apart from getSewerageDetailData's when both
     * share one listener.
     */
    @Override
    public void getSewerageTheLatestData(Context context, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 getSewerageTheLatestData
        NovateUtils.getNovate().call(NovateUtils.getMyApi().getSewerageTheLatestData(), new BaseSubscriber<ResultEntity>(context) {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            @Override
            public void onNext(ResultEntity baseModel) {
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    /**
     * stationCode is a long, like stationId, and goes unchanged into getSewerageDetailData.
     * getHistoryData below takes a value of the same name and type.
     */
    @Override
    public void getSewerageDetailData(Context context, long stationCode, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 getSewerageDetailData
        NovateUtils.getNovate().call(NovateUtils.getMyApi().getSewerageDetailData(stationCode), new BaseSubscriber<ResultEntity>(context) {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            @Override
            public void onNext(ResultEntity baseModel) {
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    /**
     * Takes no id. Nothing in this class feeds its reply into getStationDataByRivers, so the
     * caller must supply that method's riversInfoId itself.
     */
    @Override
    public void getRiversInfo(Context context, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 getRiversInfo
        NovateUtils.getNovate().call(NovateUtils.getMyApi().getRiversInfo(), new BaseSubscriber<ResultEntity>(context) {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            @Override
            public void onNext(ResultEntity baseModel) {
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    @Override
    public void getStationDataByRivers(Context context, long riversInfoId, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 getStationDataByRivers
        NovateUtils.getNovate().call(NovateUtils.getMyApi().getStationDataByRivers(riversInfoId), new BaseSubscriber<ResultEntity>(context) {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            @Override
            public void onNext(ResultEntity baseModel) {
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    /**
     * getMapStationInfo and getMapSewerageStationInfo below differ only in the api method. A
     * listener shared by both relies on distinct what values to tell their replies apart.
     */
    @Override
    public void getMapStationInfo(Context context, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 getMapStationInfo
        NovateUtils.getNovate().call(NovateUtils.getMyApi().getMapStationInfo(), new BaseSubscriber<ResultEntity>(context) {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            @Override
            public void onNext(ResultEntity baseModel) {
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    @Override
    public void getMapSewerageStationInfo(Context context, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 getMapSewerageStationInfo
        NovateUtils.getNovate().call(NovateUtils.getMyApi().getMapSewerageStationInfo(), new BaseSubscriber<ResultEntity>(context) {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            @Override
            public void onNext(ResultEntity baseModel) {
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    /**
     * Uses the same stationCode parameter as getSewerageDetailData but calls getHistoryData. If
     * both calls used the same tag, a shared listener could not tell which reply arrived.
     */
    @Override
    public void getHistoryData(Context context, long stationCode, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 getHistoryData
        NovateUtils.getNovate().call(NovateUtils.getMyApi().getHistoryData(stationCode), new BaseSubscriber<ResultEntity>(context) {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            @Override
            public void onNext(ResultEntity baseModel) {
                // As everywhere in this class, responseResult and responseIsNull are alternatives
                // chosen per emitted entity. The listener is dereferenced without a null check, so
                // a null listener throws a NullPointerException when a callback fires.
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }
    
    
}
