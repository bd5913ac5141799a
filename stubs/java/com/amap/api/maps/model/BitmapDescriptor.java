// Stand-in for AMap's BitmapDescriptor (com.amap.api.maps.model): holds the view the marker shows.
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptor {

    private final View view;

    BitmapDescriptor(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
