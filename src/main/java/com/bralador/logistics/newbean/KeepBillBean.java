/*
 * Holds one cost item: id, invoice, amount, description, cost date, creation time, name, and
 * linked truck, cost type, waybill and list ids. Numbers are boxed types, so any of them except
 * deleteFlag can be null, and getters return them as stored. Text getters return an empty string
 * for null. deleteFlag starts at 1 and is the only field with a setter.
 */
package com.bralador.logistics.newbean;

import base.ModuleLicenseInfo;

import java.io.Serializable;

//保养费用
public class KeepBillBean extends ModuleLicenseInfo implements Serializable {

    public Integer costId; //费用ID
    public String costInvoice;//费用票据
    /**
     * Boxed Double: getCostAmount returns null when unset. Unboxing that to double in arithmetic
     * throws NullPointerException.
     */
    public Double costAmount; //费用金额
    public String costDesc;//费用描述
    public String costTime; //费用日期
    public String createTime;//创建时间
    public String costName;  //费用名称
    public Integer truckId; //车辆ID
    public Integer costtypeId; //费用类型ID
    /**
     * Every new instance starts at 1, not null. setDeleteFlag can still store null.
     */
    public Integer deleteFlag = 1;//删除标示
    public Integer wayBillId;//运单ID
    public Integer costListId;//清单ID

    public Double getCostAmount() {
        return costAmount;
    }

    public String getCostDesc() {
        return costDesc == null ? "" : costDesc;
    }

    /**
     * May return null; unbox only after a null check.
     */
    public Integer getCostId() {
        return costId;
    }

    public String getCostInvoice() {
        return costInvoice == null ? "" : costInvoice;
    }

    public Integer getCostListId() {
        return costListId;
    }

    public String getCostName() {
        return costName == null ? "" : costName;
    }

    public String getCostTime() {
        return costTime == null ? "" : costTime;
    }

    public Integer getCosttypeId() {
        return costtypeId;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public Integer getTruckId() {
        return truckId;
    }

    public Integer getWayBillId() {
        return wayBillId;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }


}
