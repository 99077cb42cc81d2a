/*
 * A Serializable listing record whose fields are all boxed or reference types, so a key missing
 * from the response stays null rather than zero. Price and mileage are strings and are kept
 * exactly as given, while placeTime and editTime are Long values.
 */
package com.ralrarix.motorfans.api.usedmotor.bean;

import java.io.Serializable;

/**
 * A used robot model for sale: title, first image, price, city and plate, mileage, first
 * registration (placeTime, epoch ms; placeStatus 0 registered, 1 not, 2 order transfer), flags
 * (videoCar, newCarSource, stickStatus: 1 = yes) and the last edit time.
 */
public class UsedMotorDetailEntity implements Serializable {
    /**
     * The id is an Integer here but a String in RecommendUsedMotorEntity, so comparing the two
     * needs a conversion.
     */
    public Integer id;
    public String title;
    public String firstImage;
    public String price;
    public String ownerCity;
    public String licensePlateProvince;
    public String licensePlateCity;
    public String newMileage;
    public Long placeTime;
    public Integer placeStatus;
    public Integer videoCar;
    public Integer newCarSource;
    public Integer stickStatus;
    public Long editTime;
    public String provideService;
}
