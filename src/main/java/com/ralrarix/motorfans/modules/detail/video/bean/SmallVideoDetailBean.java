/*
 * Holds a short video post as parsed for the video pages and passed between them as a Serializable
 * argument. Nested classes hold its video, author, cars and hoops. Status flags are ints where
 * only 1 means true. Counts are strings, which the helpers turn into footer labels.
 */
package com.ralrarix.motorfans.modules.detail.video.bean;

import android.text.TextUtils;

import com.ralrarix.motorfans.entity.base.ImageInfo;

import java.io.Serializable;
import java.util.List;

/** A short video post as the video pages show it. */
public class SmallVideoDetailBean implements Serializable {
    public String id;
    public String type;
    public String title;
    public String content;
    public String context;
    public String adId;
    /** How the page was opened (a DetailJumpConfig). */
    public com.ralrarix.motorfans.modules.detail.bean.DetailJumpConfig config;
    public VideoInfo videoInfo;
    public Author author;
    public List<Car> carList;
    public List<Hoop> hoops;
    public String praiseCnt;
    public String replyCnt;
    public String favCnt;
    /** 1: praised / collected by the user. */
    public int praise;
    public int collect;
    /** 1: comments are closed. */
    public int forbidCommentStatus;
    /** 1: the post waits for review. */
    public int reviewStatus;

    public static class VideoInfo implements Serializable {
        public String cover;
        public String vodType;
        public String link;
        public String duration;
    }

    public static class Author implements Serializable {
        public String id;
        public String name;
        public String avatar;
    }

    public static class Car implements Serializable {
        public String id;
        public String name;
        public List<ImageInfo> imageInfo;
    }

    public static class Hoop implements Serializable {
        public String id;
        public String name;
    }

    /**
     * Any value other than 1, including 0 or 2, reads as false.
     */
    public boolean isPraise() {
        return praise == 1;
    }

    public boolean isCollect() {
        return collect == 1;
    }

    public boolean isForbidCommentStatus() {
        return forbidCommentStatus == 1;
    }

    /** "1" praised, "0" not. */
    public String praiseStatus() {
        return isPraise() ? "1" : "0";
    }

    /** 1 collected, 0 not. */
    public int collectStatus() {
        return isCollect() ? 1 : 0;
    }

    /** While the post waits for review, the message that the action can't be done; else null. */
    public String isReviewing(String action) {
        // Example: with reviewStatus 1 and action X, it returns the fixed message with X appended;
        // any other status returns null.
        return reviewStatus == 1 ? "内容审核中，暂不能" + action : null;
    }

    private static String count(String cnt, String empty) {
        // Null, empty or "0" gives the placeholder label: praiseCnt "0" shows 点赞 and "12" shows
        // 12, while a count such as "00" is shown as it is.
        return TextUtils.isEmpty(cnt) || "0".equals(cnt) ? empty : cnt;
    }

    public String praiseStr() {
        return count(praiseCnt, "点赞");
    }

    public String favCntStr() {
        return count(favCnt, "收藏");
    }
}
