// Stand-in for AMap's Marker (com.amap.api.maps.model): changes run the map's onChange to re-place the icon view.
package com.amap.api.maps.model;

public final class Marker {

    private final Runnable onChange;
    private LatLng position;
    private float anchorU;
    private float anchorV;
    private BitmapDescriptor icon;
    private Object object;

    public Marker(MarkerOptions options, Runnable onChange) {
        this.onChange = onChange;
        position = options.getPosition();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        icon = options.getIcon();
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        onChange.run();
    }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        onChange.run();
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        onChange.run();
    }

    public LatLng getPosition() {
        return position;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
