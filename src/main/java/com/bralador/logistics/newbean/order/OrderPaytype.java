/*
 * Names one payment type by id, name and description. The text accessors swap null for "" on read
 * and write, and the boxed id passes through unchanged, possibly null.
 */
package com.bralador.logistics.newbean.order;

public class OrderPaytype {

    public String paytypeName;
    public Integer paytypeId;
    public String paytypeDesc;

    public String getPaytypeDesc() {
        return paytypeDesc == null ? "" : paytypeDesc;
    }

    public Integer getPaytypeId() {
        return paytypeId;
    }

    public String getPaytypeName() {
        return paytypeName == null ? "" : paytypeName;
    }

    public void setPaytypeDesc(String paytypeDesc) {
        this.paytypeDesc = paytypeDesc == null ? "" : paytypeDesc;
    }

    public void setPaytypeId(Integer paytypeId) {
        this.paytypeId = paytypeId;
    }

    public void setPaytypeName(String paytypeName) {
        this.paytypeName = paytypeName == null ? "" : paytypeName;
    }
}
