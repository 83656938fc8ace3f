/*
 * Models one shipping order as a serializable bean of public fields with getters and setters,
 * together with two nested static beans for the goods lines and exception entries that the order
 * holds in lists. The outer and exception beans normalise text: their String getters give "" for
 * null, and their String setters store "" for null. The outer getters also hand back fresh empty
 * lists, or a new rule object, when those fields are null. The goods bean passes every value
 * through untouched. All three toString methods read fields directly, so they show null where a
 * getter would show "", and nothing here depends on the order of calls.
 */
package com.bralador.logistics.oldbean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Serializable lets an order, with its goods and exception lists, go through Java
 * object serialization. That works at runtime only if every reachable value is itself
 * serializable, which for the Object-typed fields and tmsOrderRule depends on what is assigned to
 * them. Because the fields are public, code can read and write them directly and so skip the null
 * handling in the accessors below.
 */
public class OrderBean implements Serializable {
    /**
     * Primitive fields start at 0 or 0.0 and carry no unset marker, so an id that was never filled
     * reads the same as a genuine 0. Nothing in this class validates ranges or cross-checks
     * related ids.
     */
    public int appraisalDriverId;
    public int createUserId;
    /**
     * getDriverInsureEnable exposes this as a raw int, not as a boolean the way oilGasEnable is
     * exposed. No setter is declared, so only a direct write to the field changes it.
     */
    public int driverInsureEnable;
    public String etcCardNo;
    /**
     * Timestamps are kept as text in whatever format they were given. Nothing here parses, orders
     * or compares them, and getCreateTime and getUpdateTime turn null into "".
     */
    public String createTime;
    public int updateUserId;
    public String updateTime;
    /**
     * beginTime, endTime and version are typed Object, so their getters and setters move any
     * value, null included. Callers must test the runtime type before casting.
     */
    public Object beginTime;
    public Object endTime;
    public Object version;
    /**
     * shippingId and orderId are separate keys for this record. The nested goods and exception
     * beans repeat both, and nothing here checks that a child's ids match the parent's.
     */
    public int shippingId;
    public int orderId;
    public String orderCode;
    public int truckingId;
    public String truckingCode;
    public int groupId;
    public String groupCompany;
    public String shippingCode;
    public String shippingName;
    public String shippingContractPdf;
    /**
     * This code, and the Way, Class and status ints that follow, are bare numbers. The class
     * attaches no meaning to their values and checks no range, so any int is stored and returned
     * as given.
     */
    public int motBusinessTypeCode;
    public int shippingSettlementWay;
    public int shippingCalculateWay;
    public String shippingFreightUnit;
    /**
     * Freight, amounts, weights and unit prices use double, so arithmetic on them carries binary
     * rounding. For instance, 0.1 + 0.2 evaluates to 0.30000000000000004, so round before showing
     * or comparing totals.
     */
    public double shippingFreightTotal;
    public int shippingDriverId;
    public String shippingDriverName;
    public String shippingDriverMobile;
    public int shippingCarId;
    public String shippingCarCode;
    /**
     * The load block here and the unload block below mirror each other. Each holds province, city
     * and area name as text, a numeric area, a street address, longitude and latitude, and then
     * company and contact details.
     */
    public String shippingLoadProvince;
    public String shippingLoadCity;
    public String shippingLoadAreaName;
    public int shippingLoadArea;
    public String shippingLoadAddress;
    /**
     * Coordinates default to 0.0 when never set, which is a valid point rather than an empty
     * marker. The setters store any double without checking it.
     */
    public double shippingLoadLon;
    public double shippingLoadLat;
    public String shippingLoadCompany;
    public String shippingLoadContacter;
    public String shippingLoadContactMobile;
    public String shippingUnloadProvince;
    public String shippingUnloadCity;
    public String shippingUnloadAreaName;
    public int shippingUnloadArea;
    public String shippingUnloadAddress;
    public double shippingUnloadLon;
    public double shippingUnloadLat;
    public String shippingUnloadCompany;
    public String shippingUnloadContacter;
    public String shippingUnloadContactMobile;
    /**
     * Only the unload side has an identity field. It follows the same rule as the other Strings
     * and reads as "" through its getter when null.
     */
    public String shippingUnloadContactIdentity;
    public int shippingSettlementClass;
    /**
     * Deficit and rise settings come as parallel sets of way, value, scale, scope and unit price.
     * Only the two scope fields are Object and can hold null; the rest are primitives that default
     * to 0.
     */
    public int shippingDeficitWay;
    public double shippingDeficitValue;
    public double shippingDeficitScale;
    public Object shippingDeficitScope;
    public double shippingDeficitUnitprice;
    public int shippingRiseWay;
    public double shippingRiseValue;
    public double shippingRiseScale;
    public Object shippingRiseScope;
    public double shippingRiseUnitprice;
    public String shippingLoadTime;
    public String shippingUnloadTime;
    /**
     * This flag is Object-typed, so its getter can return null or a value of any type. Code
     * reading it has to check the type rather than assume a boolean or an int.
     */
    public Object shippingSettlementFlag;
    public String shippingSettlementUnit;
    public double shippingSettlementUnitprice;
    /**
     * The order-level settlement unit and unit price sit beside the shipping-level pair above. The
     * class stores both and never derives one from the other.
     */
    public String orderSettlementUnit;
    public double orderSettlementUnitprice;
    public double shippingPayableAmt;
    /**
     * Unlike the neighbouring double amounts, this total is text. getShippingTotalAmt gives ""
     * when it is null, and Double.parseDouble("") throws NumberFormatException, so parsing code
     * must handle the empty case.
     */
    public String shippingTotalAmt;
    public double shippingCashAmt;
    /**
     * The card, insured, invoice and final order amounts are Object-typed, unlike cash, advance
     * and the other double amounts. Each may therefore be null and must be checked before any
     * numeric use.
     */
    public Object shippingCardAmt;
    public double shippingAdvanceAmt;
    public double shippingManagementAmt;
    public Object shippingInsuredAmt;
    public double shippingPremiumAmt;
    public double shippingOtherAmt;
    public String shippingOtherAmtDesc;
    public int shippingStatus;
    public Object shippingType;
    /**
     * Each finish block pairs a time, a total, bill text, bound-number text and image text with
     * Object-typed zip fields. The finish times and bound numbers have getters but no setters, so
     * they are filled by direct assignment.
     */
    public String finishLoadTime;
    public double finishLoadTotal;
    public String finishLoadBill;
    public Object finishLoadBillZip;
    public String finishLoadBoundNo;
    public String finishLoadImage;
    public Object finishLoadImageZip;
    public String finishUnloadTime;
    public double finishUnloadTotal;
    public String finishUnloadBill;
    public Object finishUnloadBillZip;
    public String finishUnloadBoundNo;
    public String finishUnloadImage;
    public Object finishUnloadImageZip;
    public Object orderFinalAmt;
    public double shippingFinalAmt;
    /**
     * Deduction values are plain doubles that default to 0.0. shippingOtherDeductAmt is kept next
     * to shippingOtherDeduct, but only the latter appears in toString.
     */
    public double shippingDamageDeduct;
    public double shippingOverdueDeduct;
    public double shippingOtherDeduct;
    public double shippingOtherDeductAmt;
    public String shippingCustomer;
    public Object exceptionDesc;
    public Object exeCreateTime;
    public Object shippingInvoiceAmt;
    public Object shippingExceptionStatus;
    /**
     * oilGasEnable is an int that getOilGasEnable turns into a boolean by comparing it with 1, so
     * 0, 2 and -1 all read as false. oilGasScale and oilGasEnable have no setters.
     */
    public int oilOrGas;
    public String oilGasCardNo;
    public double oilGasScale;
    public int oilGasEnable;
    /**
     * When this list is null, the getter reports a new empty list. The field itself stays null
     * until setTmsShippingGoodsList or a direct write fills it.
     */
    public List<TmsShippingGoodsListBean> tmsShippingGoodsList;
    public String exceptionRemark;//异常处理备注
    public String financeConfirmTime;//财务确认时间
    /**
     * The getter substitutes a new TmsOrderRule when this is null, and there is no setter, so a
     * rule is attached only by writing this public field.
     */
    public TmsOrderRule tmsOrderRule;
    /**
     * This is a boxed Double, unlike the other amounts, so absence can be stored as null.
     * getLogisticsInfoPrice still reports that case as 0.0, which hides the difference from its
     * callers.
     */
    public Double logisticsInfoPrice;
    public String finishSignTime;
    /**
     * Pay source, pay user name, order source, source type and advance tax source have getters
     * only. They are filled by writing the public fields.
     */
    public int shippingPaySource;
    public String shippingPayUserName;
    public int orderSource;
    /**
     * These are the exception entries for this order. getTmsExceptions never returns null, but it
     * returns this field's own list only when the field is set.
     */
    public List<TmsExceptionsBean> tmsExceptions;
    public int orderSourceType;
    public int advanceTaxSource;

