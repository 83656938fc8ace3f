/*
 * Carries one driver list entry in three parts: driver details, the linked system user and a
 * logistics company name, each a public field. The outer getters return the parts as stored, so
 * any of them can be null and callers must check. Inside the nested classes every text getter maps
 * null to an empty string, so fields of a part that is present can be shown without further
 * checks. DriverBean.setMyLicense is the only setter and applies the same rule on write.
 */
package com.bralador.logistics.newbean;

import base.ModuleLicenseInfo;

//司机 列表接口
public class DriverListBean extends ModuleLicenseInfo {

    /**
     * Not replaced when null. getDriver, getSysUser and getLogistics can each return null.
     */
    public DriverBean Driver;

    public SysUserBean SysUser;
    public LogisticsBean Logistics;


    public DriverBean getDriver() {
        return Driver;
    }

    public LogisticsBean getLogistics() {
        return Logistics;
    }

    public SysUserBean getSysUser() {
        return SysUser;
    }

    /**
     * Every field is a String, dates included. Nothing is parsed or format-checked here: values
     * come back as assigned, or as an empty string when null.
     */
    public static class DriverBean {

        public String driverArchiveNo;
        public String driverBirthDate;
        public String driverSex;
        public String driverStartDate;
        public String driverNation;
        public String driverSide;
        public String driverAddr;
        public String driverVehicleType;
        public String driverIssueOrganization;
        public String driverEndDate;
        public String driverNum;
        public String driverIssueDate;
        public String driverFace;
        public String signUserTime;


        /**
         * alias and userTel also exist in SysUserBean. The two copies are separate fields and
         * nothing here keeps them in sync.
         */
        public String alias;
        public String userTel;

        public String myLicense;
        public String createTime;
        public String createUserName;

        public String getAlias() {
            return alias == null ? "" : alias;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public String getCreateUserName() {
            return createUserName == null ? "" : createUserName;
        }

        public String getDriverAddr() {
            return driverAddr == null ? "" : driverAddr;
        }

        public String getDriverArchiveNo() {
            return driverArchiveNo == null ? "" : driverArchiveNo;
        }

        public String getDriverBirthDate() {
            return driverBirthDate == null ? "" : driverBirthDate;
        }

        public String getDriverEndDate() {
            return driverEndDate == null ? "" : driverEndDate;
        }

        public String getDriverFace() {
            return driverFace == null ? "" : driverFace;
        }

        public String getDriverIssueDate() {
            return driverIssueDate == null ? "" : driverIssueDate;
        }

        public String getDriverIssueOrganization() {
            return driverIssueOrganization == null ? "" : driverIssueOrganization;
        }

        public String getDriverNation() {
            return driverNation == null ? "" : driverNation;
        }

        public String getDriverNum() {
            return driverNum == null ? "" : driverNum;
        }

        public String getDriverSex() {
            return driverSex == null ? "" : driverSex;
        }

        public String getDriverSide() {
            return driverSide == null ? "" : driverSide;
        }

        public String getDriverStartDate() {
            return driverStartDate == null ? "" : driverStartDate;
        }

        public String getDriverVehicleType() {
            return driverVehicleType == null ? "" : driverVehicleType;
        }

        public String getMyLicense() {
            return myLicense == null ? "" : myLicense;
        }

        public String getSignUserTime() {
            return signUserTime == null ? "" : signUserTime;
        }

        public String getUserTel() {
            return userTel == null ? "" : userTel;
        }

        public void setMyLicense(String myLicense) {
            // Writes an empty string for null, so a direct field read and getMyLicense give the
            // same value.
            this.myLicense = myLicense == null ? "" : myLicense;
        }
    }

    public static class SysUserBean {


        public String alias;
        public String userTel;

        /**
         * Both getters here return an empty string for null, matching DriverBean's getters.
         */
        public String getAlias() {
            return alias == null ? "" : alias;
        }

        public String getUserTel() {
            return userTel == null ? "" : userTel;
        }
    }


    public static class LogisticsBean {
        public String logisticsName;

        public String getLogisticsName() {
            return logisticsName == null ? "" : logisticsName;
        }
    }


}
