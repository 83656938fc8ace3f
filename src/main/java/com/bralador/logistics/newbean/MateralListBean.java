/*
 * Holds one material record together with a license string, and both the outer type and its nested
 * material type are serializable. The license string is normalized so it never reads as null,
 * while the material reference is passed through unchanged.
 */
package com.bralador.logistics.newbean;

import base.ModuleLicenseInfo;

import java.io.Serializable;

public class MateralListBean extends ModuleLicenseInfo implements Serializable{

    /**
     * This field is public and getMaterial returns it as-is, so it may be null when no material
     * was set.
     */
    public MaterialBean Material;

    public String myLicense;

    public MaterialBean getMaterial() {
        return Material;
    }

    /**
     * The field is public, so direct assignment can skip the setter's normalization; this check
     * still keeps null from reaching callers.
     */
    public String getMyLicense() {
        return myLicense==null?"":myLicense;
    }

    public void setMaterial(MaterialBean material) {
        Material = material;
    }

    /**
     * Stores "" in place of null, so a later read gives the same result as an explicit empty
     * value.
     */
    public void setMyLicense(String myLicense) {
        this.myLicense = myLicense==null?"":myLicense;
    }

    /**
     * This type must implement Serializable because the outer type serializes its Material field;
     * a non-serializable value there would make the whole write fail with
     * NotSerializableException.
     */
    public static class MaterialBean implements Serializable {

        public String createTime;
        public String createUserName;
        public String materialCode;
        public String materialDesc;
        public String materialName;
        public String materialTypeName;
        public String materialUnit;

        /**
         * Unlike the outer license getter, these accessors return null for unset fields.
         */
        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getMaterialCode() {
            return materialCode;
        }

        public String getMaterialDesc() {
            return materialDesc;
        }

        public String getMaterialName() {
            return materialName;
        }

        public String getMaterialTypeName() {
            return materialTypeName;
        }

        public String getMaterialUnit() {
            return materialUnit;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public void setMaterialCode(String materialCode) {
            this.materialCode = materialCode;
        }

        public void setMaterialDesc(String materialDesc) {
            this.materialDesc = materialDesc;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public void setMaterialTypeName(String materialTypeName) {
            this.materialTypeName = materialTypeName;
        }

        public void setMaterialUnit(String materialUnit) {
            this.materialUnit = materialUnit;
        }
    }
}
