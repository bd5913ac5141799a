/*
 * Presents air-quality data for a single CommonView. Each method forwards its arguments and tag to
 * the matching AtmosphereModel call and passes an anonymous listener that routes the outcome back
 * to the view. When ResultUtils.serviceSuccessResponse accepts a response, its data is turned into
 * JSON and handed to view.refreshData. For three calls the data is first parsed into a bean; the
 * rest pass plain text. Errors go to ResultUtils.serviceException and null responses to
 * ResultUtils.serviceError. The model and view are fixed at construction and shared by every
 * request, so several requests can target the same view at once, told apart only by tag.
 */
package com.pelrovan.environmental.api.presenter.air;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.pelrovan.environmental.api.INetworkResponseResultEntityListener;
import com.pelrovan.environmental.api.ResultEntity;
import com.pelrovan.environmental.api.ResultUtils;
import com.pelrovan.environmental.api.model.air.AtmosphereModel;
import com.pelrovan.environmental.api.view.CommonView;
import com.pelrovan.environmental.bean.AirBean;
import com.pelrovan.environmental.bean.AirMainBean;

/**
 * Keeps no per-request state. Each method builds a fresh listener, so the only objects shared
 * between requests are the model and view fields.
 */
public class AtmospherePresenterImpl implements IAtmospherePresenterImpl {
    private static final String TAG = "AtmospherePresenterImpl";

    /**
     * Created once in the constructor and reused for every request. All network work in this class
     * is delegated to it.
     */
    private AtmosphereModel atmosphereModel;
    /**
     * Receives every outcome: loading dialogs, refreshData results and, through ResultUtils, error
     * reporting. It is dereferenced without a null check, so it must be non-null before any method
     * or callback runs.
     */
    private CommonView view;

    /**
     * Builds its own AtmosphereModel instead of accepting one, so only the view is supplied by the
     * caller and the model cannot be swapped from outside.
     */
    public AtmospherePresenterImpl(CommonView view) {
        this.view = view;
        this.atmosphereModel = new AtmosphereModel();
    }

