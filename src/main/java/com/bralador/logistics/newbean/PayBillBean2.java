/*
 * Holds one customer recharge record: the amounts before, of and after the recharge, signing
 * details, running recharge and consumption totals, and three nested parts for pay way, purchase
 * and group. Numeric fields are primitives that read as zero when unset, and text getters map null
 * to "". The getters for the nested parts build an empty instance when the field is null, so a
 * chained call like getPurchase().getGroupName() yields "" instead of throwing. Object-typed
 * fields are returned as stored and may be null.
 */
package com.bralador.logistics.newbean;

import base.ModuleLicenseInfo;

public class PayBillBean2 extends ModuleLicenseInfo {

    /**
     * A primitive double, so a record without a balance reads as 0.0 and looks the same as a true
     * zero balance.
     */
    public double accountBlance;

    public double getAccountBlance() {
        return accountBlance;
    }

    public int accountId;
    public int contractId;
    public String createTime;
    public int createUserId;
    public String createUserName;
    public int deleteFlag;
    public GntPayWayBean gntPayWay;
    public int groupId;
    public PurchaseBean purchase;

    public PayBillBean2.SysGroupBean sysGroup;
    public double rechargeAfterAmount;
    public double rechargeAmount;
    public String rechargeBankCode;
    public double rechargeBeforeAmount;
    public String rechargeCode;



    public String rechargeDesc;
    public int rechargeId;
    public int rechargePayType;
    public int rechargeStatus;
    public String rechargeTime;
    /**
     * Typed as Object, so its runtime type depends on what was assigned. The getter returns it as
     * stored, including null.
     */
    public Object signComment;
    public int signId;
    public String signName;
    public int signStatus;
    public String signTime;


    /**
     * These totals are separate fields and are not derived from the recharge amounts; nothing in
     * this class recomputes them.
     */
    public double totalConsumeAmount;
    public int totalConsumeNums;
    public double totalRechargeAmount;
    public int totalRechargeNums;

    public int getAccountId() {
        return accountId;
    }

    public int getContractId() {
        return contractId;
    }

    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName==null?"":createUserName;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    /**
     * The fallback object is built on every call and is not stored back. Setting values on it
     * leaves this record unchanged, and the next call returns another empty instance.
     */
    public PayBillBean2.GntPayWayBean getGntPayWay() {
        return gntPayWay==null?new PayBillBean2.GntPayWayBean():gntPayWay;
    }

    public int getGroupId() {
        return groupId;
    }


    public PayBillBean2.PurchaseBean getPurchase() {
        return purchase==null?new PayBillBean2.PurchaseBean():purchase;
    }



    public double getRechargeAfterAmount() {
        return rechargeAfterAmount;
    }

    public double getRechargeAmount() {
        return rechargeAmount;
    }

    public String getRechargeBankCode() {
        return rechargeBankCode==null?"":rechargeBankCode;
    }

    public double getRechargeBeforeAmount() {
        return rechargeBeforeAmount;
    }

    public String getRechargeCode() {
        return rechargeCode==null?"":rechargeCode;
    }

    public String getRechargeDesc() {
        return rechargeDesc==null?"":rechargeDesc;
    }

    public int getRechargeId() {
        return rechargeId;
    }

    public int getRechargePayType() {
        return rechargePayType;
    }

    public int getRechargeStatus() {
        return rechargeStatus;
    }

    public String getRechargeTime() {
        return rechargeTime==null?"":rechargeTime;
    }

    public Object getSignComment() {
        return signComment;
    }

    public int getSignId() {
        return signId;
    }

