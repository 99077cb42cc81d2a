/*
 * Holds one named group of MotorStyleModelEntity items. It is Serializable so it can travel in
 * intents or bundles, which at runtime also needs the listed entities to be serializable.
 */
package com.ralrarix.motorfans.cars.bean;

import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;

import java.io.Serializable;
import java.util.List;

/** A group of a model's styles (e.g. a model year) with its name. */
public class SimpleMotorStyleModelListEntity implements Serializable {
    public String name;
    /**
     * Public and also returned by getCarInfoList; null until assigned.
     */
    public List<MotorStyleModelEntity> carInfoList;

    public List<MotorStyleModelEntity> getCarInfoList() {
        return carInfoList;
    }
}
