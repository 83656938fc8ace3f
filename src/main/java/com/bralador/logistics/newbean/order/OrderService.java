/*
 * Holds an order's service options as boxed Integers for ETC, position check, receiving
 * confirmation and SMS, plus insurance and LNG amounts as boxed Doubles and the order id. Every
 * accessor passes values through unchanged, so null means not set, and unboxing a null throws
 * NullPointerException.
 */
package com.bralador.logistics.newbean.order;

public class OrderService {

    /**
     * The option fields are Integers with no range checks here, so any value, null included, is
     * accepted and returned.
     */
    public Integer etcServices;
    public Integer positionCheck;
    public Integer receivingConfigm;
    public Double insuranceAmount;
    public Integer orderId;
    public Integer smsServices;
    public Double lngAmount;

    public Integer getEtcServices() {
        return etcServices;
    }

    public Double getInsuranceAmount() {
        return insuranceAmount;
    }

    public Double getLngAmount() {
        return lngAmount;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public Integer getPositionCheck() {
        return positionCheck;
    }

    public Integer getReceivingConfigm() {
        return receivingConfigm;
    }

    public Integer getSmsServices() {
        return smsServices;
    }

    public void setEtcServices(Integer etcServices) {
        this.etcServices = etcServices;
    }

    public void setInsuranceAmount(Double insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }

    public void setLngAmount(Double lngAmount) {
        this.lngAmount = lngAmount;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setPositionCheck(Integer positionCheck) {
        this.positionCheck = positionCheck;
    }

    public void setReceivingConfigm(Integer receivingConfigm) {
        this.receivingConfigm = receivingConfigm;
    }

    public void setSmsServices(Integer smsServices) {
        this.smsServices = smsServices;
    }
}
