/*
 * Abstract Serializable base class that declares its own fixed serialVersionUID.
 */
package com.bralador.logistics.common.enpty;

import java.io.Serializable;

public abstract class IDontObfuscate implements Serializable{
    public static final long serialVersionUID = -2261359024387585150L;

}
