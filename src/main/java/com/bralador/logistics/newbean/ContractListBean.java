/*
 * Groups one contract list entry: the contract plus status, contract-material, verification-status
 * and material-price parts, each a public field that may be null. The getters for contract, status
 * and contract material return a new empty object when the field is null, but do not store it.
 * getVerifystatus does store the object it creates, so later calls get the same instance.
 * getMaterialPrice returns the field unchanged, null included. The nested static classes are plain
 * holders. The verification and material-price holders return empty strings for null text, and the
 * material-price setters store empty strings for null.
 */
package com.bralador.logistics.newbean;

import base.ModuleLicenseInfo;

/**
 * 合同列表接口
 */
public class ContractListBean extends ModuleLicenseInfo {

    /**
     * These capitalized fields are public members. Renaming one breaks any code that reads or
     * writes it directly, not only the getters.
     */
    public ContractBean Contract;


    public ContractStatusBean ContractStatus;
    public ContractMaterialBean ContractMaterial;
    public VerifystatusBean Verifystatus;
    public MaterialPriceBean MaterialPrice;

    public ContractBean getContract() {
        // While Contract is null, each call returns a new ContractBean and the field is left null.
        // Edits to the returned object are not kept.
        if (Contract == null) {
            return new ContractBean();
        }
        return Contract;
    }


    public ContractStatusBean getContractStatus() {
        if (ContractStatus == null) {
            return new ContractStatusBean();
        }
        return ContractStatus;
    }

    public ContractMaterialBean getContractMaterial() {
        if (ContractMaterial == null) {
            return new ContractMaterialBean();
        }
        return ContractMaterial;
    }

    public VerifystatusBean getVerifystatus() {
        if (Verifystatus == null) {
            // Unlike the three getters above, the new object is saved in the field. A name set on
            // it is still there on later calls.
            Verifystatus = new VerifystatusBean();
        }
        return Verifystatus;
    }


    public MaterialPriceBean getMaterialPrice() {

        // No null substitute here. Callers must check for null before reading the price or its
        // times.
        return MaterialPrice;
    }


    public static class ContractStatusBean {

        public String cstatusName;

        /**
         * Returns null when unset; this holder does no empty-string mapping.
         */
        public String getCstatusName() {
            return cstatusName;
        }

        public void setCstatusName(String cstatusName) {
            this.cstatusName = cstatusName;
        }
    }

    public static class ContractMaterialBean {

        public double materialPrice;
        public String materialName;
        public double contractAmount;
        public double materialNums;

        public double getContractAmount() {
            return contractAmount;
        }

        public String getMaterialName() {
            return materialName;
        }

        public double getMaterialNums() {
            return materialNums;
        }

        public double getMaterialPrice() {
            return materialPrice;
        }

        public void setContractAmount(double contractAmount) {
            this.contractAmount = contractAmount;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        /**
         * The int argument widens to the double field, so fractional quantities can be set only
         * through the public field.
         */
        public void setMaterialNums(int materialNums) {
            this.materialNums = materialNums;
        }

        public void setMaterialPrice(double materialPrice) {
            this.materialPrice = materialPrice;
        }
    }


    public static class VerifystatusBean {

        public String verifystatusName;

        public String getVerifystatusName() {
            // Null reads as an empty string. The setter below stores the argument as given, null
            // included.
            return verifystatusName == null ? "" : verifystatusName;
        }

        public void setVerifystatusName(String verifystatusName) {
            this.verifystatusName = verifystatusName;
        }
    }


    public static class MaterialPriceBean {
        public String effectTime;
        public String createName;
        public String createTime;
        public double materialPrice;

        public String getCreateName() {
            return createName == null ? "" : createName;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public String getEffectTime() {
            return effectTime == null ? "" : effectTime;
        }

        public double getMaterialPrice() {
            return materialPrice;
        }

        public void setCreateName(String createName) {
            // Stores an empty string for null, so the field and getCreateName agree.
            this.createName = createName == null ? "" : createName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime == null ? "" : createTime;
        }

        public void setEffectTime(String effectTime) {
            this.effectTime = effectTime == null ? "" : effectTime;
        }

        public void setMaterialPrice(double materialPrice) {
            this.materialPrice = materialPrice;
        }
    }


}