    @Override
    public void latestRecordAll(Context context, String tag) {
        // Shows a loading message (Chinese for "loading data") before the request starts. No call
        // in this class dismisses it, so any dismissal happens outside this class.
        view.showLoadingDialog("数据加载中..");
        // The listener's own tag parameter shadows this method's tag. The view therefore receives
        // whatever tag the model hands back to the listener, not necessarily the tag passed in
        // here.
        atmosphereModel.latestRecordAll(context, tag, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity resultEntity, String tag) {
                // refreshData runs only when serviceSuccessResponse returns true. If it returns
                // false, this callback does nothing more.
                if (ResultUtils.serviceSuccessResponse(view, resultEntity)) {
                    // Converts the untyped data to AirBean in three steps: serialize the data to
                    // JSON text, parse that text into a JSONObject, then re-serialize it and map
                    // it onto AirBean. Because the middle step yields a JSONObject, the data is
                    // expected to serialize to a JSON object rather than an array or a scalar. For
                    // example, a map {"aqi":50} becomes the text {"aqi":50}, and that text fills
                    // whichever AirBean properties match its keys.
                    AirBean bean = JSON.parseObject(JSON.parseObject(JSON.toJSONString(resultEntity.getData())).toJSONString(), AirBean.class);
                    // The view receives a typed AirBean here, whereas most calls in this class
                    // pass JSON text, so the view's refreshData must cope with both forms.
                    view.refreshData(bean, tag);
                }
            }

            @Override
            public void responseError(Throwable throwable, String tag) {
                // Failures are delegated whole to ResultUtils; the throwable is neither logged nor
                // rethrown here.
                ResultUtils.serviceException(view, throwable);
            }

            @Override
            public void responseIsNull(String tag) {
                // Handles the model's null-response case by delegating to
                // ResultUtils.serviceError. No tag or other detail is passed along.
                ResultUtils.serviceError(view);
            }
        });
    }

    @Override
    public void latestRecordCity(Context context, String tag) {
        // Unlike latestRecordAll, this method shows no loading dialog before the request.
        atmosphereModel.latestRecordCity(context, tag, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity resultEntity, String tag) {
                if (ResultUtils.serviceSuccessResponse(view, resultEntity)) {
                    // Hands the view the raw JSON text of the data and leaves parsing to the view.
                    // Every method here that does not build a bean follows this same pattern.
                    view.refreshData(JSON.toJSONString(resultEntity.getData()), tag);
                }
            }

            @Override
            public void responseError(Throwable throwable, String tag) {
                ResultUtils.serviceException(view, throwable);
            }

            @Override
            public void responseIsNull(String tag) {
                ResultUtils.serviceError(view);
            }
        });
    }

    @Override
    public void sortRecoredArea(Context context, String tag) {
        // Passes only a context and tag, so no sort criteria come from this presenter; the model
        // decides what is requested.
        atmosphereModel.sortRecoredArea(context, tag, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity resultEntity, String tag) {
                if (ResultUtils.serviceSuccessResponse(view, resultEntity)) {
                    view.refreshData(JSON.toJSONString(resultEntity.getData()), tag);
                }
            }

            @Override
            public void responseError(Throwable throwable, String tag) {
                ResultUtils.serviceException(view, throwable);
            }

            @Override
            public void responseIsNull(String tag) {
                ResultUtils.serviceError(view);
            }
        });
    }

    @Override
    public void dateRecord(Context context, long stationId, String tag) {
        // stationId is a primitive long, so a station must always be supplied and there is no null
        // case to handle.
        atmosphereModel.dateRecord(context, stationId, tag, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity resultEntity, String tag) {
                if (ResultUtils.serviceSuccessResponse(view, resultEntity)) {
                    view.refreshData(JSON.toJSONString(resultEntity.getData()), tag);
                }
            }

            @Override
            public void responseError(Throwable throwable, String tag) {
                ResultUtils.serviceException(view, throwable);
            }

            @Override
            public void responseIsNull(String tag) {
                ResultUtils.serviceError(view);
            }
        });
    }

    @Override
    public void sevenDaysRecord(Context context, long stationId, String tag) {
        // Has the same shape as dateRecord and differs only in which model method runs.
        atmosphereModel.sevenDaysRecord(context, stationId, tag, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity resultEntity, String tag) {
                if (ResultUtils.serviceSuccessResponse(view, resultEntity)) {
                    view.refreshData(JSON.toJSONString(resultEntity.getData()), tag);
                }
            }

            @Override
            public void responseError(Throwable throwable, String tag) {
                ResultUtils.serviceException(view, throwable);
            }

            @Override
            public void responseIsNull(String tag) {
                ResultUtils.serviceError(view);
            }
        });
    }

    @Override
    public void nearestSite(Context context, float lng, float lat, String tag) {
        // Longitude comes before latitude in both this signature and the model call. Both are
        // float, so swapping them would still compile; keep the order aligned with the model.
        atmosphereModel.nearestSite(context, lng, lat, tag, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity resultEntity, String tag) {
                if (ResultUtils.serviceSuccessResponse(view, resultEntity)) {
                    // Uses the same three-step conversion as latestRecordAll and produces a single
                    // AirBean.
                    AirBean bean = JSON.parseObject(JSON.parseObject(JSON.toJSONString(resultEntity.getData())).toJSONString(), AirBean.class);
                    view.refreshData(bean, tag);
                }
            }

            @Override
            public void responseError(Throwable throwable, String tag) {
                ResultUtils.serviceException(view, throwable);
            }

            @Override
            public void responseIsNull(String tag) {
                ResultUtils.serviceError(view);
            }
        });
    }

    @Override
    public void sortRecoredCity(Context context, String tag) {
        // Mirrors sortRecoredArea and sortRecoredAll; the three differ only in which model method
        // runs.
        atmosphereModel.sortRecoredCity(context, tag, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity resultEntity, String tag) {
                if (ResultUtils.serviceSuccessResponse(view, resultEntity)) {
                    view.refreshData(JSON.toJSONString(resultEntity.getData()), tag);
                }
            }

            @Override
            public void responseError(Throwable throwable, String tag) {
                ResultUtils.serviceException(view, throwable);
            }

            @Override
            public void responseIsNull(String tag) {
                ResultUtils.serviceError(view);
            }
        });
    }

    @Override
    public void sortRecoredAll(Context context, String tag) {
        atmosphereModel.sortRecoredAll(context, tag, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity resultEntity, String tag) {
                if (ResultUtils.serviceSuccessResponse(view, resultEntity)) {
                    view.refreshData(JSON.toJSONString(resultEntity.getData()), tag);
                }
            }

            @Override
            public void responseError(Throwable throwable, String tag) {
                ResultUtils.serviceException(view, throwable);
            }

            @Override
            public void responseIsNull(String tag) {
                ResultUtils.serviceError(view);
            }
        });
    }

    @Override
    public void getMonthRecord(Context context, Long start, Long end, Integer type, String tag) {
        // start, end and type are boxed and forwarded untouched, so null values reach the model
        // unchanged. No range check such as start <= end is done here.
        atmosphereModel.getMonthRecord(context, start, end, type, tag, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity resultEntity, String tag) {
                if (ResultUtils.serviceSuccessResponse(view, resultEntity)) {
                    view.refreshData(JSON.toJSONString(resultEntity.getData()), tag);
                }
            }

            @Override
            public void responseError(Throwable throwable, String tag) {
                ResultUtils.serviceException(view, throwable);
            }

            @Override
            public void responseIsNull(String tag) {
                ResultUtils.serviceError(view);
            }
        });
    }

    @Override
    public void getYearRecord(Context context, Long start, Long end, Integer type, String tag) {
        // Handles its arguments exactly like getMonthRecord but routes them to the model's year
        // query.
        atmosphereModel.getYearRecord(context, start, end, type, tag, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity resultEntity, String tag) {
                if (ResultUtils.serviceSuccessResponse(view, resultEntity)) {
                    view.refreshData(JSON.toJSONString(resultEntity.getData()), tag);
                }
            }

            @Override
            public void responseError(Throwable throwable, String tag) {
                ResultUtils.serviceException(view, throwable);
            }

            @Override
            public void responseIsNull(String tag) {
                ResultUtils.serviceError(view);
            }
        });
    }

    @Override
    public void hoursRecord(Context context, Long start, Long end, Integer type, String tag) {
        // Of the four start/end/type range queries, only this one shows a loading dialog first.
        view.showLoadingDialog("数据加载中..");
        atmosphereModel.hoursRecord(context, start, end, type, tag, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity resultEntity, String tag) {
                if (ResultUtils.serviceSuccessResponse(view, resultEntity)) {
                    view.refreshData(JSON.toJSONString(resultEntity.getData()), tag);
                }
            }

            @Override
            public void responseError(Throwable throwable, String tag) {
                ResultUtils.serviceException(view, throwable);
            }

            @Override
            public void responseIsNull(String tag) {
                ResultUtils.serviceError(view);
            }
        });
    }

    @Override
    public void dayRecord(Context context, Long start, Long end, Integer type, String tag) {
        // Forwards the same boxed range arguments as hoursRecord, but without a loading dialog.
        atmosphereModel.dayRecord(context, start, end, type, tag, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity resultEntity, String tag) {
                if (ResultUtils.serviceSuccessResponse(view, resultEntity)) {
                    view.refreshData(JSON.toJSONString(resultEntity.getData()), tag);
                }
            }

            @Override
            public void responseError(Throwable throwable, String tag) {
                ResultUtils.serviceException(view, throwable);
            }

            @Override
            public void responseIsNull(String tag) {
                ResultUtils.serviceError(view);
            }
        });
    }

    @Override
    public void airDataThird(Context context, long stationID, String tag) {
        // Takes only a station ID, and the result reaches the view as JSON text like the other
        // station calls.
        atmosphereModel.airDataThird(context, stationID, tag, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity resultEntity, String tag) {
                if (ResultUtils.serviceSuccessResponse(view, resultEntity)) {
                    view.refreshData(JSON.toJSONString(resultEntity.getData()), tag);
                }
            }

            @Override
            public void responseError(Throwable throwable, String tag) {
                ResultUtils.serviceException(view, throwable);
            }

            @Override
            public void responseIsNull(String tag) {
                ResultUtils.serviceError(view);
            }
        });
    }

    @Override
    public void airDataDayThird(Context context, long stationID, String tag) {
        // Differs from airDataThird only in the model method called.
        atmosphereModel.airDataDayThird(context, stationID, tag, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity resultEntity, String tag) {
                if (ResultUtils.serviceSuccessResponse(view, resultEntity)) {
                    view.refreshData(JSON.toJSONString(resultEntity.getData()), tag);
                }
            }

            @Override
            public void responseError(Throwable throwable, String tag) {
                ResultUtils.serviceException(view, throwable);
            }

            @Override
            public void responseIsNull(String tag) {
                ResultUtils.serviceError(view);
            }
        });
    }

    @Override
    public void dateStationRecord(Context context, long stationID, long queryTime, String tag) {
        // queryTime is forwarded as a plain long and never interpreted here, so its unit and
        // meaning are whatever the model expects.
        view.showLoadingDialog("数据加载中..");
        atmosphereModel.dateStationRecord(context, stationID, queryTime, tag, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity resultEntity, String tag) {
                if (ResultUtils.serviceSuccessResponse(view, resultEntity)) {
                    view.refreshData(JSON.toJSONString(resultEntity.getData()), tag);
                }
            }

            @Override
            public void responseError(Throwable throwable, String tag) {
                ResultUtils.serviceException(view, throwable);
            }

            @Override
            public void responseIsNull(String tag) {
                ResultUtils.serviceError(view);
            }
        });
    }

    @Override
    public void weekStationRecord(Context context, long stationID, long queryTime, String tag) {
        view.showLoadingDialog("数据加载中..");
        // Shares dateStationRecord's arguments and loading dialog and differs only in the model
        // method called.
        atmosphereModel.weekStationRecord(context, stationID, queryTime, tag, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity resultEntity, String tag) {
                if (ResultUtils.serviceSuccessResponse(view, resultEntity)) {
                    view.refreshData(JSON.toJSONString(resultEntity.getData()), tag);
                }
            }

            @Override
            public void responseError(Throwable throwable, String tag) {
                ResultUtils.serviceException(view, throwable);
            }

            @Override
            public void responseIsNull(String tag) {
                ResultUtils.serviceError(view);
            }
        });
    }

    @Override
    public void monthStationRecord(Context context, long stationID, long queryTime, String tag) {
        view.showLoadingDialog("数据加载中..");
        // Same arguments and loading behavior as the date and week station calls, routed to the
        // model's month query.
        atmosphereModel.monthStationRecord(context, stationID, queryTime, tag, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity resultEntity, String tag) {
                if (ResultUtils.serviceSuccessResponse(view, resultEntity)) {
                    view.refreshData(JSON.toJSONString(resultEntity.getData()), tag);
                }
            }

            @Override
            public void responseError(Throwable throwable, String tag) {
                ResultUtils.serviceException(view, throwable);
            }

            @Override
            public void responseIsNull(String tag) {
                ResultUtils.serviceError(view);
            }
        });
    }

    @Override
    public void yearStationRecord(Context context, long stationID, String tag) {
        view.showLoadingDialog("数据加载中..");
        // Unlike the date, week and month station calls, this one takes no queryTime; the station
        // ID alone selects the data.
        atmosphereModel.yearStationRecord(context, stationID, tag, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity resultEntity, String tag) {
                if (ResultUtils.serviceSuccessResponse(view, resultEntity)) {
                    view.refreshData(JSON.toJSONString(resultEntity.getData()), tag);
                }
            }

            @Override
            public void responseError(Throwable throwable, String tag) {
                ResultUtils.serviceException(view, throwable);
            }

            @Override
            public void responseIsNull(String tag) {
                ResultUtils.serviceError(view);
            }
        });
    }

    /**
     * The Third variants add type, passed after queryTime. The argument order must match the
     * model's signature exactly.
     */
    @Override
    public void dateStationRecordThird(Context context, long stationID, long queryTime, int type, String tag) {
        view.showLoadingDialog("数据加载中..");
        // For example, a call with stationID 7, queryTime t and type 2 reaches the model as
        // (context, 7, t, 2, tag). All of these are primitives, so none of them can be null.
        atmosphereModel.dateStationRecordThird(context, stationID, queryTime, type, tag, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity resultEntity, String tag) {
                if (ResultUtils.serviceSuccessResponse(view, resultEntity)) {
                    view.refreshData(JSON.toJSONString(resultEntity.getData()), tag);
                }
            }

            @Override
            public void responseError(Throwable throwable, String tag) {
                ResultUtils.serviceException(view, throwable);
            }

            @Override
            public void responseIsNull(String tag) {
                ResultUtils.serviceError(view);
            }
        });
    }

    @Override
    public void weekStationRecordThird(Context context, long stationID, long queryTime, int type, String tag) {
        view.showLoadingDialog("数据加载中..");
        atmosphereModel.weekStationRecordThird(context, stationID, queryTime, type, tag, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity resultEntity, String tag) {
                if (ResultUtils.serviceSuccessResponse(view, resultEntity)) {
                    view.refreshData(JSON.toJSONString(resultEntity.getData()), tag);
                }
            }

            @Override
            public void responseError(Throwable throwable, String tag) {
                ResultUtils.serviceException(view, throwable);
            }

            @Override
            public void responseIsNull(String tag) {
                ResultUtils.serviceError(view);
            }
        });
    }

    @Override
    public void monthThirdStationRecord(Context context, long stationID, long queryTime, int type, String tag) {
        view.showLoadingDialog("数据加载中..");
        // The name places Third before StationRecord, unlike the date and week variants, and the
        // interface and model use the same form.
        atmosphereModel.monthThirdStationRecord(context, stationID, queryTime, type, tag, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity resultEntity, String tag) {
                if (ResultUtils.serviceSuccessResponse(view, resultEntity)) {
                    view.refreshData(JSON.toJSONString(resultEntity.getData()), tag);
                }
            }

            @Override
            public void responseError(Throwable throwable, String tag) {
                ResultUtils.serviceException(view, throwable);
            }

            @Override
            public void responseIsNull(String tag) {
                ResultUtils.serviceError(view);
            }
        });
    }

    @Override
    public void yearThirdStationRecord(Context context, long stationID, int type, String tag) {
        view.showLoadingDialog("数据加载中..");
        // This variant has no queryTime, so type comes directly after stationID.
        atmosphereModel.yearThirdStationRecord(context, stationID, type, tag, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity resultEntity, String tag) {
                if (ResultUtils.serviceSuccessResponse(view, resultEntity)) {
                    view.refreshData(JSON.toJSONString(resultEntity.getData()), tag);
                }
            }

            @Override
            public void responseError(Throwable throwable, String tag) {
                ResultUtils.serviceException(view, throwable);
            }

            @Override
            public void responseIsNull(String tag) {
                ResultUtils.serviceError(view);
            }
        });
    }


    @Override
    public void parameterAvg(Context context, String tag) {
        atmosphereModel.parameterAvg(context, tag, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity resultEntity, String tag) {
                if (ResultUtils.serviceSuccessResponse(view, resultEntity)) {
                    // Uses the same three-step conversion as latestRecordAll but maps the result
                    // onto AirMainBean instead of AirBean.
                    AirMainBean bean = JSON.parseObject(JSON.parseObject(JSON.toJSONString(resultEntity.getData())).toJSONString(), AirMainBean.class);
                    view.refreshData(bean, tag);
                }
            }

            @Override
            public void responseError(Throwable throwable, String tag) {
                ResultUtils.serviceException(view, throwable);
            }

            @Override
            public void responseIsNull(String tag) {
                ResultUtils.serviceError(view);
            }
        });
    }

    @Override
    public void getMapSite(Context context, String tag) {
        // Like most calls here, it shows no loading dialog and passes the data to the view as JSON
        // text.
        atmosphereModel.getMapSite(context, tag, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity resultEntity, String tag) {
                if (ResultUtils.serviceSuccessResponse(view, resultEntity)) {
                    view.refreshData(JSON.toJSONString(resultEntity.getData()), tag);
                }
            }

            @Override
            public void responseError(Throwable throwable, String tag) {
                ResultUtils.serviceException(view, throwable);
            }

            @Override
            public void responseIsNull(String tag) {
                ResultUtils.serviceError(view);
            }
        });
    }
}
