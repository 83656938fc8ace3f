/*
 * Holds one transport order as a mutable bean: order identity, the group and logistics company
 * ids, load and unload places with contacts and coordinates, freight rise and deduction settings,
 * money amounts, insurance settings, a goods list and an unload-side insurance rule. Every field
 * is public, so callers can read or write it directly or through the accessors, and nothing ties
 * one field to another. The accessors differ in how they handle null. String getters and setters
 * turn null into "", the goods-list getter returns a fresh empty list, and the info-fee getter
 * returns 0.0. The other boxed-number accessors pass null straight through.
 */
package com.bralador.logistics.oldbean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单
 */
public class TmsOrder extends CheckBaseBean implements Serializable {

    /**
     * Boxed id that stays null until set; code that unboxes it to int throws NullPointerException
     * on a fresh order.
     */
    public Integer orderId;                   //订单ID
    public String orderCode;                  //订单编号
    public String orderName;                  //订单名称
    /**
     * Boxed like orderId, so a null group id survives both setGroupId and getGroupId.
     */
    public Integer groupId;                   //货盟id
    public String groupCompany;               //货盟名称
    public String orderCustomer;              //客户
    public Integer motGoodsTypeCode;          //货物类型
    public Integer motBusinessTypeCode;       //业务类型
    public String motBusinessTypeCodeName;    //业务类型名称
    /**
     * Nullable user id; setServiceUserId stores it unchanged.
     */
    public Integer serviceUserId;             //跟单人用户ID
    public Integer orderStatus;               //订单状态
    /**
     * Both validity times are kept as plain text; this class never parses or compares them.
     */
    public String orderInvalidTime;           //失效时间
    public String orderValidTime;             //有效时间
    /**
     * Area ids are boxed and pass through their accessors unchanged, null included.
     */
    public Integer orderLoadArea;             //装货地区域ID
    public String loadProvinceName;           //装货地省名称
    public String loadCityName;               //装货地市名称
    public String loadAreaName;               //装货地区县名
    public String orderLoadTime;              //装货时间
    public String orderLoadCompany;           //装货地公司名称
    public String orderLoadAddress;           //装货地详细地址
    /**
     * Coordinates are boxed Doubles, so an unknown position reads back as null rather than 0.0.
     */
    public Double orderLoadLon;               //装货地经度
    public Double orderLoadLat;               //装货地纬度
    public String orderLoadContacter;         //装货联系人
    public String orderLoadContactMobile;     //装货联系人手机号
    /**
     * Identity numbers are free text; the setters only replace null with "".
     */
    public String orderLoadContactIdentity;   //装货联系人身份证号
    public Integer orderUnloadArea;           //卸货地区域ID
    public String unloadProvinceName;         //卸货省名称
    public String unloadCityName;             //卸货市名称
    public String unloadAreaName;             //卸货区县名
    public String orderUnloadDetail;          //卸货地详细地址
    public String orderUnloadTime;            //卸货时间
    public String orderUnloadCompany;         //卸货地公司名称
    public Double orderUnloadLon;             //卸货地经度
    public Double orderUnloadLat;             //卸货地纬度
    public String orderUnloadContacter;       //卸货联系人
    public String orderUnloadContactMobile;   //卸货联系人手机号
    public String orderUnloadContactIdentity; //卸货联系人身份证号
    /**
     * Freight unit is a free string, normalized only from null to "".
     */
    public String orderFreightUnit;           //运费单位
    /**
     * The three rise fields are stored independently; nothing here works out one from the other
     * two.
     */
    public Double orderRiseValue;             //涨运费值
    public Integer orderRiseWay;              //涨运费方式
    public Double orderRiseUnitprice;         //涨运费单价（元）
    /**
     * The deduction value, way and unit price mirror the rise fields and are just as independent.
     */
    public Double orderDeficitValue;          //扣运费值
    public Integer orderDeficitWay;           //扣运费方式
    public Double orderDeficitUnitprice;      //扣运费单价（元）
    public String orderSettlementUnit;        //结算单位
    /**
     * Goods total, insured amount, freight total and premium are boxed and may each be null.
     */
    public Double orderTotalAmt;              //货款总额
    public Double orderInsuredAmt;            //投保金
    public Double orderFreightTotal;          //运费总金额
    public Double orderPremiumAmt;            //货物保费
    /**
     * Primitive int, so it defaults to 0 and can never be null, unlike the boxed insureEnable
     * below.
     */
    public int orderIsInsured;                //是否货物保险
    public String orderFinishTime;            //完成时间
    /**
     * The three deduction amounts are boxed; a missing deduction reads back as null, not 0.0.
     */
    public Double orderOverdueDeduct;         //超期扣款
    public Double orderDamageDeduct;          //货损扣款
    public Double orderOtherDeduct;           //其他扣款
    /**
     * Fee and rate are held separately; this class never multiplies the rate to get the fee.
     */
    public Double orderServiceFee;            //服务费
    public Double orderServiceRate;           //服务费率
    /**
     * The only boxed number whose getter substitutes a default (0.0) for null.
     */
    public Double logisticsInfoFee;           //信息费
    public String orderDesc;                  //订单备注
    public Integer orderSettlementWay;        //计算方式
    public Integer orderCalculateWay;         //结算类型
    public Integer orderSettlementClass;      //结算单位
    public Integer logisticsGroupId;          //物流公司（信息部）ID
    /**
     * Boxed insurance switch, so null, 0 and other codes are all possible states.
     */
    public Integer insureEnable;              //保险开关
    public Integer insuranceCompanyCode;      //保险公司
    /**
     * Primitive doubles that default to 0.0 and cannot hold null.
     */
    public double orderSettlementUnitprice;   //结算价
    public double insureRate;                 //保险费率
    public String insuranceCompanyName;       //保险公司名称

