/*
 * Holds one contract record as public fields: ids, amounts, quantities, prices, a tax rate, text
 * labels, and nested material and contract-material objects. Callers may write the fields
 * directly. Most getters return the field unchanged, so unset numbers read as 0 and unset text as
 * null. Four String getters (invoice info name, license, material unit, update time) return an
 * empty string instead of null, and getContractMaterial gives an empty object when none is set.
 * Only setMyLicense and setCreateTime are setters, and only setMyLicense swaps null for an empty
 * string on write.
 */
package com.bralador.logistics.newbean;

public class ContractBean {

    /**
     * No field is checked on assignment. ints and doubles start at 0; Strings, material and
     * contractMaterial start at null until something sets them.
     */
    public int roadtypeId;
    public String roadtypeName;
    public int contractType;
    public int contractId;
    public double contractNums;
    public int contractStatus;
    public String contractName;
    public double taxRate;
    public double contractAmount1;
    public int statusId;
    public int saleId;
    public String saleName;
    public double contractAmount;
    public double materialPriceN;
    public int paymodeId;
    public int paybasisId;
    public String paymodeName;
    public String signDate;
    public String contractPath_upload;
    public String contractCode;
    public String myLicense;
    public String updateTime;
    public String schemeDesc;
    public double contractBalance1;
    public int modId;
    public int purchaseId;
    public String purchaseName;
    public String createTime;
    public String createUserName;
    /**
     * Has no null substitute: getMaterial returns this as stored, unlike contractMaterial below.
     */
    public MateralListBean.MaterialBean material;
    /**
     * Reading this field directly can still give null; only getContractMaterial hides that case.
     */
    public ContractMaterial contractMaterial;

    public String materialName;
    public int materialId;
    public double materialNums;
    public double sendNums;

    public int istaxId;
    public int tranpaytypeId;
    public int paytypeId;
    public String paytypeName;
    public double lossPrice;
    public int orderId;
    public double lossNums;
    public double overflowPrice;
    public double planNums;
    public int formId;
    public int invoiceinfoId;
    public String invoiceinfoName;
    public int issample;
    public double overflowNums;
    public double materialPrice;
    public String paybasisName;

    public int goodId;
    public String materialUnit;

    public String takeEffectTime;
    public String verifystatusName;


    public double getContractAmount() {
        return contractAmount;
    }

    public double getContractAmount1() {
        return contractAmount1;
    }

    public double getContractBalance1() {
        return contractBalance1;
    }

    public String getContractCode() {
        return contractCode;
    }

    public int getContractId() {
        return contractId;
    }


    /**
     * Returns null when unset, like most String getters here. Only the invoiceinfoName, myLicense,
     * materialUnit and updateTime getters turn null into an empty string.
     */
    public String getContractName() {
        return contractName;
    }

    public double getContractNums() {
        return contractNums;
    }

    public String getContractPath_upload() {
        return contractPath_upload;
    }

    public int getContractStatus() {
        return contractStatus;
    }

    public int getContractType() {
        return contractType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }


    public int getFormId() {
        return formId;
    }

    public int getGoodId() {
        return goodId;
    }

    public int getInvoiceinfoId() {
        return invoiceinfoId;
    }

    public String getInvoiceinfoName() {
        // A null field reads as an empty string, so display code gets no null here. An empty
        // string that was assigned is returned unchanged.
        return invoiceinfoName == null ? "" : invoiceinfoName;
    }

    public int getIssample() {
        return issample;
    }

    public int getIstaxId() {
        return istaxId;
    }

    public double getLossNums() {
        return lossNums;
    }

    public double getLossPrice() {
        return lossPrice;
    }

    public int getMaterialId() {
        return materialId;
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


    public int getModId() {
        return modId;
    }

    public String getMyLicense() {
        // Gives an empty string whether null came in through setMyLicense or through a direct
        // write to the public field.
        return myLicense == null ? "" : myLicense;
    }

    public int getOrderId() {
        return orderId;
    }

    public double getOverflowNums() {
        return overflowNums;
    }

    public double getOverflowPrice() {
        return overflowPrice;
    }


    public int getPaybasisId() {
        return paybasisId;
    }

    public String getPaybasisName() {
        return paybasisName;
    }

    public int getPaymodeId() {
        return paymodeId;
    }

    public String getPaymodeName() {
        return paymodeName;
    }

    public int getPaytypeId() {
        return paytypeId;
    }

    public String getPaytypeName() {
        return paytypeName;
    }

    public double getPlanNums() {
        return planNums;
    }

    public int getPurchaseId() {
        return purchaseId;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public int getRoadtypeId() {
        return roadtypeId;
    }

    public String getRoadtypeName() {
        return roadtypeName;
    }

    public int getSaleId() {
        return saleId;
    }

    public String getSaleName() {
        return saleName;
    }

    public String getSchemeDesc() {
        return schemeDesc;
    }

    public double getSendNums() {
        return sendNums;
    }

    public String getSignDate() {
        return signDate;
    }

    public int getStatusId() {
        return statusId;
    }

    public String getTakeEffectTime() {
        return takeEffectTime;
    }

    public double getTaxRate() {
        return taxRate;
    }

    public int getTranpaytypeId() {
        return tranpaytypeId;
    }


    public double getMaterialPriceN() {
        return materialPriceN;
    }

    public String getMaterialUnit() {
        // Null reads as an empty string, so the unit can be joined to a quantity without a null
        // check.
        return materialUnit == null ? "" : materialUnit;
    }

    public void setMyLicense(String myLicense) {
        // Stores an empty string in place of null. A direct field read then matches what
        // getMyLicense returns.
        this.myLicense = myLicense == null ? "" : myLicense;
    }

    public void setCreateTime(String createTime) {
        // Stores the argument as given, null included. getCreateTime applies no substitution, so
        // null can come back.
        this.createTime = createTime;
    }

    public ContractMaterial getContractMaterial() {
        // While the field is null, every call returns a new, separate ContractMaterial and the
        // field stays null. Changes made to that returned object are not kept on this bean. Assign
        // contractMaterial first if edits must stay.
        if (contractMaterial == null) {
            return new ContractMaterial();
        }
        return contractMaterial;
    }

    public MateralListBean.MaterialBean getMaterial() {
        // Can return null. Check the result before reading material fields.
        return material;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public String getVerifystatusName() {
        return verifystatusName;
    }
}
