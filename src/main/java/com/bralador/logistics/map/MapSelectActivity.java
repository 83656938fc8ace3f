/*
 * Lets the user pick a map location and returns it to the caller as Intent extras. start()
 * launches it for a result. initViews requests a single location fix, and a successful fix
 * animates the camera there. Each time the camera stops, a centre marker is placed, selectedLatLng
 * is updated, the tag on tvLocation is cleared and a reverse geocode is started.
 * onRegeocodeSearched stores the resulting RegeocodeAddress back into that tag. Confirming needs
 * both the tag and selectedLatLng. initViews and initData use aMap, which initListeners obtains
 * from mapView, so initListeners must run before them. The search box fills the suggestion list
 * through input tips.
 */
package com.bralador.logistics.map;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.EmergeAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.bralador.logistics.R;
import com.bralador.logistics.common.util.ToastUtils;
import com.bralador.logistics.common.view.GraySquareEditext;

import app.mapselect.TipAdapter;
import base.BaseActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MapSelectActivity extends BaseActivity implements AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, View.OnClickListener, Inputtips.InputtipsListener {
    @BindView(R.id.et_edittext)
    public GraySquareEditext mSearchEditText;
    @BindView(R.id.recyclerview_address)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_close)
    public TextView mTvClose;
    @BindView(R.id.tv_sure)
    public TextView mTvSure;
    @BindView(R.id.tv_location)
    public TextView tvLocation;

    /**
     * The AMap MapView needs the activity's lifecycle events forwarded, which onCreate, onResume,
     * onPause, onSaveInstanceState and onDestroy do.
     */
    public MapView mapView;
    public TipAdapter addressAdapter;
    /**
     * The same list object is handed to TipAdapter, so onGetInputtips changes it in place rather
     * than replacing it.
     */
    public List<Tip> tipList = new ArrayList<Tip>();
    public AMap aMap = null;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption = null;
    public GeocodeSearch geocodeSearch;
    public Marker centerMarker;
    /**
     * The camera target at the last stop. Together with the tag on tvLocation, it gates the
     * confirm button.
     */
    public LatLng selectedLatLng;

    /**
     * The result comes back to the caller's onActivityResult under requestCode. On confirm it
     * carries RESULT_OK and the extras set in onClick.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MapSelectActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.acitivty_select_map;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public void initViews() {
        MyLocationStyle locationStyle = new MyLocationStyle();
        locationStyle.myLocationType(5);
        locationStyle.interval(2000);
        // An alpha of 0 makes both the stroke and the fill of the accuracy circle invisible.
        int carLocationColor = Color.argb(0, 0, 0, 0);

        locationStyle.strokeColor(carLocationColor);
        locationStyle.radiusFillColor(carLocationColor);
        this.aMap.setMyLocationStyle(locationStyle);
        this.aMap.setMyLocationEnabled(true);
        this.aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        this.locationClient = new AMapLocationClient(this);
        this.locationOption = new AMapLocationClientOption();
        this.locationClient.setLocationListener(this);
        this.locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        this.locationOption.setInterval(-1000);
        // Only one fix is requested. onLocationChanged also stops and destroys the client after
        // its first callback.
        this.locationOption.setOnceLocation(true);
        this.locationClient.setLocationOption(locationOption);
        this.locationClient.startLocation();
    }

    @Override
    public void initListeners() {
        toolbar.setTitle("定位地址");
        setStatusBarTarget(toolbar);
        mapView = findViewById(R.id.map_gaode);
        toolbar.setBackgroundResource(R.color.white);

        mTvClose.setOnClickListener(this);
        mTvSure.setOnClickListener(this);

        // Obtains the map from mapView once. Calling this again keeps the existing instance.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        final UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(true);
        this.aMap.setMyLocationEnabled(true);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setLogoPosition(0);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.mRecyclerView.setLayoutManager(linearLayoutManager);

        this.addressAdapter = new TipAdapter(this, this.tipList);
        mRecyclerView.setAdapter(this.addressAdapter);

    }

    @Override
    public void initData() {
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                // This runs after every pan, including the camera move from the first location
                // fix. Clearing the tag blocks confirm until the reverse geocode for this new
                // point arrives. For example, if the user taps confirm right after dragging, they
                // get the "未选定地址" toast.
                addMarker(position.target);
                selectedLatLng = position.target;
                tvLocation.setTag(null);

                // The search object is created lazily on the first camera stop and reused after
                // that.
                if (geocodeSearch == null) {
                    geocodeSearch = new GeocodeSearch(MapSelectActivity.this);
                }
                geocodeSearch.setOnGeocodeSearchListener(MapSelectActivity.this);
                // Reverse geocodes the camera target with a 10000 search radius in the AMAP
                // coordinate system. The answer arrives asynchronously in onRegeocodeSearched.
                RegeocodeQuery regeocodeQuery = new RegeocodeQuery(new LatLonPoint(position.target.latitude, position.target.longitude), 10000f, GeocodeSearch.AMAP);
                geocodeSearch.getFromLocationAsyn(regeocodeQuery);
            }
        });
        this.addressAdapter.setOnItemClickListener(new MapSelectItemListener(this) {
        });
        this.mSearchEditText.setOnEditTextClickListener(new GraySquareEditext.OnEditTextClickListener() {
            @Override
            public void onSearch(String text) {
                //按输入的关键字查询地点提示
                Inputtips inputtips = new Inputtips(MapSelectActivity.this, new InputtipsQuery(text, ""));
                inputtips.setInputtipsListener(MapSelectActivity.this);
                inputtips.requestInputtipsAsyn();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                finish();
                break;
            case R.id.tv_sure:
                // A null tag means no reverse geocode has finished for the current camera
                // position.
                if(tvLocation.getTag()==null||selectedLatLng==null){
                    ToastUtils.showToast(this,"未选定地址");
                }else {
                    // The tag holds the RegeocodeAddress that onRegeocodeSearched stored.
                    RegeocodeAddress address = (RegeocodeAddress) tvLocation.getTag();
                    Intent intent = new Intent();
                    intent.putExtra("address", address.getFormatAddress());
                    intent.putExtra("province", address.getProvince());
                    intent.putExtra("city", address.getCity());
                    intent.putExtra("district", address.getDistrict());
                    intent.putExtra("name", address.getNeighborhood());
                    intent.putExtra("township", address.getTownship());

                    // Locale.ROOT keeps the decimal separator a '.', so Double.valueOf can parse
                    // the formatted text back. The value is rounded to six places: for example,
                    // 116.3974283 becomes "116.397428" and then 116.397428.
                    DecimalFormat df = new DecimalFormat("0.000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
                    intent.putExtra("lon", Double.valueOf(df.format(selectedLatLng.longitude)));
                    intent.putExtra("lat", Double.valueOf(df.format(selectedLatLng.latitude)));
                    // The address's adcode is returned under the "countryCode" key.
                    intent.putExtra("countryCode", address.getAdCode());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);    //高德地图
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        // 1000 is the AMap search success code. Any other code is shown to the user as a toast.
        if (i == 1000) {
            // The list is cleared first, so a null or empty result empties the list instead of
            // leaving stale tips.
            this.tipList.clear();
            if (list != null && list.size() > 0) {
                this.tipList.addAll(list);
            }
            this.addressAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(getApplicationContext(), i);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // On a good fix the camera animates to it at zoom 15 over 300 ms. When that move ends,
        // onCameraChangeFinish places the marker and starts the geocode.
        if ((aMapLocation != null) && aMapLocation.getErrorCode() == 0) {
            aMap.animateCamera(CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(
                            new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()),
                            15, 0, 0)), 300, null);
        }
        // The client is stopped and destroyed after the first callback, whether or not the fix
        // succeeded, so a failed fix is not retried.
        this.locationClient.stopLocation();
        this.locationClient.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.mapView.onPause();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Codes other than 1000 are ignored. A missing address shows a no-result toast and leaves
        // the tag null, so confirm stays blocked.
        if (rCode == 1000) {
            RegeocodeAddress rag = result.getRegeocodeAddress();
            if (rag != null && rag.getFormatAddress() != null) {
                tvLocation.setText(new StringBuilder("选中位置：").append(rag.getFormatAddress()).toString());
                tvLocation.setTag(rag);
            } else {
                ToastUtils.showToast(this, R.string.no_result);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Removing the previous marker first keeps exactly one centre marker on the map. Each new
     * marker emerges from its own position over 360 ms at a linear rate.
     */
    private void addMarker(LatLng latLng) {
        if (this.centerMarker != null) {
            this.centerMarker.remove();
        }
        this.centerMarker = this.aMap.addMarker(new MarkerOptions().position(latLng).title("").snippet("").icon(
                BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.map_marker_icon))));
        EmergeAnimation animation = new EmergeAnimation(this.centerMarker.getPosition());
        animation.setDuration(360);
        animation.setInterpolator(new LinearInterpolator());
        this.centerMarker.setAnimation(animation);
        this.centerMarker.startAnimation();
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }
}
