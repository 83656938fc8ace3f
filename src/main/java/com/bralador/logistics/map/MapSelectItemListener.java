/*
 * Carries the map-select page so that TipAdapter's item clicks can act on it.
 */
package com.bralador.logistics.map;

import app.mapselect.TipAdapter;

/**
 * 搜索提示列表的点击监听：TipAdapter 由此取得地图页面（清空提示列表、把地图移到所选地点）
 */
public class MapSelectItemListener implements TipAdapter.OnItemClickListener {
    public final MapSelectActivity activity;

    public MapSelectItemListener(MapSelectActivity activity) {
        this.activity = activity;
    }
}
