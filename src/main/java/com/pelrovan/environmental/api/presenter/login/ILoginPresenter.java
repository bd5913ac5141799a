package com.pelrovan.environmental.api.presenter.login;

import android.content.Context;

public interface ILoginPresenter {

    /***
     * 客户端登录信息验证
     * @param context
     * @param userName
     * @param password
     * @param imei
     * @param loginType
     */
    void appLoginVerify(Context context, String userName, String password, String imei,int loginType,String action);

    void checkIsLatestRelease(Context context, String versionCode, String type);
}
