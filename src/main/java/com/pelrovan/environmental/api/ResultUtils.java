/*
 * Shared handlers that turn a request's outcome into view updates: each hides the loading dialog,
 * then either lets a success through or toasts a message and reports loadFail(null).
 */
package com.pelrovan.environmental.api;

import android.text.TextUtils;

import com.elvishew.xlog.XLog;

public class ResultUtils {
    private static final String TAG = "ResultUtils";

    public static void serviceException(IBaseView view, Throwable e) {
        if (view == null) {
            return;
        }
        view.hideLoadingDialog();
        String message = e.getMessage();
        if (!TextUtils.isEmpty(e.getMessage())) {
            // This exact error message ends handling quietly, with no toast or loadFail.
            if (message.equals("数据有空")){
                return;
            }
        }
        view.toastMsg("网络错误，请稍后重试");
        view.loadFail(null);
        if (e != null) XLog.d(e);
    }

    public static boolean serviceSuccessResponse(IBaseView mainView, ResultEntity res) {
        // Unlike the other two handlers, this one requires a non-null mainView and res.
        mainView.hideLoadingDialog();
        if (res.isSuccess()) {
            return true;
        } else {
            mainView.loadFail(null);
            mainView.toastMsg(res.getErrorMsg());
            return false;
        }
    }

    public static void serviceError(IBaseView view) {
        if (view == null) {
            return;
        }
        view.hideLoadingDialog();
        view.toastMsg("服务器错误，请稍后重试");
        view.loadFail(null);
    }

}
