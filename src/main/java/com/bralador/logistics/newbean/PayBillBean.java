/*
 * Wraps one recharge record together with a pay way, a purchase and a group held at the top level.
 * Its getters return the stored fields unchanged, so each may be null.
 */
package com.bralador.logistics.newbean;

import base.ModuleLicenseInfo;

public class PayBillBean extends ModuleLicenseInfo {

    /**
     * The recharge record has its own gntPayWay, purchase and sysGroup fields, and nothing in this
     * class reads them or keeps them in step with the top-level ones.
     */
    public PayBillBean2 gntCustomerRecharge;

    public PayBillBean2.GntPayWayBean getGntPayWay() {
        return gntPayWay;
    }

    public PayBillBean2.GntPayWayBean gntPayWay;

    public PayBillBean2.PurchaseBean getPurchase() {
        return purchase;
    }


    public PayBillBean2.SysGroupBean getSysGroup() {
        return sysGroup;
    }




    public PayBillBean2.PurchaseBean purchase;

    public PayBillBean2.SysGroupBean sysGroup;


    public PayBillBean2 getGntCustomerRecharge() {

        return gntCustomerRecharge;
    }






}
