/*
 * A node name and its time text as given by the caller, one per row of a waybill timeline.
 */
package com.bralador.logistics.oldbean;

import java.io.Serializable;

/**
 * 运单时间节点（时间轴的一行）
 */
public class TimeNodeBean implements Serializable {

    public String timeSign;   //节点名称
    public String timeNode;   //节点时间

    public TimeNodeBean(String timeSign, String timeNode) {
        this.timeSign = timeSign;
        this.timeNode = timeNode;
    }

    public String getTimeSign() {
        return timeSign;
    }

    public String getTimeNode() {
        return timeNode;
    }
}
