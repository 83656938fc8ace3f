package com.bralador.logistics.oldbean;

/**
 * 描述：选择项（assets/cartype.json 中的车辆类型：名称与代码）
 */
public class SelectBean {
    /**
     * Public fields only; readers take name and value directly.
     */
    public String name;//名称
    public String value;//代码
}
