/*
 * Carries one order plan's identifiers, names, signing and update details, and running totals.
 * Text getters replace null with "". Most numeric fields are boxed Integer or Double, and their
 * getters pass null through, so a missing number stays distinct from zero. totalStock is the only
 * field with a setter; the other fields are public and are filled by direct assignment.
 */
package com.bralador.logistics.newbean;

public class OrderPlanBean {

    /**
     * Boxed, so null means no value was supplied. Unboxing getTotalStock() into a double when it
     * is null throws NullPointerException.
     */
    public Double totalStock;
    public String signComment;
    public String signUserName;
    public Integer creatorGroupId;
    /**
     * The only primitive number here, so an absent value reads as 0.0, unlike the boxed fields
     * around it.
     */
    public double payUnitPrice;
    public Double totalLoading;
    public String qrCode;
    public String signUserTime;
    public String updateUsername;
    public String updateDesc;
    public String updateTime;
    public Integer creatorId;
    public String creatorName;
    public Integer deleteFlag;
    public Integer logisticsId;
    public String orderCode;
    public String orderComment;
    public Integer orderContractId;
    public String orderDesc;
    public Integer orderDispatchId;
    public Integer orderId;
    public String orderName;
    public Integer orderPaytypeId;
    public Integer orderPid;
    public String orderPname;
    public Integer orderPrivate;
    public Integer orderSaleId;
    public Integer orderShipperId;
    public Integer orderStatus;
    public Integer orderTansportId;
    public Integer orderTypeId;
    public String serviceContacts;
    public String serviceTel;
    public Integer signUserId;
    public String createTime;

    public Double getTotalStock() {
        return totalStock;
    }

    public void setTotalStock(Double totalStock) {
        this.totalStock = totalStock;
    }

    /**
     * Like every String getter in this class, this returns "" for null, so callers cannot tell an
     * unset comment from an empty one.
     */
    public String getSignComment() {
        return signComment==null?"":signComment;
    }

    public String getSignUserName() {
        return signUserName==null?"":signUserName;
    }

    public Integer getCreatorGroupId() {
        return creatorGroupId;
    }

    public double getPayUnitPrice() {
        return payUnitPrice;
    }

    public Double getTotalLoading() {
        return totalLoading;
    }

    public String getQrCode() {
        return qrCode==null?"":qrCode;
    }

    public String getSignUserTime() {
        return signUserTime==null?"":signUserTime;
    }

    public String getUpdateUsername() {
        return updateUsername==null?"":updateUsername;
    }

    public String getUpdateDesc() {
        return updateDesc==null?"":updateDesc;
    }

    public String getUpdateTime() {
        return updateTime==null?"":updateTime;
    }

    /**
     * Returns null when unset. Assigning the result to an int, as in int id = plan.getCreatorId(),
     * throws NullPointerException when it unboxes.
     */
    public Integer getCreatorId() {
        return creatorId;
    }

    public String getCreatorName() {
        return creatorName==null?"":creatorName;
    }

    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public Integer getLogisticsId() {
        return logisticsId;
    }

    public String getOrderCode() {
        return orderCode==null?"":orderCode;
    }

    public String getOrderComment() {
        return orderComment==null?"":orderComment;
    }

    public Integer getOrderContractId() {
        return orderContractId;
    }

    public String getOrderDesc() {
        return orderDesc==null?"":orderDesc;
    }

    public Integer getOrderDispatchId() {
        return orderDispatchId;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getOrderName() {
        return orderName==null?"":orderName;
    }

    public Integer getOrderPaytypeId() {
        return orderPaytypeId;
    }

    public Integer getOrderPid() {
        return orderPid;
    }

    public String getOrderPname() {
        return orderPname==null?"":orderPname;
    }

    public Integer getOrderPrivate() {
        return orderPrivate;
    }

    public Integer getOrderSaleId() {
        return orderSaleId;
    }

    public Integer getOrderShipperId() {
        return orderShipperId;
    }

    /**
     * Boxed Integer, so compare it with equals or unbox it after a null check. Using == between
     * two Integer results compares references and can be false for equal values outside the small
     * cached range of -128 to 127.
     */
    public Integer getOrderStatus() {
        return orderStatus;
    }

    public Integer getOrderTansportId() {
        return orderTansportId;
    }

    public Integer getOrderTypeId() {
        return orderTypeId;
    }

    public String getServiceContacts() {
        return serviceContacts==null?"":serviceContacts;
    }

    public String getServiceTel() {
        return serviceTel==null?"":serviceTel;
    }

    public Integer getSignUserId() {
        return signUserId;
    }

    public String getCreateTime() {
        return createTime==null?"":createTime;
    }
}
