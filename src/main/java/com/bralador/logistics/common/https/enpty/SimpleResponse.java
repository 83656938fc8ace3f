/*
 * Minimal response holding a numeric code and a message, convertible to a QueryMsg envelope.
 */
package com.bralador.logistics.common.https.enpty;

import java.io.Serializable;

/**
 * 简单响应，可转换为 QueryMsg
 */
public class SimpleResponse implements Serializable {
    public static final long serialVersionUID = -1477609349345966116L;

    public int code;
    public String msg1;

    /** 转化为QueryMsg */
    public QueryMsg toQueryVoLzyResponse() {
        QueryMsg s = new QueryMsg<>();
        // Only code carries over; msg1 is not copied.
        s.code = code;
        return s;
    }
}
