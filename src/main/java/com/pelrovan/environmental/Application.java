/*
 * Keeps the running application object in a static field set during onCreate, then starts logging
 * at every level and initialises the shared library with this context.
 */
package com.pelrovan.environmental;

import com.dalvetra.commonlibrary.LibraryUtils;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;

/**
 * description:应用入口，初始化全局实例、日志与公共库
 */
public class Application extends android.app.Application {

    private static Application instance;

    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        XLog.init(LogLevel.ALL);
        LibraryUtils.init(this);
    }
}