    /**
     * May be null when read directly; getTmsOrderGoodsList hides that case from callers.
     */
    public List<TmsOrderGoods> tmsOrderGoodsList; //订单货物列表

    /**
     * Primitive flag defaulting to 0; the class reads it in getOilGasEnable and writes to it
     * happen through the public field.
     */
    public int oilGasEnable;  // 卸气包车油气补助开关

    /**
     * Nullable reference read back unchanged by getTmsOrderRule.
     */
    public TmsOrderRule tmsOrderRule;  //包车卸货地投保规则

    /**
     * Boxes the primitive goodsCost, so the result is never null and is 0.0 until a value is
     * assigned. Using the field before its declaration is legal Java for instance fields.
     */
    public Double getGoodsCost() {
        return goodsCost;
    }

    /**
     * Primitive value of the goods, written only through the public field.
     */
    public double goodsCost;                  //货值

    /**
     * Returns "" for a null company, e.g. a directly assigned null reads back as "".
     */
    public String getGroupCompany() {
        return groupCompany == null ? "" : groupCompany;
    }

    /**
     * Passes the boxed id through, null included.
     */
    public Integer getGroupId() {
        return groupId;
    }

    public Integer getInsuranceCompanyCode() {
        return insuranceCompanyCode;
    }

    /**
     * Null becomes "", so callers can concatenate or compare the result without a null check.
     */
    public String getInsuranceCompanyName() {
        return insuranceCompanyName == null ? "" : insuranceCompanyName;
    }

    public Integer getInsureEnable() {
        return insureEnable;
    }

    /**
     * Returns the primitive rate, 0.0 if never set.
     */
    public double getInsureRate() {
        return insureRate;
    }
    /**
     * The three load-place name getters all map null to "".
     */
    public String getLoadAreaName() {
        return loadAreaName == null ? "" : loadAreaName;
    }
    public String getLoadCityName() {
        return loadCityName == null ? "" : loadCityName;
    }

