/*
 * Groups the parts of one order entry (contract, load and unload areas, order plan, logistics
 * provider, waybill and waybill status) as public nested holders. The getters treat absent parts
 * in two ways. Contract, load area and order plan are returned as stored and may be null. The
 * other four getters build an empty instance when their field is null. Inside the waybill, most
 * text getters turn null into "" and numeric fields read as zero when unset, so display code can
 * use most results without null checks.
 */
package com.bralador.logistics.newbean;

import base.ModuleLicenseInfo;

public class OrderListBean extends ModuleLicenseInfo {

    public ContractBean contract;
    public LoadAreaBean loadArea;
    /**
     * Inside this class the name OrderPlanBean refers to the nested type declared below, not the
     * top-level class of the same name in this package, so a value of one cannot be assigned to a
     * field of the other.
     */
    public OrderPlanBean orderPlan;
    public TmsLogisticsBean tmsLogistics;
    public UnloadAreaBean unloadArea;
    public WaybillBean waybill;
    public WaybillStatus waybillStatus;

    public ContractBean getContract() {
        return contract;
    }

    public LoadAreaBean getLoadArea() {
        return loadArea;
    }

    public OrderPlanBean getOrderPlan() {
        return orderPlan;
    }

    /**
     * When the field is null, each call returns a new object that is not stored back. Writing into
     * it changes nothing in this entry, and two calls return different instances.
     */
    public TmsLogisticsBean getTmsLogistics() {
        return tmsLogistics==null?new TmsLogisticsBean():tmsLogistics;
    }

    public UnloadAreaBean getUnloadArea() {
        return unloadArea==null?new UnloadAreaBean():unloadArea;
    }

    public WaybillBean getWaybill() {
        return waybill==null?new WaybillBean():waybill;
    }

    public WaybillStatus getWaybillStatus() {
        return waybillStatus==null?new WaybillStatus():waybillStatus;
    }

    /**
     * statusName reads as "" when unset, so a check for emptiness treats a missing status and a
     * blank one alike.
     */
    public static class WaybillStatus {

        public String statusName;

        public String getStatusName() {
            return statusName==null?"":statusName;
        }
    }

    /**
     * areaName is returned as stored, so even the empty instance that getUnloadArea builds for a
     * null field gives null here; getUnloadArea().getAreaName() still needs a null check.
     */
    public static class UnloadAreaBean {

        public String areaName;

        public String getAreaName() {
            return areaName;
        }
    }

    public static class OrderPlanBean {

        public String orderCode;

        public String getOrderCode() {
            return orderCode;
        }


    }

    /**
     * Unlike the unload area, getLoadArea returns null when unset, so getLoadArea().getAreaName()
     * can throw NullPointerException before this getter is reached.
     */
    public static class LoadAreaBean {

        public String areaName;

        public String getAreaName() {
            return areaName;
        }
    }

    /**
     * Numeric fields are primitives, so an absent value reads as 0 or 0.0 and cannot be told apart
     * from a real zero. Text getters map null to "", except getDriverName and getDriverTel, which
     * fall back to fixed text.
     */
    public static class WaybillBean {

        public double inWeight;
        public double load_goodWeight1;
        public double load_outWeight;
        public double load_inWeight;
        public int load_rechordId;
        public String contractCode;
        public String billCode;
        public int billDriver;
        public int billId;
        public int rechordId;
        public double billLongitude;
        public int billStatus;
        public int formId;
        public String goodsName;
        public double goodsUnitPrice;
        public String createTime;
        public String driverTel;
        public String driverName;
        public String dispatchUser;
        public String editSwitch;
        public String loadTime;
        public String loadingAddress;
        public int billTruck;
        public String loadingUser;
        public String myListener;
        public String truckCode;
        public String unLoadingUser;
        public String unloadAddress;
        public String updateId;
        public String updateName;
        public String updateTime;
        public String waybillDesc;
        public String materialName;
        public String saleName;
        public String purchaseName;
        public String unloadUser;
        public String routeName;
        public int modId;
        public double goodWeight1;
        public double goodsPrice;
        public double deficitNum;
        public double deficitRise;
        public String signTime;
        public String loadPound;
        public String unloadPound;
        public String loadPoundImg;


        public  String unloadTime;

        public double loadNums;
        public double outWeight;
        public double unloadNums;

        public double getUnloadNums() {
            return unloadNums;
        }

        public double getOutWeight() {
            return outWeight;
        }

        public double getLoadNums() {
            return loadNums;
        }

