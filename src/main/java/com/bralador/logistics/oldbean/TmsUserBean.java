/*
 * Holds a user's account record: identifiers, role group, status flags, name and mobile,
 * credential strings, a contract image reference and audit fields. The audit and version fields
 * are typed Object, so whatever value a deserializer or caller supplies is kept as is and readers
 * must cast it. Only the contract image accessors map null to ""; every other String getter can
 * return null. Every field is also public, so the accessors and direct field access are
 * interchangeable.
 */
package com.bralador.logistics.oldbean;

/**
 * 描述：用户基本信息
 */
public class TmsUserBean {
    /**
     * Typed Object rather than a number, so no type conversion is applied when the value is
     * stored.
     */
    public Object version;
    public int confirmStatus;//是否完善认证
    public int userStatus;//帐户状态
    /**
     * Primitive int, so an absent id reads as 0, not null.
     */
    public int userId;//用户ID
    public String userMobile;//手机号
    public int groupId;//角色
    public Object createUserId;//创建用户
    public String userName;//真实姓名
    public Object updateUserId;//修改人ID
    /**
     * createTime, beginTime, updateTime and endTime share the Object type, so their format depends
     * on whoever sets them.
     */
    public Object createTime;//创建时间
    public Object beginTime;
    public Object updateTime;//修改时间
    public Object endTime;
    public String userPayPwd;//支付密码
    public String userLoginPwd;//登录密码
    public String userContractImg;//合同图片

    public Object getBeginTime() {
        return beginTime;
    }

    public int getConfirmStatus() {
        return confirmStatus;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public Object getCreateUserId() {
        return createUserId;
    }

    public Object getEndTime() {
        return endTime;
    }

    public int getGroupId() {
        return groupId;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public Object getUpdateUserId() {
        return updateUserId;
    }

    public String getUserContractImg() {
        // The only empty-string mapping in this class, applied here on read and in
        // setUserContractImg on write.
        return userContractImg == null ? "" : userContractImg;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserLoginPwd() {
        return userLoginPwd;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        // Returned as stored, so null when unset, unlike getUserContractImg.
        return userName;
    }

    public String getUserPayPwd() {
        return userPayPwd;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public Object getVersion() {
        return version;
    }

    public void setBeginTime(Object beginTime) {
        this.beginTime = beginTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(Object createUserId) {
        this.createUserId = createUserId;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(Object updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUserContractImg(String userContractImg) {
        this.userContractImg = userContractImg == null ? "" : userContractImg;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserLoginPwd(String userLoginPwd) {
        this.userLoginPwd = userLoginPwd;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPayPwd(String userPayPwd) {
        this.userPayPwd = userPayPwd;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public void setVersion(Object version) {
        this.version = version;
    }
}
