// Stand-in for AMap's CoordinateConverter (com.amap.api.maps): WGS-84 (GPS) to GCJ-02 with the published formula.
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.maps.model.LatLng;

public class CoordinateConverter {

    /**
     * Only GPS exists in this stub; AMap's CoordType also lists other sources such as BAIDU and
     * MAPBAR.
     */
    public enum CoordType { GPS }

    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    private CoordType from;
    private LatLng source;

    public CoordinateConverter(Context context) {
    }

    public CoordinateConverter from(CoordType type) {
        from = type;
        return this;
    }

    public CoordinateConverter coord(LatLng latLng) {
        source = latLng;
        return this;
    }

    public LatLng convert() {
        double lat = source.latitude;
        double lng = source.longitude;
        if (from != CoordType.GPS || lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271) {
            return source;
        }
        double x = lng - 105;
        double y = lat - 35;
        double common = 0.1 * x * y + (20 * Math.sin(6 * Math.PI * x) + 20 * Math.sin(2 * Math.PI * x)) * 2 / 3;
        double dLat = -100 + 2 * x + 3 * y + 0.2 * y * y + common + 0.2 * Math.sqrt(Math.abs(x))
                + (20 * Math.sin(Math.PI * y) + 40 * Math.sin(Math.PI * y / 3)) * 2 / 3
                + (160 * Math.sin(Math.PI * y / 12) + 320 * Math.sin(Math.PI * y / 30)) * 2 / 3;
        double dLng = 300 + x + 2 * y + 0.1 * x * x + common + 0.1 * Math.sqrt(Math.abs(x))
                + (20 * Math.sin(Math.PI * x) + 40 * Math.sin(Math.PI * x / 3)) * 2 / 3
                + (150 * Math.sin(Math.PI * x / 12) + 300 * Math.sin(Math.PI * x / 30)) * 2 / 3;
        double rad = lat * Math.PI / 180;
        double m = 1 - EE * Math.sin(rad) * Math.sin(rad);
        double sqrtM = Math.sqrt(m);
        return new LatLng(lat + dLat * 180 / ((A * (1 - EE)) / (m * sqrtM) * Math.PI),
                lng + dLng * 180 / (A / sqrtM * Math.cos(rad) * Math.PI));
    }
}