    public String getSignName() {
        return signName==null?"":signName;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public String getSignTime() {
        return signTime==null?"":signTime;
    }

    public PayBillBean2.SysGroupBean getSysGroup() {
        return sysGroup==null?new PayBillBean2.SysGroupBean():sysGroup;
    }

    public double getTotalConsumeAmount() {
        return totalConsumeAmount;
    }

    public int getTotalConsumeNums() {
        return totalConsumeNums;
    }

    public double getTotalRechargeAmount() {
        return totalRechargeAmount;
    }

    public int getTotalRechargeNums() {
        return totalRechargeNums;
    }

    /**
     * Its text getters turn null into "", so the empty instance that getGntPayWay builds for a
     * missing pay way gives "" for the name and 0 for the id.
     */
    public static class GntPayWayBean {

        public int deleteFlag;
        public String payWayDesc;
        public int payWayId;
        public String payWayName;
        public String signTime;

        public int getDeleteFlag() {
            return deleteFlag;
        }

        public String getPayWayDesc() {
            return payWayDesc==null?"":payWayDesc;
        }

        public int getPayWayId() {
            return payWayId;
        }

        public String getPayWayName() {
            return payWayName==null?"":payWayName;
        }

        public String getSignTime() {
            return signTime==null?"":signTime;
        }
    }

    /**
     * Has the same fields and getters as SysGroupBean, but the two are separate types, so a value
     * of one cannot be assigned to a field of the other.
     */
    public static class PurchaseBean {

        public int createGroupId;
        public String createTime;
        public int createUserId;
        public String createUserName;
        public int deleteFlag;
        /**
         * Typed as Object, like groupSort, and returned without a null default.
         */
        public Object fkInfo;
        public String groupDesc;
        public int groupId;
        public String groupImage;
        public String groupLeader;
        public String groupLeaderTel;
        public String groupName;
        public int groupPid;
        public Object groupSort;
        public int groupType;

        public int getCreateGroupId() {
            return createGroupId;
        }

        public String getCreateTime() {
            return createTime==null?"":createTime;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public String getCreateUserName() {
            return createUserName==null?"":createUserName;
        }

        public int getDeleteFlag() {
            return deleteFlag;
        }

        public Object getFkInfo() {
            return fkInfo;
        }

        public String getGroupDesc() {
            return groupDesc==null?"":groupDesc;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getGroupImage() {
            return groupImage==null?"":groupImage;
        }

        public String getGroupLeader() {
            return groupLeader==null?"":groupLeader;
        }

        public String getGroupLeaderTel() {
            return groupLeaderTel==null?"":groupLeaderTel;
        }

        public String getGroupName() {
            return groupName==null?"":groupName;
        }

        public int getGroupPid() {
            return groupPid;
        }

        public Object getGroupSort() {
            return groupSort;
        }

        public int getGroupType() {
            return groupType;
        }
    }

    /**
     * An empty instance from getSysGroup gives "" for each text getter and 0 for each int getter,
     * while getFkInfo and getGroupSort return null.
     */
    public static class SysGroupBean {

        public int createGroupId;
        public String createTime;
        public int createUserId;
        public String createUserName;
        public int deleteFlag;
        public Object fkInfo;
        public String groupDesc;
        public int groupId;
        public String groupImage;
        public String groupLeader;
        public String groupLeaderTel;
        public String groupName;
        public int groupPid;
        public Object groupSort;
        public int groupType;

        public int getCreateGroupId() {
            return createGroupId;
        }

        public String getCreateTime() {
            return createTime==null?"":createTime;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public String getCreateUserName() {
            return createUserName==null?"":createUserName;
        }

        public int getDeleteFlag() {
            return deleteFlag;
        }

        public Object getFkInfo() {
            return fkInfo;
        }

        public String getGroupDesc() {
            return groupDesc==null?"":groupDesc;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getGroupImage() {
            return groupImage==null?"":groupImage;
        }

        public String getGroupLeader() {
            return groupLeader==null?"":groupLeader;
        }

        public String getGroupLeaderTel() {
            return groupLeaderTel==null?"":groupLeaderTel;
        }

        public String getGroupName() {
            return groupName==null?"":groupName;
        }

        public int getGroupPid() {
            return groupPid;
        }

        public Object getGroupSort() {
            return groupSort;
        }

        public int getGroupType() {
            return groupType;
        }
    }
}
