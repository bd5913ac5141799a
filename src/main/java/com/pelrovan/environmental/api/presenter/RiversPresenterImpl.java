/*
 * Turns the view's requests into RiversModel calls and routes each answer back to the same
 * CommonView. Every method passes an anonymous listener that handles the three outcomes the same
 * way. A result first goes through ResultUtils.serviceSuccessResponse; if accepted, its data is
 * serialized to a JSON string with fastjson and handed to view.refreshData with the action. An
 * exception goes to ResultUtils.serviceException, and a null result goes to
 * ResultUtils.serviceError. Only the provincial station, station detail and station-by-rivers
 * requests show the loading dialog first.
 */
package com.pelrovan.environmental.api.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.pelrovan.environmental.R;
import com.pelrovan.environmental.api.INetworkResponseResultEntityListener;
import com.pelrovan.environmental.api.ResultEntity;
import com.pelrovan.environmental.api.ResultUtils;
import com.pelrovan.environmental.api.model.RiversModel;
import com.pelrovan.environmental.api.view.CommonView;

public class RiversPresenterImpl implements IRiversPresenterImpl {
    private static final String TAG = RiversPresenterImpl.class.getSimpleName();
    /**
     * The view is fixed at construction and shared by every callback, so all replies land on this
     * one view, whichever request they answer.
     */
    private CommonView view;
    /**
     * Each presenter builds its own RiversModel in the constructor; the model is not injected, so
     * the presenter always talks to this concrete class.
     */
    private RiversModel riversModel;
    public RiversPresenterImpl(CommonView view) {
        this.view = view;
        riversModel = new RiversModel();
    }

    @Override
    public void getProvincialStationInfo(Context context,String action) {
        // The loading dialog opens before the model is asked for data; its message comes from the
        // data_loading string resource.
        view.showLoadingDialog(context.getString(R.string.data_loading));
        riversModel.getProvincialStationInfo(context, action, new INetworkResponseResultEntityListener() {
            // The callback's action parameter shadows the method's own action, so refreshData gets
            // whatever value the model reports, not the one captured from the outer call.
            @Override
            public void responseResult(ResultEntity result, String action) {
                // When serviceSuccessResponse returns false, this callback does nothing further;
                // any feedback for a rejected result is left to ResultUtils, which is given the
                // view.
                if (ResultUtils.serviceSuccessResponse(view, result)) {
                    // refreshData receives the data field re-encoded as JSON text, not the typed
                    // object, so the view gets text plus the action that tells it which request it
                    // answers.
                    view.refreshData(JSON.toJSONString(result.getData()), action);
                }
            }
            @Override
            public void responseError(Throwable e, String action) {
                // Errors are reported through the view without the action, so from this call alone
                // the view cannot tell which request failed.
                ResultUtils.serviceException(view, e);
            }
            @Override
            public void responseIsNull(String action) {
                // A null result is treated as a service error, separately from the exception path
                // above.
                ResultUtils.serviceError(view);
            }
        });
    }

