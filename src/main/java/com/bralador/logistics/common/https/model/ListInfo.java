/*
 * Generic holder for a list payload, exposed through one getter.
 */
package com.bralador.logistics.common.https.model;

import java.util.List;

/**
 * 分页列表
 */
public class ListInfo<T> {
    public List<T> list;

    public List<T> getList() {
        return list;
    }
}
