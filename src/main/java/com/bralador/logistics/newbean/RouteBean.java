/*
 * Holds one route's loading and unloading ends: province, city and area names, address, area id,
 * contact and phone for each end, plus route name, description, mileage and four coordinates. Text
 * getters and setters both replace null with the empty string, so callers who read through the
 * getters never see null, even when a field was assigned directly. Coordinates are kept as strings
 * but exposed as doubles: the setters turn the number into text and the getters parse it back,
 * returning 0 on any failure.
 */
package com.bralador.logistics.newbean;

public class RouteBean {

    /**
     * A plain double with no null handling; it reads 0 until it is set.
     */
    public double routeMiles;
    public String loadCityName;
    public String loadProvinceName;
    public String loadAreaName;
    public String loadingAddress;
    public String loadingAreaId;
    /**
     * The four coordinate fields are strings even though their accessors take and return doubles.
     * Only those accessors convert, so code that reads the fields directly gets the raw text,
     * which may be null.
     */
    public String loadingLongitude;
    public String unlaodContacts;
    public String loadingLatitude;
    public String unloadLatitude;
    public String loadingContacts;
    public String unLoadCityName;
    public String routeName;
    public String routeDesc;
    public String unloadAreaId;
    public String unLoadProvinceName;
    public String loadingContactsTel;
    public String unloadAddress;
    public String unloadLongitude;
    public String unLoadAreaName;
    public String unloadContactsTel;

    public String getLoadAreaName() {
        // The ternary returns "" for a null field; every String getter in this class follows the
        // same pattern.
        return loadAreaName == null ? "" : loadAreaName;
    }

    public String getLoadCityName() {
        return loadCityName == null ? "" : loadCityName;
    }

    public String getLoadProvinceName() {
        return loadProvinceName == null ? "" : loadProvinceName;
    }

    public String getLoadingAddress() {
        return loadingAddress == null ? "" : loadingAddress;
    }

    public String getLoadingAreaId() {
        return loadingAreaId == null ? "" : loadingAreaId;
    }

    public String getLoadingContacts() {
        return loadingContacts == null ? "" : loadingContacts;
    }

    public String getLoadingContactsTel() {
        return loadingContactsTel == null ? "" : loadingContactsTel;
    }

    /**
     * Parses the stored text with Double.valueOf. A null field throws NullPointerException and
     * text such as "abc" throws NumberFormatException; both are caught and 0 is returned, so a
     * result of 0 may mean a real coordinate, an unset field or unparsable text. For example,
     * after setLoadingLatitude(31.25) the field holds "31.25" and this returns 31.25.
     */
    public double getLoadingLatitude() {
        try {
            return Double.valueOf(loadingLatitude);
        } catch (Exception e) {
            return 0;
        }

    }

    /**
     * Same parse-or-0 rule as the loading latitude, applied to the loading longitude.
     */
    public double getLoadingLongitude() {
        try {
            return Double.valueOf(loadingLongitude);
        } catch (Exception e) {
            return 0;
        }

    }

    public String getRouteDesc() {
        return routeDesc == null ? "" : routeDesc;
    }

    public double getRouteMiles() {
        return routeMiles;
    }

    public String getRouteName() {
        return routeName == null ? "" : routeName;
    }

    public String getUnLoadAreaName() {
        return unLoadAreaName == null ? "" : unLoadAreaName;
    }

    public String getUnLoadCityName() {
        return unLoadCityName == null ? "" : unLoadCityName;
    }

    public String getUnLoadProvinceName() {
        return unLoadProvinceName == null ? "" : unLoadProvinceName;
    }

    public String getUnlaodContacts() {
        return unlaodContacts == null ? "" : unlaodContacts;
    }

    public String getUnloadAddress() {
        return unloadAddress == null ? "" : unloadAddress;
    }

    public String getUnloadAreaId() {
        return unloadAreaId == null ? "" : unloadAreaId;
    }

