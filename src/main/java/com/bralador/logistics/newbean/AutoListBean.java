/*
 * Groups five nested records on top of the ModuleLicenseInfo fields: a waybill, its material,
 * order plan, contract and logistics company. Top-level getters return each section as stored, so
 * a section can be null. Every String getter inside a section returns an empty string instead of
 * null.
 */
package com.bralador.logistics.newbean;

import base.ModuleLicenseInfo;

import java.io.Serializable;

public class AutoListBean extends ModuleLicenseInfo implements Serializable {

    public WaybillAutoBean WaybillAuto;
    public MaterialBean Material;
    public OrderPlanBean OrderPlan;
    public ContractBean Contract;
    public TmsLogisticsBean TmsLogistics;

    /**
     * May return null; check the section before calling its getters.
     */
    public WaybillAutoBean getWaybillAuto() {
        return WaybillAuto;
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

    public TmsLogisticsBean getTmsLogistics() {
        return TmsLogistics;
    }


    /**
     * Waybill fields; deleteFlag reads 0 when it is never set, since it is a primitive int.
     */
    public static class WaybillAutoBean {

        public String truckCode;
        public String operator;
        public String updateTime;
        public int deleteFlag;

        public String getTruckCode() {
            return truckCode == null ? "" : truckCode;
        }


        public String getOperator() {
            return operator == null ? "" : operator;
        }


        public String getUpdateTime() {
            return updateTime == null ? "" : updateTime;
        }


        public int getDeleteFlag() {
            return deleteFlag;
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
     * Holds the sale and purchase names, each read back as an empty string when absent.
     */
    public static class ContractBean {

        public String saleName;
        public String purchaseName;

        public String getSaleName() {
            return saleName == null ? "" : saleName;
        }


        public String getPurchaseName() {
            return purchaseName == null ? "" : purchaseName;
        }

    }

    public static class TmsLogisticsBean {

        public String logisticsName;

        public String getLogisticsName() {
            return logisticsName == null ? "" : logisticsName;
        }

    }
}
