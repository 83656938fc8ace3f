/*
 * Pairs a logistics id with its name; the name getter turns null into "", and the id reads 0 when
 * unset.
 */
package com.bralador.logistics.newbean;

import base.ModuleLicenseInfo;

public class TmsLogisticsBean extends ModuleLicenseInfo {

    public int logisticsId;
    public String logisticsName;

    public int getLogisticsId() {
        return logisticsId;
    }

    public String getLogisticsName() {
        return logisticsName == null ? "" : logisticsName;
    }


}
