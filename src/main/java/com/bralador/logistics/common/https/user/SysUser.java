/*
 * Holds one user account's fields. String getters turn null into an empty string, and most String
 * setters do the same. groupId, id and roleId are primitive ints, so they default to 0 rather than
 * null, even though several of their accessors use Integer. createTime, createUserName and
 * userCode have getters but no setters, so only direct field writes change them.
 */
package com.bralador.logistics.common.https.user;

public class SysUser {

    public String alias;
    public Integer countyId;
    public String createTime;
    public String createUserName;
    public String desc;
    public Integer flag;
    /**
     * These three primitive fields start at 0 when unset, so 0 and a real value of 0 cannot be
     * told apart.
     */
    public int groupId;
    public int id;
    public Integer loginFlag;
    public Long loginTime;
    public String name;
    public String pwd;
    public int roleId;
    public String time;
    public String userCode;
    public String userCreator;
    public Integer userCreatorId;
    public String userImage;
    public String userTel;
    public String userUpdateTime;
    public String userWxNickname;
    public String userWxOpenid;
    public String userWxUnionid;

    public String getAlias() {
        return alias == null ? "" : alias;
    }

    public Integer getCountyId() {
        return countyId;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getCreateUserName() {
        return createUserName == null ? "" : createUserName;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public Integer getFlag() {
        return flag;
    }

    /**
     * Autoboxes the int field, so the result is never null and is 0 when unset.
     */
    public Integer getGroupId() {
        return groupId;
    }

    public int getId() {
        return id;
    }

    public Integer getLoginFlag() {
        return loginFlag;
    }

    public Long getLoginTime() {
        return loginTime;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    /**
     * Returns an empty string, not null, when no value was stored.
     */
    public String getPwd() {
        return pwd == null ? "" : pwd;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public String getUserCode() {
        return userCode == null ? "" : userCode;
    }

    public String getUserCreator() {
        return userCreator == null ? "" : userCreator;
    }

    public Integer getUserCreatorId() {
        return userCreatorId;
    }

    public String getUserImage() {
        return userImage == null ? "" : userImage;
    }

    public String getUserTel() {
        return userTel == null ? "" : userTel;
    }

    public String getUserUpdateTime() {
        return userUpdateTime == null ? "" : userUpdateTime;
    }

    public String getUserWxNickname() {
        return userWxNickname == null ? "" : userWxNickname;
    }

    public String getUserWxOpenid() {
        return userWxOpenid == null ? "" : userWxOpenid;
    }

    public String getUserWxUnionid() {
        return userWxUnionid == null ? "" : userWxUnionid;
    }

    public void setAlias(String alias) {
        this.alias = alias == null ? "" : alias;
    }

    public void setCountyId(Integer countyId) {
        this.countyId = countyId;
    }

    public void setDesc(String desc) {
        this.desc = desc == null ? "" : desc;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    /**
     * Unboxes the argument into the int field, so passing null throws a NullPointerException.
     */
    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    /**
     * Takes an Integer for an int field; a null argument throws a NullPointerException when
     * unboxed.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setLoginFlag(Integer loginFlag) {
        this.loginFlag = loginFlag;
    }

    public void setLoginTime(Long loginTime) {
        this.loginTime = loginTime;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd == null ? "" : pwd;
    }

    /**
     * As with setGroupId, a null roleId throws on unboxing rather than clearing the field.
     */
    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public void setTime(String time) {
        this.time = time == null ? "" : time;
    }

    public void setUserCreator(String userCreator) {
        this.userCreator = userCreator == null ? "" : userCreator;
    }

    public void setUserCreatorId(Integer userCreatorId) {
        this.userCreatorId = userCreatorId;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage == null ? "" : userImage;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel == null ? "" : userTel;
    }

    public void setUserUpdateTime(String userUpdateTime) {
        this.userUpdateTime = userUpdateTime == null ? "" : userUpdateTime;
    }

    public void setUserWxNickname(String userWxNickname) {
        this.userWxNickname = userWxNickname == null ? "" : userWxNickname;
    }

    public void setUserWxOpenid(String userWxOpenid) {
        this.userWxOpenid = userWxOpenid == null ? "" : userWxOpenid;
    }

    public void setUserWxUnionid(String userWxUnionid) {
        this.userWxUnionid = userWxUnionid == null ? "" : userWxUnionid;
    }

}
