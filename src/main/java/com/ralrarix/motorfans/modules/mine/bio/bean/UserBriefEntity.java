/*
 * Holds a user's profile head as public fields filled from the server's answer, read through
 * getters. A missing followType reads as 2, not followed, since that is its default. blackStatus
 * is the only field with a setter, so it is the one value code can change through the bean's
 * methods. The review flags are turned into booleans that are true only when the value is exactly
 * 1.
 */
package com.ralrarix.motorfans.modules.mine.bio.bean;

import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;

import java.io.Serializable;
import java.util.List;

/** A user's profile head as the server sends it. */
public class UserBriefEntity implements Serializable {
    public int userId;
    public String userName;
    public String avatar;
    public String avatarDetail;
    public int gender;
    public String cityName;
    /** 0/1 followed (1 each other), 2 not followed. */
    public int followType = 2;
    public int followees;
    public int followers;
    public int praiseTimes;
    /** "1": muted (may not speak). */
    public String speakStatus;
    /** 1: blocked by the viewer. */
    public int blackStatus;
    /** 1: the new avatar / name waits for review. */
    public int avatarReview;
    public int nameReview;
    /**
     * Has no initializer, so it stays null when the answer leaves it out; callers of
     * getCertifyList must allow for null.
     */
    public List<AuthorCertifyEntity> certifyList;
    /** "1": reported as a fraud (the page warns). */
    public String fraud;
    public String groupId;

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarDetail() {
        return avatarDetail;
    }

    public int getGender() {
        return gender;
    }

    public String getCityName() {
        return cityName;
    }

    public int getFollowType() {
        return followType;
    }

    public int getFollowees() {
        return followees;
    }

    public int getFollowers() {
        return followers;
    }

    public int getPraiseTimes() {
        return praiseTimes;
    }

    /**
     * speakStatus is a String, so a muted user is found by comparing with "1", not a number; it is
     * null when absent.
     */
    public String getSpeakStatus() {
        return speakStatus;
    }

    public int getBlackStatus() {
        return blackStatus;
    }

    /**
     * The bean's one setter, so blackStatus can change in place, for example to 1 so the head
     * reads as blocked, without a new answer.
     */
    public void setBlackStatus(int blackStatus) {
        this.blackStatus = blackStatus;
    }

    /**
     * Only exactly 1 counts as in review; 0, 2 or any other value gives false.
     */
    public boolean isAvatarInReview() {
        return avatarReview == 1;
    }

    public boolean isNameInReview() {
        return nameReview == 1;
    }

    public List<AuthorCertifyEntity> getCertifyList() {
        return certifyList;
    }

    /**
     * Like speakStatus, a String compared with "1", and null when the answer has no fraud value.
     */
    public String getFraud() {
        return fraud;
    }

    public String getGroupId() {
        return groupId;
    }
}
