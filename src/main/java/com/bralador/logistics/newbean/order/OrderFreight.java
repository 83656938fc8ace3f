/*
 * Holds an order's freight terms: a name, price fields (goods unit price, pay unit price, info
 * price, loss and overflow prices and quantities, pre-amount and rounding amount) and integer
 * codes for rounding, pay, weight, loss, sign and tax handling. All numbers are boxed, so each can
 * be null, and no getter or setter replaces null for them. Only freightName gets the "" default,
 * on both read and write.
 */
package com.bralador.logistics.newbean.order;

public class OrderFreight {

    public String freightName;
    /**
     * The Integer code fields pass through unchanged, so a null code reaches the caller.
     */
    public Integer roundingType;
    public Integer payType;
    public Integer weightType;
    public Double overflowNums;
    /**
     * Boxed Double; reading it into a primitive double while it is null throws
     * NullPointerException.
     */
    public Double preAmount;
    public Double overflowPrice;
    public Integer includeTax;
    public Double lossNums;
    public Integer lossType;
    public Double payUnitPrice;
    /**
     * Links these freight terms to their order by id; it is null until assigned.
     */
    public Integer orderId;
    public Integer signType;
    public Double lossPrice;
    public Double infoPrice;
    public Double goodsUnitPrice;
    public Double roundingAmount;

    public String getFreightName() {
        return freightName == null ? "" : freightName;
    }

    public Double getGoodsUnitPrice() {
        return goodsUnitPrice;
    }

    public Integer getIncludeTax() {
        return includeTax;
    }

    public Double getInfoPrice() {
        return infoPrice;
    }

    public Double getLossNums() {
        return lossNums;
    }

    public Double getLossPrice() {
        return lossPrice;
    }

    public Integer getLossType() {
        return lossType;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public Double getOverflowNums() {
        return overflowNums;
    }

    public Double getOverflowPrice() {
        return overflowPrice;
    }

    public Integer getPayType() {
        return payType;
    }

    public Double getPayUnitPrice() {
        return payUnitPrice;
    }

    public Double getPreAmount() {
        return preAmount;
    }

    public Double getRoundingAmount() {
        return roundingAmount;
    }

    public Integer getRoundingType() {
        return roundingType;
    }

    public Integer getSignType() {
        return signType;
    }

    public Integer getWeightType() {
        return weightType;
    }


    public void setFreightName(String freightName) {
        // Stores "" for a null name, matching the getter, so this setter never leaves the field
        // null.
        this.freightName = freightName == null ? "" : freightName;
    }

    public void setGoodsUnitPrice(Double goodsUnitPrice) {
        // The numeric setters store the value as given, null included.
        this.goodsUnitPrice = goodsUnitPrice;
    }

    public void setInfoPrice(Double infoPrice) {
        this.infoPrice = infoPrice;
    }

    public void setLossNums(Double lossNums) {
        this.lossNums = lossNums;
    }

    public void setLossPrice(Double lossPrice) {
        this.lossPrice = lossPrice;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setOverflowNums(Double overflowNums) {
        this.overflowNums = overflowNums;
    }

    public void setOverflowPrice(Double overflowPrice) {
        this.overflowPrice = overflowPrice;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setPayUnitPrice(Double payUnitPrice) {
        this.payUnitPrice = payUnitPrice;
    }

    public void setPreAmount(Double preAmount) {
        this.preAmount = preAmount;
    }

    public void setRoundingAmount(Double roundingAmount) {
        this.roundingAmount = roundingAmount;
    }

    public void setRoundingType(Integer roundingType) {
        this.roundingType = roundingType;
    }

}
