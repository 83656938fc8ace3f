/*
 * Holds one shipping record as a mutable data holder, together with a list of goods entries
 * carried by a nested static class. Every getter returns its field unchanged and every setter
 * stores its argument unchanged, so no value is computed, converted, checked or derived anywhere
 * in this code. The fields are public, so other code can read and write them directly as well as
 * through the accessors, and both routes see the same storage. No call order is required: any
 * field can be set at any time, and a later write simply replaces an earlier one. Nothing here
 * synchronizes access, so an instance shared between threads needs outside locking for writes to
 * be reliably seen.
 */
package com.bralador.logistics.oldbean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a fresh instance starts with every int at
 * 0, every double at 0.0 and every reference, including the goods list, at null until something
 * assigns it. Equality and hashing are inherited from Object, so two instances holding identical
 * values are still unequal under equals.
 */
public class CusRecordBean {

    /**
     * Int ids carry no sentinel for absence: an instance whose id was never set reads 0, exactly
     * like one explicitly set to 0, so callers cannot tell the two apart from this field alone.
     */
    public int adminUserId;
    /**
     * Declared as Object, this field accepts any value and hands it back untouched, so a reader
     * must check its runtime type with instanceof before casting; when nothing was assigned it is
     * null, and a cast of null to any reference type succeeds and yields null.
     */
    public Object beginTime;
    /**
     * Timestamps typed as String are kept verbatim with no parsing or format check, so any text,
     * including an empty string, is accepted and returned as given.
     */
    public String createTime;
    public int createUserId;
    public Object endTime;
    public Object exceptionDesc;
    public Object exeCreateTime;
    /**
     * The bill text and its zip counterpart on the next line are independent fields; setting one
     * leaves the other unchanged, and nothing in this class keeps them consistent.
     */
    public String finishLoadBill;
    public Object finishLoadBillZip;
    public String finishLoadImage;
    public Object finishLoadImageZip;
    public String finishLoadTime;
    /**
     * Stored as a primitive double, so an unset total reads 0.0 rather than null, and a value such
     * as NaN or a negative number is kept as given.
     */
    public double finishLoadTotal;
    public String finishUnloadBill;
    public Object finishUnloadBillZip;
    public String finishUnloadImage;
    public Object finishUnloadImageZip;
    public String finishUnloadTime;
    public double finishUnloadTotal;
    public int groupId;
    public int motBusinessTypeCode;
    /**
     * The order code and the order id further down are stored separately and are never
     * cross-checked, so an instance can hold a code and an id that do not belong together.
     */
    public String orderCode;
    public Object orderFinalAmt;
    public int orderId;
    public Object orderSettlementUnit;
    public Object orderSettlementUnitprice;
    public Object shippingAdvanceAmt;
    public int shippingCalculateWay;
    public String shippingCarCode;
    public int shippingCarId;
    public Object shippingCardAmt;
    /**
     * Money amounts held as double follow binary floating point, so adding 0.1 and 0.2 yields
     * 0.30000000000000004; code comparing or summing these fields must allow for such rounding.
     */
    public double shippingCashAmt;
    public String shippingCode;
    public String shippingCustomer;
    public double shippingDamageDeduct;
    public Object shippingDeficitScale;
    public Object shippingDeficitScope;
    /**
     * The deficit unit price, value and way are plain stored numbers; this class never combines
     * them, so for example a unit price of 2.5 and a value of 4 do not produce 10 anywhere here.
     */
    public double shippingDeficitUnitprice;
    public double shippingDeficitValue;
    public int shippingDeficitWay;
    public int shippingDriverId;
    public String shippingDriverMobile;
    public String shippingDriverName;
    public Object shippingExceptionStatus;
    public Object shippingFinalAmt;
    /**
     * This freight total is a double while the trucking freight total further down is an int, so
     * the two can hold different precision for what may look like comparable amounts.
     */
    public double shippingFreightTotal;
    public String shippingFreightUnit;
    public int shippingId;
    public Object shippingInsuredAmt;
    public Object shippingInvoiceAmt;
    public String shippingLoadAddress;
    public int shippingLoadArea;
    public String shippingLoadAreaName;
    public String shippingLoadCity;
    public String shippingLoadCompany;
    public String shippingLoadContactMobile;
    public String shippingLoadContacter;
    /**
     * Latitude and longitude are stored with no range check, so values outside -90..90 or
     * -180..180 are accepted, and an unset pair reads as 0.0, 0.0 rather than as missing.
     */
    public double shippingLoadLat;
    public double shippingLoadLon;
    public String shippingLoadProvince;
    public String shippingLoadTime;
    public double shippingManagementAmt;
    public String shippingName;
    public double shippingOtherAmt;
    public String shippingOtherAmtDesc;
    public double shippingOtherDeduct;
    public double shippingOverdueDeduct;
    public Object shippingPayableAmt;
    public double shippingPremiumAmt;
    public Object shippingRiseScale;
    public Object shippingRiseScope;
    public double shippingRiseUnitprice;
    public double shippingRiseValue;
    public int shippingRiseWay;
    public int shippingSettlementClass;
    public int shippingSettlementFlag;
    public String shippingSettlementUnit;
    public double shippingSettlementUnitprice;
    public int shippingSettlementWay;
    public int shippingStatus;
    /**
     * Typed as Object, so whatever value was assigned comes back as is; readers must test its type
     * before use.
     */
    public Object shippingType;
    public String shippingUnloadAddress;
    public int shippingUnloadArea;
    /**
     * Unlike the load-side name and city, which are String, these unload-side fields are Object,
     * so string handling needs a cast or a conversion; String.valueOf on a null here gives the
     * four-letter text "null", not an empty string.
     */
    public Object shippingUnloadAreaName;
    public Object shippingUnloadCity;
    public String shippingUnloadCompany;
    public String shippingUnloadContactIdentity;
    public String shippingUnloadContactMobile;
    public String shippingUnloadContacter;
    public double shippingUnloadLat;
    public double shippingUnloadLon;
    public Object shippingUnloadProvince;
    public String shippingUnloadTime;
    /**
     * Kept as Object like the other loosely typed fields, so its content and shape depend entirely
     * on whatever was assigned.
     */
    public Object tmsExceptions;
    public String truckingCode;
    /**
     * Being an int, this total cannot hold a fraction; assigning a double needs an explicit cast,
     * which truncates toward zero, so 1234.9 becomes 1234 and -1.5 becomes -1.
     */
    public int truckingFreightTotal;
    public int truckingId;
    public String updateTime;
    public int updateUserId;
    /**
     * Stored as Object and returned untouched; nothing in this class reads or compares it.
     */
    public Object version;
    /**
     * Null until assigned; once set, the bean holds the very list passed in, so the list's
     * contents can change through any other reference to it.
     */
    public List<TmsShippingGoodsListBean> tmsShippingGoodsList;