    public String getLoadProvinceName() {
        return loadProvinceName == null ? "" : loadProvinceName;
    }

    /**
     * Nullable id returned as stored.
     */
    public Integer getLogisticsGroupId() {
        return logisticsGroupId;
    }

    /**
     * The conditional mixes int 0 with a Double, so Java types it as double. A null field yields
     * 0.0 and 12.5 stays 12.5. Unboxing happens only on the non-null branch, so no
     * NullPointerException.
     */
    public Double getLogisticsInfoFee() {
        return logisticsInfoFee == null ? 0 : logisticsInfoFee;
    }

    public Integer getMotBusinessTypeCode() {
        return motBusinessTypeCode;
    }

    /**
     * Null name becomes "".
     */
    public String getMotBusinessTypeCodeName() {
        return motBusinessTypeCodeName == null ? "" : motBusinessTypeCodeName;
    }

    public Integer getMotGoodsTypeCode() {
        return motGoodsTypeCode;
    }

    /**
     * Primitive, so 0 both when unset and when explicitly cleared.
     */
    public int getOilGasEnable() {
        return oilGasEnable;
    }

    public Integer getOrderCalculateWay() {
        return orderCalculateWay;
    }

    /**
     * Null code becomes "", so an unset order code and an empty one look the same to callers.
     */
    public String getOrderCode() {
        return orderCode == null ? "" : orderCode;
    }

    public String getOrderCustomer() {
        return orderCustomer == null ? "" : orderCustomer;
    }

    /**
     * The deduction and deficit getters return their boxed fields unchanged, so callers must
     * null-check before unboxing.
     */
    public Double getOrderDamageDeduct() {
        return orderDamageDeduct;
    }

    public Double getOrderDeficitUnitprice() {
        return orderDeficitUnitprice;
    }

    public Double getOrderDeficitValue() {
        return orderDeficitValue;
    }

    public Integer getOrderDeficitWay() {
        return orderDeficitWay;
    }

    public String getOrderDesc() {
        return orderDesc == null ? "" : orderDesc;
    }

    /**
     * An unfinished order, with a null finish time, reads back as "".
     */
    public String getOrderFinishTime() {
        return orderFinishTime == null ? "" : orderFinishTime;
    }

    /**
     * Returns null when no freight total was stored.
     */
    public Double getOrderFreightTotal() {
        return orderFreightTotal;
    }

    public String getOrderFreightUnit() {
        return orderFreightUnit == null ? "" : orderFreightUnit;
    }

    /**
     * Nullable id; a new order reads back null here.
     */
    public Integer getOrderId() {
        return orderId;
    }

    public Double getOrderInsuredAmt() {
        return orderInsuredAmt;
    }

    /**
     * Null invalid time becomes "".
     */
    public String getOrderInvalidTime() {
        return orderInvalidTime == null ? "" : orderInvalidTime;
    }
    /**
     * Primitive flag, never null.
     */
    public int getOrderIsInsured() {
        return orderIsInsured;
    }

    public String getOrderLoadAddress() {
        return orderLoadAddress == null ? "" : orderLoadAddress;
    }

    /**
     * Boxed area id returned unchanged.
     */
    public Integer getOrderLoadArea() {
        return orderLoadArea;
    }

    public String getOrderLoadCompany() {
        return orderLoadCompany == null ? "" : orderLoadCompany;
    }

    /**
     * Null identity becomes "".
     */
    public String getOrderLoadContactIdentity() {
        return orderLoadContactIdentity == null ? "" : orderLoadContactIdentity;
    }

    public String getOrderLoadContactMobile() {
        return orderLoadContactMobile == null ? "" : orderLoadContactMobile;
    }

    public String getOrderLoadContacter() {
        return orderLoadContacter == null ? "" : orderLoadContacter;
    }

    /**
     * Returns null for an unknown latitude; callers must not unboxed it blindly.
     */
    public Double getOrderLoadLat() {
        return orderLoadLat;
    }

