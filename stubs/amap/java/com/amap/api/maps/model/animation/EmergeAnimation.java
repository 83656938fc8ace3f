// Stand-in for the AMap (高德) Android SDK — 3dmap 8.0.0 / location 5.5.0 / search 7.9.0 — which cannot run here
// (native map engine, AMap servers): only the members this app calls. See stubs/amap/README.md.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;

/** 从某点“冒出”的标记动画 */
public class EmergeAnimation extends Animation {
    public EmergeAnimation(LatLng start) {
    }
}
