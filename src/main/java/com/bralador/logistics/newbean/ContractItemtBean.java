/*
 * Holds one name–value text pair set through the constructor; both getters return an empty string
 * in place of null.
 */
package com.bralador.logistics.newbean;

import base.ModuleLicenseInfo;

public class ContractItemtBean extends ModuleLicenseInfo {
    public String name;
    public String value;

    public ContractItemtBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name == null ? "" : name;

    }

    public String getValue() {
        return value == null ? "" : value;
    }
}
