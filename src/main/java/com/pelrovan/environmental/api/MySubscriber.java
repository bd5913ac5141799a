/*
 * Base subscriber for requests that checks connectivity as the subscription starts; subclasses
 * supply the result handling.
 */
package com.pelrovan.environmental.api;

import android.content.Context;
import android.widget.Toast;

import com.tamic.novate.BaseSubscriber;
import com.tamic.novate.util.NetworkUtil;

public abstract class MySubscriber<T> extends BaseSubscriber<T> {

    private static final String TAG = "MySubscriber";
    private Context context;
    private String msg;

    public MySubscriber(Context context) {
        super(context);
        this.context = context;
    }

    public MySubscriber(Context context, String msg) {
        super(context);
        this.context = context;
        this.msg = msg;
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no network it toasts a connection-failure message and calls onCompleted at once;
        // the context passed to the constructor serves both the check and the toast.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Toast.makeText(context,"网络连接失败",Toast.LENGTH_SHORT).show();
            onCompleted();
        }
    }
    @Override
    public void onCompleted() {
        super.onCompleted();
    }

}
