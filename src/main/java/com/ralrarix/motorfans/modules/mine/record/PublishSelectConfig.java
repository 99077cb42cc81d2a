/*
 * Carries a zone id and name and a model id and name as plain strings, each set on its own. It is
 * Serializable so it can travel in an Intent or Bundle. Every field may stay null, and nothing
 * here requires an id to come with its name.
 */
package com.ralrarix.motorfans.modules.mine.record;

import java.io.Serializable;

/** What a new post from the publish sheet starts with: the zone and the model style it is about. */
public class PublishSelectConfig implements Serializable {
    private String zoneId;
    private String zoneName;
    private String carId;
    private String carName;

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }
}
