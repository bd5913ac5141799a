/*
 * Reads and writes strings in one private SharedPreferences file. Writes go through apply(), so
 * the disk write is asynchronous, while later reads in this process see the new value at once.
 */
package com.dalvetra.commonlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences string store.
 */
public class SpUtil {

    private final SharedPreferences sp;

    public SpUtil(Context context) {
        sp = context.getSharedPreferences("library_sp", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
