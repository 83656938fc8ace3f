// Stand-in for the AMap (高德) Android SDK — 3dmap 8.0.0 / location 5.5.0 / search 7.9.0 — which cannot run here
// (native map engine, AMap servers): only the members this app calls. See stubs/amap/README.md.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.RestSdk;

import org.json.JSONObject;

/**
 * 逆地理编码：GET v3/geocode/regeo?location=经度,纬度&radius=…（RestSdk），结果交给
 * OnGeocodeSearchListener.onRegeocodeSearched(result, rCode)，rCode 1000 为成功。
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        // The point goes out as given, because the query's coordinate type is ignored; the SDK
        // converts a point of type GPS to AMap coordinates first.
        String location = query.getPoint().getLongitude() + "," + query.getPoint().getLatitude();
        RestSdk.get("v3/geocode/regeo?location=" + RestSdk.encode(location) + "&radius=" + (int) query.getRadius(),
                new RestSdk.Answer() {
                    @Override
                    public void onAnswer(JSONObject json, int rCode) {
                        RegeocodeResult result = null;
                        if (rCode == RestSdk.CODE_SUCCESS) {
                            JSONObject regeo = json.optJSONObject("regeocode");
                            RegeocodeAddress address = null;
                            if (regeo != null) {
                                JSONObject part = regeo.optJSONObject("addressComponent");
                                if (part == null) part = new JSONObject();
                                JSONObject neighborhood = part.optJSONObject("neighborhood");
                                Object format = regeo.opt("formatted_address");
                                address = new RegeocodeAddress(format instanceof String ? (String) format : null, text(part, "province"),
                                        text(part, "city"), text(part, "district"), text(part, "township"),
                                        neighborhood == null ? "" : text(neighborhood, "name"), text(part, "adcode"));
                            }
                            result = new RegeocodeResult(address);
                        }
                        if (listener != null) {
                            listener.onRegeocodeSearched(result, rCode);
                        }
                    }
                });
    }

    /** 高德 Web 服务把空值写成 []：当作空串 */
    static String text(JSONObject json, String key) {
        Object value = json.opt(key);
        return value instanceof String ? (String) value : "";
    }
}
