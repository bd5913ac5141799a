// Stand-in for AMap's AMapLocationClient (com.amap.api.location): one fix from -Damap.latitude/longitude or the last known location.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    /** Error code when no fix can be had (AMap's "location failed"). */
    private static final int ERROR_NO_FIX = 4;

    private final Context context;
    private AMapLocationClientOption option;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Delivers the fix to the listener on the main thread. */
    public void startLocation() {
        final AMapLocation location = locate();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onLocationChanged(location);
            }
        });
    }

    /** Releases the client: a fix not yet delivered no longer reaches the listener. */
    public void onDestroy() {
        listener = null;
    }

    private AMapLocation locate() {
        AMapLocation location = new AMapLocation("amap");
        String latitude = System.getProperty("amap.latitude");
        String longitude = System.getProperty("amap.longitude");
        if (latitude != null && longitude != null) {
            location.setLatitude(Double.parseDouble(latitude));
            location.setLongitude(Double.parseDouble(longitude));
            return location;
        }
        Location best = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) best = last;
            }
        } catch (SecurityException e) {
            best = null;
        }
        if (best == null) {
            location.setErrorCode(ERROR_NO_FIX);
        } else {
            location.setLatitude(best.getLatitude());
            location.setLongitude(best.getLongitude());
        }
        return location;
    }
}
