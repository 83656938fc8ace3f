// Stand-in for the AMap (高德) Android SDK — 3dmap 8.0.0 / location 5.5.0 / search 7.9.0 — which cannot run here
// (native map engine, AMap servers): only the members this app calls. See stubs/amap/README.md.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/** 一次视角变化：由当前视角得到新视角 */
public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
