/*
 * Bundles the group, role and user records of one account on top of ModuleLicenseInfo; the
 * accessors store and return references unchanged, null included.
 */
package com.bralador.logistics.common.https.user;

import base.ModuleLicenseInfo;

public class UserBean extends ModuleLicenseInfo {

    public SysGroup sysGroup;
    public SysRole sysRole;
    public SysUser sysUser;

    public SysGroup getSysGroup() {
        return sysGroup;
    }

    public SysRole getSysRole() {
        return sysRole;
    }

    public SysUser getSysUser() {
        return sysUser;
    }

    public void setSysGroup(SysGroup sysGroup) {
        this.sysGroup = sysGroup;
    }

    public void setSysRole(SysRole sysRole) {
        this.sysRole = sysRole;
    }

    public void setSysUser(SysUser sysUser) {
        this.sysUser = sysUser;
    }


}
