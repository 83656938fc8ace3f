// Stand-in for the AMap (高德) Android SDK — 3dmap 8.0.0 / location 5.5.0 / search 7.9.0 — which cannot run here
// (native map engine, AMap servers): only the members this app calls. See stubs/amap/README.md.
package com.amap.api.maps.model;

/** 标记的图标（不绘制） */
public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
