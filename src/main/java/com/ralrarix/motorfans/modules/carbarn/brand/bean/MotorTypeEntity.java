/*
 * Carries a brand id, brand name and model name; MotorCreateResultContract reads only the brand
 * name.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.bean;

import java.io.Serializable;

/** The brand and model a new model is reported (created) under. */
public class MotorTypeEntity implements Serializable {
    public String brandId;
    public String brandName;
    public String goodName;
}
