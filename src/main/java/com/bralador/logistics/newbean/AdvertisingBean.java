/*
 * Adds one TmsAppIcon map of string keys to arbitrary values on top of ModuleLicenseInfo, readable
 * through a getter that may return null.
 */
package com.bralador.logistics.newbean;

import com.bralador.logistics.common.enpty.SelfHashMap;

import base.ModuleLicenseInfo;

public class AdvertisingBean extends ModuleLicenseInfo {

    public SelfHashMap<String, Object> TmsAppIcon;

    public SelfHashMap<String, Object> getTmsAppIcon() {
        return TmsAppIcon;
    }
}
