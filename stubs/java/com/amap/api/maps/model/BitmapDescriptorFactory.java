// Stand-in for AMap's BitmapDescriptorFactory (com.amap.api.maps.model).
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromView(View view) {
        // Keeps the live view, whereas AMap renders it into a bitmap.
        return new BitmapDescriptor(view);
    }
}
