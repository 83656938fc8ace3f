/*
 * Holds one row of merged-cell table data as three public strings: a goods name, a price type and
 * a sent-car number. The constructor fills them, and getters and setters read or replace them.
 * Unlike PaymentBean it keeps nulls as given, and it is Serializable so a row can go through Java
 * serialization.
 */
package app.tableview.edit;

import java.io.Serializable;

/**
 *
 * 合并单元格数据
 */

public class MergerCellsBean implements Serializable{

    public String goodsName;
    public String priceType;
    public String sendCarNum;

    public MergerCellsBean(String product, String price,String carnum) {
        this.goodsName = product;
        this.priceType = price;
        this.sendCarNum = carnum;
    }


    public String getGoodsName() {
        return goodsName;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getSendCarNum() {
        return sendCarNum;
    }


    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setSendCarNum(String sendCarNum) {
        this.sendCarNum = sendCarNum;
    }

    @Override
    public String toString() {
        // A null field prints as 'null' in quotes, for example MergerCellsBean{goodsName='null',
        // priceType='B', sendCarNum='C'}.
        return "MergerCellsBean{" +
                "goodsName='" + goodsName + '\'' +
                ", priceType='" + priceType + '\'' +
                ", sendCarNum='" + sendCarNum + '\'' +
                '}';
    }
}
