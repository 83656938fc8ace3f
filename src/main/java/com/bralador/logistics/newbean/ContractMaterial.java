/*
 * Holds the material line of a contract: planned, sent, received and settled quantities, price,
 * amount, balance, credit, and assorted ids and flags. Numbers are primitive except modId, so a
 * default instance has 0 everywhere else and a null modId. ContractBean.getContractMaterial hands
 * out such a default instance when it has none stored. Only getModule and getLicense turn null
 * text into an empty string.
 */
package com.bralador.logistics.newbean;

public class ContractMaterial {

    /**
     * Returns an Integer that is null when unset. Unboxing it to int in a caller then throws
     * NullPointerException.
     */
    public Integer getModId() {
        return modId;
    }

    public String getModule() {
        return module == null ? "" : module;
    }

    public double materialNums;
    public int contractId;
    public int deleteFlag;
    public double contractAmount;
    public int goodId;
    public int length;
    public double contractBalance;
    public int materialId;
    public double planNums;
    public String module;
    public int start;
    /**
     * This is the only boxed numeric field here; every other number defaults to 0.
     */
    public Integer modId;
    public double settleNums;
    public double creditAmount;
    public double materialPrice;
    public double sendNums;
    public double receiveNums;
    public String license;

    public int getContractId() {
        return contractId;
    }

    public double getContractAmount() {
        return contractAmount;
    }

    public double getContractBalance() {
        return contractBalance;
    }

    public double getCreditAmount() {
        return creditAmount;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public int getGoodId() {
        return goodId;
    }

    public int getLength() {
        return length;
    }

    public String getLicense() {
        return license == null ? "" : license;
    }

    public int getMaterialId() {
        return materialId;
    }

    public double getMaterialNums() {
        return materialNums;
    }

    public double getMaterialPrice() {
        return materialPrice;
    }


    public double getPlanNums() {
        return planNums;
    }

    public double getReceiveNums() {
        return receiveNums;
    }

    public double getSendNums() {
        return sendNums;
    }

    public double getSettleNums() {
        return settleNums;
    }

    public int getStart() {
        return start;
    }
}
