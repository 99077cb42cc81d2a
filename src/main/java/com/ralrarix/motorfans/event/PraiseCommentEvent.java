/*
 * Immutable message carrying the comment's id and its view object together, so a subscriber can
 * match by id and read the new state from the object.
 */
package com.ralrarix.motorfans.event;

import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl;

/** Posted on EventBus when a comment's praise changes; from tells the page that changed it. */
public class PraiseCommentEvent {
    public final int commentId;
    public final CommentVoImpl comment;
    public final String from;

    public PraiseCommentEvent(int commentId, CommentVoImpl comment, String from) {
        this.commentId = commentId;
        this.comment = comment;
        this.from = from;
    }
}
