/*
 * Groups several user-related records into one mutable container: a UserInfoBean holds single
 * driver, user, identity-card and car-captain objects plus lists of banks, roles and cars. Four
 * nested static classes define the car, identity-card, role and driver records. Nothing is
 * computed anywhere: each getter returns the field it names and each setter stores its argument.
 * Values therefore come in through setters or direct assignment to the public fields, and go out
 * through getters, the fields themselves or toString. Each toString joins the fields into one line
 * by string concatenation, which prints null fields as null instead of failing.
 */
package com.bralador.logistics.oldbean;

import java.util.List;

/**
 * There is no constructor, so a new instance starts with every field null. It is filled by the
 * setters or by assigning the public fields. Lists and nested beans are held by reference and
 * never copied, so the caller and this bean share the same objects.
 */
public class UserInfoBean {

    /**
     * A single driver record, null until setTmsUserDriver is called or the field is assigned.
     */
    public TmsUserDriverBean tmsUserDriver;
    /**
     * The user record shares its storage with getTmsUser and setTmsUser, because the field is
     * public as well.
     */
    public TmsUserBean tmsUser;
    /**
     * A single identity-card record, read by getTmsUserIdcard and written by setTmsUserIdcard.
     */
    public TmsUserIdcardBean tmsUserIdcard;
    /**
     * Has a getter but no setter in this class, so it can only be filled by assigning the field
     * directly; until then the getter returns null.
     */
    public List<BankBean> tmsUserBindBanks;
    /**
     * Role list, printed by toString through the list's own toString. A null list prints as null
     * and an empty one prints as the list's empty form.
     */
    public List<RoleListBean> roleList;
    /**
     * Read and written through getTmsUserCarBean and setTmsUserCarBean, whose names differ from
     * this field's name; toString also labels it TmsUserCarBean.
     */
    public List<TmsUserCarBean> tmsUserCar;//车辆list
    /**
     * Like tmsUserBindBanks, it has a getter but no setter here, and toString does not include it.
     */
    public CarCaptainBean tmsCarCaptain;//车队长

    /**
     * Returns the stored list itself rather than a copy, so adding or removing elements through
     * the result changes this bean's list.
     */
    public List<RoleListBean> getRoleList() {
        return roleList;
    }

    /**
     * Returns null unless the public field was assigned, since no setter exists for it.
     */
    public CarCaptainBean getTmsCarCaptain() {
        return tmsCarCaptain;
    }

    public TmsUserBean getTmsUser() {
        return tmsUser;
    }

    /**
     * Returns the bank list reference as stored; changes made through it are visible to every
     * holder of this bean.
     */
    public List<BankBean> getTmsUserBindBanks() {
        return tmsUserBindBanks;
    }

    /**
     * The accessor name follows the element type rather than the field; it returns the tmsUserCar
     * list by reference.
     */
    public List<TmsUserCarBean> getTmsUserCarBean() {//车辆
        return tmsUserCar;
    }

    /**
     * Returns the same driver object that was set, so edits to it show up through this bean too.
     */
    public TmsUserDriverBean getTmsUserDriver() {
        return tmsUserDriver;
    }

    public TmsUserIdcardBean getTmsUserIdcard() {
        return tmsUserIdcard;
    }

    /**
     * Stores the given reference as is. Passing null clears the role list, and since no copy is
     * made, later changes to the caller's list appear here.
     */
    public void setRoleList(List<RoleListBean> roleList) {
        this.roleList = roleList;
    }

    /**
     * No null check, so passing null leaves the user record unset again.
     */
    public void setTmsUser(TmsUserBean tmsUser) {
        this.tmsUser = tmsUser;
    }


    /**
     * Assigns to tmsUserCar; it pairs with getTmsUserCarBean under the same accessor name.
     */
    public void setTmsUserCarBean(List<TmsUserCarBean> tmsUserCarBean) {
        this.tmsUserCar = tmsUserCarBean;
    }

    public void setTmsUserDriver(TmsUserDriverBean tmsUserDriver) {
        this.tmsUserDriver = tmsUserDriver;
    }

