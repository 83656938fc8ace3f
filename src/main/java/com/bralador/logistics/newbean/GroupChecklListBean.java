/*
 * Holds a group entry under verification: a company record with bank, contact, address and
 * sign-off details, plus a verification status name. The outer class and both nested classes
 * implement Serializable, so the nested parts can be written along with the outer object. The
 * outer getters return the parts as stored, possibly null. Every String getter in the nested
 * classes returns an empty string for null. The only setter, SysGroupBean.setMyLicense, stores an
 * empty string for null.
 */
package com.bralador.logistics.newbean;

import base.ModuleLicenseInfo;

import java.io.Serializable;

/**
 * Java serialization fails on a non-null field whose type is not Serializable. That is why both
 * nested classes also implement it.
 */
public class GroupChecklListBean extends ModuleLicenseInfo implements Serializable {

    public SysGroupBean SysGroup;
    public VerifystatusBean Verifystatus;

    /**
     * May return null. Check before reading company fields.
     */
    public SysGroupBean getSysGroup() {
        return SysGroup;
    }

    public VerifystatusBean getVerifystatus() {
        return Verifystatus;
    }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or
     * removing fields changes it, and data serialized earlier will no longer read back.
     */
    public static class SysGroupBean implements Serializable {

        public String logisticsName;
        public String logisticsAccount;
        public String logisticsBisCode;
        public String logisticsAddresss;
        public String createTime;
        public String myLicense;
        public String logisticsBank;
        public String signUserName;
        public String logisticsConnectorTel;
        public String logisticsManager;
        public String signDesc;
        /**
         * Kept as a String, while logisticsId and signStatus are ints.
         */
        public String signUserId;
        public String logisticsConnector;
        public String signTime;
        public String logisticsDesc;
        public int logisticsId;
        /**
         * As an int it defaults to 0, so getSignStatus cannot tell an unset status from an
         * explicit 0.
         */
        public int signStatus;

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public String getLogisticsAccount() {
            return logisticsAccount == null ? "" : logisticsAccount;
        }

        public String getLogisticsAddresss() {
            return logisticsAddresss == null ? "" : logisticsAddresss;
        }

        public String getLogisticsBank() {
            return logisticsBank == null ? "" : logisticsBank;
        }

        public String getLogisticsBisCode() {
            return logisticsBisCode == null ? "" : logisticsBisCode;
        }

        public String getLogisticsConnector() {
            return logisticsConnector == null ? "" : logisticsConnector;
        }

        public String getLogisticsConnectorTel() {
            return logisticsConnectorTel == null ? "" : logisticsConnectorTel;
        }

        public String getLogisticsDesc() {
            return logisticsDesc == null ? "" : logisticsDesc;
        }

        public int getLogisticsId() {
            return logisticsId;
        }

        public String getLogisticsManager() {
            return logisticsManager == null ? "" : logisticsManager;
        }

        public String getLogisticsName() {
            return logisticsName == null ? "" : logisticsName;
        }

        public String getMyLicense() {
            return myLicense == null ? "" : myLicense;
        }

        public String getSignDesc() {
            return signDesc == null ? "" : signDesc;
        }

        public int getSignStatus() {
            return signStatus;
        }

        public String getSignTime() {
            return signTime == null ? "" : signTime;
        }

        public String getSignUserId() {
            return signUserId == null ? "" : signUserId;
        }

        public String getSignUserName() {
            return signUserName == null ? "" : signUserName;
        }

        public void setMyLicense(String myLicense) {
            // Stores an empty string for null, matching getMyLicense.
            this.myLicense = myLicense == null ? "" : myLicense;
        }


    }

    /**
     * A separate type from ContractListBean.VerifystatusBean, even though the name and field
     * match. Only this one is Serializable, so the two can't be used in place of each other.
     */
    public static class VerifystatusBean implements Serializable {

        public String verifystatusName;


        public String getVerifystatusName() {
            return verifystatusName == null ? "" : verifystatusName;
        }


    }
}
