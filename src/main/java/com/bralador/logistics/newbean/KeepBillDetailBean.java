/*
 * Holds a cost record header: creator, group, truck and cost ids, a creation time, several
 * Object-typed verification and amount fields, and a list of KeepBillBean items. The Object fields
 * hold whatever value was assigned, so callers must check the runtime type before casting.
 * getCostlist returns a new empty list while the field is null, without storing it, so items added
 * to that list are not kept. Assign costlist first if additions must stay.
 */
package com.bralador.logistics.newbean;

import base.ModuleLicenseInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//保养费用
public class KeepBillDetailBean extends ModuleLicenseInfo implements Serializable {

    public int createUserId;
    public String createUserName;
    public int createGroupId;
    public String createTime;
    public int costId;
    public int truckId;

    /**
     * Declared as Object, unlike the Integer wayBillId in KeepBillBean. Check the type with
     * instanceof before using it as a number or text.
     */
    public Object wayBillId;
    public Object verifyStatus;
    public Object deleteFlag;
    public Object lngAmount;
    public Object veifyUserName;
    public Object etcInvoice;
    public Object lngInvoice;
    public Object verifyDesc;
    public Object veifyUserId;
    public Object etcAmount;

    /**
     * Holds the same item type as KeepBillBean and stays null until assigned.
     */
    public List<KeepBillBean> costlist;

    public int getCostId() {
        return costId;
    }

    public List<KeepBillBean> getCostlist() {
        // While costlist is null, two calls return two different empty lists and the field stays
        // null.
        if (costlist == null) {
            return new ArrayList<>();
        }
        return costlist;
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

    /**
     * Returns the raw Object, null included. It has no default, unlike KeepBillBean's deleteFlag,
     * which starts at 1.
     */
    public Object getDeleteFlag() {
        return deleteFlag;
    }

    public Object getEtcAmount() {
        return etcAmount;
    }

    public Object getEtcInvoice() {
        return etcInvoice;
    }

    public Object getLngAmount() {
        return lngAmount;
    }

    public Object getLngInvoice() {
        return lngInvoice;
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
