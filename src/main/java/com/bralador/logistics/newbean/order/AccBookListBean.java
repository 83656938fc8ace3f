/*
 * Describes one cost entry tied to a truck. It holds ids for the cost, truck, creating user and
 * group, a delete flag, the creation time and user name, an ETC amount, and verification details.
 * The two String getters return "" for null. The boxed Double and the Object-typed fields are
 * returned untouched, so they may be null and callers must check their runtime type before use.
 */
package com.bralador.logistics.newbean.order;

import com.bralador.logistics.newbean.CarListBean;

import base.ModuleLicenseInfo;

public class AccBookListBean extends ModuleLicenseInfo {

    public int deleteFlag;
    public int truckId;
    /**
     * Nested truck bean; truckId is held separately, and nothing here keeps the two in step.
     */
    public CarListBean.TruckBean truck;
    public Object veifyUserName;
    public Object etcInvoice;
    public Object verifyDesc;
    public Object wayBillId;
    /**
     * Boxed Double, so it can be null, and unboxing it without a check throws
     * NullPointerException.
     */
    public Double etcAmount;
    public Object lngInvoice;
    public int costId;
    public int createGroupId;
    public Object verifyStatus;
    public int createUserId;
    public String createTime;
    public Object veifyUserId;
    public String createUserName;

    public int getCostId() {
        return costId;
    }

    public int getCreateGroupId() {
        return createGroupId;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }


    public int getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName == null ? "" : createUserName;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public Double getEtcAmount() {
        return etcAmount;
    }

    public Object getEtcInvoice() {
        return etcInvoice;
    }

    public Object getLngInvoice() {
        return lngInvoice;
    }

    public CarListBean.TruckBean getTruck() {
        return truck;
    }

    public int getTruckId() {
        return truckId;
    }

    public Object getVeifyUserId() {
        return veifyUserId;
    }

    public Object getVeifyUserName() {
        return veifyUserName;
    }

    public Object getVerifyDesc() {
        return verifyDesc;
    }

    public Object getVerifyStatus() {
        return verifyStatus;
    }

    public Object getWayBillId() {
        return wayBillId;
    }


}