    public Double getOrderLoadLon() {
        return orderLoadLon;
    }

    /**
     * Load time text, with null mapped to "".
     */
    public String getOrderLoadTime() {
        return orderLoadTime == null ? "" : orderLoadTime;
    }

    public String getOrderName() {
        return orderName == null ? "" : orderName;
    }

    /**
     * Boxed deduction, possibly null.
     */
    public Double getOrderOtherDeduct() {
        return orderOtherDeduct;
    }

    public Double getOrderOverdueDeduct() {
        return orderOverdueDeduct;
    }

    public Double getOrderPremiumAmt() {
        return orderPremiumAmt;
    }

    /**
     * Rise unit price passed through, null included.
     */
    public Double getOrderRiseUnitprice() {
        return orderRiseUnitprice;
    }

    public Double getOrderRiseValue() {
        return orderRiseValue;
    }

    public Integer getOrderRiseWay() {
        return orderRiseWay;
    }

    /**
     * Service fee passed through, null included.
     */
    public Double getOrderServiceFee() {
        return orderServiceFee;
    }

    public Double getOrderServiceRate() {
        return orderServiceRate;
    }

    /**
     * Returns the boxed settlement class as stored.
     */
    public Integer getOrderSettlementClass() {
        return orderSettlementClass;
    }

    /**
     * Null settlement unit becomes "".
     */
    public String getOrderSettlementUnit() {
        return orderSettlementUnit == null ? "" : orderSettlementUnit;
    }

    /**
     * Primitive price, 0.0 until set.
     */
    public double getOrderSettlementUnitprice() {
        return orderSettlementUnitprice;
    }
    public Integer getOrderSettlementWay() {
        return orderSettlementWay;
    }

    /**
     * Status code returned as stored, possibly null.
     */
    public Integer getOrderStatus() {
        return orderStatus;
    }

    /**
     * Goods total returned as stored, possibly null.
     */
    public Double getOrderTotalAmt() {
        return orderTotalAmt;
    }

    public Integer getOrderUnloadArea() {
        return orderUnloadArea;
    }
    /**
     * Null unload company becomes "".
     */
    public String getOrderUnloadCompany() {
        return orderUnloadCompany == null ? "" : orderUnloadCompany;
    }

    public String getOrderUnloadContactIdentity() {
        return orderUnloadContactIdentity == null ? "" : orderUnloadContactIdentity;
    }

    public String getOrderUnloadContactMobile() {
        return orderUnloadContactMobile == null ? "" : orderUnloadContactMobile;
    }

    public String getOrderUnloadContacter() {
        return orderUnloadContacter == null ? "" : orderUnloadContacter;
    }

    /**
     * Null unload detail becomes "".
     */
    public String getOrderUnloadDetail() {
        return orderUnloadDetail == null ? "" : orderUnloadDetail;
    }

    /**
     * Unload latitude, null when unknown.
     */
    public Double getOrderUnloadLat() {
        return orderUnloadLat;
    }

    public Double getOrderUnloadLon() {
        return orderUnloadLon;
    }

    /**
     * Unload time text with null mapped to "".
     */
    public String getOrderUnloadTime() {
        return orderUnloadTime == null ? "" : orderUnloadTime;
    }

    public String getOrderValidTime() {
        return orderValidTime == null ? "" : orderValidTime;
    }

    /**
     * Nullable follow-up user id.
     */
    public Integer getServiceUserId() {
        return serviceUserId;
    }

    /**
     * When the field is null, each call builds a new empty ArrayList and does not store it. Items
     * added to that returned list are therefore lost, and the field stays null.
     */
    public List<TmsOrderGoods> getTmsOrderGoodsList() {
        return tmsOrderGoodsList == null ? new ArrayList<TmsOrderGoods>() : tmsOrderGoodsList;
    }

