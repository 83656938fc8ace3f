package com.bralador.logistics.common.enpty.eventbusBean;

/**
 * EventBus 事件：code 表示要刷新的界面
 * （300 合同列表，400 计划列表，500 运单列表，600-605 物料/供应商/客户/公司审核/子公司/用户列表，
 * 700 收款列表，810 司机，850 车辆，900 绑定，910 记账本，2008 用户信息变更，2018 界面恢复，2060 刷新我的）
 */
public class EventMsg {
    public String msg;
    public int code;

    public EventMsg(int code) {
        this.code = code;
    }

    /**
     * The code-only constructor leaves msg null.
     */
    public EventMsg(String msg, int code) {
        this.msg = msg;
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
