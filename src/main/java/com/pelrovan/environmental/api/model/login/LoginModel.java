/*
 * Sends the release check and the login verification through the shared Novate client from
 * NovateUtils, using request objects built by NovateUtils.getMyApi(). Each call wraps the listener
 * in a subscriber that forwards an error, a non-null result or a null result to the matching
 * listener method. The caller's action is passed back each time, so one listener can tell which
 * request answered.
 */
package com.pelrovan.environmental.api.model.login;

import android.content.Context;

import com.tamic.novate.BaseSubscriber;
import com.pelrovan.environmental.api.INetworkResponseResultEntityListener;
import com.pelrovan.environmental.api.MySubscriber;
import com.pelrovan.environmental.api.NovateUtils;
import com.pelrovan.environmental.api.ResultEntity;

public class LoginModel implements ILogin {
    @Override
    public void checkIsLatestRelease(Context context, String versionCode, String action, INetworkResponseResultEntityListener listener) {
        // This request subscribes through MySubscriber, while appLoginVerify below uses
        // BaseSubscriber directly.
        NovateUtils.getNovate().call(NovateUtils.getMyApi().checkIsLatestRelease(versionCode), new MySubscriber<ResultEntity>(context) {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                listener.responseError(e, action);
            }

            @Override
            public void onNext(ResultEntity result) {
                // A null ResultEntity goes to responseIsNull instead of responseResult, so
                // listeners never receive a null result.
                if (null != result) {
                    listener.responseResult(result, action);
                } else {
                    listener.responseIsNull(action);
                }
            }
        });
    }


    @Override
    public void appLoginVerify(Context context, String phone, String pwd, String deviceId, int deviceOS, String action, INetworkResponseResultEntityListener listener) {
        NovateUtils.getNovate().call(NovateUtils.getMyApi().appLoginVerify(phone, pwd, deviceId, deviceOS), new BaseSubscriber<ResultEntity>(context) {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                listener.responseError(e, action);
            }
            @Override
            public void onNext(ResultEntity result) {
                if (null != result) {
                    listener.responseResult(result, action);
                } else {
                    listener.responseIsNull(action);
                }
            }
        });
    }


}
