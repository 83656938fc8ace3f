/*
 * Holds one user's permission flags as int fields, where the code treats 1 as granted and 0 as not
 * granted, plus ids, names and times. givePower sets all 22 flag fields to 1 and clearPower sets
 * them to 0, and neither touches the ids, names or times. Nine flag getters return a boolean that
 * is true only when the field equals 1, while the other thirteen return the raw int. A stored
 * value such as 2 therefore reads as false through a boolean getter but as 2 through an int
 * getter. There are no setters, so apart from these two methods, values change only through direct
 * writes to the public fields.
 */
package com.bralador.logistics.common.enpty;

public class PowerBean {

    /**
     * A new instance starts with these preset ids and deleteFlag 1, while deleteUserId starts at
     * 0.
     */
    public int ruleId = 10,userId = 1698,createUserId = 1682,deleteUserId,deleteFlag = 1;
    public String userName,createUserName,deleteTime,deleteUserName,createTime;
    /**
     * Each flag starts at 0, so a new instance has no permission until givePower runs or a field
     * is set directly.
     */
    public int shippingExportStatus,shippingImportStatus,orderQrcodeStatus,shippingSendStatus,shippingUpdatePayStatus
    ,shippingCancelFinanceStatus,orderCaptainAgreement,shippingImgStatus,orderAuthStatus,shippingFindStatus,
    logAuthStatus,shippingAuthStatus,shippingUnloadimgStatus,orderFindStatus,logFindStatus,shippingUpdateStatus,
    shippingAdvanceStatus,shippingConfirmStatus,shippingFinanceStatus,shippingPayStatus,shippingDelStatus,shippingLoadimgStatus;

    //给权限
    public void givePower(){
        // Sets every one of the 22 flag fields to 1, so any flag added later must also be added
        // here to be granted.
        shippingExportStatus = 1;
        shippingImportStatus=1;
        orderQrcodeStatus=1;
        shippingSendStatus=1;
        shippingUpdatePayStatus=1;
        shippingCancelFinanceStatus=1;
        orderCaptainAgreement=1;
        shippingImgStatus=1;
        orderAuthStatus=1;
        shippingFindStatus=1;
        logAuthStatus=1;
        shippingAuthStatus=1;
        shippingUnloadimgStatus=1;
        orderFindStatus=1;
        logFindStatus=1;
        shippingUpdateStatus=1;
        shippingAdvanceStatus=1;
        shippingConfirmStatus=1;
        shippingFinanceStatus=1;
        shippingPayStatus=1;
        shippingDelStatus=1;
        shippingLoadimgStatus=1;
    }

    //去除权限
    public void clearPower(){
        // Sets each flag that givePower sets back to 0, so the two lists must stay in step.
        shippingExportStatus = 0;
        shippingImportStatus=0;
        orderQrcodeStatus=0;
        shippingSendStatus=0;
        shippingUpdatePayStatus=0;
        shippingCancelFinanceStatus=0;
        orderCaptainAgreement=0;
        shippingImgStatus=0;
        orderAuthStatus=0;
        shippingFindStatus=0;
        logAuthStatus=0;
        shippingAuthStatus=0;
        shippingUnloadimgStatus=0;
        orderFindStatus=0;
        logFindStatus=0;
        shippingUpdateStatus=0;
        shippingAdvanceStatus=0;
        shippingConfirmStatus=0;
        shippingFinanceStatus=0;
        shippingPayStatus=0;
        shippingDelStatus=0;
        shippingLoadimgStatus=0;
    }

    public int getRuleId() {
        return ruleId;
    }

    public int getUserId() {
        return userId;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public int getDeleteUserId() {
        return deleteUserId;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public String getUserName() {
        // A null userName, which is the state of a new instance, is returned as "".
        return userName==null?"":userName;
    }

    public String getCreateUserName() {
        return createUserName==null?"":createUserName;
    }

    public String getDeleteTime() {
        return deleteTime==null?"":deleteTime;
    }

    public String getDeleteUserName() {
        return deleteUserName==null?"":deleteUserName;
    }

    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    public int getShippingExportStatus() {
        // Returns the raw int, so callers must compare it to 1 themselves to decide whether export
        // is allowed.
        return shippingExportStatus;
    }

    public int getShippingImportStatus() {
        return shippingImportStatus;
    }

    public boolean getOrderQrcodeStatus() {
        // True only for exactly 1. A stored 0, or any other value such as 2, returns false.
        return orderQrcodeStatus == 1;
    }

    public boolean getShippingSendStatus() {
        return shippingSendStatus == 1;
    }

    public int getShippingUpdatePayStatus() {
        return shippingUpdatePayStatus;
    }

    public boolean getShippingCancelFinanceStatus() {
        return shippingCancelFinanceStatus == 1;
    }

    public int getOrderCaptainAgreement() {
        return orderCaptainAgreement;
    }

    public int getShippingImgStatus() {
        return shippingImgStatus;
    }

    public int getOrderAuthStatus() {
        return orderAuthStatus;
    }

    public int getShippingFindStatus() {
        return shippingFindStatus;
    }

    public int getLogAuthStatus() {
        return logAuthStatus;
    }

    public int getShippingAuthStatus() {
        return shippingAuthStatus;
    }

    public boolean getShippingUnloadimgStatus() {
        return shippingUnloadimgStatus == 1;
    }

    public int getOrderFindStatus() {
        return orderFindStatus;
    }

    public int getLogFindStatus() {
        return logFindStatus;
    }

    public int getShippingUpdateStatus() {
        return shippingUpdateStatus;
    }

    public int getShippingAdvanceStatus() {
        return shippingAdvanceStatus;
    }

    public boolean getShippingConfirmStatus() {
        return shippingConfirmStatus == 1;
    }

    public boolean getShippingFinanceStatus() {
        return shippingFinanceStatus == 1;
    }

    public boolean getShippingPayStatus() {
        return shippingPayStatus == 1;
    }

    public boolean getShippingDelStatus() {
        return shippingDelStatus == 1;
    }

    public boolean getShippingLoadimgStatus() {
        // Like the other boolean getters, this is true only after givePower runs or the field is
        // set to exactly 1.
        return shippingLoadimgStatus == 1;
    }
}
