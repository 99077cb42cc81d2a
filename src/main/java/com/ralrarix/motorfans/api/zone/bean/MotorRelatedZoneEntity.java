/*
 * A zone summary whose private fields are filled from a response and read through getters, any of
 * which may return null when the key was absent. Only joinStatus has a setter, so the caller can
 * change the joined state in place while the name, logo and counts stay as parsed.
 */
package com.ralrarix.motorfans.api.zone.bean;

/**
 * The zone (圈子) of a robot model: id, name, logo, member and post counts, and whether the user
 * has joined it (joinStatus 1).
 */
public class MotorRelatedZoneEntity {
    private Integer id;
    private String name;
    private String logo;
    private Integer memberCnt;
    private Integer momentNum;
    private Integer joinStatus;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public Integer getMemberCnt() {
        return memberCnt;
    }

    public Integer getMomentNum() {
        return momentNum;
    }

    public Integer getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(Integer joinStatus) {
        this.joinStatus = joinStatus;
    }
}