        /**
         * A null unloadTime yields "", so getUnloadTime().isEmpty() is true both when the field
         * was never filled and when it holds an empty string.
         */
        public String getUnloadTime() {
            return unloadTime==null?"":unloadTime;
        }

        /**
         * Normalizes on write as well as on read, so after this setter runs the stored field
         * itself is not null. Only loadingAddress and myListener have setters in this type.
         */
        public void setLoadingAddress(String loadingAddress) {
            this.loadingAddress = loadingAddress==null?"":loadingAddress;
        }

        public void setMyListener(String myListener) {
            this.myListener = myListener==null?"":myListener;
        }

        public int getModId() {
            return modId;
        }

        public double getGoodWeight1() {
            return goodWeight1;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public double getDeficitNum() {
            return deficitNum;
        }

        public double getDeficitRise() {
            return deficitRise;
        }

        public String getSignTime() {
            return signTime==null?"":signTime;
        }

        public String getLoadPound() {
            return loadPound==null?"":loadPound;
        }

        public String getUnloadPound() {
            return unloadPound==null?"":unloadPound;
        }

        public String getLoadPoundImg() {
            return loadPoundImg==null?"":loadPoundImg;
        }

        public String getRouteName() {
            return routeName==null?"":routeName;
        }

        public String getUnloadUser() {
            return unloadUser==null?"":unloadUser;
        }

        public String getPurchaseName() {
            return purchaseName==null?"":purchaseName;
        }

        public String getMaterialName() {
            return materialName==null?"":materialName;
        }

        public String getSaleName() {
            return saleName==null?"":saleName;
        }

        public String getWaybillDesc() {
            return waybillDesc==null?"":waybillDesc;
        }

        public String getUpdateTime() {
            return updateTime==null?"":updateTime;
        }

        public String getUpdateName() {
            return updateName==null?"":updateName;
        }

        public String getUpdateId() {
            return updateId==null?"":updateId;
        }

        public String getUnloadAddress() {
            return unloadAddress==null?"":unloadAddress;
        }

        public String getUnLoadingUser() {
            return unLoadingUser==null?"":unLoadingUser;
        }

        public String getTruckCode() {
            return truckCode==null?"":truckCode;
        }

        public int getBillTruck() {
            return billTruck;
        }

        public String getMyListener() {
            return myListener==null?"":myListener;
        }

        public String getLoadingUser() {
            return loadingUser==null?"":loadingUser;
        }

        public String getLoadingAddress() {
            return loadingAddress==null?"":loadingAddress;
        }

        public String getLoadTime() {
            return loadTime==null?"":loadTime;
        }

        public String getEditSwitch() {
            return editSwitch==null?"":editSwitch;
        }

        public String getDispatchUser() {
            return dispatchUser==null?"":dispatchUser;
        }

        /**
         * Falls back to fixed non-empty text rather than "", so an isEmpty check on the result
         * cannot detect a missing driver name.
         */
        public String getDriverName() {
            return driverName==null?"司机":driverName;
        }

        /**
         * Uses the same kind of non-empty fallback as getDriverName. To detect a missing phone,
         * callers must compare against that text instead of testing for emptiness.
         */
        public String getDriverTel() {
            return driverTel==null?"电话":driverTel;
        }

        public String getCreateTime() {
            return createTime==null?"":createTime;
        }

        public double getGoodsUnitPrice() {
            return goodsUnitPrice;
        }

        public String getGoodsName() {
            return goodsName==null?"":goodsName;
        }

        public double getInWeight() {
            return inWeight;
        }

        public int getFormId() {
            return formId;
        }

        public int getBillStatus() {
            return billStatus;
        }

        public int getRechordId() {
            return rechordId;
        }

        public double getBillLongitude() {
            return billLongitude;
        }

        public int getBillId() {
            return billId;
        }

        public double getLoad_goodWeight1() {
            return load_goodWeight1;
        }

        public double getLoad_outWeight() {
            return load_outWeight;
        }

        public double getLoad_inWeight() {
            return load_inWeight;
        }

        public int getLoad_rechordId() {
            return load_rechordId;
        }

        public String getContractCode() {
            return contractCode==null?"":contractCode;
        }

        public String getBillCode() {
            return billCode==null?"":billCode;
        }

        public int getBillDriver() {
            return billDriver;
        }
    }

    /**
     * logisticsName is returned as stored, so the empty instance that getTmsLogistics builds for a
     * null field still gives null here; getTmsLogistics().getLogisticsName() needs a null check.
     */
    public static class TmsLogisticsBean {

        public String logisticsName;

        public String getLogisticsName() {
            return logisticsName;
        }


    }
}
