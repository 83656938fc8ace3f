/*
 * A full-screen map demo. onCreate builds a MapView in code and uses it as the whole content view,
 * and each lifecycle callback is forwarded to the map after the activity's own super call.
 */
package com.bralador.logistics.text;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.maps.MapView;

/**
 * 测试页面“地图”：地图演示页
 */
public class ClusterActivity extends Activity {

    public MapView mapView;

    public static void launch(Activity activity, String data) {
        Intent intent = new Intent(activity, ClusterActivity.class);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView = new MapView(this);
        // MapView needs onCreate with the saved state before it is shown. The resume, pause and
        // destroy calls below must also be forwarded for it to draw and to free its resources.
        mapView.onCreate(savedInstanceState);
        setContentView(mapView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
