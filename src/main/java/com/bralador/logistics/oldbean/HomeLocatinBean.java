/*
 * Holds one combined snapshot in plain mutable objects: a single position record, a list of
 * position records, and one shipment record that carries its own list of goods lines. Every nested
 * type is a static class with public fields plus a getter and setter for each field, so direct
 * field access and accessor calls read and write the same storage. No method computes, validates
 * or copies anything. Setters store the passed reference as it is, and unset fields keep Java
 * defaults: null for objects, 0 or 0.0 for numbers. The only behaviour beyond storage is in the
 * toString methods, which build a readable dump by string concatenation and descend into the
 * nested objects and lists.
 */
package com.bralador.logistics.oldbean;

import java.util.List;

/**
 * Top-level holder tying together three independent parts. Nothing here checks that they belong
 * together, for instance that location.shippingId equals tmsShipping.shippingId or the shippingId
 * of any list entry. A freshly constructed instance has all three fields null, and the getters
 * then return null rather than empty objects, so callers must test before dereferencing.
 */
public class HomeLocatinBean {

    /**
     * Single position record typed LocationBean, whose lat and lon are Strings, unlike the double
     * coordinates of LocationListBean entries; values cannot move between the two types without
     * conversion.
     */
    public LocationBean location;
    /**
     * Accepts any List implementation, and order and duplicates are kept exactly as given. An
     * empty list and a null field are distinct states and print differently in toString, as []
     * versus null.
     */
    public List<LocationListBean> locationList;
    /**
     * Shipment record with its own nested goods list; it may be null like the other two fields.
     */
    public TmsShippingBean tmsShipping;

