/*
 * A Serializable data carrier built through Builder. newBuilder sets the author id and circles,
 * and each setter writes one field on the single bean the builder holds. build hands that same
 * bean back.
 */
package com.ralrarix.motorfans.view.medialist;

import com.ralrarix.motorfans.common.ui.share.More;
import com.ralrarix.motorfans.entity.base.TopicEntity;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** What the floating bar over a full-screen image shows: author, text, counts and states. */
public class InteractiveFloatBean implements Serializable {
    public int authorId;
    public ArrayList<TopicEntity> circles;
    public String avatar, gender, type, description, location, buryPointType;
    public int commentNumbers, detailId, followState, praiseState, praiseNumbers;
    public boolean canJumpDetail;
    /**
     * collectState is a boxed Integer, so it stays null when not set, unlike the int states that
     * default to 0.
     */
    public Integer collectState;
    /**
     * Being transient, shareConfig is not serialized and comes back null after the bean is
     * deserialized.
     */
    public transient More.ShareConfig shareConfig;
    public List<HighlightPositionVO> mentionedUsers;

    public static Builder newBuilder(int authorId, ArrayList<TopicEntity> circles) {
        Builder b = new Builder();
        b.bean.authorId = authorId;
        // The circles list is stored as passed, not copied.
        b.bean.circles = circles;
        return b;
    }

    public static final class Builder {
        private final InteractiveFloatBean bean = new InteractiveFloatBean();

        public Builder avatar(String v) { bean.avatar = v; return this; }
        public Builder commentNumbers(int v) { bean.commentNumbers = v; return this; }
        public Builder detailId(int v) { bean.detailId = v; return this; }
        public Builder gender(String v) { bean.gender = v; return this; }
        public Builder canJumpDetail(boolean v) { bean.canJumpDetail = v; return this; }
        public Builder type(String v) { bean.type = v; return this; }
        public Builder description(String v) { bean.description = v; return this; }
        public Builder followState(int v) { bean.followState = v; return this; }
        public Builder location(String v) { bean.location = v; return this; }
        public Builder praiseState(int v) { bean.praiseState = v; return this; }
        public Builder praiseNumbers(int v) { bean.praiseNumbers = v; return this; }
        public Builder shareConfig(More.ShareConfig v) { bean.shareConfig = v; return this; }
        public Builder collectState(Integer v) { bean.collectState = v; return this; }
        public Builder buryPointType(String v) { bean.buryPointType = v; return this; }
        public Builder mentionedUsers(List<HighlightPositionVO> v) { bean.mentionedUsers = v; return this; }

        public InteractiveFloatBean build() {
            // build returns the builder's own bean rather than a new one. Calling it twice gives
            // the same object, and setters used after build still change it.
            return bean;
        }
    }
}
