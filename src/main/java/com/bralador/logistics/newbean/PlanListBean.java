/*
 * Groups the parts of one plan record as public fields of this ModuleLicenseInfo subtype: route,
 * payment type, goods, services, freight, plan, payee, logistics, contract material and contract.
 * Each getter returns its field unchanged. Unlike the leaf beans, nothing here substitutes a
 * default, so a part that was never assigned stays null and callers must check it before chaining
 * into it.
 */
package com.bralador.logistics.newbean;

import com.bralador.logistics.newbean.order.OrderFreight;
import com.bralador.logistics.newbean.order.OrderGoods;
import com.bralador.logistics.newbean.order.OrderPayeer;
import com.bralador.logistics.newbean.order.OrderPaytype;
import com.bralador.logistics.newbean.order.OrderService;

import base.ModuleLicenseInfo;

public class PlanListBean extends ModuleLicenseInfo {

    public RouteBean orderRoute;
    public OrderPaytype orderPaytype;
    public OrderGoods orderGoods;
    public OrderService orderService;
    public OrderFreight orderFreight;
    public OrderPlanBean orderPlan;
    public OrderPayeer orderPayeer;
    public TmsLogisticsBean tmsLogistics;
    public ContractMaterial material;
    public ContractBean contract;


    /**
     * Returns the field as stored, so a null contract reaches the caller; every getter below
     * behaves the same way.
     */
    public ContractBean getContract() {
        return contract;
    }

    public ContractMaterial getMaterial() {
        return material;
    }

    public OrderFreight getOrderFreight() {
        return orderFreight;
    }

    public OrderGoods getOrderGoods() {
        return orderGoods;
    }

    public OrderPayeer getOrderPayeer() {
        return orderPayeer;
    }

    public OrderPaytype getOrderPaytype() {
        return orderPaytype;
    }

    public OrderPlanBean getOrderPlan() {
        return orderPlan;
    }

    public RouteBean getOrderRoute() {
        return orderRoute;
    }

    public OrderService getOrderService() {
        return orderService;
    }


    public TmsLogisticsBean getTmsLogistics() {
        return tmsLogistics;
    }

}
