package com.bralador.logistics.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.amap.api.maps.model.LatLng;
import com.bralador.logistics.activity.AddressListActivity;
import com.bralador.logistics.activity.CreatAddressActivity;
import com.bralador.logistics.activity.MainActivity;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.map.MapSelectActivity;
import com.bralador.logistics.newbean.RouteBean;
import com.bralador.logistics.testing.AppFlow;
import com.bralador.logistics.testing.AppTestBase;
import com.bralador.logistics.testing.Backend;
import com.bralador.logistics.text.TextCarryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.bralador.logistics.jobs.PTestSupport.*;
import static com.bralador.logistics.testing.Rows.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 41–43: the route list and its new-route screen, the route's load and unload places picked on the map
 * (own location, place search, reverse geocoding answered by the stand-in backend's address table).
 */
public class RouteMapJobsTest extends AppTestBase {
    private MainActivity main;

    @Before
    public void signIn() {
        main = AppFlow.loginAsAdmin();
    }

    /** the device's location, as the location service reports it (the user allowed the app to use it) */
    private static void deviceAt(double lat, double lon) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        // Time and elapsed realtime are set to now, so the location is reported as current.
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        here.setAccuracy(10);
        // The provider is enabled before the location is simulated.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(here);
    }

    /** waits until the reverse geocoding of the map's centre shows the place; returns what the screen shows */
    private static String awaitPlace(MapSelectActivity map, String place) {
        // The tag is checked as well as the text; it stays null while nothing is chosen (see
        // mapNeedsAChosenPlace).
        Backend.waitUntil("the place " + place, () -> map.tvLocation.getTag() != null && map.tvLocation.getText().toString().contains(place));
        return map.tvLocation.getText().toString();
    }

    /** job 42: 线路管理 lists the saved routes; 新增线路 opens an empty route */
    @Test
    public void routeListShowsSavedRoutes() {
        AddressListActivity routes = open(new Intent(main, AddressListActivity.class), AddressListActivity.class);
        assertEquals("线路管理", routes.toolbar.title.getText().toString());
        awaitRow(routes.mRecyclerView, "线路名称：晋中—唐山", "山西省介休市", "河北省丰南区");

        AppFlow.click(routes.toolbar.getBtnRight());
        CreatAddressActivity route = AppFlow.next(routes, CreatAddressActivity.class);
        assertEquals("线路详情", route.toolbar.title.getText().toString());
        assertEquals("", route.etRouteName.getText().toString());
        assertEquals("", route.tvCitiesAddress.getText().toString());
    }

    /**
     * jobs 41 and 43: a new route's load place is the device's location on the map, its unload place a searched
     * place; the route screen fills area, address and distance from them and returns the whole route
     */
    @Test
    public void routePlacesArePickedOnTheMap() {
        // Latitude first, then longitude, the same order as LatLng.
        deviceAt(37.0277, 111.9163);
        AddressListActivity routes = open(new Intent(main, AddressListActivity.class), AddressListActivity.class);
        AppFlow.click(routes.toolbar.getBtnRight());
        CreatAddressActivity route = AppFlow.next(routes, CreatAddressActivity.class);

        AppFlow.click(route.tvCitiesAddress);
        MapSelectActivity map = AppFlow.next(route, MapSelectActivity.class);
        assertEquals("定位地址", map.toolbar.title.getText().toString());
        // The text is 选中位置： followed by province, city, district and the place.
        assertEquals("选中位置：山西省晋中市介休市义安镇介休市义安镇煤矿", awaitPlace(map, "煤矿"));
        // The centre marker sits exactly on the device location.
        assertEquals(new LatLng(37.0277, 111.9163), map.centerMarker.getPosition());
        AppFlow.click(map.mTvSure);
        returnResult(route, map);
        // The area is shown as province, city and district joined by underscores.
        assertEquals("山西省_晋中市_介休市", route.tvCitiesAddress.getText().toString());

        AppFlow.click(route.tvCitiesAddress2);
        MapSelectActivity unload = AppFlow.next(route, MapSelectActivity.class);
        // The unload map also starts on the device location; its first result is awaited before
        // searching.
        awaitPlace(unload, "煤矿");
        AppFlow.type(unload.mSearchEditText.getEtSearch(), "钢铁厂");
        // The search starts from the keyboard's search action, not from typing.
        Backend.awaitAnswer("v3/assistant/inputtips",
                () -> unload.mSearchEditText.getEtSearch().onEditorAction(EditorInfo.IME_ACTION_SEARCH));
        View tip = awaitRow(unload.mRecyclerView, "唐山市丰南区钢铁厂", "河北省唐山市丰南区胥各庄街道");
        AppFlow.click(tip);
        assertEquals("选中位置：河北省唐山市丰南区胥各庄街道唐山市丰南区钢铁厂", awaitPlace(unload, "钢铁厂"));
        // Choosing a tip empties the tip list.
        assertEquals(0, unload.addressAdapter.getItemCount());
        AppFlow.click(unload.mTvSure);
        returnResult(route, unload);
        assertEquals("河北省_唐山市_丰南区", route.tvCitiesAddress2.getText().toString());
        // The detail address is the street followed by the place name.
        assertEquals("胥各庄街道钢铁厂", route.etDetailaddressAddress2.getText().toString());
        // the straight-line distance of the two places, in km
        double km = Double.parseDouble(route.mEtDistance.getText().toString());
        // Only a range is asserted, not an exact distance.
        assertTrue(String.valueOf(km), km > 600 && km < 640);

        AppFlow.type(route.etRouteName, "介休—丰南");
        AppFlow.type(route.etPeopleAddress2, "李明");
        AppFlow.click(route.tvSure);
        assertTrue(route.isFinishing());
        // The route comes back as JSON under addressRouteBean.
        RouteBean result = Convert.fromJson(shadowOf(route).getResultIntent().getStringExtra("addressRouteBean"), RouteBean.class);
        assertEquals(Activity.RESULT_OK, shadowOf(route).getResultCode());
        assertEquals("介休—丰南", result.getRouteName());
        // The area ids come from the geocoded load and unload places.
        assertEquals("140781", result.getLoadingAreaId());
        assertEquals("130207", result.getUnloadAreaId());
        assertEquals("唐山市", result.getUnLoadCityName());
        assertEquals("李明", result.getUnlaodContacts());
        // The unload latitude is the searched place's, within 1e-6.
        assertEquals(39.5764, result.getUnloadLatitude(), 0.000001);
    }

    /** job 43's rules (the test menu's 地图): without a known location nothing is chosen and 确定 says so; a search without hits lists nothing */
    @Test
    public void mapNeedsAChosenPlace() {
        TextCarryActivity menu = AppFlow.openTestMenu(main);
        rows(menu.mRecyclerView);
        AppFlow.click(findText(menu.mRecyclerView, "地图"));
        MapSelectActivity map = AppFlow.next(menu, MapSelectActivity.class);
        // Without a location fix the map shows no place.
        assertEquals("", map.tvLocation.getText().toString());
        AppFlow.click(map.mTvSure);
        assertEquals("未选定地址", ShadowToast.getTextOfLatestToast());
        assertTrue(!map.isFinishing());

        AppFlow.type(map.mSearchEditText.getEtSearch(), "码头");
        Backend.awaitAnswer("v3/assistant/inputtips",
                () -> map.mSearchEditText.getEtSearch().onEditorAction(EditorInfo.IME_ACTION_SEARCH));
        // A search without hits lists nothing and leaves no place chosen.
        assertEquals(0, map.addressAdapter.getItemCount());
        assertNull(map.tvLocation.getTag());
    }
}
