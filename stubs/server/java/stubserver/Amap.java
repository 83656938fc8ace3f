/*
 * Stand-in for the app's backend (stubs/server): also answers the two AMap web-service requests that
 * the AMap SDK stand-in (stubs/amap, RestSdk) sends to restsdk.amap.com for the map screen's search —
 * input tips and reverse geocoding — from the seed's address table, in AMap's own JSON (no QueryMsg
 * envelope, no token).
 */
package stubserver;

import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Json.map;
import static stubserver.Json.text;

final class Amap {
    final Store store;

    Amap(Store store) {
        this.store = store;
    }

    Map<String, Object> answer(Req req) {
        switch (req.path) {
            case "v3/assistant/inputtips": return tips(req.get("keywords"), req.get("city"));
            case "v3/geocode/regeo": return regeo(req.get("location"), req.get("radius"));
            default: return invalid();
        }
    }

    static Map<String, Object> invalid() {
        return map("status", "0", "info", "INVALID_PARAMS", "infocode", "20000");
    }

    static Map<String, Object> ok() {
        return map("status", "1", "info", "OK", "infocode", "10000");
    }

    static String district(Map<String, Object> a) {
        return text(a.get("province")) + text(a.get("city")) + text(a.get("district"));
    }

    /** places whose name or address has the keywords (in the city, if one is given) */
    Map<String, Object> tips(String keywords, String city) {
        if (keywords == null) return invalid();
        List<Object> tips = new ArrayList<>();
        // Tips come only from the seed's address table, matched as a plain substring of name or
        // address, and no key is checked. AMap's web service instead searches its own place data
        // and rejects a request that lacks a valid key.
        for (Map<String, Object> a : store.rows("address")) {
            if (!text(a.get("name")).contains(keywords) && !text(a.get("address")).contains(keywords)) continue;
            if (city != null && !district(a).contains(city)) continue;
            tips.add(map("id", "B" + a.get("id"), "name", a.get("name"), "district", district(a), "adcode", text(a.get("adcode")),
                    "location", text(a.get("lon")) + "," + text(a.get("lat")), "address", a.get("address")));
        }
        Map<String, Object> out = ok();
        out.put("count", String.valueOf(tips.size()));
        out.put("tips", tips);
        return out;
    }

    /** the nearest place within the radius (metres, default 1000) */
    Map<String, Object> regeo(String location, String radius) {
        String[] lonLat = location == null ? new String[0] : location.split(",");
        if (lonLat.length != 2) return invalid();
        double lon = Json.toDouble(lonLat[0]), lat = Json.toDouble(lonLat[1]);
        double best = radius == null ? 1000 : Json.toDouble(radius);
        Map<String, Object> near = null;
        // Reverse geocoding here picks the nearest seed address within the radius, and ties go to
        // the later row. AMap's service resolves the point against its own map data.
        for (Map<String, Object> a : store.rows("address")) {
            double d = metres(lon, lat, Json.toDouble(a.get("lon")), Json.toDouble(a.get("lat")));
            if (d <= best) {
                best = d;
                near = a;
            }
        }
        Map<String, Object> out = ok();
        out.put("regeocode", near == null ? map("formatted_address", List.of(), "addressComponent", map())
                : map("formatted_address", district(near) + text(near.get("township")) + text(near.get("name")),
                        "addressComponent", map("province", near.get("province"), "city", near.get("city"),
                                "district", near.get("district"), "township", near.get("township"),
                                "adcode", text(near.get("adcode")), "neighborhood", map("name", near.get("name")))));
        return out;
    }

    /** great-circle distance */
    static double metres(double lon1, double lat1, double lon2, double lat2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
