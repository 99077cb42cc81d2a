/*
 * Immutable event that carries one refresh flag, which is fixed at construction and read through
 * getRefresh.
 */
package com.ralrarix.motorfans.cars;

/**
 * 二手车，城市切换事件 .
 */
public final class UsedMotorCityChangeEvent {
    public final boolean refresh;

    public UsedMotorCityChangeEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public final boolean getRefresh() {
        return this.refresh;
    }
}
