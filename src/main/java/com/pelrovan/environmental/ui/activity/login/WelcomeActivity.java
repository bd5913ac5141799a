/*
 * Splash screen: it checks a fixed list of permissions, requests any that are missing, and then
 * runs a TimeUtils countdown of 3 whose finish opens LoginActivity and closes this screen. Below
 * Android M, or when every permission is already granted, the countdown starts at once. When a
 * request was needed, the countdown starts from the permission result callback instead, which also
 * creates an Environmental folder on external storage.
 */
package com.pelrovan.environmental.ui.activity.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;

import com.jaeger.library.StatusBarUtil;
import com.pelrovan.environmental.R;
import com.pelrovan.environmental.base.BaseActivity;
import com.pelrovan.environmental.utils.TimeUtils;

import java.io.File;

/**
 * description:app启动欢迎页
 */
public class WelcomeActivity extends BaseActivity {

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST = 101;

    /**
     * checkPermission overwrites granted entries of this array in place, so its contents change
     * after the first check.
     */
    String[] requestPermissions = {
            Manifest.permission.INTERNET,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        StatusBarUtil.setTransparent(this);
        checkPermission();
    }

    private void checkPermission() {
        // Runtime permissions start at Android M, so older versions skip straight to the
        // countdown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean needRequest = false;
            // With eight entries of which two are denied, needRequest ends true and the six
            // granted slots are overwritten.
            for (int i = 0; i < requestPermissions.length; i++) {
                int result = ActivityCompat.checkSelfPermission(this, requestPermissions[i]);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    needRequest = true;
                } else {
                    requestPermissions[i] = "";
                }
            }

            if (needRequest) {
                // The whole array is passed, including the overwritten slots.
                ActivityCompat.requestPermissions(this, requestPermissions, PERMISSION_REQUEST);
            } else {
                TimeUtils.getInstance().countDownUtils(3, listener);
            }
        } else {
            TimeUtils.getInstance().countDownUtils(3, listener);
        }
    }

    /**
     * onTick does nothing; only the end of the countdown matters.
     */
    TimeUtils.CountDownListener listener = new TimeUtils.CountDownListener() {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
            // Finishing keeps Back on the login screen from returning to the splash.
            finish();
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST:
                // Starts the countdown only when the result lists as many permissions as the array
                // holds; this check reads the length alone, not grantResults.
                if (permissions.length == requestPermissions.length) {
                    TimeUtils.getInstance().countDownUtils(3, listener);
                }
                // mkdirs also creates any missing parent folders; an existing folder is left
                // untouched.
                String address = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Environmental";
                File file = new File(address);
                if (!file.exists()) {
                    file.mkdirs();
                }
                break;
        }
        // The base class handles the result after this screen's own handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
