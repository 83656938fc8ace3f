// Stand-in for the AMap (高德) Android SDK — 3dmap 8.0.0 / location 5.5.0 / search 7.9.0 — which cannot run here
// (native map engine, AMap servers): only the members this app calls. See stubs/amap/README.md.
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.RestSdk;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入提示：GET v3/assistant/inputtips?keywords=…&city=…（RestSdk），结果交给
 * InputtipsListener.onGetInputtips(tips, rCode)，rCode 1000 为成功。
 */
public class Inputtips {
    private InputtipsQuery query;
    private InputtipsListener listener;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        RestSdk.get("v3/assistant/inputtips?keywords=" + RestSdk.encode(query.getKeyword())
                + "&city=" + RestSdk.encode(query.getCity()), new RestSdk.Answer() {
            @Override
            public void onAnswer(JSONObject json, int rCode) {
                List<Tip> tips = new ArrayList<>();
                if (rCode == RestSdk.CODE_SUCCESS) {
                    JSONArray rows = json.optJSONArray("tips");
                    for (int i = 0; rows != null && i < rows.length(); i++) {
                        JSONObject row = rows.optJSONObject(i);
                        // Only name, address and location are read; the SDK's Tip also carries
                        // each row's district, adcode and POI id, which this drops.
                        tips.add(new Tip(text(row, "name"), text(row, "address"), point(text(row, "location"))));
                    }
                }
                if (listener != null) {
                    listener.onGetInputtips(tips, rCode);
                }
            }
        });
    }

    /** "经度,纬度" → 坐标；没有坐标时 null */
    static LatLonPoint point(String location) {
        String[] parts = location.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new LatLonPoint(Double.parseDouble(parts[1]), Double.parseDouble(parts[0]));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** 高德 Web 服务把空值写成 []：当作空串 */
    static String text(JSONObject json, String key) {
        Object value = json.opt(key);
        return value instanceof String ? (String) value : "";
    }
}
