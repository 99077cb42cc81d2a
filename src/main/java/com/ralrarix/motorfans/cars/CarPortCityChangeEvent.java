/*
 * An immutable event carrying the chosen province and city together. Both are fixed at
 * construction and only read afterwards.
 */
package com.ralrarix.motorfans.cars;

import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl;

/** Posted on EventBus when the model database's city is switched. */
public class CarPortCityChangeEvent {
    private final ChooseAddressVO2Impl province;
    private final ChooseAddressVO2Impl city;

    public CarPortCityChangeEvent(ChooseAddressVO2Impl province, ChooseAddressVO2Impl city) {
        this.province = province;
        this.city = city;
    }

    public ChooseAddressVO2Impl getProvince() {
        return province;
    }

    public ChooseAddressVO2Impl getCity() {
        return city;
    }
}
