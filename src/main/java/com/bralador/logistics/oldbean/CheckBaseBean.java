package com.bralador.logistics.oldbean;

import java.io.Serializable;

/**
 * 实体基类
 */
public class CheckBaseBean implements Serializable {
}
