/*
 * Plain data holder for a module's id, name and license mark plus an int start and length; the two
 * text fields are never handed out as null.
 */
package base;

/**
 * 模块授权信息
 */

public class ModuleLicenseInfo {
    public int start;
    public int length;
    public int modId;                                  //模块ID
    public String module;                              //模块名称
    public String license;                             //授权标识

    public int getLength() {
        return length;
    }

    //授权标识
    public String getLicense() {
        // Null reads and writes of license and module both become the empty string, so callers can
        // compare them without null checks.
        return license == null ? "" : license;
    }

    //模块ID
    public int getModId() {
        return modId;
    }

    //模块名称
    public String getModule() {
        return module == null ? "" : module;
    }

    public int getStart() {
        return start;
    }

    public void setLength(int length) {
        this.length = length;
    }

    //授权标识
    public void setLicense(String license) {
        this.license = license == null ? "" : license;
    }

    //模块ID
    public void setModId(int modId) {
        this.modId = modId;
    }

    //模块名称
    public void setModule(String module) {
        this.module = module == null ? "" : module;
    }

    public void setStart(int start) {
        this.start = start;
    }

}
