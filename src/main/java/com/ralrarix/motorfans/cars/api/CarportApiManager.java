/*
 * Gives static access to the CarportApi instance: getApi returns whatever CarportApi.Factory
 * supplies, and the private constructor prevents instances.
 */
package com.ralrarix.motorfans.cars.api;

import com.ralrarix.motorfans.api.carport.CarportApi;

public class CarportApiManager {

    private CarportApiManager() {
    }

    public static CarportApi getApi() {
        return CarportApi.Factory.getApi();
    }
}
