package com.dalvetra.commonlibrary;

import android.content.Context;

import com.dalvetra.commonlibrary.utils.SpUtil;

/**
 * Library entry point: call init from Application.onCreate before using getSpUtil().
 */
public class LibraryUtils {

    private static SpUtil spUtil;

    public static void init(Context context) {
        spUtil = new SpUtil(context.getApplicationContext());
    }

    public static SpUtil getSpUtil() {
        return spUtil;
    }
}
