/*
 * Holds one goods line of an order as a plain mutable record: weights, volume, quantities,
 * classification codes and names, and order identifiers. Every field is public, so callers may
 * read and write it directly or through the accessors. For String fields the accessors turn null
 * into an empty string on both write and read. Numeric fields are boxed and stay null until set.
 * No method checks ranges or relations between fields, such as net weight against gross weight.
 */
package com.bralador.logistics.oldbean;

/**
 * 描述：货物信息
 */
public class TmsOrderGoods {
    /**
     * Boxed Double, unlike the primitives in the other beans here, so an unknown weight stays null
     * rather than 0.0. Unboxing a null into a double throws NullPointerException.
     */
    public Double goodsGrossWeight;
    public Double goodsNetWeight;
    public String goodsName;//商品名称
    public String goodsClassName;//货物子类名称
    public String goodsTypeName;//货物类型名称
    public String businessTypeName;//业务类型名称
    public String orderCode;//订单编码
    public String orderCalculateWay;//订单结算方式
    public String orderDesc;//订单备注信息
    public String goodsSettlementUnit;//吨位结算方式
    public String motBusinessTypeCode;//业务类型码
    public Integer orderId;//订单ID
    public Integer orderGoodsId;//订单商品ID
    public Integer goodsClass;//货物子类主键
    public Integer goodsUnitType;//结算单位
    public Integer motGoodsTypeCode;//货物分类ID主键
    public Integer groupId;//流程组主键
    public Integer goodsQty;//数量
    /**
     * Settlement quantity is a Double while goodsQty is an Integer, so fractional settlement
     * amounts fit here but not in the count.
     */
    public Double goodsSettlementQty;//结算量
    public Integer goodsStatus;//状态
    public String goodsDesc;//商品描述信息
    public Double goodsVolume;
    /**
     * Also a Double, and no code here keeps it in step with goodsQty or goodsSettlementQty.
     */
    public Double goodsWaitQty;

    public String getBusinessTypeName() {
        // Returns "" for null so callers can concatenate or display the value without a null
        // check. The check is repeated here because a direct write to the public field can still
        // store null, bypassing the setter.
        return businessTypeName == null ? "" : businessTypeName;
    }

    public Integer getGoodsClass() {
        // Returns the boxed value as stored, so it is null when never set.
        return goodsClass;
    }

    public String getGoodsClassName() {
        return goodsClassName == null ? "" : goodsClassName;
    }

    public String getGoodsDesc() {
        return goodsDesc == null ? "" : goodsDesc;
    }

    public Double getGoodsGrossWeight() {
        return goodsGrossWeight;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public Double getGoodsNetWeight() {
        return goodsNetWeight;
    }

    public Integer getGoodsQty() {
        // Integer count; auto-unboxing it into an int throws NullPointerException when it is
        // unset.
        return goodsQty;
    }

    public Double getGoodsSettlementQty() {
        return goodsSettlementQty;
    }

    public String getGoodsSettlementUnit() {
        return goodsSettlementUnit == null ? "" : goodsSettlementUnit;
    }

    public Integer getGoodsStatus() {
        return goodsStatus;
    }

    public String getGoodsTypeName() {
        return goodsTypeName == null ? "" : goodsTypeName;
    }

    public Integer getGoodsUnitType() {
        return goodsUnitType;
    }

    public Double getGoodsVolume() {
        return goodsVolume;
    }

    public Double getGoodsWaitQty() {
        return goodsWaitQty;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public String getMotBusinessTypeCode() {
        return motBusinessTypeCode == null ? "" : motBusinessTypeCode;
    }

    public Integer getMotGoodsTypeCode() {
        return motGoodsTypeCode;
    }

    public String getOrderCalculateWay() {
        return orderCalculateWay == null ? "" : orderCalculateWay;
    }

    public String getOrderCode() {
        return orderCode == null ? "" : orderCode;
    }

    public String getOrderDesc() {
        return orderDesc == null ? "" : orderDesc;
    }

    public Integer getOrderGoodsId() {
        return orderGoodsId;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setBusinessTypeName(String businessTypeName) {
        // Stores "" instead of null, so after this setter the getter and a direct field read
        // agree.
        this.businessTypeName = businessTypeName == null ? "" : businessTypeName;
    }

    public void setGoodsClass(Integer goodsClass) {
        this.goodsClass = goodsClass;
    }

    public void setGoodsClassName(String goodsClassName) {
        this.goodsClassName = goodsClassName == null ? "" : goodsClassName;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc == null ? "" : goodsDesc;
    }

    public void setGoodsGrossWeight(Double goodsGrossWeight) {
        this.goodsGrossWeight = goodsGrossWeight;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName == null ? "" : goodsName;
    }

    public void setGoodsNetWeight(Double goodsNetWeight) {
        this.goodsNetWeight = goodsNetWeight;
    }

    public void setGoodsQty(Integer goodsQty) {
        this.goodsQty = goodsQty;
    }

    public void setGoodsSettlementQty(Double goodsSettlementQty) {
        // Numeric setters do no null mapping, so passing null clears the value.
        this.goodsSettlementQty = goodsSettlementQty;
    }

    public void setGoodsSettlementUnit(String goodsSettlementUnit) {
        this.goodsSettlementUnit = goodsSettlementUnit == null ? "" : goodsSettlementUnit;
    }

    public void setGoodsStatus(Integer goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName == null ? "" : goodsTypeName;
    }

    public void setGoodsUnitType(Integer goodsUnitType) {
        this.goodsUnitType = goodsUnitType;
    }

    public void setGoodsVolume(Double goodsVolume) {
        this.goodsVolume = goodsVolume;
    }

    public void setGoodsWaitQty(Double goodsWaitQty) {
        this.goodsWaitQty = goodsWaitQty;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setMotBusinessTypeCode(String motBusinessTypeCode) {
        this.motBusinessTypeCode = motBusinessTypeCode == null ? "" : motBusinessTypeCode;
    }

    public void setMotGoodsTypeCode(Integer motGoodsTypeCode) {
        this.motGoodsTypeCode = motGoodsTypeCode;
    }

    public void setOrderCalculateWay(String orderCalculateWay) {
        this.orderCalculateWay = orderCalculateWay == null ? "" : orderCalculateWay;
    }

    public void setOrderCode(String orderCode) {
        // Same empty-string mapping as the other String setters; for example, setOrderCode(null)
        // followed by getOrderCode() returns "".
        this.orderCode = orderCode == null ? "" : orderCode;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc == null ? "" : orderDesc;
    }

    public void setOrderGoodsId(Integer orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }
}
