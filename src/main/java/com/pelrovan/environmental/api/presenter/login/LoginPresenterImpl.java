/*
 * Checks login input and sends login and version-check requests to a LoginModel, then turns each
 * network callback into calls on the attached CommonView. The constructor fixes the view and
 * creates its own model. Each request passes an anonymous listener whose three branches handle a
 * result, a thrown error and an empty response. Login data reaches the view as a JSON string,
 * while version data arrives as a VersionBean, so refreshData gets different payload types
 * depending on which call produced it.
 */
package com.pelrovan.environmental.api.presenter.login;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pelrovan.environmental.R;
import com.pelrovan.environmental.api.INetworkResponseResultEntityListener;
import com.pelrovan.environmental.api.ResultEntity;
import com.pelrovan.environmental.api.ResultUtils;
import com.pelrovan.environmental.api.model.login.LoginModel;
import com.pelrovan.environmental.api.view.CommonView;
import com.pelrovan.environmental.bean.VersionBean;

public class LoginPresenterImpl implements ILoginPresenter {
 private final static String TAG = "LoginPresenterImpl";

    private CommonView view;
    private LoginModel loginModel;

    public LoginPresenterImpl(CommonView view) {
        this.view = view;
        this.loginModel = new LoginModel();
    }



    @Override
    public void appLoginVerify(Context context, String userName, String password, String imei, int loginType, String action) {
        // The empty checks stop before any dialog or request. The user name is checked first, so
        // if both fields are empty only its message is shown.
        if (TextUtils.isEmpty(userName)){
            view.toastMsg(context.getString(R.string.please_enter_one_user_name));
            return;
        }
        if (TextUtils.isEmpty(password)){
            view.toastMsg(context.getString(R.string.please_input_a_password));
            return;
        }

        // The loading dialog is shown only after both fields pass, and just before the request
        // starts.
        view.showLoadingDialog(context.getString(R.string.log_in));
        loginModel.appLoginVerify(context, userName, password, imei,loginType,action, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity resultEntity, String msg) {
                // Data reaches the view only if ResultUtils accepts the response, and it is passed
                // as a JSON string rather than an object.
                if (ResultUtils.serviceSuccessResponse(view, resultEntity)) {
                    view.refreshData(JSON.toJSONString( resultEntity.getData()), msg);
                }
            }

            @Override
            public void responseError(Throwable error, String msg) {
                ResultUtils.serviceException(view, error);
            }

            @Override
            public void responseIsNull(String msg) {
                ResultUtils.serviceError(view);
            }
        });
    }

    @Override
    public void checkIsLatestRelease(Context context, String versionCode, String type) {
        loginModel.checkIsLatestRelease(context, versionCode, type, new INetworkResponseResultEntityListener() {
            @Override
            public void responseResult(ResultEntity resultEntity, String msg) {
                // Unlike login, success is read straight from the entity. A failed entity makes no
                // view call at all, and a successful one without data calls refreshData with null,
                // so the view must handle a null payload.
                if (resultEntity.isSuccess()) {
                    if (resultEntity.getData() != null) {
                        // Serializing to a JSON string and parsing it back converts whatever
                        // object getData returns into a VersionBean.
                        VersionBean versionBean = JSON.parseObject(JSON.toJSONString(resultEntity.getData()), VersionBean.class);
                        view.refreshData(versionBean, msg);
                    } else view.refreshData(null, msg);
                }
            }

            @Override
            public void responseError(Throwable error, String msg) {
                ResultUtils.serviceException(view, error);
            }

            @Override
            public void responseIsNull(String msg) {
                ResultUtils.serviceError(view);
            }
        });
    }
}