    /**
     * Replaces any earlier identity-card object; the old one is not merged or kept.
     */
    public void setTmsUserIdcard(TmsUserIdcardBean tmsUserIdcard) {
        this.tmsUserIdcard = tmsUserIdcard;
    }

    /**
     * Concatenates the fields in the order driver, banks, user, id card, roles, cars, which is not
     * their declaration order. Nested beans and lists add their own toString text and null fields
     * print as null. An empty bean gives UserInfoBean{tmsUserDriver=null, tmsUserBindBanks=null,
     * tmsUser=null, tmsUserIdcard=null, roleList=null, TmsUserCarBean=null}. tmsCarCaptain is not
     * printed.
     */
    @Override
    public String toString() {
        return "UserInfoBean{" +
                "tmsUserDriver=" + tmsUserDriver +
                ", tmsUserBindBanks=" + tmsUserBindBanks +
                ", tmsUser=" + tmsUser +
                ", tmsUserIdcard=" + tmsUserIdcard +
                ", roleList=" + roleList +
                ", TmsUserCarBean=" + tmsUserCar +
                '}';
    }


    /**
     * Car record in which every field is public with a plain getter and setter. Nothing checks or
     * converts values, so lengths, weights and dates stay as whatever strings were assigned.
     * Because the class is static, it can be created without an enclosing UserInfoBean.
     */
    public static class TmsUserCarBean{

        /**
         * The id fields here are int, so an unset one reads 0 rather than null and cannot be told
         * apart from an assigned 0.
         */
        public int createUserId;
        public String createTime;
        public int updateUserId;
        public String updateTime;
        /**
         * beginTime, endTime and version are typed Object, so they accept any value; toString
         * prints them through their own toString without quotes.
         */
        public Object beginTime;
        public Object endTime;
        public Object version;
        /**
         * carId, userId and groupId are plain ints. Nothing here ties userId to the userId held in
         * the other nested beans.
         */
        public int carId;
        public int userId;
        public int groupId;
        /**
         * Like the other issuing and date fields, it is a raw String that is never parsed or
         * validated.
         */
        public String carDrivingSsuedBy;
        public String carDrivingIssueDate;
        public String carDrivingRegistDate;
        public String carDrivingLicence;
        public String carTransportLicence;//运输证
        public String carCode;
        public String carOwner;
        public String carOwnerType;
        public String carProperty;
        public String carVin;
        /**
         * carWeight and carLength are strings, so no unit or number format is enforced; carLoad is
         * the only floating-point field in this class.
         */
        public String carWeight;
        public String carModel;
        public String carLength;
        /**
         * A double that defaults to 0.0 when never set; toString prints it in Java's double form,
         * for example 12.5.
         */
        public double carLoad;
        public String carBrand;
        public String motCarPlatetypeCode;
        /**
         * Typed Object, unlike the String motCarPlatetypeCode above, so it may hold any value the
         * caller assigns.
         */
        public Object motCarClassCode;
        public String carEnergyType;
        /**
         * An int rather than a boolean, so any integer can be stored and an unset value reads 0.
         */
        public int carIsAffiliated;
        public String carOwnerStatement;
        public String carCompanyStatement;
        /**
         * An int with default 0; this class gives no meaning to particular status values.
         */
        public int carStatus;//状态
        public String carDrivingImage;
        public String carImage;