    public int getAdvanceTaxSource() {
        return advanceTaxSource;
    }

    public int getAppraisalDriverId() {
        return appraisalDriverId;
    }

    /**
     * Returns the Object as stored, possibly null. Object fields get no empty-value substitution,
     * unlike the String getters.
     */
    public Object getBeginTime() {
        return beginTime;
    }

    /**
     * The "" is substituted on each read and the field stays null. A never-set createTime
     * therefore reads as "" here, while toString prints createTime='null'.
     */
    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public int getDriverInsureEnable() {
        return driverInsureEnable;
    }

    public Object getEndTime() {
        return endTime;
    }

    public String getEtcCardNo() {
        return etcCardNo == null ? "" : etcCardNo;
    }

    /**
     * Returned as stored, null included, whereas exceptionRemark below is a String whose getter
     * gives "".
     */
    public Object getExceptionDesc() {
        return exceptionDesc;
    }

    /**
     * exceptionRemark and financeConfirmTime have getters only, and the "" substitution happens
     * here on read.
     */
    public String getExceptionRemark() {
        return exceptionRemark == null ? "" : exceptionRemark;
    }

    public Object getExeCreateTime() {
        return exeCreateTime;
    }

    public String getFinanceConfirmTime() {
        return financeConfirmTime == null ? "" : financeConfirmTime;
    }

    public String getFinishLoadBill() {
        return finishLoadBill == null ? "" : finishLoadBill;
    }

    /**
     * Zip fields are Object-typed and passed through unchanged, so a caller gets null, not "",
     * when nothing was assigned.
     */
    public Object getFinishLoadBillZip() {
        return finishLoadBillZip;
    }

    /**
     * No setter pairs with this getter. After a direct write of null, the getter still answers "".
     */
    public String getFinishLoadBoundNo() {
        return finishLoadBoundNo == null ? "" : finishLoadBoundNo;
    }

    public String getFinishLoadImage() {
        return finishLoadImage == null ? "" : finishLoadImage;
    }

    public Object getFinishLoadImageZip() {
        return finishLoadImageZip;
    }

    public String getFinishLoadTime() {
        return finishLoadTime == null ? "" : finishLoadTime;
    }

    /**
     * Returned as stored; 0.0 comes back both when the total was never set and when it is truly
     * zero.
     */
    public double getFinishLoadTotal() {
        return finishLoadTotal;
    }

    public String getFinishSignTime() {
        return finishSignTime == null ? "" : finishSignTime;
    }

    public String getFinishUnloadBill() {
        return finishUnloadBill == null ? "" : finishUnloadBill;
    }

    public Object getFinishUnloadBillZip() {
        return finishUnloadBillZip;
    }

    public String getFinishUnloadBoundNo() {
        return finishUnloadBoundNo == null ? "" : finishUnloadBoundNo;
    }

    public String getFinishUnloadImage() {
        return finishUnloadImage == null ? "" : finishUnloadImage;
    }

    public Object getFinishUnloadImageZip() {
        return finishUnloadImageZip;
    }

    public String getFinishUnloadTime() {
        return finishUnloadTime == null ? "" : finishUnloadTime;
    }

    public double getFinishUnloadTotal() {
        return finishUnloadTotal;
    }

    public String getGroupCompany() {
        return groupCompany == null ? "" : groupCompany;
    }

    public int getGroupId() {
        return groupId;
    }

    /**
     * The conditional mixes an int 0 with a Double, so Java unboxes the Double and widens 0 to
     * 0.0. A null field gives 0.0 rather than a NullPointerException, and a stored 12.5 gives
     * 12.5.
     */
    public double getLogisticsInfoPrice() {
        return logisticsInfoPrice == null ? 0 : logisticsInfoPrice;
    }

    public int getMotBusinessTypeCode() {
        return motBusinessTypeCode;
    }

    public String getOilGasCardNo() {
        return oilGasCardNo == null ? "" : oilGasCardNo;
    }

    /**
     * Named like a getter for the int but returns a boolean. A stored 1 gives true, and every
     * other int, such as 0 or 2, gives false.
     */
    public boolean getOilGasEnable() {
        return oilGasEnable == 1;
    }

    /**
     * No setter exists for the scale, so it is read as stored, and it is 0.0 when unset.
     */
    public double getOilGasScale() {
        return oilGasScale;
    }

    public int getOilOrGas() {
        return oilOrGas;
    }

    public String getOrderCode() {
        return orderCode == null ? "" : orderCode;
    }

