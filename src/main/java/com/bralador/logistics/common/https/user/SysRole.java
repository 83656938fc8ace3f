/*
 * Holds one role record; name is null-guarded to an empty string in both directions, while the
 * Integer fields keep null as given.
 */
package com.bralador.logistics.common.https.user;

public class SysRole {

    public Integer deleteFlag;
    public Integer id;
    public String name;
    public Integer roleType;

    /**
     * Returns null when the value was never set, so unboxing it into an int would throw.
     */
    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public Integer getRoleType() {
        return roleType;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public void setRoleType(Integer roleType) {
        this.roleType = roleType;
    }

}
