// Stand-in for Novate's BaseSubscriber (com.tamic.novate): turns any failure into a com.tamic.novate.Throwable.
package com.tamic.novate;

import android.content.Context;

import retrofit2.HttpException;
import rx.Subscriber;

public abstract class BaseSubscriber<T> extends Subscriber<T> {

    protected Context context;

    public BaseSubscriber(Context context) {
        this.context = context;
    }

    public abstract void onError(com.tamic.novate.Throwable e);

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public final void onError(java.lang.Throwable e) {
        String message;
        if (e instanceof NullPointerException) {
            message = "数据有空";
        } else if (e.getMessage() != null) {
            message = e.getMessage();
        } else {
            message = "网络错误";
        }
        onError(new com.tamic.novate.Throwable(e, e instanceof HttpException ? ((HttpException) e).code() : 1000, message));
    }
}
