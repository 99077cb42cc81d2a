/*
 * A Serializable row made of a string id, title, price, image and city, plus the same listing
 * fields UsedMotorDetailEntity carries. The id here is a String, whereas that class uses an
 * Integer. Every field is a reference or boxed type, so an unset key stays null.
 */
package com.ralrarix.motorfans.api.usedmotor.bean;

import java.io.Serializable;

/** A used model recommended beside a model. */
public class RecommendUsedMotorEntity implements Serializable {
    public String id;
    public String title;
    public String price;
    public String img;
    public String cityName;
    /** As UsedMotorDetailEntity has them, for the used-model rows. */
    public String firstImage, ownerCity, licensePlateProvince, licensePlateCity, newMileage, provideService;
    public Long placeTime;
    public Integer placeStatus, videoCar, newCarSource, stickStatus;
}
