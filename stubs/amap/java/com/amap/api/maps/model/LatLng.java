// Stand-in for the AMap (高德) Android SDK — 3dmap 8.0.0 / location 5.5.0 / search 7.9.0 — which cannot run here
// (native map engine, AMap servers): only the members this app calls. See stubs/amap/README.md.
package com.amap.api.maps.model;

/** 地理坐标（纬度、经度） */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LatLng && ((LatLng) o).latitude == latitude && ((LatLng) o).longitude == longitude;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