    public String getUnloadContactsTel() {
        return unloadContactsTel == null ? "" : unloadContactsTel;
    }

    /**
     * Unloading latitude follows the same parse-or-0 rule, so an unset field yields 0.
     */
    public double getUnloadLatitude() {
        try {
            return Double.valueOf(unloadLatitude);
        } catch (Exception e) {
            return 0;
        }

    }

    /**
     * Parse-or-0 as above, for the unloading longitude.
     */
    public double getUnloadLongitude() {
        try {
            return Double.valueOf(unloadLongitude);
        } catch (Exception e) {
            return 0;
        }

    }


    public void setLoadAreaName(String loadAreaName) {
        // Null also becomes "" on the way in, so a later direct read of the field sees no null
        // either.
        this.loadAreaName = loadAreaName == null ? "" : loadAreaName;
    }

    public void setLoadCityName(String loadCityName) {
        this.loadCityName = loadCityName == null ? "" : loadCityName;
    }

    public void setLoadProvinceName(String loadProvinceName) {
        this.loadProvinceName = loadProvinceName == null ? "" : loadProvinceName;
    }

    public void setLoadingAddress(String loadingAddress) {
        this.loadingAddress = loadingAddress == null ? "" : loadingAddress;
    }

    public void setLoadingAreaId(String loadingAreaId) {
        this.loadingAreaId = loadingAreaId == null ? "" : loadingAreaId;
    }

    public void setLoadingContacts(String loadingContacts) {
        this.loadingContacts = loadingContacts == null ? "" : loadingContacts;
    }

    public void setLoadingContactsTel(String loadingContactsTel) {
        this.loadingContactsTel = loadingContactsTel == null ? "" : loadingContactsTel;
    }

    public void setLoadingLatitude(double loadingLatitude) {
        // Concatenating with "" formats the double through Double.toString, so 31.25 is stored as
        // "31.25". Double.valueOf in the getter reads that text back to the same number.
        this.loadingLatitude = loadingLatitude + "";
    }

    public void setLoadingLongitude(double loadingLongitude) {
        this.loadingLongitude = loadingLongitude + "";
    }

    public void setRouteDesc(String routeDesc) {
        this.routeDesc = routeDesc == null ? "" : routeDesc;
    }

    public void setRouteMiles(double routeMiles) {
        this.routeMiles = routeMiles;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName == null ? "" : routeName;
    }

    public void setUnLoadAreaName(String unLoadAreaName) {
        this.unLoadAreaName = unLoadAreaName == null ? "" : unLoadAreaName;
    }

    public void setUnLoadCityName(String unLoadCityName) {
        this.unLoadCityName = unLoadCityName == null ? "" : unLoadCityName;
    }

    public void setUnLoadProvinceName(String unLoadProvinceName) {
        this.unLoadProvinceName = unLoadProvinceName == null ? "" : unLoadProvinceName;
    }

    public void setUnlaodContacts(String unlaodContacts) {
        this.unlaodContacts = unlaodContacts == null ? "" : unlaodContacts;
    }

    public void setUnloadAddress(String unloadAddress) {
        this.unloadAddress = unloadAddress == null ? "" : unloadAddress;
    }

    public void setUnloadAreaId(String unloadAreaId) {
        this.unloadAreaId = unloadAreaId == null ? "" : unloadAreaId;
    }

    public void setUnloadContactsTel(String unloadContactsTel) {
        this.unloadContactsTel = unloadContactsTel == null ? "" : unloadContactsTel;
    }

    public void setUnloadLatitude(double unloadLatitude) {
        // Unloading coordinates are stored as text the same way, so the matching getter returns
        // the value passed here.
        this.unloadLatitude = unloadLatitude + "";
    }

    public void setUnloadLongitude(double unloadLongitude) {
        this.unloadLongitude = unloadLongitude + "";
    }
}