    /**
     * This is Object-typed, so it may return null, a boxed number or text; shippingFinalAmt is the
     * double counterpart.
     */
    public Object getOrderFinalAmt() {
        return orderFinalAmt;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderSettlementUnit() {
        return orderSettlementUnit == null ? "" : orderSettlementUnit;
    }

    public double getOrderSettlementUnitprice() {
        return orderSettlementUnitprice;
    }

    /**
     * orderSource and orderSourceType are returned as raw ints and are 0 when never assigned.
     */
    public int getOrderSource() {
        return orderSource;
    }

    public int getOrderSourceType() {
        return orderSourceType;
    }

    public double getShippingAdvanceAmt() {
        return shippingAdvanceAmt;
    }

    public int getShippingCalculateWay() {
        return shippingCalculateWay;
    }

    public String getShippingCarCode() {
        return shippingCarCode == null ? "" : shippingCarCode;
    }

    public int getShippingCarId() {
        return shippingCarId;
    }

    /**
     * The card amount is an Object and is passed through as is. Unlike getShippingCashAmt, callers
     * summing amounts must handle null here.
     */
    public Object getShippingCardAmt() {
        return shippingCardAmt;
    }

    public double getShippingCashAmt() {
        return shippingCashAmt;
    }

    public String getShippingCode() {
        return shippingCode == null ? "" : shippingCode;
    }

    public String getShippingContractPdf() {
        return shippingContractPdf == null ? "" : shippingContractPdf;
    }

    public String getShippingCustomer() {
        return shippingCustomer == null ? "" : shippingCustomer;
    }

    public double getShippingDamageDeduct() {
        return shippingDamageDeduct;
    }

    public double getShippingDeficitScale() {
        return shippingDeficitScale;
    }

    public Object getShippingDeficitScope() {
        return shippingDeficitScope;
    }

    public double getShippingDeficitUnitprice() {
        return shippingDeficitUnitprice;
    }

    public double getShippingDeficitValue() {
        return shippingDeficitValue;
    }

    public int getShippingDeficitWay() {
        return shippingDeficitWay;
    }

    public int getShippingDriverId() {
        return shippingDriverId;
    }

    public String getShippingDriverMobile() {
        return shippingDriverMobile == null ? "" : shippingDriverMobile;
    }

    public String getShippingDriverName() {
        return shippingDriverName == null ? "" : shippingDriverName;
    }

    public Object getShippingExceptionStatus() {
        return shippingExceptionStatus;
    }

    public double getShippingFinalAmt() {
        return shippingFinalAmt;
    }

    public double getShippingFreightTotal() {
        return shippingFreightTotal;
    }

    public String getShippingFreightUnit() {
        return shippingFreightUnit == null ? "" : shippingFreightUnit;
    }

    public int getShippingId() {
        return shippingId;
    }

    public Object getShippingInsuredAmt() {
        return shippingInsuredAmt;
    }

    public Object getShippingInvoiceAmt() {
        return shippingInvoiceAmt;
    }

    public String getShippingLoadAddress() {
        return shippingLoadAddress == null ? "" : shippingLoadAddress;
    }

    public int getShippingLoadArea() {
        return shippingLoadArea;
    }

    public String getShippingLoadAreaName() {
        return shippingLoadAreaName == null ? "" : shippingLoadAreaName;
    }

    public String getShippingLoadCity() {
        return shippingLoadCity == null ? "" : shippingLoadCity;
    }

    public String getShippingLoadCompany() {
        return shippingLoadCompany == null ? "" : shippingLoadCompany;
    }

    public String getShippingLoadContactMobile() {
        return shippingLoadContactMobile == null ? "" : shippingLoadContactMobile;
    }

    public String getShippingLoadContacter() {
        return shippingLoadContacter == null ? "" : shippingLoadContacter;
    }

    /**
     * Latitude and longitude come back exactly as stored, with no rounding or range check on read.
     */
    public double getShippingLoadLat() {
        return shippingLoadLat;
    }

    public double getShippingLoadLon() {
        return shippingLoadLon;
    }

    public String getShippingLoadProvince() {
        return shippingLoadProvince == null ? "" : shippingLoadProvince;
    }

    public String getShippingLoadTime() {
        return shippingLoadTime == null ? "" : shippingLoadTime;
    }

    public double getShippingManagementAmt() {
        return shippingManagementAmt;
    }

    public String getShippingName() {
        return shippingName == null ? "" : shippingName;
    }

    public double getShippingOtherAmt() {
        return shippingOtherAmt;
    }

    public String getShippingOtherAmtDesc() {
        return shippingOtherAmtDesc == null ? "" : shippingOtherAmtDesc;
    }

    public double getShippingOtherDeduct() {
        return shippingOtherDeduct;
    }

    public double getShippingOtherDeductAmt() {
        return shippingOtherDeductAmt;
    }

    public double getShippingOverdueDeduct() {
        return shippingOverdueDeduct;
    }

    /**
     * shippingPaySource is a raw int with no setter. A value of 0 shows only that nothing was
     * assigned or that a 0 was stored.
     */
    public int getShippingPaySource() {
        return shippingPaySource;
    }

    /**
     * The pay user name reads as "" when null, even though there is no setter that would store "".
     */
    public String getShippingPayUserName() {
        return shippingPayUserName == null ? "" : shippingPayUserName;
    }

    public double getShippingPayableAmt() {
        return shippingPayableAmt;
    }

    public double getShippingPremiumAmt() {
        return shippingPremiumAmt;
    }

    public double getShippingRiseScale() {
        return shippingRiseScale;
    }

    public Object getShippingRiseScope() {
        return shippingRiseScope;
    }

    public double getShippingRiseUnitprice() {
        return shippingRiseUnitprice;
    }

    public double getShippingRiseValue() {
        return shippingRiseValue;
    }

    public int getShippingRiseWay() {
        return shippingRiseWay;
    }

    public int getShippingSettlementClass() {
        return shippingSettlementClass;
    }

    public Object getShippingSettlementFlag() {
        return shippingSettlementFlag;
    }

    public String getShippingSettlementUnit() {
        return shippingSettlementUnit == null ? "" : shippingSettlementUnit;
    }

    public double getShippingSettlementUnitprice() {
        return shippingSettlementUnitprice;
    }

    public int getShippingSettlementWay() {
        return shippingSettlementWay;
    }

    public int getShippingStatus() {
        return shippingStatus;
    }

    /**
     * Returns text, or "" when unset; any numeric parsing is left to the caller.
     */
    public String getShippingTotalAmt() {
        return shippingTotalAmt == null ? "" : shippingTotalAmt;
    }

    public Object getShippingType() {
        return shippingType;
    }

    public String getShippingUnloadAddress() {
        return shippingUnloadAddress == null ? "" : shippingUnloadAddress;
    }

    public int getShippingUnloadArea() {
        return shippingUnloadArea;
    }

    public String getShippingUnloadAreaName() {
        return shippingUnloadAreaName == null ? "" : shippingUnloadAreaName;
    }

    public String getShippingUnloadCity() {
        return shippingUnloadCity == null ? "" : shippingUnloadCity;
    }

    public String getShippingUnloadCompany() {
        return shippingUnloadCompany == null ? "" : shippingUnloadCompany;
    }

    public String getShippingUnloadContactIdentity() {
        return shippingUnloadContactIdentity == null ? "" : shippingUnloadContactIdentity;
    }

    public String getShippingUnloadContactMobile() {
        return shippingUnloadContactMobile == null ? "" : shippingUnloadContactMobile;
    }

    public String getShippingUnloadContacter() {
        return shippingUnloadContacter == null ? "" : shippingUnloadContacter;
    }

    public double getShippingUnloadLat() {
        return shippingUnloadLat;
    }

    public double getShippingUnloadLon() {
        return shippingUnloadLon;
    }

    public String getShippingUnloadProvince() {
        return shippingUnloadProvince == null ? "" : shippingUnloadProvince;
    }

    public String getShippingUnloadTime() {
        return shippingUnloadTime == null ? "" : shippingUnloadTime;
    }

    /**
     * When the field is null, each call returns a new empty ArrayList that is not stored, so items
     * added to it are lost. Once the field is set, the same list object is returned, and edits to
     * it change this bean.
     */
    public List<TmsExceptionsBean> getTmsExceptions() {
        return tmsExceptions == null ? new ArrayList<>() : tmsExceptions;
    }

    /**
     * When the field is unset, each call builds a new TmsOrderRule with its no-arg constructor and
     * does not keep it. Two calls therefore return different objects, and changes made to either
     * are dropped.
     */
    public TmsOrderRule getTmsOrderRule() {
        return tmsOrderRule == null ? new TmsOrderRule() : tmsOrderRule;
    }

    /**
     * Follows the same pattern as getTmsExceptions. A null field yields a throwaway empty list,
     * and a set field yields the stored list itself.
     */
    public List<TmsShippingGoodsListBean> getTmsShippingGoodsList() {
        return tmsShippingGoodsList == null ? new ArrayList<>() : tmsShippingGoodsList;
    }

    public String getTruckingCode() {
        return truckingCode == null ? "" : truckingCode;
    }

    public int getTruckingId() {
        return truckingId;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public int getUpdateUserId() {
        return updateUserId;
    }

    /**
     * The version is an Object returned as stored; nothing here compares or increments it.
     */
    public Object getVersion() {
        return version;
    }

    /**
     * Setters for primitive and Object fields store the argument unchanged, while the String
     * setters convert null to "". After setX(null), both the getter and toString show an empty
     * value, but a field that was never set stays null and toString prints null.
     */
    public void setAppraisalDriverId(int appraisalDriverId) {
        this.appraisalDriverId = appraisalDriverId;
    }

    public void setBeginTime(Object beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * setCreateTime(null) stores "", so toString then shows createTime='' rather than
     * createTime='null'.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime == null ? "" : createTime;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public void setEtcCardNo(String etcCardNo) {
        this.etcCardNo = etcCardNo == null ? "" : etcCardNo;
    }

    public void setExceptionDesc(Object exceptionDesc) {
        this.exceptionDesc = exceptionDesc;
    }

    public void setExeCreateTime(Object exeCreateTime) {
        this.exeCreateTime = exeCreateTime;
    }

    public void setFinishLoadBill(String finishLoadBill) {
        this.finishLoadBill = finishLoadBill == null ? "" : finishLoadBill;
    }

    /**
     * Object values are stored by reference, with no copy or conversion.
     */
    public void setFinishLoadBillZip(Object finishLoadBillZip) {
        this.finishLoadBillZip = finishLoadBillZip;
    }

    public void setFinishLoadImage(String finishLoadImage) {
        this.finishLoadImage = finishLoadImage == null ? "" : finishLoadImage;
    }

    public void setFinishLoadImageZip(Object finishLoadImageZip) {
        this.finishLoadImageZip = finishLoadImageZip;
    }

    public void setFinishLoadTotal(double finishLoadTotal) {
        this.finishLoadTotal = finishLoadTotal;
    }

    /**
     * finishSignTime has a setter while the other finish times do not; null still becomes "" here.
     */
    public void setFinishSignTime(String finishSignTime) {
        this.finishSignTime = finishSignTime == null ? "" : finishSignTime;
    }

    public void setFinishUnloadBill(String finishUnloadBill) {
        this.finishUnloadBill = finishUnloadBill == null ? "" : finishUnloadBill;
    }

    public void setFinishUnloadBillZip(Object finishUnloadBillZip) {
        this.finishUnloadBillZip = finishUnloadBillZip;
    }

    public void setFinishUnloadImage(String finishUnloadImage) {
        this.finishUnloadImage = finishUnloadImage == null ? "" : finishUnloadImage;
    }

    public void setFinishUnloadImageZip(Object finishUnloadImageZip) {
        this.finishUnloadImageZip = finishUnloadImageZip;
    }

    public void setFinishUnloadTotal(double finishUnloadTotal) {
        this.finishUnloadTotal = finishUnloadTotal;
    }

    public void setGroupCompany(String groupCompany) {
        this.groupCompany = groupCompany == null ? "" : groupCompany;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * Stores null as given, which keeps the absent state that getLogisticsInfoPrice reports as
     * 0.0.
     */
    public void setLogisticsInfoPrice(Double logisticsInfoPrice) {
        this.logisticsInfoPrice = logisticsInfoPrice;
    }

    public void setMotBusinessTypeCode(int motBusinessTypeCode) {
        this.motBusinessTypeCode = motBusinessTypeCode;
    }

    public void setOilGasCardNo(String oilGasCardNo) {
        this.oilGasCardNo = oilGasCardNo == null ? "" : oilGasCardNo;
    }

    public void setOilOrGas(int oilOrGas) {
        this.oilOrGas = oilOrGas;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode == null ? "" : orderCode;
    }

    public void setOrderFinalAmt(Object orderFinalAmt) {
        this.orderFinalAmt = orderFinalAmt;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderSettlementUnit(String orderSettlementUnit) {
        this.orderSettlementUnit = orderSettlementUnit == null ? "" : orderSettlementUnit;
    }

    public void setOrderSettlementUnitprice(double orderSettlementUnitprice) {
        this.orderSettlementUnitprice = orderSettlementUnitprice;
    }

    public void setShippingAdvanceAmt(double shippingAdvanceAmt) {
        this.shippingAdvanceAmt = shippingAdvanceAmt;
    }

    public void setShippingCalculateWay(int shippingCalculateWay) {
        this.shippingCalculateWay = shippingCalculateWay;
    }

    public void setShippingCarCode(String shippingCarCode) {
        this.shippingCarCode = shippingCarCode == null ? "" : shippingCarCode;
    }

    public void setShippingCarId(int shippingCarId) {
        this.shippingCarId = shippingCarId;
    }

    public void setShippingCardAmt(Object shippingCardAmt) {
        this.shippingCardAmt = shippingCardAmt;
    }

    public void setShippingCashAmt(double shippingCashAmt) {
        this.shippingCashAmt = shippingCashAmt;
    }

    public void setShippingCode(String shippingCode) {
        this.shippingCode = shippingCode == null ? "" : shippingCode;
    }

    public void setShippingContractPdf(String shippingContractPdf) {
        this.shippingContractPdf = shippingContractPdf == null ? "" : shippingContractPdf;
    }

    public void setShippingCustomer(String shippingCustomer) {
        this.shippingCustomer = shippingCustomer == null ? "" : shippingCustomer;
    }

    public void setShippingDamageDeduct(double shippingDamageDeduct) {
        this.shippingDamageDeduct = shippingDamageDeduct;
    }

    public void setShippingDeficitScale(double shippingDeficitScale) {
        this.shippingDeficitScale = shippingDeficitScale;
    }

    public void setShippingDeficitScope(Object shippingDeficitScope) {
        this.shippingDeficitScope = shippingDeficitScope;
    }

    public void setShippingDeficitUnitprice(double shippingDeficitUnitprice) {
        this.shippingDeficitUnitprice = shippingDeficitUnitprice;
    }

    public void setShippingDeficitValue(double shippingDeficitValue) {
        this.shippingDeficitValue = shippingDeficitValue;
    }

    public void setShippingDeficitWay(int shippingDeficitWay) {
        this.shippingDeficitWay = shippingDeficitWay;
    }

    public void setShippingDriverId(int shippingDriverId) {
        this.shippingDriverId = shippingDriverId;
    }

    public void setShippingDriverMobile(String shippingDriverMobile) {
        this.shippingDriverMobile = shippingDriverMobile == null ? "" : shippingDriverMobile;
    }

    public void setShippingDriverName(String shippingDriverName) {
        this.shippingDriverName = shippingDriverName == null ? "" : shippingDriverName;
    }

    public void setShippingExceptionStatus(Object shippingExceptionStatus) {
        this.shippingExceptionStatus = shippingExceptionStatus;
    }

    public void setShippingFinalAmt(double shippingFinalAmt) {
        this.shippingFinalAmt = shippingFinalAmt;
    }

    public void setShippingFreightTotal(double shippingFreightTotal) {
        this.shippingFreightTotal = shippingFreightTotal;
    }

    public void setShippingFreightUnit(String shippingFreightUnit) {
        this.shippingFreightUnit = shippingFreightUnit == null ? "" : shippingFreightUnit;
    }

    public void setShippingId(int shippingId) {
        this.shippingId = shippingId;
    }

    public void setShippingInsuredAmt(Object shippingInsuredAmt) {
        this.shippingInsuredAmt = shippingInsuredAmt;
    }

    public void setShippingInvoiceAmt(Object shippingInvoiceAmt) {
        this.shippingInvoiceAmt = shippingInvoiceAmt;
    }

    public void setShippingLoadAddress(String shippingLoadAddress) {
        this.shippingLoadAddress = shippingLoadAddress == null ? "" : shippingLoadAddress;
    }

    public void setShippingLoadArea(int shippingLoadArea) {
        this.shippingLoadArea = shippingLoadArea;
    }

    public void setShippingLoadAreaName(String shippingLoadAreaName) {
        this.shippingLoadAreaName = shippingLoadAreaName == null ? "" : shippingLoadAreaName;
    }

    public void setShippingLoadCity(String shippingLoadCity) {
        this.shippingLoadCity = shippingLoadCity == null ? "" : shippingLoadCity;
    }

    public void setShippingLoadCompany(String shippingLoadCompany) {
        this.shippingLoadCompany = shippingLoadCompany == null ? "" : shippingLoadCompany;
    }

    public void setShippingLoadContactMobile(String shippingLoadContactMobile) {
        this.shippingLoadContactMobile = shippingLoadContactMobile == null ? "" : shippingLoadContactMobile;
    }

    public void setShippingLoadContacter(String shippingLoadContacter) {
        this.shippingLoadContacter = shippingLoadContacter == null ? "" : shippingLoadContacter;
    }

    /**
     * There is no range check: a latitude outside -90 to 90, or a longitude outside -180 to 180,
     * is stored as passed.
     */
    public void setShippingLoadLat(double shippingLoadLat) {
        this.shippingLoadLat = shippingLoadLat;
    }

    public void setShippingLoadLon(double shippingLoadLon) {
        this.shippingLoadLon = shippingLoadLon;
    }

    public void setShippingLoadProvince(String shippingLoadProvince) {
        this.shippingLoadProvince = shippingLoadProvince == null ? "" : shippingLoadProvince;
    }

    public void setShippingLoadTime(String shippingLoadTime) {
        this.shippingLoadTime = shippingLoadTime == null ? "" : shippingLoadTime;
    }

    public void setShippingManagementAmt(double shippingManagementAmt) {
        this.shippingManagementAmt = shippingManagementAmt;
    }

    public void setShippingName(String shippingName) {
        this.shippingName = shippingName == null ? "" : shippingName;
    }

    public void setShippingOtherAmt(double shippingOtherAmt) {
        this.shippingOtherAmt = shippingOtherAmt;
    }

    public void setShippingOtherAmtDesc(String shippingOtherAmtDesc) {
        this.shippingOtherAmtDesc = shippingOtherAmtDesc == null ? "" : shippingOtherAmtDesc;
    }

    public void setShippingOtherDeduct(double shippingOtherDeduct) {
        this.shippingOtherDeduct = shippingOtherDeduct;
    }

    public void setShippingOtherDeductAmt(double shippingOtherDeductAmt) {
        this.shippingOtherDeductAmt = shippingOtherDeductAmt;
    }

    public void setShippingOverdueDeduct(double shippingOverdueDeduct) {
        this.shippingOverdueDeduct = shippingOverdueDeduct;
    }

    public void setShippingPayableAmt(double shippingPayableAmt) {
        this.shippingPayableAmt = shippingPayableAmt;
    }

    public void setShippingPremiumAmt(double shippingPremiumAmt) {
        this.shippingPremiumAmt = shippingPremiumAmt;
    }

    public void setShippingRiseScale(double shippingRiseScale) {
        this.shippingRiseScale = shippingRiseScale;
    }

    public void setShippingRiseScope(Object shippingRiseScope) {
        this.shippingRiseScope = shippingRiseScope;
    }

    public void setShippingRiseUnitprice(double shippingRiseUnitprice) {
        this.shippingRiseUnitprice = shippingRiseUnitprice;
    }

    public void setShippingRiseValue(double shippingRiseValue) {
        this.shippingRiseValue = shippingRiseValue;
    }

    public void setShippingRiseWay(int shippingRiseWay) {
        this.shippingRiseWay = shippingRiseWay;
    }

    public void setShippingSettlementClass(int shippingSettlementClass) {
        this.shippingSettlementClass = shippingSettlementClass;
    }

    public void setShippingSettlementFlag(Object shippingSettlementFlag) {
        this.shippingSettlementFlag = shippingSettlementFlag;
    }

    public void setShippingSettlementUnit(String shippingSettlementUnit) {
        this.shippingSettlementUnit = shippingSettlementUnit == null ? "" : shippingSettlementUnit;
    }

    public void setShippingSettlementUnitprice(double shippingSettlementUnitprice) {
        this.shippingSettlementUnitprice = shippingSettlementUnitprice;
    }

    public void setShippingSettlementWay(int shippingSettlementWay) {
        this.shippingSettlementWay = shippingSettlementWay;
    }

    public void setShippingStatus(int shippingStatus) {
        this.shippingStatus = shippingStatus;
    }

    /**
     * Any text is accepted, including text that is not a number; only null is changed, to "".
     */
    public void setShippingTotalAmt(String shippingTotalAmt) {
        this.shippingTotalAmt = shippingTotalAmt == null ? "" : shippingTotalAmt;
    }

    public void setShippingType(Object shippingType) {
        this.shippingType = shippingType;
    }

    public void setShippingUnloadAddress(String shippingUnloadAddress) {
        this.shippingUnloadAddress = shippingUnloadAddress == null ? "" : shippingUnloadAddress;
    }

    public void setShippingUnloadArea(int shippingUnloadArea) {
        this.shippingUnloadArea = shippingUnloadArea;
    }

    public void setShippingUnloadAreaName(String shippingUnloadAreaName) {
        this.shippingUnloadAreaName = shippingUnloadAreaName == null ? "" : shippingUnloadAreaName;
    }

    public void setShippingUnloadCity(String shippingUnloadCity) {
        this.shippingUnloadCity = shippingUnloadCity == null ? "" : shippingUnloadCity;
    }

    public void setShippingUnloadCompany(String shippingUnloadCompany) {
        this.shippingUnloadCompany = shippingUnloadCompany == null ? "" : shippingUnloadCompany;
    }

    public void setShippingUnloadContactIdentity(String shippingUnloadContactIdentity) {
        this.shippingUnloadContactIdentity = shippingUnloadContactIdentity == null ? "" : shippingUnloadContactIdentity;
    }

    public void setShippingUnloadContactMobile(String shippingUnloadContactMobile) {
        this.shippingUnloadContactMobile = shippingUnloadContactMobile == null ? "" : shippingUnloadContactMobile;
    }

    public void setShippingUnloadContacter(String shippingUnloadContacter) {
        this.shippingUnloadContacter = shippingUnloadContacter == null ? "" : shippingUnloadContacter;
    }

    public void setShippingUnloadLat(double shippingUnloadLat) {
        this.shippingUnloadLat = shippingUnloadLat;
    }

    public void setShippingUnloadLon(double shippingUnloadLon) {
        this.shippingUnloadLon = shippingUnloadLon;
    }

    public void setShippingUnloadProvince(String shippingUnloadProvince) {
        this.shippingUnloadProvince = shippingUnloadProvince == null ? "" : shippingUnloadProvince;
    }

    public void setShippingUnloadTime(String shippingUnloadTime) {
        this.shippingUnloadTime = shippingUnloadTime == null ? "" : shippingUnloadTime;
    }

    /**
     * Stores the caller's list reference, null included, so later changes through either reference
     * show in both. Passing null makes getTmsExceptions return fresh empty lists again.
     */
    public void setTmsExceptions(List<TmsExceptionsBean> tmsExceptions) {
        this.tmsExceptions = tmsExceptions;
    }

    /**
     * Stores the given list itself, null included, and the getter then returns that same list.
     */
    public void setTmsShippingGoodsList(List<TmsShippingGoodsListBean> tmsShippingGoodsList) {
        this.tmsShippingGoodsList = tmsShippingGoodsList;
    }

    public void setTruckingCode(String truckingCode) {
        this.truckingCode = truckingCode == null ? "" : truckingCode;
    }

    public void setTruckingId(int truckingId) {
        this.truckingId = truckingId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime == null ? "" : updateTime;
    }

    public void setUpdateUserId(int updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setVersion(Object version) {
        this.version = version;
    }

    /**
     * Builds a one-line dump labelled ListBean from the raw fields. Unset Strings print as null,
     * and nested lists print through List.toString, which calls each element's own toString.
     */
    @Override
    public String toString() {
        // Strings are wrapped in single quotes while numbers and Objects are not, though
        // finishLoadTime and finishUnloadTime print unquoted. Fields outside this chain, such as
        // groupCompany, shippingTotalAmt, logisticsInfoPrice, oilGasEnable and tmsOrderRule, do
        // not appear, so new fields must be added here to show in logs.
        return "ListBean{" +
                "appraisalDriverId=" + appraisalDriverId +
                ", createUserId=" + createUserId +
                ", createTime='" + createTime + '\'' +
                ", updateUserId=" + updateUserId +
                ", updateTime='" + updateTime + '\'' +
                ", beginTime=" + beginTime +
                ", endTime=" + endTime +
                ", version=" + version +
                ", shippingId=" + shippingId +
                ", orderId=" + orderId +
                ", orderCode='" + orderCode + '\'' +
                ", truckingId=" + truckingId +
                ", truckingCode='" + truckingCode + '\'' +
                ", groupId=" + groupId +
                ", shippingCode='" + shippingCode + '\'' +
                ", shippingName='" + shippingName + '\'' +
                ", motBusinessTypeCode=" + motBusinessTypeCode +
                ", shippingSettlementWay=" + shippingSettlementWay +
                ", shippingCalculateWay=" + shippingCalculateWay +
                ", shippingFreightUnit='" + shippingFreightUnit + '\'' +
                ", shippingFreightTotal=" + shippingFreightTotal +
                ", shippingDriverId=" + shippingDriverId +
                ", shippingDriverName='" + shippingDriverName + '\'' +
                ", shippingDriverMobile='" + shippingDriverMobile + '\'' +
                ", shippingCarId=" + shippingCarId +
                ", shippingCarCode='" + shippingCarCode + '\'' +
                ", shippingLoadProvince='" + shippingLoadProvince + '\'' +
                ", shippingLoadCity='" + shippingLoadCity + '\'' +
                ", shippingLoadAreaName='" + shippingLoadAreaName + '\'' +
                ", shippingLoadArea=" + shippingLoadArea +
                ", shippingLoadAddress='" + shippingLoadAddress + '\'' +
                ", shippingLoadLon=" + shippingLoadLon +
                ", shippingLoadLat=" + shippingLoadLat +
                ", shippingLoadCompany='" + shippingLoadCompany + '\'' +
                ", shippingLoadContacter='" + shippingLoadContacter + '\'' +
                ", shippingLoadContactMobile='" + shippingLoadContactMobile + '\'' +
                ", shippingUnloadProvince='" + shippingUnloadProvince + '\'' +
                ", shippingUnloadCity='" + shippingUnloadCity + '\'' +
                ", shippingUnloadAreaName='" + shippingUnloadAreaName + '\'' +
                ", shippingUnloadArea=" + shippingUnloadArea +
                ", shippingUnloadAddress='" + shippingUnloadAddress + '\'' +
                ", shippingUnloadLon=" + shippingUnloadLon +
                ", shippingUnloadLat=" + shippingUnloadLat +
                ", shippingUnloadCompany='" + shippingUnloadCompany + '\'' +
                ", shippingUnloadContacter='" + shippingUnloadContacter + '\'' +
                ", shippingUnloadContactMobile='" + shippingUnloadContactMobile + '\'' +
                ", shippingUnloadContactIdentity='" + shippingUnloadContactIdentity + '\'' +
                ", shippingSettlementClass=" + shippingSettlementClass +
                ", shippingDeficitWay=" + shippingDeficitWay +
                ", shippingDeficitValue=" + shippingDeficitValue +
                ", shippingDeficitScale=" + shippingDeficitScale +
                ", shippingDeficitScope=" + shippingDeficitScope +
                ", shippingDeficitUnitprice=" + shippingDeficitUnitprice +
                ", shippingRiseWay=" + shippingRiseWay +
                ", shippingRiseValue=" + shippingRiseValue +
                ", shippingRiseScale=" + shippingRiseScale +
                ", shippingRiseScope=" + shippingRiseScope +
                ", shippingRiseUnitprice=" + shippingRiseUnitprice +
                ", shippingLoadTime='" + shippingLoadTime + '\'' +
                ", shippingUnloadTime='" + shippingUnloadTime + '\'' +
                ", shippingSettlementFlag=" + shippingSettlementFlag +
                ", shippingSettlementUnit='" + shippingSettlementUnit + '\'' +
                ", shippingSettlementUnitprice=" + shippingSettlementUnitprice +
                ", orderSettlementUnit='" + orderSettlementUnit + '\'' +
                ", orderSettlementUnitprice=" + orderSettlementUnitprice +
                ", shippingPayableAmt=" + shippingPayableAmt +
                ", shippingCashAmt=" + shippingCashAmt +
                ", shippingCardAmt=" + shippingCardAmt +
                ", shippingAdvanceAmt=" + shippingAdvanceAmt +
                ", shippingManagementAmt=" + shippingManagementAmt +
                ", shippingInsuredAmt=" + shippingInsuredAmt +
                ", shippingPremiumAmt=" + shippingPremiumAmt +
                ", shippingOtherAmt=" + shippingOtherAmt +
                ", shippingOtherAmtDesc='" + shippingOtherAmtDesc + '\'' +
                ", shippingStatus=" + shippingStatus +
                ", shippingType=" + shippingType +
                ", finishLoadTime=" + finishLoadTime +
                ", finishLoadTotal=" + finishLoadTotal +
                ", finishLoadBill='" + finishLoadBill + '\'' +
                ", finishLoadBillZip=" + finishLoadBillZip +
                ", finishLoadImage='" + finishLoadImage + '\'' +
                ", finishLoadImageZip=" + finishLoadImageZip +
                ", finishUnloadTime=" + finishUnloadTime +
                ", finishUnloadTotal=" + finishUnloadTotal +
                ", finishUnloadBill='" + finishUnloadBill + '\'' +
                ", finishUnloadBillZip=" + finishUnloadBillZip +
                ", finishUnloadImage='" + finishUnloadImage + '\'' +
                ", finishUnloadImageZip=" + finishUnloadImageZip +
                ", orderFinalAmt=" + orderFinalAmt +
                ", shippingFinalAmt=" + shippingFinalAmt +
                ", shippingDamageDeduct=" + shippingDamageDeduct +
                ", shippingOverdueDeduct=" + shippingOverdueDeduct +
                ", shippingOtherDeduct=" + shippingOtherDeduct +
                ", shippingCustomer='" + shippingCustomer + '\'' +
                ", exceptionDesc=" + exceptionDesc +
                ", exeCreateTime=" + exeCreateTime +
                ", shippingInvoiceAmt=" + shippingInvoiceAmt +
                ", shippingExceptionStatus=" + shippingExceptionStatus +
                ", oilOrGas=" + oilOrGas +
                ", oilGasCardNo='" + oilGasCardNo + '\'' +
                ", etcCardNo='" + etcCardNo + '\'' +
                ", finishSignTime='" + finishSignTime + '\'' +
                ", tmsExceptions=" + tmsExceptions +
                ", tmsShippingGoodsList=" + tmsShippingGoodsList +
                '}';
    }

    /**
     * Represents one goods line of the shipping, held in tmsShippingGoodsList; as a static nested
     * class it can be built without an OrderBean. Unlike the outer and exception beans, its String
     * getters and setters pass null through, so goodsName, goodsDesc and the other text fields can
     * read as null.
     */
    public static class TmsShippingGoodsListBean implements Serializable {
        public int createUserId;
        public String createTime;
        public int updateUserId;
        public String updateTime;
        public Object beginTime;
        public Object endTime;
        public Object version;
        /**
         * shippingGoodsId identifies this line. shippingId, shippingCode, orderId and orderCode
         * repeat the parent's keys, with no check that they match.
         */
        public int shippingGoodsId;
        public int shippingId;
        public String shippingCode;
        public int orderId;
        public String orderCode;
        public int groupId;
        public String goodsName;
        public int motGoodsTypeCode;
        public int goodsClass;
        public String goodsSettlementUnit;
        /**
         * goodsSettlementQty and shippingGoodsSettlementQty are separate doubles that nothing here
         * links, and only goodsSettlementQty appears in toString.
         */
        public double goodsSettlementQty;
        public double goodsGrossWeight;
        public double goodsNetWeight;
        public double goodsVolume;
        /**
         * goodsQty is an int count, while weights and volume are doubles; all of them default to 0
         * with no unset marker.
         */
        public int goodsQty;
        public String goodsDesc;
        /**
         * Load and unload quantities and descriptions are Object-typed, unlike goodsQty. They can
         * hold null or any type and need a type check before a cast.
         */
        public Object goodsLoadQty;
        public Object goodsLoadDesc;
        public Object goodsUnloadQty;
        public Object goodsUnloadDesc;
        public int goodsStatus;
        public double shippingGoodsSettlementQty;

        /**
         * Getters in this bean return stored values directly, which for Strings means null when
         * nothing was assigned.
         */
        public Object getBeginTime() {
            return beginTime;
        }

        /**
         * Returns null when unset, unlike OrderBean.getCreateTime, which gives "".
         */
        public String getCreateTime() {
            return createTime;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public Object getEndTime() {
            return endTime;
        }

        public int getGoodsClass() {
            return goodsClass;
        }

        public String getGoodsDesc() {
            return goodsDesc;
        }

        public double getGoodsGrossWeight() {
            return goodsGrossWeight;
        }

        public Object getGoodsLoadDesc() {
            return goodsLoadDesc;
        }

        public Object getGoodsLoadQty() {
            return goodsLoadQty;
        }

        /**
         * May return null, so callers that concatenate, compare or measure the name need a null
         * check first.
         */
        public String getGoodsName() {
            return goodsName;
        }

        public double getGoodsNetWeight() {
            return goodsNetWeight;
        }

        public int getGoodsQty() {
            return goodsQty;
        }

        public double getGoodsSettlementQty() {
            return goodsSettlementQty;
        }

        public String getGoodsSettlementUnit() {
            return goodsSettlementUnit;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public Object getGoodsUnloadDesc() {
            return goodsUnloadDesc;
        }

        public Object getGoodsUnloadQty() {
            return goodsUnloadQty;
        }

        public double getGoodsVolume() {
            return goodsVolume;
        }

        public int getGroupId() {
            return groupId;
        }

        public int getMotGoodsTypeCode() {
            return motGoodsTypeCode;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getShippingCode() {
            return shippingCode;
        }

        public int getShippingGoodsId() {
            return shippingGoodsId;
        }

        public double getShippingGoodsSettlementQty() {
            return shippingGoodsSettlementQty;
        }

        public int getShippingId() {
            return shippingId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getUpdateUserId() {
            return updateUserId;
        }

        public Object getVersion() {
            return version;
        }

        /**
         * Setters here store the argument as is for every type, null included.
         */
        public void setBeginTime(Object beginTime) {
            this.beginTime = beginTime;
        }

        /**
         * setCreateTime(null) followed by toString prints createTime='null', where the outer bean
         * would print createTime=''.
         */
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public void setGoodsClass(int goodsClass) {
            this.goodsClass = goodsClass;
        }

        public void setGoodsDesc(String goodsDesc) {
            this.goodsDesc = goodsDesc;
        }

        public void setGoodsGrossWeight(double goodsGrossWeight) {
            this.goodsGrossWeight = goodsGrossWeight;
        }

        public void setGoodsLoadDesc(Object goodsLoadDesc) {
            this.goodsLoadDesc = goodsLoadDesc;
        }

        public void setGoodsLoadQty(Object goodsLoadQty) {
            this.goodsLoadQty = goodsLoadQty;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsNetWeight(double goodsNetWeight) {
            this.goodsNetWeight = goodsNetWeight;
        }

        public void setGoodsQty(int goodsQty) {
            this.goodsQty = goodsQty;
        }

        public void setGoodsSettlementQty(double goodsSettlementQty) {
            this.goodsSettlementQty = goodsSettlementQty;
        }

        public void setGoodsSettlementUnit(String goodsSettlementUnit) {
            this.goodsSettlementUnit = goodsSettlementUnit;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public void setGoodsUnloadDesc(Object goodsUnloadDesc) {
            this.goodsUnloadDesc = goodsUnloadDesc;
        }

        public void setGoodsUnloadQty(Object goodsUnloadQty) {
            this.goodsUnloadQty = goodsUnloadQty;
        }

        public void setGoodsVolume(double goodsVolume) {
            this.goodsVolume = goodsVolume;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public void setMotGoodsTypeCode(int motGoodsTypeCode) {
            this.motGoodsTypeCode = motGoodsTypeCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setShippingCode(String shippingCode) {
            this.shippingCode = shippingCode;
        }

        public void setShippingGoodsId(int shippingGoodsId) {
            this.shippingGoodsId = shippingGoodsId;
        }

        public void setShippingGoodsSettlementQty(double shippingGoodsSettlementQty) {
            this.shippingGoodsSettlementQty = shippingGoodsSettlementQty;
        }

        public void setShippingId(int shippingId) {
            this.shippingId = shippingId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserId(int updateUserId) {
            this.updateUserId = updateUserId;
        }

        public void setVersion(Object version) {
            this.version = version;
        }

        /**
         * Reads fields directly, so null Strings print inside quotes as 'null', and
         * shippingGoodsSettlementQty is left out of the output.
         */
        @Override
        public String toString() {
            return "TmsShippingGoodsListBean{" +
                    "createUserId=" + createUserId +
                    ", createTime='" + createTime + '\'' +
                    ", updateUserId=" + updateUserId +
                    ", updateTime='" + updateTime + '\'' +
                    ", beginTime=" + beginTime +
                    ", endTime=" + endTime +
                    ", version=" + version +
                    ", shippingGoodsId=" + shippingGoodsId +
                    ", shippingId=" + shippingId +
                    ", shippingCode='" + shippingCode + '\'' +
                    ", orderId=" + orderId +
                    ", orderCode='" + orderCode + '\'' +
                    ", groupId=" + groupId +
                    ", goodsName='" + goodsName + '\'' +
                    ", motGoodsTypeCode=" + motGoodsTypeCode +
                    ", goodsClass=" + goodsClass +
                    ", goodsSettlementUnit='" + goodsSettlementUnit + '\'' +
                    ", goodsSettlementQty=" + goodsSettlementQty +
                    ", goodsGrossWeight=" + goodsGrossWeight +
                    ", goodsNetWeight=" + goodsNetWeight +
                    ", goodsVolume=" + goodsVolume +
                    ", goodsQty=" + goodsQty +
                    ", goodsDesc='" + goodsDesc + '\'' +
                    ", goodsLoadQty=" + goodsLoadQty +
                    ", goodsLoadDesc=" + goodsLoadDesc +
                    ", goodsUnloadQty=" + goodsUnloadQty +
                    ", goodsUnloadDesc=" + goodsUnloadDesc +
                    ", goodsStatus=" + goodsStatus +
                    '}';
        }
    }

    /**
     * Represents one exception entry held in tmsExceptions, repeating the shipping's ids, codes,
     * driver and car. Its String accessors follow the outer bean's rule of giving and storing ""
     * for null. exceptionId, shippingCreateTime and shippingExceptionStatus are Object and pass
     * through as is.
     */
    public static class TmsExceptionsBean implements Serializable {
        public int createUserId;
        public String createTime;
        public int updateUserId;
        public String updateTime;
        public Object beginTime;
        public Object endTime;
        public Object version;
        public int shippingId;
        /**
         * This is an Object rather than an int like the other ids, so an entry may have a null id.
         * Comparing two of them with == tests identity, not value, so use equals after a null
         * check.
         */
        public Object exceptionId;
        public String shippingCode;
        public int orderId;
        public String orderCode;
        public int truckingId;
        public String truckingCode;
        public int groupId;
        public String shippingName;
        public int shippingDriverId;
        public String shippingDriverName;
        public String shippingDriverMobile;
        public int shippingCarId;
        public String shippingCarCode;
        /**
         * This is Object-typed, unlike the String createTime above, so it is returned as stored
         * with no "" substitution.
         */
        public Object shippingCreateTime;
        /**
         * This shares its name with the outer bean's shippingExceptionStatus, but the two are
         * separate fields and nothing keeps them in step.
         */
        public Object shippingExceptionStatus;

        public Object getBeginTime() {
            return beginTime;
        }

        /**
         * The "" substitution happens on read, so the field itself may still be null, and toString
         * would print it as null.
         */
        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public Object getEndTime() {
            return endTime;
        }

        /**
         * Returns the stored Object, possibly null, with no default substituted.
         */
        public Object getExceptionId() {
            return exceptionId;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getOrderCode() {
            return orderCode == null ? "" : orderCode;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getShippingCarCode() {
            return shippingCarCode == null ? "" : shippingCarCode;
        }

        public int getShippingCarId() {
            return shippingCarId;
        }

        public String getShippingCode() {
            return shippingCode == null ? "" : shippingCode;
        }

        public Object getShippingCreateTime() {
            return shippingCreateTime;
        }

        public int getShippingDriverId() {
            return shippingDriverId;
        }

        public String getShippingDriverMobile() {
            return shippingDriverMobile == null ? "" : shippingDriverMobile;
        }

        public String getShippingDriverName() {
            return shippingDriverName == null ? "" : shippingDriverName;
        }

        public Object getShippingExceptionStatus() {
            return shippingExceptionStatus;
        }

        public int getShippingId() {
            return shippingId;
        }

        public String getShippingName() {
            return shippingName == null ? "" : shippingName;
        }

        public String getTruckingCode() {
            return truckingCode == null ? "" : truckingCode;
        }

        public int getTruckingId() {
            return truckingId;
        }

        public String getUpdateTime() {
            return updateTime == null ? "" : updateTime;
        }

        public int getUpdateUserId() {
            return updateUserId;
        }

        public Object getVersion() {
            return version;
        }

        public void setBeginTime(Object beginTime) {
            this.beginTime = beginTime;
        }

        /**
         * null becomes "", matching setCreateTime in the outer bean but not in the goods bean.
         */
        public void setCreateTime(String createTime) {
            this.createTime = createTime == null ? "" : createTime;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        /**
         * Accepts any Object, so the id's type depends on whatever is assigned.
         */
        public void setExceptionId(Object exceptionId) {
            this.exceptionId = exceptionId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode == null ? "" : orderCode;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setShippingCarCode(String shippingCarCode) {
            this.shippingCarCode = shippingCarCode == null ? "" : shippingCarCode;
        }

        public void setShippingCarId(int shippingCarId) {
            this.shippingCarId = shippingCarId;
        }

        public void setShippingCode(String shippingCode) {
            this.shippingCode = shippingCode == null ? "" : shippingCode;
        }

        public void setShippingCreateTime(Object shippingCreateTime) {
            this.shippingCreateTime = shippingCreateTime;
        }

        public void setShippingDriverId(int shippingDriverId) {
            this.shippingDriverId = shippingDriverId;
        }

        public void setShippingDriverMobile(String shippingDriverMobile) {
            this.shippingDriverMobile = shippingDriverMobile == null ? "" : shippingDriverMobile;
        }

        public void setShippingDriverName(String shippingDriverName) {
            this.shippingDriverName = shippingDriverName == null ? "" : shippingDriverName;
        }

        public void setShippingExceptionStatus(Object shippingExceptionStatus) {
            this.shippingExceptionStatus = shippingExceptionStatus;
        }

        public void setShippingId(int shippingId) {
            this.shippingId = shippingId;
        }

        public void setShippingName(String shippingName) {
            this.shippingName = shippingName == null ? "" : shippingName;
        }

        public void setTruckingCode(String truckingCode) {
            this.truckingCode = truckingCode == null ? "" : truckingCode;
        }

        public void setTruckingId(int truckingId) {
            this.truckingId = truckingId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime == null ? "" : updateTime;
        }

        public void setUpdateUserId(int updateUserId) {
            this.updateUserId = updateUserId;
        }

        public void setVersion(Object version) {
            this.version = version;
        }

        /**
         * Prints all 23 declared fields straight from storage, so a String left null prints as
         * 'null' in quotes.
         */
        @Override
        public String toString() {
            return "TmsExceptionsBean{" +
                    "createUserId=" + createUserId +
                    ", createTime='" + createTime + '\'' +
                    ", updateUserId=" + updateUserId +
                    ", updateTime='" + updateTime + '\'' +
                    ", beginTime=" + beginTime +
                    ", endTime=" + endTime +
                    ", version=" + version +
                    ", shippingId=" + shippingId +
                    ", exceptionId=" + exceptionId +
                    ", shippingCode='" + shippingCode + '\'' +
                    ", orderId=" + orderId +
                    ", orderCode='" + orderCode + '\'' +
                    ", truckingId=" + truckingId +
                    ", truckingCode='" + truckingCode + '\'' +
                    ", groupId=" + groupId +
                    ", shippingName='" + shippingName + '\'' +
                    ", shippingDriverId=" + shippingDriverId +
                    ", shippingDriverName='" + shippingDriverName + '\'' +
                    ", shippingDriverMobile='" + shippingDriverMobile + '\'' +
                    ", shippingCarId=" + shippingCarId +
                    ", shippingCarCode='" + shippingCarCode + '\'' +
                    ", shippingCreateTime=" + shippingCreateTime +
                    ", shippingExceptionStatus=" + shippingExceptionStatus +
                    '}';
        }
    }
}