    /**
     * Returns null until setLocation runs or the public field is assigned directly.
     */
    public LocationBean getLocation() {
        return location;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean's content.
     */
    public List<LocationListBean> getLocationList() {
        return locationList;
    }

    /**
     * Returns the shared TmsShippingBean instance; field changes made through it are visible to
     * every holder of the same reference.
     */
    public TmsShippingBean getTmsShipping() {
        return tmsShipping;
    }

    /**
     * Stores the caller's object by reference, so later mutations the caller makes show through
     * this bean; passing null clears the field.
     */
    public void setLocation(LocationBean location) {
        this.location = location;
    }

    /**
     * Keeps the caller's list instance with no defensive copy and no null check, so the same list
     * may be shared with other code.
     */
    public void setLocationList(List<LocationListBean> locationList) {
        this.locationList = locationList;
    }

    /**
     * Plain reference assignment; the shipment's shippingId is not compared with the location
     * records.
     */
    public void setTmsShipping(TmsShippingBean tmsShipping) {
        this.tmsShipping = tmsShipping;
    }

    /**
     * Prints tmsShipping first, then location and locationList, which differs from the declaration
     * order of the fields. Each part is appended by string concatenation, which calls that part's
     * own toString or writes null. Example: with tmsShipping and location unset and an empty
     * ArrayList, the result is HomeLocatinBean{tmsShipping=null, location=null, locationList=[]}.
     */
    @Override
    public String toString() {
        // A non-empty list is printed by the list's own toString, which wraps each entry's
        // LocationListBean.toString in brackets separated by comma and space. The output therefore
        // grows with the list length and with the very long TmsShippingBean dump.
        return "HomeLocatinBean{" +
                "tmsShipping=" + tmsShipping +
                ", location=" + location +
                ", locationList=" + locationList +
                '}';
    }

    /**
     * Single position record. Apart from shippingId and state, which are int, and _id, which is an
     * IdBean, every field is a String, including lat and lon. Numeric use of the coordinates
     * therefore needs parsing by the caller, and a missing coordinate is null rather than 0.
     */
    public static class LocationBean {
        /**
         * The accessors for this field are get_id and set_id, keeping the underscore, so the Java
         * Beans property name derived from them is _id.
         */
        public IdBean _id;
        public String country;
        public String vco;
        public String utc;
        public String city;
        public String spd;
        public String lon;
        public String adr;
        public String mil;
        /**
         * Primitive int, so an absent value reads as 0 and cannot be told apart from a real 0.
         */
        public int shippingId;
        public String province;
        public String drc;
        /**
         * Kept as unparsed text with no enforced format, so ordering or comparing records by it
         * depends on whatever text was stored.
         */
        public String createTime;
        public String vno;
        /**
         * Primitive int that defaults to 0 when never set; the class attaches no meaning or limits
         * to its values.
         */
        public int state;
        /**
         * Declared last and printed last by toString; like lon it is text, not a number.
         */
        public String lat;

        public String getAdr() {
            return adr;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDrc() {
            return drc;
        }

        /**
         * Returns the raw text. Parsing is left to the caller, and Double.parseDouble throws
         * NumberFormatException for non-numeric text and NullPointerException when the field is
         * null.
         */
        public String getLat() {
            return lat;
        }

        /**
         * Same contract as getLat: text that may be null, empty or non-numeric.
         */
        public String getLon() {
            return lon;
        }

        public String getMil() {
            return mil;
        }

        public String getProvince() {
            return province;
        }

        /**
         * Returns 0 when the field was never assigned.
         */
        public int getShippingId() {
            return shippingId;
        }

        public String getSpd() {
            return spd;
        }

        /**
         * Returns 0 when unset; no set of allowed values is defined here.
         */
        public int getState() {
            return state;
        }

        public String getUtc() {
            return utc;
        }

        public String getVco() {
            return vco;
        }

        public String getVno() {
            return vno;
        }

        /**
         * Returns the nested IdBean instance itself, so changing its fields through this reference
         * changes this record.
         */
        public IdBean get_id() {
            return _id;
        }

        public void setAdr(String adr) {
            this.adr = adr;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDrc(String drc) {
            this.drc = drc;
        }

        /**
         * Accepts any String, including null, empty or non-numeric text; nothing is checked here.
         */
        public void setLat(String lat) {
            this.lat = lat;
        }

        /**
         * Same as setLat: stored unchecked as text.
         */
        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setMil(String mil) {
            this.mil = mil;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        /**
         * Stores the id without checking it against the enclosing holder's tmsShipping.
         */
        public void setShippingId(int shippingId) {
            this.shippingId = shippingId;
        }

        public void setSpd(String spd) {
            this.spd = spd;
        }

        /**
         * Any int is accepted; no transition rules between values are enforced.
         */
        public void setState(int state) {
            this.state = state;
        }

        public void setUtc(String utc) {
            this.utc = utc;
        }

        public void setVco(String vco) {
            this.vco = vco;
        }

        public void setVno(String vno) {
            this.vno = vno;
        }

        /**
         * Shares the passed IdBean by reference; null is accepted and later prints as _id=null.
         */
        public void set_id(IdBean _id) {
            this._id = _id;
        }

        /**
         * Wraps each String field in single quotes and leaves shippingId and state unquoted. A
         * null String therefore prints inside the quotes; for example, city set to A gives
         * city='A', and an unset city gives city='null'.
         */
        @Override
        public String toString() {
            // _id is appended without quotes, and IdBean does not override toString. That part
            // therefore prints the Object default: the binary class name
            // com.bralador.logistics.oldbean.HomeLocatinBean$LocationBean$IdBean, an @ sign and a
            // hexadecimal hash code, not the identifier's fields.
            return "LocationBean{" +
                    "_id=" + _id +
                    ", country='" + country + '\'' +
                    ", vco='" + vco + '\'' +
                    ", utc='" + utc + '\'' +
                    ", city='" + city + '\'' +
                    ", spd='" + spd + '\'' +
                    ", lon='" + lon + '\'' +
                    ", adr='" + adr + '\'' +
                    ", mil='" + mil + '\'' +
                    ", shippingId=" + shippingId +
                    ", province='" + province + '\'' +
                    ", drc='" + drc + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", vno='" + vno + '\'' +
                    ", state=" + state +
                    ", lat='" + lat + '\'' +
                    '}';
        }

        /**
         * Seven independent parts with no derivation between them: setting time does not update
         * timestamp, timeSecond or date, and the reverse holds too. It has the same fields as
         * IdBeanX but is a separate type, so values cannot be assigned across without copying each
         * field.
         */
        public static class IdBean {
            /**
             * Plain int; nothing here increments it, so any sequence must be kept by whoever fills
             * it.
             */
            public int counter;
            /**
             * Free text that is not kept in step with time or timestamp.
             */
            public String date;
            public int machineIdentifier;
            public int processIdentifier;
            /**
             * time is a long while timestamp and timeSecond are int. An int tops out at
             * 2147483647, so a value larger than that cannot be carried by those two fields.
             */
            public long time;
            public int timeSecond;
            public int timestamp;

            public int getCounter() {
                return counter;
            }

            public String getDate() {
                return date;
            }

            public int getMachineIdentifier() {
                return machineIdentifier;
            }

            public int getProcessIdentifier() {
                return processIdentifier;
            }

            /**
             * Returns the long unchanged; widening an int field into it is lossless, but narrowing
             * it back into an int is not.
             */
            public long getTime() {
                return time;
            }

            public int getTimeSecond() {
                return timeSecond;
            }

            public int getTimestamp() {
                return timestamp;
            }

            /**
             * Plain assignment; the value is not incremented or validated.
             */
            public void setCounter(int counter) {
                this.counter = counter;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setMachineIdentifier(int machineIdentifier) {
                this.machineIdentifier = machineIdentifier;
            }

            public void setProcessIdentifier(int processIdentifier) {
                this.processIdentifier = processIdentifier;
            }

            /**
             * Updates only time; timestamp, timeSecond and date keep whatever they held before.
             */
            public void setTime(long time) {
                this.time = time;
            }

            public void setTimeSecond(int timeSecond) {
                this.timeSecond = timeSecond;
            }

            /**
             * Independent of setTime; calling one leaves the other as it was.
             */
            public void setTimestamp(int timestamp) {
                this.timestamp = timestamp;
            }
        }
    }

    /**
     * List entry with the same field names as LocationBean, but lat and lon are typed double and
     * _id is typed IdBeanX. Because lat and lon are primitives, an unset coordinate reads 0.0,
     * which is also a valid number, so absence cannot be told apart from a real zero.
     */
    public static class LocationListBean {
        /**
         * Typed IdBeanX rather than IdBean, so an _id taken from a LocationBean cannot be assigned
         * here directly.
         */
        public IdBeanX _id;
        public String country;
        public String vco;
        public String utc;
        public String city;
        public String spd;
        /**
         * Double coordinate, 0.0 by default, unlike the String lon in LocationBean.
         */
        public double lon;
        public String adr;
        public String mil;
        public int shippingId;
        public String province;
        public String drc;
        public String createTime;
        public String vno;
        public int state;
        /**
         * Double coordinate, 0.0 by default; toString still wraps it in quotes.
         */
        public double lat;

        public String getAdr() {
            return adr;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDrc() {
            return drc;
        }

        /**
         * Returns the stored double directly with no parsing, unlike LocationBean.getLat, which
         * returns text.
         */
        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public String getMil() {
            return mil;
        }

        public String getProvince() {
            return province;
        }

        public int getShippingId() {
            return shippingId;
        }

        public String getSpd() {
            return spd;
        }

        public int getState() {
            return state;
        }

        public String getUtc() {
            return utc;
        }

        public String getVco() {
            return vco;
        }

        public String getVno() {
            return vno;
        }

        /**
         * Returns the live IdBeanX, or null if never set.
         */
        public IdBeanX get_id() {
            return _id;
        }

        public void setAdr(String adr) {
            this.adr = adr;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDrc(String drc) {
            this.drc = drc;
        }

        /**
         * Any double is accepted, including NaN and infinities; no range check is made.
         */
        public void setLat(double lat) {
            this.lat = lat;
        }

        /**
         * Same as setLat: no range or NaN check.
         */
        public void setLon(double lon) {
            this.lon = lon;
        }

        public void setMil(String mil) {
            this.mil = mil;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        /**
         * Not checked against the parent holder's shipment id or the single location record.
         */
        public void setShippingId(int shippingId) {
            this.shippingId = shippingId;
        }

        public void setSpd(String spd) {
            this.spd = spd;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setUtc(String utc) {
            this.utc = utc;
        }

        public void setVco(String vco) {
            this.vco = vco;
        }

        public void setVno(String vno) {
            this.vno = vno;
        }

        /**
         * Stores the reference as given; the object is shared, not copied.
         */
        public void set_id(IdBeanX _id) {
            this._id = _id;
        }

        /**
         * Same layout and field order as LocationBean.toString. The doubles lon and lat are also
         * wrapped in single quotes by concatenation: lat 31.5 prints as lat='31.5', and an unset
         * lat prints as lat='0.0'.
         */
        @Override
        public String toString() {
            // _id prints through Object.toString because IdBeanX has no override, giving its
            // binary class name with $ separators, @ and a hex hash code instead of its fields.
            return "LocationListBean{" +
                    "_id=" + _id +
                    ", country='" + country + '\'' +
                    ", vco='" + vco + '\'' +
                    ", utc='" + utc + '\'' +
                    ", city='" + city + '\'' +
                    ", spd='" + spd + '\'' +
                    ", lon='" + lon + '\'' +
                    ", adr='" + adr + '\'' +
                    ", mil='" + mil + '\'' +
                    ", shippingId=" + shippingId +
                    ", province='" + province + '\'' +
                    ", drc='" + drc + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", vno='" + vno + '\'' +
                    ", state=" + state +
                    ", lat='" + lat + '\'' +
                    '}';
        }

        /**
         * Field-for-field copy of IdBean's layout under a distinct class; a change to one type's
         * fields is not mirrored in the other.
         */
        public static class IdBeanX {
            public int counter;
            public String date;
            public int machineIdentifier;
            public int processIdentifier;
            /**
             * long, while timestamp and timeSecond below are int; the same overflow limit of
             * 2147483647 applies to those two.
             */
            public long time;
            public int timeSecond;
            public int timestamp;

            public int getCounter() {
                return counter;
            }

            public String getDate() {
                return date;
            }

            public int getMachineIdentifier() {
                return machineIdentifier;
            }

            public int getProcessIdentifier() {
                return processIdentifier;
            }

            public long getTime() {
                return time;
            }

            public int getTimeSecond() {
                return timeSecond;
            }

            public int getTimestamp() {
                return timestamp;
            }

            public void setCounter(int counter) {
                this.counter = counter;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setMachineIdentifier(int machineIdentifier) {
                this.machineIdentifier = machineIdentifier;
            }

            public void setProcessIdentifier(int processIdentifier) {
                this.processIdentifier = processIdentifier;
            }

            /**
             * Independent of setTimestamp and setTimeSecond; none is derived from another.
             */
            public void setTime(long time) {
                this.time = time;
            }

            public void setTimeSecond(int timeSecond) {
                this.timeSecond = timeSecond;
            }

            public void setTimestamp(int timestamp) {
                this.timestamp = timestamp;
            }
        }
    }

    /**
     * Flat shipment record with 114 public fields. Fields typed Object accept any value and need a
     * cast or an instanceof test before numeric or text use. Primitive fields never hold null and
     * read 0 or 0.0 when unset. Amounts are split between double fields such as
     * shippingFreightTotal and Object fields such as shippingPayableAmt, so arithmetic over them
     * needs per-field handling.
     */
    public static class TmsShippingBean {
        /**
         * createUserId and updateUserId are int here but Object in TmsShippingGoodsListBean, so
         * the same-named values differ in type between a shipment and its goods lines.
         */
        public int createUserId;
        /**
         * createTime and updateTime are stored as text, with no format or ordering between them
         * enforced.
         */
        public String createTime;
        public int updateUserId;
        public String updateTime;
        /**
         * beginTime, endTime and version are Object, and a value read back is whatever was stored,
         * with no conversion.
         */
        public Object beginTime;
        public Object endTime;
        public Object version;
        /**
         * The int key shared by name with LocationBean, LocationListBean and
         * TmsShippingGoodsListBean; nothing in this file checks that they agree.
         */
        public int shippingId;
        public int orderId;
        public String orderCode;
        public int truckingId;
        public String truckingCode;
        public int groupId;
        public Object logisticsGroupId;
        public String shippingCode;
        public Object shippingName;
        /**
         * motGoodsTypeCode and motBusinessTypeCode are int here. In TmsShippingGoodsListBean
         * motBusinessTypeCode is Object, so copying it from a goods line into this field needs a
         * cast and unboxing. That throws ClassCastException if the stored value is not an Integer,
         * and NullPointerException if it is null.
         */
        public int motGoodsTypeCode;
        public int motBusinessTypeCode;
        /**
         * shippingSettlementWay and shippingCalculateWay are plain int codes; no constants or
         * checks restrict their values in this class.
         */
        public int shippingSettlementWay;
        public int shippingCalculateWay;
        public Object shippingFreightUnit;
        /**
         * A double, so sums carry binary floating-point rounding; for example, 0.1 plus 0.2 gives
         * 0.30000000000000004, not 0.3.
         */
        public double shippingFreightTotal;
        public int shippingDriverId;
        public String shippingDriverName;
        public String shippingDriverMobile;
        public int shippingCarId;
        public String shippingCarCode;
        /**
         * Load-side fields have mixed types: province, city, area name and company are Object,
         * address and contacter are String, and the area is int. A null Object or String field
         * concatenates as the text null.
         */
        public Object shippingLoadProvince;
        public Object shippingLoadCity;
        public Object shippingLoadAreaName;
        public int shippingLoadArea;
        public String shippingLoadAddress;
        /**
         * shippingLoadLon and shippingLoadLat are doubles defaulting to 0.0. That matches
         * LocationListBean's coordinate type but not the String coordinates of LocationBean.
         */
        public double shippingLoadLon;
        public double shippingLoadLat;
        public Object shippingLoadCompany;
        public String shippingLoadContacter;
        public Object shippingLoadContactMobile;
        /**
         * Spelled with a lower-case l and typed Object, whereas the unload counterpart,
         * shippingUnloadContactIdentity, is typed String. The accessors keep the same spelling, so
         * the derived bean property name is shippingloadContactIdentity.
         */
        public Object shippingloadContactIdentity;
        /**
         * Unload-side fields mirror the load side in name and mostly in type; the contact identity
         * field is the exception.
         */
        public Object shippingUnloadProvince;
        public Object shippingUnloadCity;
        public Object shippingUnloadAreaName;
        public int shippingUnloadArea;
        public String shippingUnloadAddress;
        public double shippingUnloadLon;
        public double shippingUnloadLat;
        public Object shippingUnloadCompany;
        public String shippingUnloadContacter;
        public Object shippingUnloadContactMobile;
        public String shippingUnloadContactIdentity;
        public Object shippingSettlementClass;
        /**
         * Deficit settings: shippingDeficitWay is int, value and unit price are double, and scale
         * and scope are Object. The rise group that follows has the same shape.
         */
        public int shippingDeficitWay;
        public double shippingDeficitValue;
        public Object shippingDeficitScale;
        public Object shippingDeficitScope;
        public double shippingDeficitUnitprice;
        /**
         * Mirrors the deficit group field for field; no code here links the two groups or computes
         * anything from them.
         */
        public int shippingRiseWay;
        public double shippingRiseValue;
        public Object shippingRiseScale;
        public Object shippingRiseScope;
        public double shippingRiseUnitprice;
        /**
         * The load and unload times are String, while finishLoadTime and finishUnloadTime further
         * down are Object, so the two pairs are read differently.
         */
        public String shippingLoadTime;
        public String shippingUnloadTime;
        public Object shippingSettlementFlag;
        public Object shippingSettlementUnit;
        /**
         * shippingSettlementUnitprice is a double but orderSettlementUnitprice is Object, so
         * combining either unit price with a quantity needs a cast only on the order side.
         */
        public double shippingSettlementUnitprice;
        public Object orderSettlementUnit;
        public Object orderSettlementUnitprice;
        /**
         * Among the amount fields, shippingCardAmt and shippingManagementAmt are double and
         * default to 0.0. The others are Object and default to null, so a missing amount looks
         * different depending on the field.
         */
        public Object shippingPayableAmt;
        public Object shippingCashAmt;
        public double shippingCardAmt;
        public Object shippingAdvanceAmt;
        public double shippingManagementAmt;
        public Object shippingInsuredAmt;
        public Object shippingPremiumAmt;
        public Object shippingOtherAmt;
        public String shippingOtherAmtDesc;
        /**
         * An int code with default 0; shippingType next to it is Object.
         */
        public int shippingStatus;
        public Object shippingType;
        /**
         * The finish fields come in parallel load and unload sets of time, total, bill, bill zip,
         * image and image zip, all typed Object.
         */
        public Object finishLoadTime;
        public Object finishLoadTotal;
        public Object finishLoadBill;
        public Object finishLoadBillZip;
        public Object finishLoadImage;
        public Object finishLoadImageZip;
        public Object finishUnloadTime;
        public Object finishUnloadTotal;
        public Object finishUnloadBill;
        public Object finishUnloadBillZip;
        public Object finishUnloadImage;
        public Object finishUnloadImageZip;
        /**
         * Final amounts and deductions are Object, and no total is derived from them in this
         * class.
         */
        public Object orderFinalAmt;
        public Object shippingFinalAmt;
        public Object shippingDamageDeduct;
        public Object shippingOverdueDeduct;
        public Object shippingOtherDeduct;
        public Object tmsExceptions;
        public Object shippingCustomer;
        public Object exceptionDesc;
        public Object exeCreateTime;
        public Object shippingInvoiceAmt;
        public Object shippingExceptionStatus;
        public Object truckingFreightTotal;
        public Object adminUserId;
        public Object insuranceCompanyCode;
        public Object insuranceCompanyName;
        /**
         * oilGasCardNo and etcCardNo are text; oilOrGas is an int code with no checks on its
         * values.
         */
        public String oilGasCardNo;
        public String etcCardNo;
        public int oilOrGas;
        public Object groupCompany;
        public Object finishSignTime;
        /**
         * index and pageSize are ordinary int fields stored with the shipment; nothing in this
         * class uses them to slice tmsShippingGoodsList.
         */
        public int index;
        public int pageSize;
        /**
         * Object here but String in each TmsShippingGoodsListBean, and the two are not kept in
         * step.
         */
        public Object goodsName;
        /**
         * Goods lines for this shipment, stored as the given List reference; null until set.
         */
        public List<TmsShippingGoodsListBean> tmsShippingGoodsList;

        public Object getAdminUserId() {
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

        public String getEtcCardNo() {
            return etcCardNo;
        }

        public Object getExceptionDesc() {
            return exceptionDesc;
        }

        public Object getExeCreateTime() {
            return exeCreateTime;
        }

        public Object getFinishLoadBill() {
            return finishLoadBill;
        }

        public Object getFinishLoadBillZip() {
            return finishLoadBillZip;
        }

        public Object getFinishLoadImage() {
            return finishLoadImage;
        }

        public Object getFinishLoadImageZip() {
            return finishLoadImageZip;
        }

        public Object getFinishLoadTime() {
            return finishLoadTime;
        }

        public Object getFinishLoadTotal() {
            return finishLoadTotal;
        }

        public Object getFinishSignTime() {
            return finishSignTime;
        }

        public Object getFinishUnloadBill() {
            return finishUnloadBill;
        }

        public Object getFinishUnloadBillZip() {
            return finishUnloadBillZip;
        }

        public Object getFinishUnloadImage() {
            return finishUnloadImage;
        }

        public Object getFinishUnloadImageZip() {
            return finishUnloadImageZip;
        }

        public Object getFinishUnloadTime() {
            return finishUnloadTime;
        }

        public Object getFinishUnloadTotal() {
            return finishUnloadTotal;
        }

        public Object getGoodsName() {
            return goodsName;
        }

        public Object getGroupCompany() {
            return groupCompany;
        }

        public int getGroupId() {
            return groupId;
        }

        public int getIndex() {
            return index;
        }

        public Object getInsuranceCompanyCode() {
            return insuranceCompanyCode;
        }

        public Object getInsuranceCompanyName() {
            return insuranceCompanyName;
        }

        public Object getLogisticsGroupId() {
            return logisticsGroupId;
        }

        public int getMotBusinessTypeCode() {
            return motBusinessTypeCode;
        }

        public int getMotGoodsTypeCode() {
            return motGoodsTypeCode;
        }

        public String getOilGasCardNo() {
            return oilGasCardNo;
        }

        public int getOilOrGas() {
            return oilOrGas;
        }

        public String getOrderCode() {
            return orderCode;
        }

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

        public int getPageSize() {
            return pageSize;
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

        public double getShippingCardAmt() {
            return shippingCardAmt;
        }

        public Object getShippingCashAmt() {
            return shippingCashAmt;
        }

        public String getShippingCode() {
            return shippingCode;
        }

        public Object getShippingCustomer() {
            return shippingCustomer;
        }

        public Object getShippingDamageDeduct() {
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

        public Object getShippingFinalAmt() {
            return shippingFinalAmt;
        }

        /**
         * Returns the raw double, and formatting is left to the caller; for example, String.format
         * with %.2f turns 1234.5 into 1234.50.
         */
        public double getShippingFreightTotal() {
            return shippingFreightTotal;
        }

        public Object getShippingFreightUnit() {
            return shippingFreightUnit;
        }

        /**
         * Returns 0 when unset; goods lines and locations keep their own copies of this id, which
         * are not refreshed from here.
         */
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

        public Object getShippingLoadAreaName() {
            return shippingLoadAreaName;
        }

        public Object getShippingLoadCity() {
            return shippingLoadCity;
        }

        public Object getShippingLoadCompany() {
            return shippingLoadCompany;
        }

        public Object getShippingLoadContactMobile() {
            return shippingLoadContactMobile;
        }

        public String getShippingLoadContacter() {
            return shippingLoadContacter;
        }

        public double getShippingLoadLat() {
            return shippingLoadLat;
        }

        public double getShippingLoadLon() {
            return shippingLoadLon;
        }

        public Object getShippingLoadProvince() {
            return shippingLoadProvince;
        }

        public String getShippingLoadTime() {
            return shippingLoadTime;
        }

        public double getShippingManagementAmt() {
            return shippingManagementAmt;
        }

        public Object getShippingName() {
            return shippingName;
        }

        public Object getShippingOtherAmt() {
            return shippingOtherAmt;
        }

        public String getShippingOtherAmtDesc() {
            return shippingOtherAmtDesc;
        }

        public Object getShippingOtherDeduct() {
            return shippingOtherDeduct;
        }

        public Object getShippingOverdueDeduct() {
            return shippingOverdueDeduct;
        }

        /**
         * Returns Object, or null when never set. A numeric caller must test with instanceof
         * Number before calling doubleValue, since the stored type is not fixed.
         */
        public Object getShippingPayableAmt() {
            return shippingPayableAmt;
        }

        public Object getShippingPremiumAmt() {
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

        public Object getShippingSettlementClass() {
            return shippingSettlementClass;
        }

        public Object getShippingSettlementFlag() {
            return shippingSettlementFlag;
        }

        public Object getShippingSettlementUnit() {
            return shippingSettlementUnit;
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

        public Object getShippingUnloadCompany() {
            return shippingUnloadCompany;
        }

        public String getShippingUnloadContactIdentity() {
            return shippingUnloadContactIdentity;
        }

        public Object getShippingUnloadContactMobile() {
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

        /**
         * Returns Object, so a caller expecting text must check its type first, unlike
         * getShippingUnloadContactIdentity, which returns String.
         */
        public Object getShippingloadContactIdentity() {
            return shippingloadContactIdentity;
        }

        public Object getTmsExceptions() {
            return tmsExceptions;
        }

        /**
         * Returns the live list, so edits through the result change this shipment.
         */
        public List<TmsShippingGoodsListBean> getTmsShippingGoodsList() {
            return tmsShippingGoodsList;
        }

        public String getTruckingCode() {
            return truckingCode;
        }

        public Object getTruckingFreightTotal() {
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

        public void setAdminUserId(Object adminUserId) {
            this.adminUserId = adminUserId;
        }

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

        public void setEtcCardNo(String etcCardNo) {
            this.etcCardNo = etcCardNo;
        }

        public void setExceptionDesc(Object exceptionDesc) {
            this.exceptionDesc = exceptionDesc;
        }

        public void setExeCreateTime(Object exeCreateTime) {
            this.exeCreateTime = exeCreateTime;
        }

        public void setFinishLoadBill(Object finishLoadBill) {
            this.finishLoadBill = finishLoadBill;
        }

        public void setFinishLoadBillZip(Object finishLoadBillZip) {
            this.finishLoadBillZip = finishLoadBillZip;
        }

        public void setFinishLoadImage(Object finishLoadImage) {
            this.finishLoadImage = finishLoadImage;
        }

        public void setFinishLoadImageZip(Object finishLoadImageZip) {
            this.finishLoadImageZip = finishLoadImageZip;
        }

        public void setFinishLoadTime(Object finishLoadTime) {
            this.finishLoadTime = finishLoadTime;
        }

        public void setFinishLoadTotal(Object finishLoadTotal) {
            this.finishLoadTotal = finishLoadTotal;
        }

        public void setFinishSignTime(Object finishSignTime) {
            this.finishSignTime = finishSignTime;
        }

        public void setFinishUnloadBill(Object finishUnloadBill) {
            this.finishUnloadBill = finishUnloadBill;
        }

        public void setFinishUnloadBillZip(Object finishUnloadBillZip) {
            this.finishUnloadBillZip = finishUnloadBillZip;
        }

        public void setFinishUnloadImage(Object finishUnloadImage) {
            this.finishUnloadImage = finishUnloadImage;
        }

        public void setFinishUnloadImageZip(Object finishUnloadImageZip) {
            this.finishUnloadImageZip = finishUnloadImageZip;
        }

        public void setFinishUnloadTime(Object finishUnloadTime) {
            this.finishUnloadTime = finishUnloadTime;
        }

        public void setFinishUnloadTotal(Object finishUnloadTotal) {
            this.finishUnloadTotal = finishUnloadTotal;
        }

        public void setGoodsName(Object goodsName) {
            this.goodsName = goodsName;
        }

        public void setGroupCompany(Object groupCompany) {
            this.groupCompany = groupCompany;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setInsuranceCompanyCode(Object insuranceCompanyCode) {
            this.insuranceCompanyCode = insuranceCompanyCode;
        }

        public void setInsuranceCompanyName(Object insuranceCompanyName) {
            this.insuranceCompanyName = insuranceCompanyName;
        }

        public void setLogisticsGroupId(Object logisticsGroupId) {
            this.logisticsGroupId = logisticsGroupId;
        }

        public void setMotBusinessTypeCode(int motBusinessTypeCode) {
            this.motBusinessTypeCode = motBusinessTypeCode;
        }

        public void setMotGoodsTypeCode(int motGoodsTypeCode) {
            this.motGoodsTypeCode = motGoodsTypeCode;
        }

        public void setOilGasCardNo(String oilGasCardNo) {
            this.oilGasCardNo = oilGasCardNo;
        }

        public void setOilOrGas(int oilOrGas) {
            this.oilOrGas = oilOrGas;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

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

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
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

        public void setShippingCardAmt(double shippingCardAmt) {
            this.shippingCardAmt = shippingCardAmt;
        }

        public void setShippingCashAmt(Object shippingCashAmt) {
            this.shippingCashAmt = shippingCashAmt;
        }

        public void setShippingCode(String shippingCode) {
            this.shippingCode = shippingCode;
        }

        public void setShippingCustomer(Object shippingCustomer) {
            this.shippingCustomer = shippingCustomer;
        }

        public void setShippingDamageDeduct(Object shippingDamageDeduct) {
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
         * No rounding or sign check; negative values and NaN are stored as given.
         */
        public void setShippingFreightTotal(double shippingFreightTotal) {
            this.shippingFreightTotal = shippingFreightTotal;
        }

        public void setShippingFreightUnit(Object shippingFreightUnit) {
            this.shippingFreightUnit = shippingFreightUnit;
        }

        /**
         * Changing the shipment id does not update the shippingId held in goods lines or location
         * records.
         */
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

        public void setShippingLoadAreaName(Object shippingLoadAreaName) {
            this.shippingLoadAreaName = shippingLoadAreaName;
        }

        public void setShippingLoadCity(Object shippingLoadCity) {
            this.shippingLoadCity = shippingLoadCity;
        }

        public void setShippingLoadCompany(Object shippingLoadCompany) {
            this.shippingLoadCompany = shippingLoadCompany;
        }

        public void setShippingLoadContactMobile(Object shippingLoadContactMobile) {
            this.shippingLoadContactMobile = shippingLoadContactMobile;
        }

        public void setShippingLoadContacter(String shippingLoadContacter) {
            this.shippingLoadContacter = shippingLoadContacter;
        }

        /**
         * Stored as passed, with no range or NaN check; the same holds for the other coordinate
         * setters.
         */
        public void setShippingLoadLat(double shippingLoadLat) {
            this.shippingLoadLat = shippingLoadLat;
        }

        public void setShippingLoadLon(double shippingLoadLon) {
            this.shippingLoadLon = shippingLoadLon;
        }

        public void setShippingLoadProvince(Object shippingLoadProvince) {
            this.shippingLoadProvince = shippingLoadProvince;
        }

        public void setShippingLoadTime(String shippingLoadTime) {
            this.shippingLoadTime = shippingLoadTime;
        }

        public void setShippingManagementAmt(double shippingManagementAmt) {
            this.shippingManagementAmt = shippingManagementAmt;
        }

        public void setShippingName(Object shippingName) {
            this.shippingName = shippingName;
        }

        public void setShippingOtherAmt(Object shippingOtherAmt) {
            this.shippingOtherAmt = shippingOtherAmt;
        }

        public void setShippingOtherAmtDesc(String shippingOtherAmtDesc) {
            this.shippingOtherAmtDesc = shippingOtherAmtDesc;
        }

        public void setShippingOtherDeduct(Object shippingOtherDeduct) {
            this.shippingOtherDeduct = shippingOtherDeduct;
        }

        public void setShippingOverdueDeduct(Object shippingOverdueDeduct) {
            this.shippingOverdueDeduct = shippingOverdueDeduct;
        }

        public void setShippingPayableAmt(Object shippingPayableAmt) {
            this.shippingPayableAmt = shippingPayableAmt;
        }

        public void setShippingPremiumAmt(Object shippingPremiumAmt) {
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

        public void setShippingSettlementClass(Object shippingSettlementClass) {
            this.shippingSettlementClass = shippingSettlementClass;
        }

        public void setShippingSettlementFlag(Object shippingSettlementFlag) {
            this.shippingSettlementFlag = shippingSettlementFlag;
        }

        public void setShippingSettlementUnit(Object shippingSettlementUnit) {
            this.shippingSettlementUnit = shippingSettlementUnit;
        }

        public void setShippingSettlementUnitprice(double shippingSettlementUnitprice) {
            this.shippingSettlementUnitprice = shippingSettlementUnitprice;
        }

        public void setShippingSettlementWay(int shippingSettlementWay) {
            this.shippingSettlementWay = shippingSettlementWay;
        }

        /**
         * Any int is accepted; no transition rules between status codes are enforced.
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

        public void setShippingUnloadAreaName(Object shippingUnloadAreaName) {
            this.shippingUnloadAreaName = shippingUnloadAreaName;
        }

        public void setShippingUnloadCity(Object shippingUnloadCity) {
            this.shippingUnloadCity = shippingUnloadCity;
        }

        public void setShippingUnloadCompany(Object shippingUnloadCompany) {
            this.shippingUnloadCompany = shippingUnloadCompany;
        }

        public void setShippingUnloadContactIdentity(String shippingUnloadContactIdentity) {
            this.shippingUnloadContactIdentity = shippingUnloadContactIdentity;
        }

        public void setShippingUnloadContactMobile(Object shippingUnloadContactMobile) {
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

        /**
         * Keeps the lower-case l spelling of its field and accepts any Object.
         */
        public void setShippingloadContactIdentity(Object shippingloadContactIdentity) {
            this.shippingloadContactIdentity = shippingloadContactIdentity;
        }

        public void setTmsExceptions(Object tmsExceptions) {
            this.tmsExceptions = tmsExceptions;
        }

        /**
         * Stores the list by reference. Its elements are not checked for a shippingId matching
         * this shipment, and null is accepted.
         */
        public void setTmsShippingGoodsList(List<TmsShippingGoodsListBean> tmsShippingGoodsList) {
            this.tmsShippingGoodsList = tmsShippingGoodsList;
        }

        public void setTruckingCode(String truckingCode) {
            this.truckingCode = truckingCode;
        }

        public void setTruckingFreightTotal(Object truckingFreightTotal) {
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
         * Lists every field in declaration order, wrapping only the String-typed fields in single
         * quotes; Object and numeric fields are appended bare. Doubles use Double.toString, so
         * 12000000.0 prints as 1.2E7 while 1234.5 prints as 1234.5.
         */
        @Override
        public String toString() {
            // The goods list prints through List.toString. TmsShippingGoodsListBean has no
            // toString override, so each line appears as its class name, @ and a hex hash code
            // rather than its fields; an unset list prints null.
            return "TmsShippingBean{" +
                    "createUserId=" + createUserId +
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
                    ", logisticsGroupId=" + logisticsGroupId +
                    ", shippingCode='" + shippingCode + '\'' +
                    ", shippingName=" + shippingName +
                    ", motGoodsTypeCode=" + motGoodsTypeCode +
                    ", motBusinessTypeCode=" + motBusinessTypeCode +
                    ", shippingSettlementWay=" + shippingSettlementWay +
                    ", shippingCalculateWay=" + shippingCalculateWay +
                    ", shippingFreightUnit=" + shippingFreightUnit +
                    ", shippingFreightTotal=" + shippingFreightTotal +
                    ", shippingDriverId=" + shippingDriverId +
                    ", shippingDriverName='" + shippingDriverName + '\'' +
                    ", shippingDriverMobile='" + shippingDriverMobile + '\'' +
                    ", shippingCarId=" + shippingCarId +
                    ", shippingCarCode='" + shippingCarCode + '\'' +
                    ", shippingLoadProvince=" + shippingLoadProvince +
                    ", shippingLoadCity=" + shippingLoadCity +
                    ", shippingLoadAreaName=" + shippingLoadAreaName +
                    ", shippingLoadArea=" + shippingLoadArea +
                    ", shippingLoadAddress='" + shippingLoadAddress + '\'' +
                    ", shippingLoadLon=" + shippingLoadLon +
                    ", shippingLoadLat=" + shippingLoadLat +
                    ", shippingLoadCompany=" + shippingLoadCompany +
                    ", shippingLoadContacter='" + shippingLoadContacter + '\'' +
                    ", shippingLoadContactMobile=" + shippingLoadContactMobile +
                    ", shippingloadContactIdentity=" + shippingloadContactIdentity +
                    ", shippingUnloadProvince=" + shippingUnloadProvince +
                    ", shippingUnloadCity=" + shippingUnloadCity +
                    ", shippingUnloadAreaName=" + shippingUnloadAreaName +
                    ", shippingUnloadArea=" + shippingUnloadArea +
                    ", shippingUnloadAddress='" + shippingUnloadAddress + '\'' +
                    ", shippingUnloadLon=" + shippingUnloadLon +
                    ", shippingUnloadLat=" + shippingUnloadLat +
                    ", shippingUnloadCompany=" + shippingUnloadCompany +
                    ", shippingUnloadContacter='" + shippingUnloadContacter + '\'' +
                    ", shippingUnloadContactMobile=" + shippingUnloadContactMobile +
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
                    ", shippingSettlementUnit=" + shippingSettlementUnit +
                    ", shippingSettlementUnitprice=" + shippingSettlementUnitprice +
                    ", orderSettlementUnit=" + orderSettlementUnit +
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
                    ", finishLoadBill=" + finishLoadBill +
                    ", finishLoadBillZip=" + finishLoadBillZip +
                    ", finishLoadImage=" + finishLoadImage +
                    ", finishLoadImageZip=" + finishLoadImageZip +
                    ", finishUnloadTime=" + finishUnloadTime +
                    ", finishUnloadTotal=" + finishUnloadTotal +
                    ", finishUnloadBill=" + finishUnloadBill +
                    ", finishUnloadBillZip=" + finishUnloadBillZip +
                    ", finishUnloadImage=" + finishUnloadImage +
                    ", finishUnloadImageZip=" + finishUnloadImageZip +
                    ", orderFinalAmt=" + orderFinalAmt +
                    ", shippingFinalAmt=" + shippingFinalAmt +
                    ", shippingDamageDeduct=" + shippingDamageDeduct +
                    ", shippingOverdueDeduct=" + shippingOverdueDeduct +
                    ", shippingOtherDeduct=" + shippingOtherDeduct +
                    ", tmsExceptions=" + tmsExceptions +
                    ", shippingCustomer=" + shippingCustomer +
                    ", exceptionDesc=" + exceptionDesc +
                    ", exeCreateTime=" + exeCreateTime +
                    ", shippingInvoiceAmt=" + shippingInvoiceAmt +
                    ", shippingExceptionStatus=" + shippingExceptionStatus +
                    ", truckingFreightTotal=" + truckingFreightTotal +
                    ", adminUserId=" + adminUserId +
                    ", insuranceCompanyCode=" + insuranceCompanyCode +
                    ", insuranceCompanyName=" + insuranceCompanyName +
                    ", oilGasCardNo='" + oilGasCardNo + '\'' +
                    ", etcCardNo='" + etcCardNo + '\'' +
                    ", oilOrGas=" + oilOrGas +
                    ", groupCompany=" + groupCompany +
                    ", finishSignTime=" + finishSignTime +
                    ", index=" + index +
                    ", pageSize=" + pageSize +
                    ", goodsName=" + goodsName +
                    ", tmsShippingGoodsList=" + tmsShippingGoodsList +
                    '}';
        }

        /**
         * One goods line of a shipment. Unlike in TmsShippingBean, the fields from createUserId to
         * version are all Object here. Quantities are split between double fields
         * (goodsSettlementQty, shippingGoodsSettlementQty) and Object fields (goodsQty,
         * goodsLoadQty, goodsUnloadQty, goodsWaitQty, truckgoodsSettlementQty). There is no equals
         * or hashCode of its own, so two lines with identical values are still unequal under
         * equals.
         */
        public static class TmsShippingGoodsListBean {
            /**
             * These audit fields are Object, whereas the same names are int or String in
             * TmsShippingBean.
             */
            public Object createUserId;
            public Object createTime;
            public Object updateUserId;
            public Object updateTime;
            public Object beginTime;
            public Object endTime;
            public Object version;
            /**
             * Appears only in this type. shippingId, orderId and groupId repeat the parent's
             * values by name but are not copied from it automatically.
             */
            public int shippingGoodsId;
            public int shippingId;
            public String shippingCode;
            public int orderId;
            public Object orderGoodsId;
            public String orderCode;
            public int groupId;
            public int motGoodsTypeCode;
            /**
             * Object here, int in TmsShippingBean; storing an int autoboxes it to Integer.
             */
            public Object motBusinessTypeCode;
            public String goodsName;
            /**
             * goodsSettlementQty and shippingGoodsSettlementQty are separate doubles, so setting
             * one leaves the other unchanged; truckgoodsSettlementQty is a third quantity, typed
             * Object.
             */
            public double goodsSettlementQty;
            /**
             * Text stored alongside the quantity; nothing converts or checks units.
             */
            public String goodsSettlementUnit;
            /**
             * An int code, 0 when unset.
             */
            public int goodsStatus;
            public Object goodsClass;
            public Object goodsClassName;
            public Object goodsTypeName;
            public Object goodsWaitQty;
            public Object goodsUnloadQty;
            public Object goodsUnitType;
            public Object goodsDesc;
            public Object goodsQty;
            public Object goodsGrossWeight;
            public Object goodsNetWeight;
            public Object goodsVolume;
            public Object goodsLoadDesc;
            public Object goodsLoadQty;
            public Object goodsUnloadDesc;
            public Object truckgoodsSettlementQty;
            public double shippingGoodsSettlementQty;

            public Object getBeginTime() {
                return beginTime;
            }

            /**
             * Returns Object here, whereas TmsShippingBean.getCreateTime returns String.
             */
            public Object getCreateTime() {
                return createTime;
            }

            public Object getCreateUserId() {
                return createUserId;
            }

            public Object getEndTime() {
                return endTime;
            }

            public Object getGoodsClass() {
                return goodsClass;
            }

            public Object getGoodsClassName() {
                return goodsClassName;
            }

            public Object getGoodsDesc() {
                return goodsDesc;
            }

            public Object getGoodsGrossWeight() {
                return goodsGrossWeight;
            }

            public Object getGoodsLoadDesc() {
                return goodsLoadDesc;
            }

            public Object getGoodsLoadQty() {
                return goodsLoadQty;
            }

            /**
             * Returns text that may be null; the parent shipment's goodsName is a separate Object
             * field.
             */
            public String getGoodsName() {
                return goodsName;
            }

            public Object getGoodsNetWeight() {
                return goodsNetWeight;
            }

            public Object getGoodsQty() {
                return goodsQty;
            }

            /**
             * Returns 0.0 when unset, which reads the same as a real zero quantity.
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

            public Object getGoodsTypeName() {
                return goodsTypeName;
            }

            public Object getGoodsUnitType() {
                return goodsUnitType;
            }

            public Object getGoodsUnloadDesc() {
                return goodsUnloadDesc;
            }

            public Object getGoodsUnloadQty() {
                return goodsUnloadQty;
            }

            public Object getGoodsVolume() {
                return goodsVolume;
            }

            public Object getGoodsWaitQty() {
                return goodsWaitQty;
            }

            public int getGroupId() {
                return groupId;
            }

            public Object getMotBusinessTypeCode() {
                return motBusinessTypeCode;
            }

            public int getMotGoodsTypeCode() {
                return motGoodsTypeCode;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public Object getOrderGoodsId() {
                return orderGoodsId;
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
             * Same as getGoodsSettlementQty: 0.0 when unset.
             */
            public double getShippingGoodsSettlementQty() {
                return shippingGoodsSettlementQty;
            }

            public int getShippingId() {
                return shippingId;
            }

            /**
             * Returns Object, so a numeric reader must check for null and for a Number before use.
             */
            public Object getTruckgoodsSettlementQty() {
                return truckgoodsSettlementQty;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public Object getUpdateUserId() {
                return updateUserId;
            }

            public Object getVersion() {
                return version;
            }

            public void setBeginTime(Object beginTime) {
                this.beginTime = beginTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public void setCreateUserId(Object createUserId) {
                this.createUserId = createUserId;
            }

            public void setEndTime(Object endTime) {
                this.endTime = endTime;
            }

            public void setGoodsClass(Object goodsClass) {
                this.goodsClass = goodsClass;
            }

            public void setGoodsClassName(Object goodsClassName) {
                this.goodsClassName = goodsClassName;
            }

            public void setGoodsDesc(Object goodsDesc) {
                this.goodsDesc = goodsDesc;
            }

            public void setGoodsGrossWeight(Object goodsGrossWeight) {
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

            public void setGoodsNetWeight(Object goodsNetWeight) {
                this.goodsNetWeight = goodsNetWeight;
            }

            public void setGoodsQty(Object goodsQty) {
                this.goodsQty = goodsQty;
            }

            /**
             * Accepts any double, including negatives, with no check against the other quantity
             * fields.
             */
            public void setGoodsSettlementQty(double goodsSettlementQty) {
                this.goodsSettlementQty = goodsSettlementQty;
            }

            public void setGoodsSettlementUnit(String goodsSettlementUnit) {
                this.goodsSettlementUnit = goodsSettlementUnit;
            }

            public void setGoodsStatus(int goodsStatus) {
                this.goodsStatus = goodsStatus;
            }

            public void setGoodsTypeName(Object goodsTypeName) {
                this.goodsTypeName = goodsTypeName;
            }

            public void setGoodsUnitType(Object goodsUnitType) {
                this.goodsUnitType = goodsUnitType;
            }

            public void setGoodsUnloadDesc(Object goodsUnloadDesc) {
                this.goodsUnloadDesc = goodsUnloadDesc;
            }

            public void setGoodsUnloadQty(Object goodsUnloadQty) {
                this.goodsUnloadQty = goodsUnloadQty;
            }

            public void setGoodsVolume(Object goodsVolume) {
                this.goodsVolume = goodsVolume;
            }

            public void setGoodsWaitQty(Object goodsWaitQty) {
                this.goodsWaitQty = goodsWaitQty;
            }

            public void setGroupId(int groupId) {
                this.groupId = groupId;
            }

            /**
             * Takes Object. Passing an int autoboxes it to Integer, so the stored value can later
             * be read back by casting to Integer.
             */
            public void setMotBusinessTypeCode(Object motBusinessTypeCode) {
                this.motBusinessTypeCode = motBusinessTypeCode;
            }

            public void setMotGoodsTypeCode(int motGoodsTypeCode) {
                this.motGoodsTypeCode = motGoodsTypeCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public void setOrderGoodsId(Object orderGoodsId) {
                this.orderGoodsId = orderGoodsId;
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
             * Independent of setGoodsSettlementQty; the two quantities are never reconciled here.
             */
            public void setShippingGoodsSettlementQty(double shippingGoodsSettlementQty) {
                this.shippingGoodsSettlementQty = shippingGoodsSettlementQty;
            }

            /**
             * Not checked against the owning shipment's shippingId.
             */
            public void setShippingId(int shippingId) {
                this.shippingId = shippingId;
            }

            public void setTruckgoodsSettlementQty(Object truckgoodsSettlementQty) {
                this.truckgoodsSettlementQty = truckgoodsSettlementQty;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUserId(Object updateUserId) {
                this.updateUserId = updateUserId;
            }

            /**
             * Plain assignment; nothing compares or increments version on change.
             */
            public void setVersion(Object version) {
                this.version = version;
            }
        }
    }
}
