// Stand-in for the AMap (高德) Android SDK — 3dmap 8.0.0 / location 5.5.0 / search 7.9.0 — which cannot run here
// (native map engine, AMap servers): only the members this app calls. See stubs/amap/README.md.
package com.amap.api.maps.model;

/** 地图视角：中心点、缩放级别、倾斜角、旋转角 */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public String toString() {
        return "target=" + target + ",zoom=" + zoom + ",tilt=" + tilt + ",bearing=" + bearing;
    }
}