    /**
     * Returns the rule reference itself, or null.
     */
    public TmsOrderRule getTmsOrderRule() {
        return tmsOrderRule;
    }

    /**
     * Unload-place name getters map null to "".
     */
    public String getUnloadAreaName() {
        return unloadAreaName == null ? "" : unloadAreaName;
    }

    public String getUnloadCityName() {
        return unloadCityName == null ? "" : unloadCityName;
    }

    public String getUnloadProvinceName() {
        return unloadProvinceName == null ? "" : unloadProvinceName;
    }

    /**
     * Stores "" instead of null, so the field is non-null after this call. A direct field write
     * can still leave it null, which is why the getter also checks.
     */
    public void setGroupCompany(String groupCompany) {
        this.groupCompany = groupCompany == null ? "" : groupCompany;
    }

    /**
     * Stores the boxed id as given, null allowed.
     */
    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setInsuranceCompanyCode(Integer insuranceCompanyCode) {
        this.insuranceCompanyCode = insuranceCompanyCode;
    }

    /**
     * Null becomes "" before storing.
     */
    public void setInsuranceCompanyName(String insuranceCompanyName) {
        this.insuranceCompanyName = insuranceCompanyName == null ? "" : insuranceCompanyName;
    }

    /**
     * Load-place name setters each replace null with "".
     */
    public void setLoadAreaName(String loadAreaName) {
        this.loadAreaName = loadAreaName == null ? "" : loadAreaName;
    }

    public void setLoadCityName(String loadCityName) {
        this.loadCityName = loadCityName == null ? "" : loadCityName;
    }

    public void setLoadProvinceName(String loadProvinceName) {
        this.loadProvinceName = loadProvinceName == null ? "" : loadProvinceName;
    }

    /**
     * Nullable id stored unchanged.
     */
    public void setLogisticsGroupId(Integer logisticsGroupId) {
        this.logisticsGroupId = logisticsGroupId;
    }

    /**
     * Stores null unchanged; only getLogisticsInfoFee turns it into 0.0.
     */
    public void setLogisticsInfoFee(Double logisticsInfoFee) {
        this.logisticsInfoFee = logisticsInfoFee;
    }

    public void setMotBusinessTypeCode(Integer motBusinessTypeCode) {
        this.motBusinessTypeCode = motBusinessTypeCode;
    }

    /**
     * Null name stored as "".
     */
    public void setMotBusinessTypeCodeName(String motBusinessTypeCodeName) {
        this.motBusinessTypeCodeName = motBusinessTypeCodeName == null ? "" : motBusinessTypeCodeName;
    }

    public void setMotGoodsTypeCode(Integer motGoodsTypeCode) {
        this.motGoodsTypeCode = motGoodsTypeCode;
    }

    public void setOrderCalculateWay(Integer orderCalculateWay) {
        this.orderCalculateWay = orderCalculateWay;
    }

