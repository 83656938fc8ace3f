package com.bralador.logistics.common.https.user;

import base.e_2;

public class UserBean extends e_2 {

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
