/*
 * Holds one named group of model styles.
 */
package com.ralrarix.motorfans.entity.car;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A group of a model's styles (a year or a series), as the model's detail sends them. */
public class CarModelListEntity implements Serializable {
    public String name;
    public List<CarModelInfoEntity> carInfoList;

    /**
     * Returns a new empty list when the field is null, so callers can iterate without a null
     * check; adding to that empty list does not change the entity.
     */
    public List<CarModelInfoEntity> getCarInfoList() {
        return carInfoList == null ? new ArrayList<>() : carInfoList;
    }
}
