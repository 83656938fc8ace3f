package com.bralador.logistics.common.https.user;

import base.ModuleLicenseInfo;

/**
 * Bundles group, role and user records on top of ModuleLicenseInfo, like UserBean but with field
 * names that match their type names.
 */
public class UserListBean extends ModuleLicenseInfo {

    /**
     * Each field shares its type's name; inside the setters that capitalized name refers to the
     * field, while the lowercase parameter is the new value.
     */
    public SysGroup SysGroup;
    public SysRole SysRole;
    public SysUser SysUser;

    public SysGroup getSysGroup() {
        return SysGroup;
    }

    public SysRole getSysRole() {
        return SysRole;
    }

    public SysUser getSysUser() {
        return SysUser;
    }

    public void setSysGroup(SysGroup sysGroup) {
        SysGroup = sysGroup;
    }

    public void setSysRole(SysRole sysRole) {
        SysRole = sysRole;
    }

    public void setSysUser(SysUser sysUser) {
        SysUser = sysUser;
    }
}
