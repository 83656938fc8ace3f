/*
 * Names one order type by id, name and description; the text accessors map null to "" on read and
 * write.
 */
package com.bralador.logistics.newbean.order;

public class OrderType {

    public String orderTypeName;
    /**
     * A primitive long, unlike the boxed ids in the sibling beans, so it reads 0 rather than null
     * when unset.
     */
    public long orderTypeId;
    public String orderTypeDesc;

    public String getOrderTypeDesc() {
        return orderTypeDesc == null ? "" : orderTypeDesc;
    }

    public long getOrderTypeId() {
        return orderTypeId;
    }

    public String getOrderTypeName() {
        return orderTypeName == null ? "" : orderTypeName;
    }

    public void setOrderTypeDesc(String orderTypeDesc) {
        this.orderTypeDesc = orderTypeDesc == null ? "" : orderTypeDesc;
    }

    public void setOrderTypeId(long orderTypeId) {
        this.orderTypeId = orderTypeId;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName == null ? "" : orderTypeName;
    }
}
