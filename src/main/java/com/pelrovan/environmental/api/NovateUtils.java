/*
 * Lazily builds one shared Novate client and one MyApi proxy created from it, caching both in
 * static fields so later calls reuse them. The client is built from Application.getInstance(),
 * which stays null until the application's onCreate has run.
 */
package com.pelrovan.environmental.api;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.pelrovan.environmental.Application;
import com.pelrovan.environmental.base.Config;
import com.tamic.novate.Novate;

/**
 * 网络请求客户端；服务地址可由系统属性 environmental.server 指定
 */
public class NovateUtils {

    private static Novate novate;
    private static MyApi myApi;

    public static Novate getNovate() {
        if (novate == null) {
            // The base URL is read from the system property environmental.server only on the first
            // build, so changing the property afterwards does not affect the cached client.
            novate = new Novate.Builder(Application.getInstance())
                    .baseUrl(System.getProperty("environmental.server", Config.BASE_SERVICE_ADDRESS))
                    .addConverterFactory(new Retrofit2ConverterFactory())
                    .build();
        }
        return novate;
    }

    public static MyApi getMyApi() {
        if (myApi == null) {
            myApi = getNovate().create(MyApi.class);
        }
        return myApi;
    }
}
