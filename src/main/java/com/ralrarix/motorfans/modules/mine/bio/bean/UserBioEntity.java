package com.ralrarix.motorfans.modules.mine.bio.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The user page's answer: the profile head, the zone the user runs, the publish tabs with counts, privacy. */
public class UserBioEntity implements Serializable {
    public UserBriefEntity user;
    public HoopInfoEntity hoopInfo = new HoopInfoEntity();
    /** The user whose publishes the tabs list (set by the page). */
    public int orderUid;
    public List<TabCnt> cnt = new ArrayList<>();
    public PrivacyStatus privacyStatus = new PrivacyStatus();

    public UserBriefEntity getUser() {
        return user;
    }

    public List<TabCnt> getCnt() {
        return cnt;
    }

    public PrivacyStatus getPrivacyStatus() {
        return privacyStatus;
    }

    /** A publish tab: type (0 all, 1 moments, 2 articles, 7 videos), its name and how many. */
    public static class TabCnt implements Serializable {
        public int type;
        public String name;
        public int count;
    }

    public static class PrivacyStatus implements Serializable {
        /** 1: the follow/fans lists are hidden from others. */
        public int followStatus;

        public boolean followStatusBoo() {
            return followStatus == 1;
        }
    }
}
