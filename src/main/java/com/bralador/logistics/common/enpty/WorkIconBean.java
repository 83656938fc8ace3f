/*
 * Holds one work-menu entry read from the server: an id, a name and an icon address. The text
 * getters turn null into an empty string, so callers need no null check.
 */
package com.bralador.logistics.common.enpty;

/**
 * 服务器返回的工作菜单项
 */
public class WorkIconBean {
    public int menuId;          //菜单ID
    public String menuName;     //菜单名称
    public String menuIcon;     //菜单图标地址

    public int getMenuId() {
        return menuId;
    }

    public String getMenuName() {
        return menuName == null ? "" : menuName;
    }

    public String getMenuIcon() {
        return menuIcon == null ? "" : menuIcon;
    }
}
