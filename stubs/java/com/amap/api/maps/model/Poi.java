// Stand-in for AMap's Poi (com.amap.api.maps.model); the stand-in map has no points of interest.
package com.amap.api.maps.model;

public class Poi {
}
