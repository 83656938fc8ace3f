/*
 * Groups a truck record, its logistics company, binding type, binding status and a group-truck
 * entry on top of ModuleLicenseInfo. Top-level getters return each section as stored, so any of
 * them can be null. Inside the sections every String getter replaces null with an empty string,
 * and int fields read 0 when never set. List code can therefore show those values without its own
 * null checks.
 */
package com.bralador.logistics.newbean;

import base.ModuleLicenseInfo;

public class CarListBean extends ModuleLicenseInfo {

    public TruckBean Truck;
    public LogisticsBean Logistics;
    public TruckBindingBean TruckBinding;
    public StatusBean Status;
    public GroupTruckBean GroupTruck;

    /**
     * Returns null when absent; a missing section's getters cannot be reached, so check first.
     */
    public TruckBean getTruck() {
        return Truck;
    }
    public LogisticsBean getLogistics() {
        return Logistics;
    }
    public TruckBindingBean getTruckBinding() {
        return TruckBinding;
    }
    public StatusBean getStatus() {
        return Status;
    }
    public GroupTruckBean getGroupTruck() {
        return GroupTruck;
    }

    /**
     * Full truck record. Mass, capacity, dimension and date values are held as Strings, so callers
     * that compute with them must parse them and handle the empty string returned for missing
     * ones.
     */
    public static class TruckBean {

        public String truckVin;
        public String truckPassengerCapacity;
        public String truckOwner;
        public String truckInspectionRecord;
        public String truckSide;
        /**
         * myLicense is the only field in this section with a setter.
         */
        public String myLicense;
        public String truckTractionMass;
        public String truckAddr;
        public String truckFileNo;
        public String truckModel;
        /**
         * bindingType, truckId, formId and modId are primitive ints, so an absent value reads 0,
         * which the getters can't tell apart from a real 0.
         */
        public int bindingType;
        public String truckFace;
        public String truckDept;
        public String truckUnladenMass;
        public int truckId;
        public String truckIssueDate;
        /**
         * truckFace_upload and truckSide_upload are separate fields from truckFace and truckSide,
         * each with its own getter.
         */
        public String truckFace_upload;
        public String truckEngineNum;
        public String truckVehicleType;
        public String truckGrossMass;
        public String truckSide_upload;
        public String truckRegisterDate;
        public String truckOverallDimension;
        public int formId;
        public String truckUseCharacter;
        public int modId;
        public String truckLoad;
        public String truckCode;

        public String getTruckVin() {
            return truckVin == null ? "" : truckVin;
        }
        public String getTruckPassengerCapacity() {
            return truckPassengerCapacity == null ? "" : truckPassengerCapacity;
        }
        public String getTruckOwner() {
            return truckOwner == null ? "" : truckOwner;
        }
        public String getTruckInspectionRecord() {
            return truckInspectionRecord == null ? "" : truckInspectionRecord;
        }
        public String getTruckSide() {
            return truckSide == null ? "" : truckSide;
        }
        public String getMyLicense() {
            return myLicense == null ? "" : myLicense;
        }
        /**
         * A null argument is stored as an empty string, so the field itself holds no null after
         * this call.
         */
        public void setMyLicense(String myLicense){
            this.myLicense = myLicense == null ? "" : myLicense;
        }
        public String getTruckTractionMass() {
            return truckTractionMass == null ? "" : truckTractionMass;
        }
        public String getTruckAddr() {
            return truckAddr == null ? "" : truckAddr;
        }
        public String getTruckFileNo() {
            return truckFileNo == null ? "" : truckFileNo;
        }
        public String getTruckModel() {
            return truckModel == null ? "" : truckModel;
        }
        public int getBindingType() {
            return bindingType;
        }
        public String getTruckFace() {
            return truckFace == null ? "" : truckFace;
        }
        public String getTruckDept() {
            return truckDept == null ? "" : truckDept;
        }
        public String getTruckUnladenMass() {
            return truckUnladenMass == null ? "" : truckUnladenMass;
        }
        public int getTruckId() {
            return truckId;
        }
        public String getTruckIssueDate() {
            return truckIssueDate == null ? "" : truckIssueDate;
        }
        public String getTruckFace_upload() {
            return truckFace_upload == null ? "" : truckFace_upload;
        }
        public String getTruckEngineNum() {
            return truckEngineNum == null ? "" : truckEngineNum;
        }
        public String getTruckVehicleType() {
            return truckVehicleType == null ? "" : truckVehicleType;
        }
        public String getTruckGrossMass() {
            return truckGrossMass == null ? "" : truckGrossMass;
        }
        public String getTruckSide_upload() {
            return truckSide_upload == null ? "" : truckSide_upload;
        }
        public String getTruckRegisterDate() {
            return truckRegisterDate == null ? "" : truckRegisterDate;
        }
        public String getTruckOverallDimension() {
            return truckOverallDimension == null ? "" : truckOverallDimension;
        }
        public int getFormId() {
            return formId;
        }
        public String getTruckUseCharacter() {
            return truckUseCharacter == null ? "" : truckUseCharacter;
        }
        public int getModId() {
            return modId;
        }
        public String getTruckLoad() {
            return truckLoad == null ? "" : truckLoad;
        }
        public String getTruckCode() {
            return truckCode == null ? "" : truckCode;
        }
    }
    public static class LogisticsBean {

        public String logisticsName;

        public String getLogisticsName() {
            return logisticsName == null ? "" : logisticsName;
        }
    }
    /**
     * Binding type is a String here, while TruckBean.bindingType is an int; the two are separate
     * fields.
     */
    public static class TruckBindingBean {

        public String truckBindingType;

        public String getTruckBindingType() {
            return truckBindingType == null ? "" : truckBindingType;
        }
    }
    /**
     * Binding status exposed only as a name, empty when absent.
     */
    public static class StatusBean {

        public String bindingStatusName;

        public String getBindingStatusName() {
            return bindingStatusName == null ? "" : bindingStatusName;
        }
    }
    /**
     * Holds its own truckCode and truckId, separate from those in TruckBean; nothing in this class
     * keeps the two in step.
     */
    public static class GroupTruckBean {

        public String truckCode;
        public String createTime;
        public int truckId;
        public String createUserName;

        public String getTruckCode() {
            return truckCode == null ? "" : truckCode;
        }
        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }
        public int getTruckId() {
            return truckId;
        }
        public String getCreateUserName() {
            return createUserName == null ? "" : createUserName;
        }
    }

}