        /**
         * The getters from here down return their field unchanged. String and Object getters may
         * return null, while int getters return 0 when the field was never set.
         */
        public int getCreateUserId() {
            return createUserId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getUpdateUserId() {
            return updateUserId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Object getBeginTime() {
            return beginTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public Object getVersion() {
            return version;
        }

        public int getCarId() {
            return carId;
        }

        public int getUserId() {
            return userId;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getCarDrivingSsuedBy() {
            return carDrivingSsuedBy;
        }

        public String getCarDrivingIssueDate() {
            return carDrivingIssueDate;
        }

        public String getCarDrivingRegistDate() {
            return carDrivingRegistDate;
        }

        public String getCarDrivingLicence() {
            return carDrivingLicence;
        }

        public String getCarTransportLicence() {
            return carTransportLicence;
        }

        public String getCarCode() {
            return carCode;
        }

        public String getCarOwner() {
            return carOwner;
        }

        public String getCarOwnerType() {
            return carOwnerType;
        }

        public String getCarProperty() {
            return carProperty;
        }

        public String getCarVin() {
            return carVin;
        }

        public String getCarWeight() {
            return carWeight;
        }

        public String getCarModel() {
            return carModel;
        }

        public String getCarLength() {
            return carLength;
        }

        /**
         * Returns 0.0 for a car whose load was never set, the same as an explicitly assigned zero.
         */
        public double getCarLoad() {
            return carLoad;
        }

        public String getCarBrand() {
            return carBrand;
        }

        public String getMotCarPlatetypeCode() {
            return motCarPlatetypeCode;
        }

        public Object getMotCarClassCode() {
            return motCarClassCode;
        }

        public String getCarEnergyType() {
            return carEnergyType;
        }

        public int getCarIsAffiliated() {
            return carIsAffiliated;
        }

        public String getCarOwnerStatement() {
            return carOwnerStatement;
        }

        public String getCarCompanyStatement() {
            return carCompanyStatement;
        }

        public int getCarStatus() {
            return carStatus;
        }

        public String getCarDrivingImage() {
            return carDrivingImage;
        }

        public String getCarImage() {
            return carImage;
        }

        /**
         * The setters from here down store the argument directly, with no validation, trimming or
         * null check; writing the public field has the same effect.
         */
        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateUserId(int updateUserId) {
            this.updateUserId = updateUserId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setBeginTime(Object beginTime) {
            this.beginTime = beginTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public void setVersion(Object version) {
            this.version = version;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public void setCarDrivingSsuedBy(String carDrivingSsuedBy) {
            this.carDrivingSsuedBy = carDrivingSsuedBy;
        }

        public void setCarDrivingIssueDate(String carDrivingIssueDate) {
            this.carDrivingIssueDate = carDrivingIssueDate;
        }

        public void setCarDrivingRegistDate(String carDrivingRegistDate) {
            this.carDrivingRegistDate = carDrivingRegistDate;
        }

        public void setCarDrivingLicence(String carDrivingLicence) {
            this.carDrivingLicence = carDrivingLicence;
        }

        public void setCarTransportLicence(String carTransportLicence) {
            this.carTransportLicence = carTransportLicence;
        }

        public void setCarCode(String carCode) {
            this.carCode = carCode;
        }

        public void setCarOwner(String carOwner) {
            this.carOwner = carOwner;
        }

        public void setCarOwnerType(String carOwnerType) {
            this.carOwnerType = carOwnerType;
        }

        public void setCarProperty(String carProperty) {
            this.carProperty = carProperty;
        }

        public void setCarVin(String carVin) {
            this.carVin = carVin;
        }

        public void setCarWeight(String carWeight) {
            this.carWeight = carWeight;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        public void setCarLength(String carLength) {
            this.carLength = carLength;
        }

        /**
         * Accepts any double, including negative values and NaN, since nothing is checked.
         */
        public void setCarLoad(double carLoad) {
            this.carLoad = carLoad;
        }

        public void setCarBrand(String carBrand) {
            this.carBrand = carBrand;
        }

        public void setMotCarPlatetypeCode(String motCarPlatetypeCode) {
            this.motCarPlatetypeCode = motCarPlatetypeCode;
        }

        public void setMotCarClassCode(Object motCarClassCode) {
            this.motCarClassCode = motCarClassCode;
        }

        public void setCarEnergyType(String carEnergyType) {
            this.carEnergyType = carEnergyType;
        }

        public void setCarIsAffiliated(int carIsAffiliated) {
            this.carIsAffiliated = carIsAffiliated;
        }

        public void setCarOwnerStatement(String carOwnerStatement) {
            this.carOwnerStatement = carOwnerStatement;
        }

        public void setCarCompanyStatement(String carCompanyStatement) {
            this.carCompanyStatement = carCompanyStatement;
        }

        public void setCarStatus(int carStatus) {
            this.carStatus = carStatus;
        }

        public void setCarDrivingImage(String carDrivingImage) {
            this.carDrivingImage = carDrivingImage;
        }

        public void setCarImage(String carImage) {
            this.carImage = carImage;
        }

        /**
         * Most String fields are wrapped in single quotes while Object and numeric fields are not,
         * so a null String prints as 'null' and a null Object as null. With only carId set to 7
         * and carCode set to A1, the text begins TmsUserCarBean{createUserId=0, createTime='null',
         * updateUserId=0, updateTime='null', beginTime=null, and later contains carId=7 and
         * carCode='A1'.
         */
        @Override
        public String toString() {
            return "TmsUserCarBean{" +
                    "createUserId=" + createUserId +
                    ", createTime='" + createTime + '\'' +
                    ", updateUserId=" + updateUserId +
                    ", updateTime='" + updateTime + '\'' +
                    ", beginTime=" + beginTime +
                    ", endTime=" + endTime +
                    ", version=" + version +
                    ", carId=" + carId +
                    ", userId=" + userId +
                    ", groupId=" + groupId +
                    ", carDrivingSsuedBy='" + carDrivingSsuedBy + '\'' +
                    ", carDrivingIssueDate='" + carDrivingIssueDate + '\'' +
                    ", carDrivingRegistDate='" + carDrivingRegistDate + '\'' +
                    ", carDrivingLicence='" + carDrivingLicence + '\'' +
                    ", carTransportLicence='" + carTransportLicence + '\'' +
                    ", carCode='" + carCode + '\'' +
                    ", carOwner='" + carOwner + '\'' +
                    ", carOwnerType='" + carOwnerType + '\'' +
                    ", carProperty='" + carProperty + '\'' +
                    ", carVin='" + carVin + '\'' +
                    ", carWeight=" + carWeight +
                    ", carModel='" + carModel + '\'' +
                    ", carLength=" + carLength +
                    ", carLoad=" + carLoad +
                    ", carBrand='" + carBrand + '\'' +
                    ", motCarPlatetypeCode='" + motCarPlatetypeCode + '\'' +
                    ", motCarClassCode=" + motCarClassCode +
                    ", carEnergyType='" + carEnergyType + '\'' +
                    ", carIsAffiliated=" + carIsAffiliated +
                    ", carOwnerStatement='" + carOwnerStatement + '\'' +
                    ", carCompanyStatement='" + carCompanyStatement + '\'' +
                    ", carStatus=" + carStatus +
                    ", carDrivingImage='" + carDrivingImage + '\'' +
                    ", carImage='" + carImage + '\'' +
                    '}';
        }
    }

    /**
     * Identity-card record with the same audit and id fields as the car record, plus card data.
     * Many card fields are typed Object rather than String, so they accept any value and come back
     * uncast.
     */
    public static class TmsUserIdcardBean {
        public int createUserId;
        public String createTime;
        public int updateUserId;
        public String updateTime;
        /**
         * Object-typed, like the matching fields in the car and driver records.
         */
        public Object beginTime;
        public Object endTime;
        public Object version;
        /**
         * userId and groupId are ints defaulting to 0, the same as in the car and driver records.
         */
        public int userId;
        public int groupId;
        public String idcardRealname;
        /**
         * idcardType, idcardReverse, idcardStartDate, idcardEndDate, idcardIssuedBy, idcardRace,
         * idcardSex and idcardArea are Object. Code reading them must check the runtime type or
         * call toString, and each returns null until set.
         */
        public Object idcardType;
        public String idcardCode;
        /**
         * idcardFront is a String while idcardReverse is Object, so the two image fields are read
         * with different types.
         */
        public String idcardFront;
        public Object idcardReverse;
        public Object idcardStartDate;
        public Object idcardEndDate;//身份证到期时间
        public String idcardAddress;
        public Object idcardIssuedBy;
        public Object idcardRace;
        public Object idcardSex;
        public Object idcardArea;
        /**
         * An int, so an unset status reads 0.
         */
        public int idcardStatus;//认证状态
        /**
         * A String stored exactly as given; this class does not interpret it.
         */
        public String userLeftPhoto;


        /**
         * The getters below return fields as stored. Object getters hand back whatever was
         * assigned, so the caller decides how to cast.
         */
        public int getCreateUserId() {
            return createUserId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getUpdateUserId() {
            return updateUserId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Object getBeginTime() {
            return beginTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public Object getVersion() {
            return version;
        }

        public int getUserId() {
            return userId;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getIdcardRealname() {
            return idcardRealname;
        }

        public Object getIdcardType() {
            return idcardType;
        }

        /**
         * Returns the card code string unchanged; any format check is left to the caller.
         */
        public String getIdcardCode() {
            return idcardCode;
        }

        public String getIdcardFront() {
            return idcardFront;
        }

        public Object getIdcardReverse() {
            return idcardReverse;
        }

        public Object getIdcardStartDate() {
            return idcardStartDate;
        }

        public Object getIdcardEndDate() {
            return idcardEndDate;
        }

        public String getIdcardAddress() {
            return idcardAddress;
        }

        public Object getIdcardIssuedBy() {
            return idcardIssuedBy;
        }

        public Object getIdcardRace() {
            return idcardRace;
        }

        public Object getIdcardSex() {
            return idcardSex;
        }

        public Object getIdcardArea() {
            return idcardArea;
        }

        public int getIdcardStatus() {
            return idcardStatus;
        }

        public String getUserLeftPhoto() {
            return userLeftPhoto;
        }



        /**
         * The setters below assign without checks. The Object setters take values of any type, so
         * two instances may hold different types in the same field.
         */
        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateUserId(int updateUserId) {
            this.updateUserId = updateUserId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setBeginTime(Object beginTime) {
            this.beginTime = beginTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public void setVersion(Object version) {
            this.version = version;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public void setIdcardRealname(String idcardRealname) {
            this.idcardRealname = idcardRealname;
        }

        public void setIdcardType(Object idcardType) {
            this.idcardType = idcardType;
        }

        public void setIdcardCode(String idcardCode) {
            this.idcardCode = idcardCode;
        }

        public void setIdcardFront(String idcardFront) {
            this.idcardFront = idcardFront;
        }

        public void setIdcardReverse(Object idcardReverse) {
            this.idcardReverse = idcardReverse;
        }

        public void setIdcardStartDate(Object idcardStartDate) {
            this.idcardStartDate = idcardStartDate;
        }

        /**
         * Takes any Object as the end date, so a String, a number or null are all stored as given.
         */
        public void setIdcardEndDate(Object idcardEndDate) {
            this.idcardEndDate = idcardEndDate;
        }

        public void setIdcardAddress(String idcardAddress) {
            this.idcardAddress = idcardAddress;
        }

        public void setIdcardIssuedBy(Object idcardIssuedBy) {
            this.idcardIssuedBy = idcardIssuedBy;
        }

        public void setIdcardRace(Object idcardRace) {
            this.idcardRace = idcardRace;
        }

        public void setIdcardSex(Object idcardSex) {
            this.idcardSex = idcardSex;
        }

        public void setIdcardArea(Object idcardArea) {
            this.idcardArea = idcardArea;
        }

        public void setIdcardStatus(int idcardStatus) {
            this.idcardStatus = idcardStatus;
        }

        public void setUserLeftPhoto(String userLeftPhoto) {
            this.userLeftPhoto = userLeftPhoto;
        }

        /**
         * Prints fields in declaration order. Every String field is quoted and Object or int
         * fields are not, so with only idcardCode set to X9 the text shows idcardType=null,
         * idcardCode='X9', idcardFront='null'.
         */
        @Override
        public String toString() {
            return "TmsUserIdcardBean{" +
                    "createUserId=" + createUserId +
                    ", createTime='" + createTime + '\'' +
                    ", updateUserId=" + updateUserId +
                    ", updateTime='" + updateTime + '\'' +
                    ", beginTime=" + beginTime +
                    ", endTime=" + endTime +
                    ", version=" + version +
                    ", userId=" + userId +
                    ", groupId=" + groupId +
                    ", idcardRealname='" + idcardRealname + '\'' +
                    ", idcardType=" + idcardType +
                    ", idcardCode='" + idcardCode + '\'' +
                    ", idcardFront='" + idcardFront + '\'' +
                    ", idcardReverse=" + idcardReverse +
                    ", idcardStartDate=" + idcardStartDate +
                    ", idcardEndDate=" + idcardEndDate +
                    ", idcardAddress='" + idcardAddress + '\'' +
                    ", idcardIssuedBy=" + idcardIssuedBy +
                    ", idcardRace=" + idcardRace +
                    ", idcardSex=" + idcardSex +
                    ", idcardArea=" + idcardArea +
                    ", idcardStatus=" + idcardStatus +
                    ", userLeftPhoto='" + userLeftPhoto + '\'' +
                    '}';
        }
    }

    /**
     * Role record in which, unlike the other nested beans, the audit fields are all Object, so
     * createUserId and createTime may hold a number, a string or null. Only roleId and roleStatus
     * are int, and they read 0 when unset.
     */
    public static class RoleListBean {
        public Object createUserId;
        public Object createTime;
        public Object updateUserId;
        public Object updateTime;
        public Object beginTime;
        public Object endTime;
        public Object version;
        /**
         * roleId and roleStatus are primitive ints, so an absent value cannot be told apart from
         * 0.
         */
        public int roleId;
        public String roleName;
        public String roleCode;
        public int roleStatus;
        /**
         * roleDesc is Object, while roleName and roleCode are String.
         */
        public Object roleDesc;

        /**
         * The Object getters here return whatever was assigned, with no conversion, even though
         * the same-named getters in the other beans return int or String.
         */
        public Object getCreateUserId() {
            return createUserId;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public Object getUpdateUserId() {
            return updateUserId;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getBeginTime() {
            return beginTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public Object getVersion() {
            return version;
        }

        /**
         * Returns 0 for a role whose id was never set.
         */
        public int getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getRoleCode() {
            return roleCode;
        }

        public int getRoleStatus() {
            return roleStatus;
        }

        public Object getRoleDesc() {
            return roleDesc;
        }

        /**
         * The setters for the Object fields accept any type, so a String may sit in createUserId
         * here while the other beans hold that field as int.
         */
        public void setCreateUserId(Object createUserId) {
            this.createUserId = createUserId;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setUpdateUserId(Object updateUserId) {
            this.updateUserId = updateUserId;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setBeginTime(Object beginTime) {
            this.beginTime = beginTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public void setVersion(Object version) {
            this.version = version;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setRoleCode(String roleCode) {
            this.roleCode = roleCode;
        }

        public void setRoleStatus(int roleStatus) {
            this.roleStatus = roleStatus;
        }

        public void setRoleDesc(Object roleDesc) {
            this.roleDesc = roleDesc;
        }

        /**
         * Only roleName and roleCode are quoted. A role built with roleId 3 and roleName Admin
         * prints RoleListBean{createUserId=null, createTime=null, updateUserId=null,
         * updateTime=null, beginTime=null, endTime=null, version=null, roleId=3, roleName='Admin',
         * roleCode='null', roleStatus=0, roleDesc=null}.
         */
        @Override
        public String toString() {
            return "RoleListBean{" +
                    "createUserId=" + createUserId +
                    ", createTime=" + createTime +
                    ", updateUserId=" + updateUserId +
                    ", updateTime=" + updateTime +
                    ", beginTime=" + beginTime +
                    ", endTime=" + endTime +
                    ", version=" + version +
                    ", roleId=" + roleId +
                    ", roleName='" + roleName + '\'' +
                    ", roleCode='" + roleCode + '\'' +
                    ", roleStatus=" + roleStatus +
                    ", roleDesc=" + roleDesc +
                    '}';
        }
    }

    /**
     * Driver record in which, apart from the shared audit fields, every field is a String except
     * driverStatus and driverAuditorId. Dates such as driverStartDate and driverEndDate are
     * therefore stored as text with no parsing or format check.
     */
    public static class TmsUserDriverBean {
        public int createUserId;
        public String createTime;
        public int updateUserId;
        public String updateTime;
        public Object beginTime;
        public Object endTime;
        public Object version;
        public int userId;
        public int groupId;
        /**
         * Name, licence, model and issuer are free text; an unset one stays null.
         */
        public String driverName;
        public String driverLicence;
        public String driverModel;
        public String driverIssuedBy;
        /**
         * The start and end dates are plain strings, so comparing them as dates needs parsing by
         * the caller.
         */
        public String driverStartDate;
        public String driverEndDate;//到期时间
        public String driverCertification; //资格证号
        public String driverLicenceImage;//驾驶证
        public int driverStatus;//状态
        /**
         * driverAuditTime is a String and driverAuditorId an int, so an unset auditor reads 0.
         */
        public String driverAuditTime;
        public int driverAuditorId;

        /**
         * The getters below return fields unchanged: null for an unset String or Object, 0 for an
         * unset int.
         */
        public int getCreateUserId() {
            return createUserId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getUpdateUserId() {
            return updateUserId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Object getBeginTime() {
            return beginTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public Object getVersion() {
            return version;
        }

        public int getUserId() {
            return userId;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDriverLicence() {
            return driverLicence;
        }

        public String getDriverModel() {
            return driverModel;
        }

        public String getDriverIssuedBy() {
            return driverIssuedBy;
        }

        public String getDriverStartDate() {
            return driverStartDate;
        }

        public String getDriverEndDate() {
            return driverEndDate;
        }

        public String getDriverCertification() {
            return driverCertification;
        }

        public String getDriverLicenceImage() {
            return driverLicenceImage;
        }

        /**
         * Returns the stored int with no mapping to a named state.
         */
        public int getDriverStatus() {
            return driverStatus;
        }

        public String getDriverAuditTime() {
            return driverAuditTime;
        }

        public int getDriverAuditorId() {
            return driverAuditorId;
        }


        /**
         * The setters below store values without checks. The public fields can still be written
         * directly, bypassing these methods with the same result.
         */
        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateUserId(int updateUserId) {
            this.updateUserId = updateUserId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setBeginTime(Object beginTime) {
            this.beginTime = beginTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public void setVersion(Object version) {
            this.version = version;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setDriverLicence(String driverLicence) {
            this.driverLicence = driverLicence;
        }

        public void setDriverModel(String driverModel) {
            this.driverModel = driverModel;
        }

        public void setDriverIssuedBy(String driverIssuedBy) {
            this.driverIssuedBy = driverIssuedBy;
        }

        public void setDriverStartDate(String driverStartDate) {
            this.driverStartDate = driverStartDate;
        }

        public void setDriverEndDate(String driverEndDate) {
            this.driverEndDate = driverEndDate;
        }

        public void setDriverCertification(String driverCertification) {
            this.driverCertification = driverCertification;
        }

        public void setDriverLicenceImage(String driverLicenceImage) {
            this.driverLicenceImage = driverLicenceImage;
        }

        /**
         * Accepts any int, including negative values.
         */
        public void setDriverStatus(int driverStatus) {
            this.driverStatus = driverStatus;
        }

        public void setDriverAuditTime(String driverAuditTime) {
            this.driverAuditTime = driverAuditTime;
        }

        public void setDriverAuditorId(int driverAuditorId) {
            this.driverAuditorId = driverAuditorId;
        }

        /**
         * Every String field here is quoted, and int and Object fields are not. With only
         * driverName set to D1, the text reads groupId=0, driverName='D1', driverLicence='null'
         * and ends with driverStatus=0, driverAuditTime='null', driverAuditorId=0}.
         */
        @Override
        public String toString() {
            return "TmsUserDriverBean{" +
                    "createUserId=" + createUserId +
                    ", createTime='" + createTime + '\'' +
                    ", updateUserId=" + updateUserId +
                    ", updateTime='" + updateTime + '\'' +
                    ", beginTime=" + beginTime +
                    ", endTime=" + endTime +
                    ", version=" + version +
                    ", userId=" + userId +
                    ", groupId=" + groupId +
                    ", driverName='" + driverName + '\'' +
                    ", driverLicence='" + driverLicence + '\'' +
                    ", driverModel='" + driverModel + '\'' +
                    ", driverIssuedBy='" + driverIssuedBy + '\'' +
                    ", driverStartDate='" + driverStartDate + '\'' +
                    ", driverEndDate='" + driverEndDate + '\'' +
                    ", driverCertification='" + driverCertification + '\'' +
                    ", driverLicenceImage='" + driverLicenceImage + '\'' +
                    ", driverStatus=" + driverStatus +
                    ", driverAuditTime='" + driverAuditTime + '\'' +
                    ", driverAuditorId=" + driverAuditorId +
                    '}';
        }
    }
}
