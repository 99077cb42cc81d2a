package com.ralrarix.motorfans.cars.bean;

import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;

import java.util.List;

/** A group (year) of a model's styles, as the short style list sends it. */
public class SimpleMotorStyleModelListEntity implements java.io.Serializable {
    public String name;
    public List<MotorStyleModelEntity> carInfoList;

    /** The styles' ids. */
    public List<String> getCarInfoList() {
        List<String> ids = new java.util.ArrayList<>();
        if (carInfoList != null) for (MotorStyleModelEntity s : carInfoList) ids.add(String.valueOf(s.carId));
        return ids;
    }
}
