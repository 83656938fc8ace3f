/*
 * Records who is paid on an order: balance, info and freight payees, each with an id and a name,
 * plus the order id and an info payee fee. Names read and write as "" instead of null. The ids are
 * boxed Integers, returned and stored as given.
 */
package com.bralador.logistics.newbean.order;

public class OrderPayeer {

    public String balancePayeeName;
    /**
     * Kept apart from infoPayeeName; each has its own accessors and nothing here copies one into
     * the other.
     */
    public String payeeInfoName;
    public Integer balancePayeeId;
    public Integer orderId;
    public String infoPayeeName;
    public Integer freightPayeeId;
    /**
     * Name of the freight payee, paired with freightPayeeId; the two are set independently.
     */
    public String freightPayee;
    public Integer infoPayeeId;
    /**
     * A primitive double, unlike the boxed ids, so it reads 0 when unset rather than null.
     */
    public double infoPayeeFee;

    public double getInfoPayeeFee() {
        return infoPayeeFee;
    }

    public Integer getBalancePayeeId() {
        return balancePayeeId;
    }

    public String getBalancePayeeName() {
        return balancePayeeName == null ? "" : balancePayeeName;
    }

    public String getFreightPayee() {
        return freightPayee == null ? "" : freightPayee;
    }

    public Integer getFreightPayeeId() {
        return freightPayeeId;
    }


    public Integer getInfoPayeeId() {
        return infoPayeeId;
    }

    public String getInfoPayeeName() {
        return infoPayeeName == null ? "" : infoPayeeName;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getPayeeInfoName() {
        return payeeInfoName == null ? "" : payeeInfoName;
    }

    public void setBalancePayeeId(Integer balancePayeeId) {
        this.balancePayeeId = balancePayeeId;
    }

    public void setBalancePayeeName(String balancePayeeName) {
        this.balancePayeeName = balancePayeeName == null ? "" : balancePayeeName;
    }

    public void setFreightPayee(String freightPayee) {
        this.freightPayee = freightPayee == null ? "" : freightPayee;
    }

    public void setFreightPayeeId(Integer freightPayeeId) {
        this.freightPayeeId = freightPayeeId;
    }

    public void setInfoPayeeId(Integer infoPayeeId) {
        this.infoPayeeId = infoPayeeId;
    }

    public void setInfoPayeeName(String infoPayeeName) {
        this.infoPayeeName = infoPayeeName == null ? "" : infoPayeeName;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setPayeeInfoName(String payeeInfoName) {
        this.payeeInfoName = payeeInfoName == null ? "" : payeeInfoName;
    }
}
