/*
 * Holds one group record; its String getters and setters turn null into an empty string, while its
 * Integer fields pass null through, so callers must null-check them.
 */
package com.bralador.logistics.common.https.user;

public class SysGroup {

    public Integer code;
    public String desc;
    public Integer id;
    public Integer level;
    public String name;
    public Integer pid;

    public Integer getCode() {
        return code;
    }

    /**
     * Guards against null even though setDesc also does, because the public field can be assigned
     * directly or simply never set.
     */
    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLevel() {
        return level;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public Integer getPid() {
        return pid;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc == null ? "" : desc;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }
}
