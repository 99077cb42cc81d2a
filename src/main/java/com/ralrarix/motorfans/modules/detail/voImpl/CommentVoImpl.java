/*
 * A CommentBean used by comment lists. Copies are made by parsing the output of toJsonString with
 * Gson, the reply list is created when the first reply is added, and the object can be returned as
 * a CommentBean.
 */
package com.ralrarix.motorfans.modules.detail.voImpl;

import com.google.gson.Gson;
import com.ralrarix.motorfans.api.forum.bean.CommentBean;

/** A comment as its list shows it (a copy can be taken into another list). */
public class CommentVoImpl extends CommentBean {

    public static CommentVoImpl cloneFromJson(String json) {
        return new Gson().fromJson(json, CommentVoImpl.class);
    }

    @Override
    public CommentVoImpl clone() {
        return cloneFromJson(toJsonString());
    }

    public void addReply(CommentVoImpl reply) {
        if (replyList == null) replyList = new java.util.ArrayList<>();
        replyList.add(reply);
    }

    public CommentBean toCommentBean() {
        // Returns this same object, not a copy.
        return this;
    }
}
