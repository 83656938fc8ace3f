/*
 * Carries the settings that govern an order: shortfall deduction switches and amounts, advance
 * payment limits and approval, attachment and display switches, a pick and unload range, and a
 * validity window held as strings. It has getters only, so values arrive by direct writes to the
 * public fields or by deserialization. Primitive fields start at 0 and never hold null. Only the
 * three time strings can be null, and their getters return "" in that case.
 */
package com.bralador.logistics.oldbean;

import java.io.Serializable;

/**
 * 描述：订单规则表
 */
public class TmsOrderRule implements Serializable{
    public int deficitEnable;//亏吨是否扣款
    public int updateUserId;//修改人ID
    public int payInAdvanceExamineType;//司机提前付款审批类型
    public int enclosureEnable;//运单交接时附件是否上传
    public int driverFreightRule;//司机支付规则
    public int displayAmountEnable;//向货主显示运费信息
    public int createUserId;//创建人ID
    /**
     * Times are kept as plain strings; nothing here parses them or checks the order of beginTime
     * and endTime.
     */
    public String createTime;//创建日期
    public String beginTime;//开始时间
    public double confirmDeficitValue;//确定亏吨值
    public double confirmUpTonsValue;//确定亏吨上限
    public double payInAdvanceAmount;//提前付款金额控制
    /**
     * Held as a double, like payInAdvanceEnable, while the other on/off fields are int.
     */
    public double isNumberUploadEnable;//是否上传数字吨位
    public String endTime;//结束时间
    public double advanceChargeAmount;//提前垫款控制金额
    public double pickUnloadGoodsRange;//取卸货范围
    public double payInAdvanceEnable;//提前付款是否启用
    public int payInAdvanceExamine;//司机提前付款审批
    public double deficitCutPrice;//亏吨罚款价格

    public double getAdvanceChargeAmount() {
        return advanceChargeAmount;
    }

    public String getBeginTime() {
        // Maps null to "", so a rule without a start time yields an empty string, not null.
        return beginTime == null ? "" : beginTime;
    }

    public double getConfirmDeficitValue() {
        return confirmDeficitValue;
    }

    public double getConfirmUpTonsValue() {
        return confirmUpTonsValue;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public double getDeficitCutPrice() {
        return deficitCutPrice;
    }

    public int getDeficitEnable() {
        return deficitEnable;
    }

    public int getDisplayAmountEnable() {
        return displayAmountEnable;
    }

    public int getDriverFreightRule() {
        return driverFreightRule;
    }

    public int getEnclosureEnable() {
        return enclosureEnable;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public double getIsNumberUploadEnable() {
        return isNumberUploadEnable;
    }

    public double getPayInAdvanceAmount() {
        return payInAdvanceAmount;
    }

    public double getPayInAdvanceEnable() {
        return payInAdvanceEnable;
    }

    public int getPayInAdvanceExamine() {
        return payInAdvanceExamine;
    }

    public int getPayInAdvanceExamineType() {
        return payInAdvanceExamineType;
    }

    public double getPickUnloadGoodsRange() {
        return pickUnloadGoodsRange;
    }

    public int getUpdateUserId() {
        return updateUserId;
    }
}