    /**
     * Each getter simply returns its field, so for primitive fields the caller gets a copy of the
     * value, while for reference fields it gets the same object the bean holds.
     */
    public int getAdminUserId() {
        return adminUserId;
    }

    public Object getBeginTime() {
        return beginTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public Object getEndTime() {
        return endTime;
    }

    public Object getExceptionDesc() {
        return exceptionDesc;
    }

    public Object getExeCreateTime() {
        return exeCreateTime;
    }

    public String getFinishLoadBill() {
        return finishLoadBill;
    }

    public Object getFinishLoadBillZip() {
        return finishLoadBillZip;
    }

    public String getFinishLoadImage() {
        return finishLoadImage;
    }

    public Object getFinishLoadImageZip() {
        return finishLoadImageZip;
    }

    public String getFinishLoadTime() {
        return finishLoadTime;
    }

    /**
     * Returns the stored double as is; an instance whose total was never assigned reports 0.0.
     */
    public double getFinishLoadTotal() {
        return finishLoadTotal;
    }

    public String getFinishUnloadBill() {
        return finishUnloadBill;
    }

    public Object getFinishUnloadBillZip() {
        return finishUnloadBillZip;
    }

    public String getFinishUnloadImage() {
        return finishUnloadImage;
    }

    public Object getFinishUnloadImageZip() {
        return finishUnloadImageZip;
    }

    public String getFinishUnloadTime() {
        return finishUnloadTime;
    }

    public double getFinishUnloadTotal() {
        return finishUnloadTotal;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getMotBusinessTypeCode() {
        return motBusinessTypeCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    /**
     * Returns whatever object was stored, possibly null; since the type is Object, numeric use
     * requires checking and casting, for instance to Number before calling doubleValue.
     */
    public Object getOrderFinalAmt() {
        return orderFinalAmt;
    }

    public int getOrderId() {
        return orderId;
    }

    public Object getOrderSettlementUnit() {
        return orderSettlementUnit;
    }

    public Object getOrderSettlementUnitprice() {
        return orderSettlementUnitprice;
    }

    public Object getShippingAdvanceAmt() {
        return shippingAdvanceAmt;
    }

    public int getShippingCalculateWay() {
        return shippingCalculateWay;
    }

    public String getShippingCarCode() {
        return shippingCarCode;
    }

    public int getShippingCarId() {
        return shippingCarId;
    }

    public Object getShippingCardAmt() {
        return shippingCardAmt;
    }

    public double getShippingCashAmt() {
        return shippingCashAmt;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    public String getShippingCustomer() {
        return shippingCustomer;
    }

    public double getShippingDamageDeduct() {
        return shippingDamageDeduct;
    }

    public Object getShippingDeficitScale() {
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
        return shippingDriverMobile;
    }

    public String getShippingDriverName() {
        return shippingDriverName;
    }

    public Object getShippingExceptionStatus() {
        return shippingExceptionStatus;
    }

    /**
     * Returns the stored Object with no conversion, so callers must handle null and unexpected
     * types themselves.
     */
    public Object getShippingFinalAmt() {
        return shippingFinalAmt;
    }

    public double getShippingFreightTotal() {
        return shippingFreightTotal;
    }

    public String getShippingFreightUnit() {
        return shippingFreightUnit;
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
        return shippingLoadAddress;
    }

    public int getShippingLoadArea() {
        return shippingLoadArea;
    }

    public String getShippingLoadAreaName() {
        return shippingLoadAreaName;
    }

    public String getShippingLoadCity() {
        return shippingLoadCity;
    }

    public String getShippingLoadCompany() {
        return shippingLoadCompany;
    }

    public String getShippingLoadContactMobile() {
        return shippingLoadContactMobile;
    }

    public String getShippingLoadContacter() {
        return shippingLoadContacter;
    }

    /**
     * Returns the stored latitude with no validation; 0.0 may mean either unset or a real
     * coordinate on the equator.
     */
    public double getShippingLoadLat() {
        return shippingLoadLat;
    }

    public double getShippingLoadLon() {
        return shippingLoadLon;
    }

    public String getShippingLoadProvince() {
        return shippingLoadProvince;
    }

    public String getShippingLoadTime() {
        return shippingLoadTime;
    }

    public double getShippingManagementAmt() {
        return shippingManagementAmt;
    }

    public String getShippingName() {
        return shippingName;
    }

    public double getShippingOtherAmt() {
        return shippingOtherAmt;
    }

    public String getShippingOtherAmtDesc() {
        return shippingOtherAmtDesc;
    }

    public double getShippingOtherDeduct() {
        return shippingOtherDeduct;
    }

    public double getShippingOverdueDeduct() {
        return shippingOverdueDeduct;
    }

    public Object getShippingPayableAmt() {
        return shippingPayableAmt;
    }

    public double getShippingPremiumAmt() {
        return shippingPremiumAmt;
    }

    public Object getShippingRiseScale() {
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

    public int getShippingSettlementFlag() {
        return shippingSettlementFlag;
    }

    public String getShippingSettlementUnit() {
        return shippingSettlementUnit;
    }

    public double getShippingSettlementUnitprice() {
        return shippingSettlementUnitprice;
    }

    public int getShippingSettlementWay() {
        return shippingSettlementWay;
    }

    /**
     * Returns the stored int as is; this class assigns no meaning to its values and enforces no
     * allowed range.
     */
    public int getShippingStatus() {
        return shippingStatus;
    }

    public Object getShippingType() {
        return shippingType;
    }

    public String getShippingUnloadAddress() {
        return shippingUnloadAddress;
    }

    public int getShippingUnloadArea() {
        return shippingUnloadArea;
    }

    public Object getShippingUnloadAreaName() {
        return shippingUnloadAreaName;
    }

    public Object getShippingUnloadCity() {
        return shippingUnloadCity;
    }

    public String getShippingUnloadCompany() {
        return shippingUnloadCompany;
    }

    public String getShippingUnloadContactIdentity() {
        return shippingUnloadContactIdentity;
    }

    public String getShippingUnloadContactMobile() {
        return shippingUnloadContactMobile;
    }

    public String getShippingUnloadContacter() {
        return shippingUnloadContacter;
    }

    public double getShippingUnloadLat() {
        return shippingUnloadLat;
    }

    public double getShippingUnloadLon() {
        return shippingUnloadLon;
    }

    public Object getShippingUnloadProvince() {
        return shippingUnloadProvince;
    }

    public String getShippingUnloadTime() {
        return shippingUnloadTime;
    }

    public Object getTmsExceptions() {
        return tmsExceptions;
    }

    public String getTruckingCode() {
        return truckingCode;
    }

    public int getTruckingFreightTotal() {
        return truckingFreightTotal;
    }

    public int getTruckingId() {
        return truckingId;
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
     * Returns the same list instance held by the bean, not a copy, so adding or removing items
     * through the result changes this record; the result is null if no list was ever set.
     */
    public List<TmsShippingGoodsListBean> getTmsShippingGoodsList() {
        return tmsShippingGoodsList;
    }

    /**
     * Setters perform a plain assignment with no validation, so the last value written wins and
     * any int, including negatives and 0, is accepted.
     */
    public void setAdminUserId(int adminUserId) {
        this.adminUserId = adminUserId;
    }

    /**
     * Accepts any object, including null, which clears the field back to its initial state.
     */
    public void setBeginTime(Object beginTime) {
        this.beginTime = beginTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public void setExceptionDesc(Object exceptionDesc) {
        this.exceptionDesc = exceptionDesc;
    }

    public void setExeCreateTime(Object exeCreateTime) {
        this.exeCreateTime = exeCreateTime;
    }

    public void setFinishLoadBill(String finishLoadBill) {
        this.finishLoadBill = finishLoadBill;
    }

    public void setFinishLoadBillZip(Object finishLoadBillZip) {
        this.finishLoadBillZip = finishLoadBillZip;
    }

    public void setFinishLoadImage(String finishLoadImage) {
        this.finishLoadImage = finishLoadImage;
    }

    public void setFinishLoadImageZip(Object finishLoadImageZip) {
        this.finishLoadImageZip = finishLoadImageZip;
    }

    public void setFinishLoadTime(String finishLoadTime) {
        this.finishLoadTime = finishLoadTime;
    }

    /**
     * Stores the double as given, so negative totals, NaN and infinities are all accepted and
     * later returned unchanged.
     */
    public void setFinishLoadTotal(double finishLoadTotal) {
        this.finishLoadTotal = finishLoadTotal;
    }

    public void setFinishUnloadBill(String finishUnloadBill) {
        this.finishUnloadBill = finishUnloadBill;
    }

    public void setFinishUnloadBillZip(Object finishUnloadBillZip) {
        this.finishUnloadBillZip = finishUnloadBillZip;
    }

    public void setFinishUnloadImage(String finishUnloadImage) {
        this.finishUnloadImage = finishUnloadImage;
    }

    public void setFinishUnloadImageZip(Object finishUnloadImageZip) {
        this.finishUnloadImageZip = finishUnloadImageZip;
    }

    public void setFinishUnloadTime(String finishUnloadTime) {
        this.finishUnloadTime = finishUnloadTime;
    }

    public void setFinishUnloadTotal(double finishUnloadTotal) {
        this.finishUnloadTotal = finishUnloadTotal;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setMotBusinessTypeCode(int motBusinessTypeCode) {
        this.motBusinessTypeCode = motBusinessTypeCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * Accepts any Object; passing null leaves the getter returning null, and passing a different
     * type than readers expect causes a ClassCastException only later, at the reader's cast.
     */
    public void setOrderFinalAmt(Object orderFinalAmt) {
        this.orderFinalAmt = orderFinalAmt;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderSettlementUnit(Object orderSettlementUnit) {
        this.orderSettlementUnit = orderSettlementUnit;
    }

    public void setOrderSettlementUnitprice(Object orderSettlementUnitprice) {
        this.orderSettlementUnitprice = orderSettlementUnitprice;
    }

    public void setShippingAdvanceAmt(Object shippingAdvanceAmt) {
        this.shippingAdvanceAmt = shippingAdvanceAmt;
    }

    public void setShippingCalculateWay(int shippingCalculateWay) {
        this.shippingCalculateWay = shippingCalculateWay;
    }

    public void setShippingCarCode(String shippingCarCode) {
        this.shippingCarCode = shippingCarCode;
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
        this.shippingCode = shippingCode;
    }

    public void setShippingCustomer(String shippingCustomer) {
        this.shippingCustomer = shippingCustomer;
    }

    public void setShippingDamageDeduct(double shippingDamageDeduct) {
        this.shippingDamageDeduct = shippingDamageDeduct;
    }

    public void setShippingDeficitScale(Object shippingDeficitScale) {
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
        this.shippingDriverMobile = shippingDriverMobile;
    }

    public void setShippingDriverName(String shippingDriverName) {
        this.shippingDriverName = shippingDriverName;
    }

    public void setShippingExceptionStatus(Object shippingExceptionStatus) {
        this.shippingExceptionStatus = shippingExceptionStatus;
    }

    public void setShippingFinalAmt(Object shippingFinalAmt) {
        this.shippingFinalAmt = shippingFinalAmt;
    }

    /**
     * Stores the value directly; nothing derives this total from the unit price or quantities, so
     * callers must set it consistently themselves.
     */
    public void setShippingFreightTotal(double shippingFreightTotal) {
        this.shippingFreightTotal = shippingFreightTotal;
    }

    public void setShippingFreightUnit(String shippingFreightUnit) {
        this.shippingFreightUnit = shippingFreightUnit;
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
        this.shippingLoadAddress = shippingLoadAddress;
    }

    public void setShippingLoadArea(int shippingLoadArea) {
        this.shippingLoadArea = shippingLoadArea;
    }

    public void setShippingLoadAreaName(String shippingLoadAreaName) {
        this.shippingLoadAreaName = shippingLoadAreaName;
    }

    public void setShippingLoadCity(String shippingLoadCity) {
        this.shippingLoadCity = shippingLoadCity;
    }

    public void setShippingLoadCompany(String shippingLoadCompany) {
        this.shippingLoadCompany = shippingLoadCompany;
    }

    public void setShippingLoadContactMobile(String shippingLoadContactMobile) {
        this.shippingLoadContactMobile = shippingLoadContactMobile;
    }

    public void setShippingLoadContacter(String shippingLoadContacter) {
        this.shippingLoadContacter = shippingLoadContacter;
    }

    /**
     * The latitude is stored without bounds checks, so 200.0 is kept just as readily as 45.0.
     */
    public void setShippingLoadLat(double shippingLoadLat) {
        this.shippingLoadLat = shippingLoadLat;
    }

    public void setShippingLoadLon(double shippingLoadLon) {
        this.shippingLoadLon = shippingLoadLon;
    }

    public void setShippingLoadProvince(String shippingLoadProvince) {
        this.shippingLoadProvince = shippingLoadProvince;
    }

    public void setShippingLoadTime(String shippingLoadTime) {
        this.shippingLoadTime = shippingLoadTime;
    }

    public void setShippingManagementAmt(double shippingManagementAmt) {
        this.shippingManagementAmt = shippingManagementAmt;
    }

    public void setShippingName(String shippingName) {
        this.shippingName = shippingName;
    }

    public void setShippingOtherAmt(double shippingOtherAmt) {
        this.shippingOtherAmt = shippingOtherAmt;
    }

    public void setShippingOtherAmtDesc(String shippingOtherAmtDesc) {
        this.shippingOtherAmtDesc = shippingOtherAmtDesc;
    }

    public void setShippingOtherDeduct(double shippingOtherDeduct) {
        this.shippingOtherDeduct = shippingOtherDeduct;
    }

    public void setShippingOverdueDeduct(double shippingOverdueDeduct) {
        this.shippingOverdueDeduct = shippingOverdueDeduct;
    }

    public void setShippingPayableAmt(Object shippingPayableAmt) {
        this.shippingPayableAmt = shippingPayableAmt;
    }

    public void setShippingPremiumAmt(double shippingPremiumAmt) {
        this.shippingPremiumAmt = shippingPremiumAmt;
    }

    public void setShippingRiseScale(Object shippingRiseScale) {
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

    public void setShippingSettlementFlag(int shippingSettlementFlag) {
        this.shippingSettlementFlag = shippingSettlementFlag;
    }

    public void setShippingSettlementUnit(String shippingSettlementUnit) {
        this.shippingSettlementUnit = shippingSettlementUnit;
    }

    public void setShippingSettlementUnitprice(double shippingSettlementUnitprice) {
        this.shippingSettlementUnitprice = shippingSettlementUnitprice;
    }

    public void setShippingSettlementWay(int shippingSettlementWay) {
        this.shippingSettlementWay = shippingSettlementWay;
    }

    /**
     * Any int is stored; no transition rules between status values exist in this class.
     */
    public void setShippingStatus(int shippingStatus) {
        this.shippingStatus = shippingStatus;
    }

    public void setShippingType(Object shippingType) {
        this.shippingType = shippingType;
    }

    public void setShippingUnloadAddress(String shippingUnloadAddress) {
        this.shippingUnloadAddress = shippingUnloadAddress;
    }

    public void setShippingUnloadArea(int shippingUnloadArea) {
        this.shippingUnloadArea = shippingUnloadArea;
    }

    /**
     * Takes an Object, so a String, a number or null are all accepted and returned as given.
     */
    public void setShippingUnloadAreaName(Object shippingUnloadAreaName) {
        this.shippingUnloadAreaName = shippingUnloadAreaName;
    }

    public void setShippingUnloadCity(Object shippingUnloadCity) {
        this.shippingUnloadCity = shippingUnloadCity;
    }

    public void setShippingUnloadCompany(String shippingUnloadCompany) {
        this.shippingUnloadCompany = shippingUnloadCompany;
    }

    public void setShippingUnloadContactIdentity(String shippingUnloadContactIdentity) {
        this.shippingUnloadContactIdentity = shippingUnloadContactIdentity;
    }

    public void setShippingUnloadContactMobile(String shippingUnloadContactMobile) {
        this.shippingUnloadContactMobile = shippingUnloadContactMobile;
    }

    public void setShippingUnloadContacter(String shippingUnloadContacter) {
        this.shippingUnloadContacter = shippingUnloadContacter;
    }

    public void setShippingUnloadLat(double shippingUnloadLat) {
        this.shippingUnloadLat = shippingUnloadLat;
    }

    public void setShippingUnloadLon(double shippingUnloadLon) {
        this.shippingUnloadLon = shippingUnloadLon;
    }

    public void setShippingUnloadProvince(Object shippingUnloadProvince) {
        this.shippingUnloadProvince = shippingUnloadProvince;
    }

    public void setShippingUnloadTime(String shippingUnloadTime) {
        this.shippingUnloadTime = shippingUnloadTime;
    }

    public void setTmsExceptions(Object tmsExceptions) {
        this.tmsExceptions = tmsExceptions;
    }

    public void setTruckingCode(String truckingCode) {
        this.truckingCode = truckingCode;
    }

    /**
     * Takes an int, so passing a double requires an explicit cast and drops the fractional part,
     * as in 99.99 becoming 99.
     */
    public void setTruckingFreightTotal(int truckingFreightTotal) {
        this.truckingFreightTotal = truckingFreightTotal;
    }

    public void setTruckingId(int truckingId) {
        this.truckingId = truckingId;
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
     * Stores the reference rather than a copy, so later changes to the caller's list show up here;
     * passing null removes the list entirely.
     */
    public void setTmsShippingGoodsList(List<TmsShippingGoodsListBean> tmsShippingGoodsList) {
        this.tmsShippingGoodsList = tmsShippingGoodsList;
    }

    /**
     * One entry of the shipping's goods list; being a static nested class, an instance holds no
     * reference to the enclosing record and can be created on its own. Its link to a record exists
     * only through the shipping and order id and code fields, which nothing here checks against
     * the parent's values.
     */
    public static class TmsShippingGoodsListBean {

        /**
         * Starts as null like every reference field of this entry; like the parent's begin and end
         * times, it is an Object with no parsing.
         */
        public Object beginTime;
        public String createTime;
        public int createUserId;
        public Object endTime;
        /**
         * An int with no defined range in this code; unset entries read 0.
         */
        public int goodsClass;
        public String goodsDesc;
        /**
         * Gross and net weights are separate doubles with no relation enforced, so a net weight
         * larger than the gross weight is stored without complaint.
         */
        public double goodsGrossWeight;
        public Object goodsLoadDesc;
        /**
         * The load and unload quantities are Object, whereas the goods quantity is an int and the
         * settlement quantity a double, so the same kind of count is held in three different types
         * and needs type checks before arithmetic.
         */
        public Object goodsLoadQty;
        public String goodsName;
        public double goodsNetWeight;
        /**
         * As a primitive int, an unset quantity reads 0 and cannot hold a fraction, unlike the
         * settlement quantity on the next line.
         */
        public int goodsQty;
        public double goodsSettlementQty;
        public String goodsSettlementUnit;
        public int goodsStatus;
        public Object goodsUnloadDesc;
        public Object goodsUnloadQty;
        public double goodsVolume;
        /**
         * Duplicates the group id also held by the parent record; the two are stored independently
         * and may differ.
         */
        public int groupId;
        public int motGoodsTypeCode;
        public String orderCode;
        public int orderId;
        /**
         * The shipping code and shipping id here mirror the parent's fields of the same names, but
         * only by convention of whoever fills them, not through any check in this class.
         */
        public String shippingCode;
        public int shippingGoodsId;
        public int shippingId;
        public String updateTime;
        public int updateUserId;
        /**
         * An Object stored and returned unchanged; no comparison or increment uses it here.
         */
        public Object version;

        /**
         * Getters in this nested class behave like the parent's: each returns its field directly,
         * giving the same object reference for reference types.
         */
        public Object getBeginTime() {
            return beginTime;
        }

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

        /**
         * Returns the stored Object as is, possibly null; arithmetic on it needs an instanceof
         * check and a cast first.
         */
        public Object getGoodsLoadQty() {
            return goodsLoadQty;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public double getGoodsNetWeight() {
            return goodsNetWeight;
        }

        public int getGoodsQty() {
            return goodsQty;
        }

        /**
         * Returns a double that may carry floating-point rounding, so summing many entries'
         * settlement quantities can drift slightly from the exact decimal total.
         */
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

        /**
         * Returns the stored int; a value of 0 can mean either unset or an explicit 0, since no
         * separate flag records assignment.
         */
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
         * Setters here also just assign, with no validation and no effect on any other field or on
         * the enclosing record.
         */
        public void setBeginTime(Object beginTime) {
            this.beginTime = beginTime;
        }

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

        /**
         * Accepts any Object, so a String and a Number are both stored without conversion; readers
         * must handle both if both are written.
         */
        public void setGoodsLoadQty(Object goodsLoadQty) {
            this.goodsLoadQty = goodsLoadQty;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsNetWeight(double goodsNetWeight) {
            this.goodsNetWeight = goodsNetWeight;
        }

        /**
         * Any int is accepted, including negatives and 0, and it is not reconciled with the load,
         * unload or settlement quantities.
         */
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

        /**
         * Setting this id does not move the entry to another record or update any parent list;
         * membership is decided only by which list holds the entry.
         */
        public void setShippingId(int shippingId) {
            this.shippingId = shippingId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserId(int updateUserId) {
            this.updateUserId = updateUserId;
        }

        /**
         * Stores the given Object, replacing any previous value; passing null returns the field to
         * its initial state.
         */
        public void setVersion(Object version) {
            this.version = version;
        }
    }
}
