/*
 * Carries a model's detail with whether it was followed (true) or unfollowed (false); both values
 * are fixed at construction and can only be read through the getters.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pool.event;

import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;

/** Posted on EventBus when the user follows or unfollows a model. */
public class MotorFollowChangedEvent {
    private final CarDetailEntity detailEntity;
    private final boolean follow;

    public MotorFollowChangedEvent(CarDetailEntity detailEntity, boolean follow) {
        this.detailEntity = detailEntity;
        this.follow = follow;
    }

    public CarDetailEntity getDetailEntity() {
        return detailEntity;
    }

    public boolean isFollow() {
        return follow;
    }
}
