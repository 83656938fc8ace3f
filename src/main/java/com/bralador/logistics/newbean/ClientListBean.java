/*
 * Wraps one SysGroup record of company and group details on top of ModuleLicenseInfo. SysGroup is
 * a non-static inner class, so each instance belongs to an enclosing ClientListBean. Most of its
 * getters return the stored value as is and may return null. Only createTime, createUserName and
 * myLicense are turned into an empty string when null.
 */
package com.bralador.logistics.newbean;

import base.ModuleLicenseInfo;

import java.io.Serializable;

public class ClientListBean extends ModuleLicenseInfo implements Serializable {

    /**
     * The field shares its name with its type; Java keeps type and variable names apart, so both
     * resolve.
     */
    public SysGroup SysGroup;

    /**
     * May return null when no group was set.
     */
    public SysGroup getSysGroup() {
        return SysGroup;
    }

    /**
     * Because the class is not static, code outside a ClientListBean instance needs an enclosing
     * instance to create one.
     */
    public class SysGroup {
        public String groupLeader;
        public String groupLeaderTel;
        public String accountName;
        public String groupManager;
        public String groupName;
        public String groupDesc;
        public String groupScope;
        public String createUserName;
        public String bankCode;
        public String bankName;
        public String companyName;
        public String groupCreditcode;
        public String createTime;
        public String myLicense;

        /**
         * Returns null when unset, unlike getCreateTime below.
         */
        public String getAccountName() {
            return accountName;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCompanyName() {
            return companyName;
        }

        /**
         * createTime and createUserName have getters but no setters, so they change only by
         * writing the public fields.
         */
        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public String getCreateUserName() {
            return createUserName == null ? "" : createUserName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setGroupCreditcode(String groupCreditcode) {
            this.groupCreditcode = groupCreditcode;
        }

        public void setGroupDesc(String groupDesc) {
            this.groupDesc = groupDesc;
        }

        public void setGroupLeader(String groupLeader) {
            this.groupLeader = groupLeader;
        }

        public void setGroupLeaderTel(String groupLeaderTel) {
            this.groupLeaderTel = groupLeaderTel;
        }

        public void setGroupManager(String groupManager) {
            this.groupManager = groupManager;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setGroupScope(String groupScope) {
            this.groupScope = groupScope;
        }

        /**
         * Stores an empty string for null, matching getMyLicense, so myLicense is the one field
         * normalised on both write and read.
         */
        public void setMyLicense(String myLicense) {
            this.myLicense = myLicense == null ? "" : myLicense;
        }

        public String getGroupCreditcode() {
            return groupCreditcode;
        }

        public String getGroupDesc() {
            return groupDesc;
        }

        public String getGroupLeader() {
            return groupLeader;
        }

        public String getGroupLeaderTel() {
            return groupLeaderTel;
        }

        public String getGroupManager() {
            return groupManager;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getGroupScope() {
            return groupScope;
        }

        public String getMyLicense() {
            return myLicense == null ? "" : myLicense;
        }
    }
}
