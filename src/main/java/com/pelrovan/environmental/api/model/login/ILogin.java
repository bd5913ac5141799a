/*
 * Declares two login-side requests, a release check by version code and a credential check with
 * device details, each reporting through a listener rather than a return value.
 */
package com.pelrovan.environmental.api.model.login;

import android.content.Context;

import com.pelrovan.environmental.api.INetworkResponseResultEntityListener;

public interface ILogin {
    void checkIsLatestRelease(Context context, String versionCode, String action, INetworkResponseResultEntityListener listener);
    void appLoginVerify(Context context, String phone, String pwd, String deviceId, int deviceOS, String action, INetworkResponseResultEntityListener listener);

}
