/*
 * Wraps one RouteBean; getRoute returns it unchanged, possibly null.
 */
package com.bralador.logistics.newbean;

import base.ModuleLicenseInfo;

public class RouteListBean extends ModuleLicenseInfo {

    public RouteBean Route;

    public RouteBean getRoute() {
        return Route;
    }

}
