// Stand-in for Novate (com.tamic.novate), a Retrofit + RxJava 1 wrapper that can't be had; built on Retrofit 2.9 and OkHttp 3.14.
package com.tamic.novate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

public final class Novate {

    /** Delivers on the Android main thread (rx.android is not available). */
    private static final Scheduler MAIN_THREAD = Schedulers.from(new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    });

    private final Retrofit retrofit;

    private Novate(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** Runs the request on an io thread and delivers its outcome on the main thread. */
    public <T> T call(Observable<T> observable, BaseSubscriber<T> subscriber) {
        observable.subscribeOn(Schedulers.io()).observeOn(MAIN_THREAD).subscribe(subscriber);
        return null;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public static final class Builder {
        private final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

        public Builder(Context context) {
        }

        public Builder baseUrl(String baseUrl) {
            retrofitBuilder.baseUrl(baseUrl);
            return this;
        }

        public Builder addConverterFactory(Converter.Factory factory) {
            retrofitBuilder.addConverterFactory(factory);
            return this;
        }

        public Novate build() {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build();
            return new Novate(retrofitBuilder.client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build());
        }
    }
}
