package com.bralador.logistics.oldbean;

/**
 * 描述：用户绑定的银行卡
 */
public class BankBean {
}
