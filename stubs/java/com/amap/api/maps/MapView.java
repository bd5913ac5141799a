// Stand-in for AMap's MapView (com.amap.api.maps): no tiles; marker views as children and polylines, placed by Web Mercator.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.PolylineOptions;

import java.util.HashSet;
import java.util.Set;

public class MapView extends FrameLayout {

    private final AMap map = new AMap(this);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Empty here, as are the other lifecycle calls below, unlike AMap's MapView, where they
     * create, resume, pause, save and release the map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onDestroy() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public AMap getMap() {
        return map;
    }

    /** Matches the children to the markers' current icon views and lays them out again. */
    void refresh() {
        Set<View> current = new HashSet<>();
        for (final Marker marker : map.markers) {
            View view = marker.getIcon() == null ? null : marker.getIcon().getView();
            if (view == null) continue;
            current.add(view);
            if (view.getParent() == null) {
                // A click on the live icon view stands in for a marker tap, whereas AMap draws the
                // icon as a bitmap on the map surface and detects taps itself.
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (map.onMarkerClickListener != null) map.onMarkerClickListener.onMarkerClick(marker);
                    }
                });
                addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
        }
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (!current.contains(getChildAt(i))) removeViewAt(i);
        }
        requestLayout();
        invalidate();
    }

    /** Screen position of a point: Web Mercator, 256 px tiles scaled by density, camera centre at the view centre. */
    private PointF project(LatLng latLng) {
        double scale = 256 * getResources().getDisplayMetrics().density * Math.pow(2, map.zoom);
        return new PointF((float) ((mercatorX(latLng.longitude) - mercatorX(map.target.longitude)) * scale + getWidth() / 2.0),
                (float) ((mercatorY(latLng.latitude) - mercatorY(map.target.latitude)) * scale + getHeight() / 2.0));
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (Marker marker : map.markers) {
            View view = marker.getIcon() == null ? null : marker.getIcon().getView();
            if (view == null || view.getParent() != this) continue;
            PointF point = project(marker.getPosition());
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            int x = Math.round(point.x - width * marker.getAnchorU());
            int y = Math.round(point.y - height * marker.getAnchorV());
            view.layout(x, y, x + width, y + height);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (PolylineOptions line : map.polylines) {
            Path path = new Path();
            boolean first = true;
            for (LatLng latLng : line.getPoints()) {
                PointF point = project(latLng);
                if (first) {
                    first = false;
                    path.moveTo(point.x, point.y);
                } else {
                    path.lineTo(point.x, point.y);
                }
            }
            float width = line.getWidth();
            linePaint.setColor(line.getColor());
            linePaint.setStrokeWidth(width);
            linePaint.setPathEffect(line.isDottedLine() ? new DashPathEffect(new float[]{width * 3, width * 2}, 0) : null);
            canvas.drawPath(path, linePaint);
        }
        super.dispatchDraw(canvas);
    }
}
