/*
 * Groups four nested records on top of ModuleLicenseInfo: a waybill, its material, order plan and
 * contract. The top-level getters may return null for any missing section. Each String getter
 * inside a section returns an empty string in place of null.
 */
package com.bralador.logistics.newbean;

import base.ModuleLicenseInfo;

public class CanceledOrderListBean extends ModuleLicenseInfo {

    public WaybillBean Waybill;

    public MaterialBean Material;

    public OrderPlanBean OrderPlan;



    public ContractBean Contract;


    /**
     * Returns null when absent; check it before reading waybill fields.
     */
    public WaybillBean getWaybill() {
        return Waybill;
    }


    public MaterialBean getMaterial() {
        return Material;
    }


    public OrderPlanBean getOrderPlan() {
        return OrderPlan;
    }


    public ContractBean getContract() {
        return Contract;
    }


    /**
     * Waybill details; loadTime and loadPoundImg stay plain strings, so any date or image handling
     * is left to callers.
     */
    public static class WaybillBean {

        public String loadPoundImg;

        public String loadTime;

        public String truckCode;

        public String billCode;

        public String driverName;

        /**
         * Primitive double, so an unset value reads 0.0 rather than null.
         */
        public double loadNums;

        public String dispatchUser;

        public String routeName;



        public String getLoadPoundImg() {
            return loadPoundImg == null ? "" : loadPoundImg;
        }



        public String getLoadTime() {
            return loadTime == null ? "" : loadTime;
        }


        public String getTruckCode() {
            return truckCode == null ? "" : truckCode;
        }

        public String getBillCode() {
            return billCode == null ? "" : billCode;
        }

        public String getDriverName() {
            return driverName == null ? "" : driverName;
        }

        public double getLoadNums() {
            return loadNums;
        }

        public String getDispatchUser() {
            return dispatchUser == null ? "" : dispatchUser;
        }


        public String getRouteName() {
            return routeName == null ? "" : routeName;
        }



    }

    public static class MaterialBean {

        public String materialName;

        public String getMaterialName() {
            return materialName == null ? "" : materialName;
        }

    }

    public static class OrderPlanBean {

        public String orderCode;

        public String getOrderCode() {
            return orderCode == null ? "" : orderCode;
        }

    }

    /**
     * Unlike the contract section in AutoListBean, this one also carries a contractCode.
     */
    public static class ContractBean {

        public String contractCode;

        public String saleName;

        public String purchaseName;

        public String getContractCode() {
            return contractCode == null ? "" : contractCode;
        }

        public String getSaleName() {
            return saleName == null ? "" : saleName;
        }

        public String getPurchaseName() {
            return purchaseName == null ? "" : purchaseName;
        }

    }
}
