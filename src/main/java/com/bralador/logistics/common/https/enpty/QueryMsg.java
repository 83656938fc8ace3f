/*
 * Generic envelope for a server reply, holding a result code, a message, a typed payload and the
 * total count before paging. Only code and data have getters; the other fields are read directly.
 */
package com.bralador.logistics.common.https.enpty;

import java.io.Serializable;

/**
 * 服务器响应：{"code":int, "desc":String, "data":T, "total":int}
 * code 1 成功；10000003/10010/10012 token失效；其他为失败，desc 为提示
 */
public class QueryMsg<T> implements Serializable {
    public static final long serialVersionUID = 1L;

    public int code;
    public String desc;
    public T data;
    public int total;       //分页前的总条数

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
