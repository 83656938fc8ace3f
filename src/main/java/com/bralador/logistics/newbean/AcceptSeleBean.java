/*
 * Holds one selectable accept entry with an amount, an id and a name; the name getter and setter
 * turn null into an empty string.
 */
package com.bralador.logistics.newbean;

public class AcceptSeleBean {

    /**
     * Stays -1 until setAcceptNum is called.
     */
    public double acceptNum = -1;
    public Integer acceptId;
    public String acceptName;

    public double getAcceptNum() {
        return acceptNum;
    }
    public void setAcceptNum(double acceptNum) {
        this.acceptNum = acceptNum;
    }

    public Integer getAcceptId() {
        return acceptId;
    }

    public void setAcceptId(int acceptId) {
        this.acceptId = acceptId;
    }

    public String getAcceptName() {
        return acceptName == null ? "" : acceptName;
    }

    public void setAcceptName(String acceptName) {
        this.acceptName = acceptName == null ? "" : acceptName;
    }
}
