/*
 * Holds one goods entry: its id, model id, a quantity kept as a double so it can be fractional,
 * and the coupon ids applied to it, with plain accessors for each field.
 */
package com.bralador.logistics.common.https.model;

import java.io.Serializable;
import java.util.List;

/**
 * 商品
 */
public class Good implements Serializable {

    public static final long serialVersionUID = 1L;

    public int id;

    /**
     * 数量
     */
    public double num;

    public int modelID;

    /**
     * 优惠券ID
     */
    public List<Integer> couponIds;


    public List<Integer> getCouponIds() {
        return couponIds;
    }

    public int getId() {
        return id;
    }

    public int getModelID() {
        return modelID;
    }

    public double getNum() {
        return num;
    }

    /**
     * Stores the given list reference itself, so later changes made through that list show up
     * here.
     */
    public void setCouponIds(List<Integer> couponIds) {
        this.couponIds = couponIds;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setModelID(int modelID) {
        this.modelID = modelID;
    }

    public void setNum(double num) {
        this.num = num;
    }
}
