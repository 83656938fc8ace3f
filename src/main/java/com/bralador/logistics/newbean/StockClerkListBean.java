/*
 * Carries one bill row: bill id, code, status and time, truck and driver details, material name
 * and unit, load and unload group names, sale and user names, in and out times, and the loaded
 * quantity. Every String getter maps a null field to the empty string. The numeric getters return
 * the raw value, which is 0 when it was never assigned.
 */
package com.bralador.logistics.newbean;

import base.ModuleLicenseInfo;

public class StockClerkListBean extends ModuleLicenseInfo {

    /**
     * A double, so fractional quantities are kept; it reads 0 when unset.
     */
    public double loadNums;
    public String unloadGroupName;
    public String billStatus;
    public String saleName;
    /**
     * The time fields are kept as text and never parsed, so their format is whatever was assigned.
     */
    public String outTime;
    public String billCode;
    public String truckCode;
    public String userName;
    public String materialName;
    public String loadGroupName;
    public String billTime;
    public String materialUnit;
    public String inTime;
    public String driverTel;
    public int billId;
    public String driverName;

    public String getBillCode() {
        return billCode == null ? "" : billCode;
    }

    public int getBillId() {
        return billId;
    }

    public String getBillStatus() {
        return billStatus == null ? "" : billStatus;
    }

    public String getBillTime() {
        return billTime == null ? "" : billTime;
    }

    public String getDriverName() {
        return driverName == null ? "" : driverName;

    }

    public String getDriverTel() {
        return driverTel == null ? "" : driverTel;
    }

    public String getInTime() {
        return inTime == null ? "" : inTime;
    }

    public String getLoadGroupName() {
        return loadGroupName == null ? "" : loadGroupName;
    }

    public double getLoadNums() {
        return loadNums;
    }

    public String getMaterialName() {
        return materialName == null ? "" : materialName;
    }

    public String getMaterialUnit() {
        return materialUnit == null ? "" : materialUnit;
    }

    public String getOutTime() {
        return outTime == null ? "" : outTime;
    }

    public String getSaleName() {
        return saleName == null ? "" : saleName;
    }

    public String getTruckCode() {
        return truckCode == null ? "" : truckCode;
    }

    public String getUnloadGroupName() {
        return unloadGroupName == null ? "" : unloadGroupName;
    }


    public String getUserName() {
        return userName == null ? "" : userName;
    }


}
