/*
 * Describes the goods on an order: name, unit and description as text, plus material, goods-type
 * and order ids as boxed integers. Text is turned into "" on both get and set, while the ids pass
 * through unchanged and may be null.
 */
package com.bralador.logistics.newbean.order;

public class OrderGoods {

    public Integer materialId;
    public String goodsName;
    public String goodsUnit;
    /**
     * The getter and setter share the orederId spelling, so code using the field or its accessors
     * must use it as written.
     */
    public Integer orederId;
    public Integer goodsTypeId;
    public String goodsDesc;

    public String getGoodsDesc() {
        return goodsDesc == null ? "" : goodsDesc;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public Integer getGoodsTypeId() {
        return goodsTypeId;
    }

    public String getGoodsUnit() {
        return goodsUnit == null ? "" : goodsUnit;
    }

    public Integer getMaterialId() {
        return materialId;
    }

    public Integer getOrederId() {
        return orederId;
    }


    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc == null ? "" : goodsDesc;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName == null ? "" : goodsName;
    }

    public void setGoodsTypeId(Integer goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit == null ? "" : goodsUnit;
    }

    public void setMaterialId(Integer materialId) {
        this.materialId = materialId;
    }

    public void setOrederId(Integer orederId) {
        this.orederId = orederId;
    }
}
