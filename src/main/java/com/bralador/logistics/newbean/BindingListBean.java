/*
 * Groups a truck, logistics company, carrier user, carrier info and status record on top of
 * ModuleLicenseInfo. Top-level getters hand back each section as stored and may return null.
 * String getters in the sections turn null into an empty string, and int fields read 0 when never
 * set.
 */
package com.bralador.logistics.newbean;

import base.ModuleLicenseInfo;

import java.io.Serializable;

public class BindingListBean extends ModuleLicenseInfo implements Serializable {

    public TruckBean Truck;
    public LogisticsBean Logistics;
    public TmsCarrierUserBean TmsCarrierUser;
    public TmsCarrierInfoBean TmsCarrierInfo;
    public StatusBean Status;

    public TruckBean getTruck() {
        return Truck;
    }

    public LogisticsBean getLogistics() {
        return Logistics;
    }

    public TmsCarrierUserBean getTmsCarrierUser() {
        return TmsCarrierUser;
    }

    public TmsCarrierInfoBean getTmsCarrierInfo() {
        return TmsCarrierInfo;
    }

    public StatusBean getStatus() {
        return Status;
    }

    public static class TruckBean {

        public String truckCode;

        public String getTruckCode() {
            return truckCode == null ? "" : truckCode;
        }

    }

    public static class LogisticsBean {

        public String logisticsName;

        public String getLogisticsName() {
            return logisticsName == null ? "" : logisticsName;
        }

    }

    /**
     * Phone and name of the carrier user, both empty strings when absent.
     */
    public static class TmsCarrierUserBean {

        public String userTel;
        public String userName;

        public String getUserTel() {
            return userTel == null ? "" : userTel;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }
    }

    /**
     * Binding record: the two ids are primitive ints that read 0 when never set, and the time is
     * kept as a String, not parsed.
     */
    public static class TmsCarrierInfoBean {

        public int userId;//承运商id
        public int driverId;
        public String bindingTime;
        public String bindingUserName;

        public String getBindingTime() {
            return bindingTime == null ? "" : bindingTime;
        }

        public String getBindingUserName() {
            return bindingUserName == null ? "" : bindingUserName;
        }

        public int getDriverId() {
            return driverId;
        }

        public int getUserId() {
            return userId;
        }
    }

    /**
     * The status is exposed only as a display name.
     */
    public static class StatusBean {

        public String bindingStatusName;

        public String getBindingStatusName() {
            return bindingStatusName == null ? "" : bindingStatusName;
        }
    }
}