    /**
     * No loading dialog here, unlike getProvincialStationInfo; the request starts straight away
     * with whatever the view already shows.
     */
    @Override
    public void getInspectionStationInfo(Context context,String action) {
        riversModel.getInspectionStationInfo(context, action, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity result, String action) {
                if (ResultUtils.serviceSuccessResponse(view, result)) {
                    view.refreshData(JSON.toJSONString(result.getData()), action);
                }
            }
            @Override
            public void responseError(Throwable e, String action) {
                ResultUtils.serviceException(view, e);
            }
            @Override
            public void responseIsNull(String action) {
                ResultUtils.serviceError(view);
            }
        });
    }

    @Override
    public void getStationInfoDetail(Context context,long id,String action) {
        view.showLoadingDialog(context.getString(R.string.data_loading));
        // The id is passed unchanged to the model; no range check is done here, so zero or
        // negative ids reach the model as given.
        riversModel.getStationInfoDetail(context,id, action, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity result, String action) {
                if (ResultUtils.serviceSuccessResponse(view, result)) {
                    view.refreshData(JSON.toJSONString(result.getData()), action);
                }
            }
            @Override
            public void responseError(Throwable e, String action) {
                ResultUtils.serviceException(view, e);
            }
            @Override
            public void responseIsNull(String action) {
                ResultUtils.serviceError(view);
            }
        });
    }

    @Override
    public void getSewerageTheLatestData(Context context,String action) {
        // The latest sewerage request runs without a loading dialog and uses the same three-way
        // handling as the station requests.
        riversModel.getSewerageTheLatestData(context, action, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity result, String action) {
                if (ResultUtils.serviceSuccessResponse(view, result)) {
                    view.refreshData(JSON.toJSONString(result.getData()), action);
                }
            }
            @Override
            public void responseError(Throwable e, String action) {
                ResultUtils.serviceException(view, e);
            }

            @Override
            public void responseIsNull(String action) {
                ResultUtils.serviceError(view);
            }
        });
    }

    @Override
    public void getSewerageDetailData(Context context, long id,String action) {
        // Like getStationInfoDetail, the id goes to the model unchecked, but no loading dialog is
        // shown for this request.
        riversModel.getSewerageDetailData(context, id, action, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity result, String action) {
                if (ResultUtils.serviceSuccessResponse(view, result)) {
                    view.refreshData(JSON.toJSONString(result.getData()), action);
                }
            }
            @Override
            public void responseError(Throwable e, String action) {
                ResultUtils.serviceException(view, e);
            }

            @Override
            public void responseIsNull(String action) {
                ResultUtils.serviceError(view);
            }
        });
    }

    @Override
    public void getRiversInfo(Context context, String action) {
        // getRiversInfo shows no dialog; its reply reaches refreshData under the action the model
        // reports, as with every other request here.
        riversModel.getRiversInfo(context, action, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity result, String action) {
                if (ResultUtils.serviceSuccessResponse(view, result)) {
                    view.refreshData(JSON.toJSONString(result.getData()), action);
                }
            }
            @Override
            public void responseError(Throwable e, String action) {
                ResultUtils.serviceException(view, e);
            }

            @Override
            public void responseIsNull(String action) {
                ResultUtils.serviceError(view);
            }
        });
    }

    @Override
    public void getStationDataByRivers(Context context, long id, String action) {
        // One of the three methods that open the loading dialog before calling the model, along
        // with getProvincialStationInfo and getStationInfoDetail.
        view.showLoadingDialog(context.getString(R.string.data_loading));
        riversModel.getStationDataByRivers(context, id, action, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity result, String action) {
                if (ResultUtils.serviceSuccessResponse(view, result)) {
                    view.refreshData(JSON.toJSONString(result.getData()), action);
                }
            }
            @Override
            public void responseError(Throwable e, String action) {
                ResultUtils.serviceException(view, e);
            }

            @Override
            public void responseIsNull(String action) {
                ResultUtils.serviceError(view);
            }
        });
    }

    @Override
    public void getMapStationInfo(Context context, String action) {
        // Map station data follows the shared pattern with no dialog, so the view gets no loading
        // indicator from this presenter for it.
        riversModel.getMapStationInfo(context, action, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity result, String action) {
                if (ResultUtils.serviceSuccessResponse(view, result)) {
                    view.refreshData(JSON.toJSONString(result.getData()), action);
                }
            }
            @Override
            public void responseError(Throwable e, String action) {
                ResultUtils.serviceException(view, e);
            }

            @Override
            public void responseIsNull(String action) {
                ResultUtils.serviceError(view);
            }
        });
    }

    @Override
    public void getMapSewerageStationInfo(Context context, String action) {
        riversModel.getMapSewerageStationInfo(context, action, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity result, String action) {
                // Same acceptance check as elsewhere: a rejected result leaves the view untouched
                // by this callback.
                if (ResultUtils.serviceSuccessResponse(view, result)) {
                    view.refreshData(JSON.toJSONString(result.getData()), action);
                }            }
            @Override
            public void responseError(Throwable e, String action) {
                ResultUtils.serviceException(view, e);
            }

            @Override
            public void responseIsNull(String action) {
                ResultUtils.serviceError(view);
            }
        });
    }

    @Override
    public void getHistoryData(Context context, long id, String action) {
        // History data for the id is delivered as JSON text like every other reply, with no
        // loading dialog.
        riversModel.getHistoryData(context, id, action, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity result, String action) {
                if (ResultUtils.serviceSuccessResponse(view, result)) {
                    view.refreshData(JSON.toJSONString(result.getData()), action);
                }
            }
            @Override
            public void responseError(Throwable e, String action) {
                ResultUtils.serviceException(view, e);
            }

            @Override
            public void responseIsNull(String action) {
                ResultUtils.serviceError(view);
            }
        });
    }

}
