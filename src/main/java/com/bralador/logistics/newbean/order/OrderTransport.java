/*
 * Names one transport mode by id, name and description. The getters and setters map a null name or
 * description to "", and the boxed id passes through and may be null.
 */
package com.bralador.logistics.newbean.order;

public class OrderTransport {

    public String transportName;
    /**
     * An Integer, so it stays null until set.
     */
    public Integer transportId;
    public String transportDesc;

    public String getTransportDesc() {
        return transportDesc == null ? "" : transportDesc;
    }

    public Integer getTransportId() {
        return transportId;
    }

    public String getTransportName() {
        return transportName == null ? "" : transportName;
    }

    public void setTransportDesc(String transportDesc) {
        this.transportDesc = transportDesc == null ? "" : transportDesc;
    }

    public void setTransportId(Integer transportId) {
        this.transportId = transportId;
    }

    public void setTransportName(String transportName) {
        this.transportName = transportName == null ? "" : transportName;
    }
}
