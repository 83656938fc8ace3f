package com.bralador.logistics.oldbean;

/**
 * 描述：车队长信息
 */
public class CarCaptainBean {
}