    /**
     * Null code stored as "", so a later getOrderCode never sees null from this path.
     */
    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode == null ? "" : orderCode;
    }

    public void setOrderCustomer(String orderCustomer) {
        this.orderCustomer = orderCustomer == null ? "" : orderCustomer;
    }

    /**
     * Deduction setters keep null; there is no default value.
     */
    public void setOrderDamageDeduct(Double orderDamageDeduct) {
        this.orderDamageDeduct = orderDamageDeduct;
    }

    public void setOrderDeficitUnitprice(Double orderDeficitUnitprice) {
        this.orderDeficitUnitprice = orderDeficitUnitprice;
    }

    public void setOrderDeficitValue(Double orderDeficitValue) {
        this.orderDeficitValue = orderDeficitValue;
    }

    public void setOrderDeficitWay(Integer orderDeficitWay) {
        this.orderDeficitWay = orderDeficitWay;
    }

    /**
     * Null remark stored as "".
     */
    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc == null ? "" : orderDesc;
    }

    public void setOrderFinishTime(String orderFinishTime) {
        this.orderFinishTime = orderFinishTime == null ? "" : orderFinishTime;
    }

    /**
     * Freight total stored as given, null included.
     */
    public void setOrderFreightTotal(Double orderFreightTotal) {
        this.orderFreightTotal = orderFreightTotal;
    }

    public void setOrderFreightUnit(String orderFreightUnit) {
        this.orderFreightUnit = orderFreightUnit == null ? "" : orderFreightUnit;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    /**
     * Insured amount stored as given, null included.
     */
    public void setOrderInsuredAmt(Double orderInsuredAmt) {
        this.orderInsuredAmt = orderInsuredAmt;
    }

    public void setOrderInvalidTime(String orderInvalidTime) {
        this.orderInvalidTime = orderInvalidTime == null ? "" : orderInvalidTime;
    }

    /**
     * Primitive parameter, so a null cannot reach this field.
     */
    public void setOrderIsInsured(int orderIsInsured) {
        this.orderIsInsured = orderIsInsured;
    }

    public void setOrderLoadAddress(String orderLoadAddress) {
        this.orderLoadAddress = orderLoadAddress == null ? "" : orderLoadAddress;
    }

    /**
     * Area id stored as given.
     */
    public void setOrderLoadArea(Integer orderLoadArea) {
        this.orderLoadArea = orderLoadArea;
    }

    public void setOrderLoadCompany(String orderLoadCompany) {
        this.orderLoadCompany = orderLoadCompany == null ? "" : orderLoadCompany;
    }

    public void setOrderLoadContactIdentity(String orderLoadContactIdentity) {
        this.orderLoadContactIdentity = orderLoadContactIdentity == null ? "" : orderLoadContactIdentity;
    }

    public void setOrderLoadContactMobile(String orderLoadContactMobile) {
        this.orderLoadContactMobile = orderLoadContactMobile == null ? "" : orderLoadContactMobile;
    }

    public void setOrderLoadContacter(String orderLoadContacter) {
        this.orderLoadContacter = orderLoadContacter == null ? "" : orderLoadContacter;
    }

    /**
     * Coordinates are stored as given; no range check is applied.
     */
    public void setOrderLoadLat(Double orderLoadLat) {
        this.orderLoadLat = orderLoadLat;
    }

    public void setOrderLoadLon(Double orderLoadLon) {
        this.orderLoadLon = orderLoadLon;
    }

    /**
     * Load time stored as text; null becomes "".
     */
    public void setOrderLoadTime(String orderLoadTime) {
        this.orderLoadTime = orderLoadTime == null ? "" : orderLoadTime;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName == null ? "" : orderName;
    }

    /**
     * Other deduction stored as given, null included.
     */
    public void setOrderOtherDeduct(Double orderOtherDeduct) {
        this.orderOtherDeduct = orderOtherDeduct;
    }

    public void setOrderOverdueDeduct(Double orderOverdueDeduct) {
        this.orderOverdueDeduct = orderOverdueDeduct;
    }

    public void setOrderPremiumAmt(Double orderPremiumAmt) {
        this.orderPremiumAmt = orderPremiumAmt;
    }

    public void setOrderRiseUnitprice(Double orderRiseUnitprice) {
        this.orderRiseUnitprice = orderRiseUnitprice;
    }

    /**
     * Rise value stored without checking the rise way or unit price.
     */
    public void setOrderRiseValue(Double orderRiseValue) {
        this.orderRiseValue = orderRiseValue;
    }

    public void setOrderRiseWay(Integer orderRiseWay) {
        this.orderRiseWay = orderRiseWay;
    }

    /**
     * Service fee stored without reference to the rate.
     */
    public void setOrderServiceFee(Double orderServiceFee) {
        this.orderServiceFee = orderServiceFee;
    }

    public void setOrderServiceRate(Double orderServiceRate) {
        this.orderServiceRate = orderServiceRate;
    }

    public void setOrderSettlementClass(Integer orderSettlementClass) {
        this.orderSettlementClass = orderSettlementClass;
    }

    /**
     * Null unit stored as "".
     */
    public void setOrderSettlementUnit(String orderSettlementUnit) {
        this.orderSettlementUnit = orderSettlementUnit == null ? "" : orderSettlementUnit;
    }

    /**
     * Primitive parameter, so a null cannot reach this field; 0.0 is a valid stored value.
     */
    public void setOrderSettlementUnitprice(double orderSettlementUnitprice) {
        this.orderSettlementUnitprice = orderSettlementUnitprice;
    }

    public void setOrderSettlementWay(Integer orderSettlementWay) {
        this.orderSettlementWay = orderSettlementWay;
    }

    /**
     * Status stored as given, with no transition check.
     */
    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTotalAmt(Double orderTotalAmt) {
        this.orderTotalAmt = orderTotalAmt;
    }

    /**
     * Unload area id stored as given.
     */
    public void setOrderUnloadArea(Integer orderUnloadArea) {
        this.orderUnloadArea = orderUnloadArea;
    }

    public void setOrderUnloadCompany(String orderUnloadCompany) {
        this.orderUnloadCompany = orderUnloadCompany == null ? "" : orderUnloadCompany;
    }

    /**
     * Null identity stored as "".
     */
    public void setOrderUnloadContactIdentity(String orderUnloadContactIdentity) {
        this.orderUnloadContactIdentity = orderUnloadContactIdentity == null ? "" : orderUnloadContactIdentity;
    }

    public void setOrderUnloadContactMobile(String orderUnloadContactMobile) {
        this.orderUnloadContactMobile = orderUnloadContactMobile == null ? "" : orderUnloadContactMobile;
    }

    public void setOrderUnloadContacter(String orderUnloadContacter) {
        this.orderUnloadContacter = orderUnloadContacter == null ? "" : orderUnloadContacter;
    }

    public void setOrderUnloadDetail(String orderUnloadDetail) {
        this.orderUnloadDetail = orderUnloadDetail == null ? "" : orderUnloadDetail;
    }

    /**
     * Unload coordinates are stored as given, with no range check.
     */
    public void setOrderUnloadLat(Double orderUnloadLat) {
        this.orderUnloadLat = orderUnloadLat;
    }

    public void setOrderUnloadLon(Double orderUnloadLon) {
        this.orderUnloadLon = orderUnloadLon;
    }

    /**
     * Null unload time stored as "".
     */
    public void setOrderUnloadTime(String orderUnloadTime) {
        this.orderUnloadTime = orderUnloadTime == null ? "" : orderUnloadTime;
    }

    public void setOrderValidTime(String orderValidTime) {
        this.orderValidTime = orderValidTime == null ? "" : orderValidTime;
    }

    /**
     * Nullable user id stored unchanged.
     */
    public void setServiceUserId(Integer serviceUserId) {
        this.serviceUserId = serviceUserId;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show through this
     * order. A null argument is stored as null, and the getter then hands out fresh empty lists.
     */
    public void setTmsOrderGoodsList(List<TmsOrderGoods> tmsOrderGoodsList) {
        this.tmsOrderGoodsList = tmsOrderGoodsList;
    }

    /**
     * Null area name stored as "".
     */
    public void setUnloadAreaName(String unloadAreaName) {
        this.unloadAreaName = unloadAreaName == null ? "" : unloadAreaName;
    }

    public void setUnloadCityName(String unloadCityName) {
        this.unloadCityName = unloadCityName == null ? "" : unloadCityName;
    }

    /**
     * Null province name stored as "", matching getUnloadProvinceName's null handling.
     */
    public void setUnloadProvinceName(String unloadProvinceName) {
        this.unloadProvinceName = unloadProvinceName == null ? "" : unloadProvinceName;
    }
}
