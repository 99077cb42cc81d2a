/*
 * Serializable holder for the recommended models' list, which stays null unless filled.
 */
package com.ralrarix.motorfans.cars.price.bean;

import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;

import java.io.Serializable;
import java.util.List;

/** Models recommended beside an ask-price request. */
public class AskRecommendBean implements Serializable {
    public List<MotorStyleModelEntity> list;
}
