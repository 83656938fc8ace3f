// Stand-in for the AMap (高德) Android SDK — 3dmap 8.0.0 / location 5.5.0 / search 7.9.0 — which cannot run here
// (native map engine, AMap servers): only the members this app calls. See stubs/amap/README.md.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

/** 一条输入提示：地点名称、地址、所在区域、区划代码、坐标 */
public class Tip {
    private String poiID;
    private String name;
    private String address;
    private String district;
    private String adcode;
    private LatLonPoint point;

    public Tip(String poiID, String name, String address, String district, String adcode, LatLonPoint point) {
        this.poiID = poiID;
        this.name = name;
        this.address = address;
        this.district = district;
        this.adcode = adcode;
        this.point = point;
    }

    public String getPoiID() {
        return poiID;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdcode() {
        return adcode;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
