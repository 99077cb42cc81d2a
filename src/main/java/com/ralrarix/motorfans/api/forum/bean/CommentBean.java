/*
 * Gson-friendly holder of a forum comment, whose int flags read 1 for yes and whose replies nest
 * as the same type.
 */
package com.ralrarix.motorfans.api.forum.bean;

import androidx.annotation.StringDef;

import com.google.gson.Gson;

/**
 * A comment as the forum returns it: its id, text and author, the comment it replies under
 * (sourceId), whether it is pinned, and the zone the server tags it with.
 */
public class CommentBean {

    /** 点赞 / 取消点赞 */
    @StringDef({"collect", "cancel"})
    public @interface OpCode {
    }

    public int id;
    public String content;
    public int autherid;
    public String auther;
    public String sourceId;
    /** 1: 置顶 */
    public int top;
    public String hoopId;
    public String hoopName;
    public String autherimg;
    /** seconds */
    public long dateline;
    /** 1: the user praised it */
    public int praise;
    public int praisecnt;
    public int replycnt;
    /** 1: blocked by the post's author */
    public int blocked;
    /** 1: adopted as the answer */
    public int accepted;
    public String cityName;
    public String img;
    /**
     * Each nested reply can carry its own replyList.
     */
    public java.util.List<CommentBean> replyList;

    /**
     * Only exactly 1 counts; 0 or any other value reads as not pinned.
     */
    public boolean isTop() {
        return top == 1;
    }

    /** Drops the zone the server tagged the comment with (outside a zone it isn't shown). */
    public void clearServerZoneInfo() {
        // Clears id and name together so no half-set zone remains.
        hoopId = null;
        hoopName = null;
    }

    public String toJsonString() {
        // Builds a new Gson each call and serializes every field, replies included. Gson skips
        // nulls by default, so cleared zone fields vanish from the JSON.
        return new Gson().toJson(this);
    }
}
