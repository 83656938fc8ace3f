// Stand-in for the AMap (高德) Android SDK — 3dmap 8.0.0 / location 5.5.0 / search 7.9.0 — which cannot run here
// (native map engine, AMap servers): only the members this app calls. See stubs/amap/README.md.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;

import java.util.List;

/** 地图上的一个标记；remove() 把它从地图上去掉 */
public final class Marker {
    private final MarkerOptions options;
    private final List<Marker> owner;
    private Animation animation;

    public Marker(MarkerOptions options, List<Marker> owner) {
        this.options = options;
        this.owner = owner;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void remove() {
        owner.remove(this);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** 动画只有显示效果，标记的位置不变 */
    public boolean startAnimation() {
        return animation != null;
    }
}
