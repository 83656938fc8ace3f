/*
 * Carries a location result flag plus an interval count that defaults to 2 when the one-argument
 * constructor is used.
 */
package com.bralador.logistics.oldbean;

import java.io.Serializable;

/**
 * 描述：传递定位情况变量
 * 定位间隔时间
 */
public class TransmitLocation implements Serializable{
    public TransmitLocation(boolean locationState) {
        this.locationState = locationState;
    }
    /**
     * The field initializer runs before either constructor body, so the two-argument constructor
     * overwrites the default while the one-argument constructor keeps 2.
     */
    public int locationNum = 2;//定位间隔时间
    public boolean locationState;//定位结果

    public int getLocationNum() {
        return locationNum;
    }

    public boolean isLocationState() {
        return locationState;
    }

    public void setLocationNum(int locationNum) {
        this.locationNum = locationNum;
    }

    public void setLocationState(boolean locationState) {
        this.locationState = locationState;
    }

    public TransmitLocation(int locationNum, boolean locationState) {
        this.locationNum = locationNum;
        this.locationState = locationState;
    }
}
