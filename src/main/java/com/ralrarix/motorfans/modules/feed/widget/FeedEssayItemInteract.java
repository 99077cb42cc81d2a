/*
 * Gathers the click callbacks for the chunks of an essay feed item and remembers the item and
 * position bound most recently. Subclasses supply most callbacks through abstract getters. The
 * zone-manager author, second info and action callbacks are public fields with overridable
 * getters, so they can be either assigned directly or overridden. Any getter may return null, and
 * bindData and bindPosition stay null until their setters run.
 */
package com.ralrarix.motorfans.modules.feed.widget;

import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemInteract;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorItemInteract;
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneTopManagerAuthorItemInteract;

import org.jetbrains.annotations.Nullable;

public abstract class FeedEssayItemInteract {

    /**
     * Each setter call overwrites these values, so they describe only the most recent bind.
     */
    public @Nullable
    FeedEssayVO2 bindData;
    public @Nullable
    Integer bindPosition;
    /**
     * If a subclass overrides the matching getter, callers that read through that getter no longer
     * see these fields.
     */
    public @Nullable
    UserZoneTopManagerAuthorItemInteract zoneTmAuthorItemInteract;
    public @Nullable
    FeedInfo2ChunkItemInteract info2ChunkItemInteract;
    public @Nullable
    FeedMomentActionItemInteract actionChunkItemInteract;

    public final void setBindPosition(@Nullable Integer bindPosition) {
        this.bindPosition = bindPosition;
    }

    public final void setBindData(@Nullable FeedEssayVO2 bindData) {
        this.bindData = bindData;
    }

    @Nullable
    public abstract FeedInfoChunkItemInteract getInfoChunkItemInteract();

    @Nullable
    public abstract FeedBigImageChunkItemInteract getBigImageChunkItemInteract();

    @Nullable
    public abstract FeedBigImage1ChunkItemInteract getBigImage1ChunkItemInteract();

    @Nullable
    public abstract FeedBigVideoChunkItemInteract getBigVideoChunkItemInteract();

    @Nullable
    public abstract FeedBigVideo1ChunkItemInteract getBigVideo1ChunkItemInteract();

    @Nullable
    public abstract FeedAuthorChunkItemInteract getAuthorChunkItemInteract();

    @Nullable
    public abstract FeedMomentAuthorItemInteract getAuthorChunk1ItemInteract();

    @Nullable
    public abstract FeedTextAndImageChunkItemInteract getTextAndImageChunkItemInteract();

    @Nullable
    public abstract FeedTextAndVideoChunkItemInteract getTextAndVideoChunkItemInteract();

    @Nullable
    public abstract FeedTitleChunkItemInteract getTitleChunkItemInteract();

    /**
     * Unlike the other getters, this one returns a FeedChunkVO.InternalDataVisitor rather than a
     * chunk callback interface.
     */
    @Nullable
    public abstract FeedChunkVO.InternalDataVisitor getDetailNavigateHandler();

    @Nullable
    public abstract FeedGridImageChunkItemInteract getGridImageChunkItemInteract();

    @Nullable
    public UserZoneTopManagerAuthorItemInteract getZoneTmAuthorItemInteract() {
        return this.zoneTmAuthorItemInteract;
    }

    @Nullable
    public FeedInfo2ChunkItemInteract getInfo2ChunkItemInteract() {
        return this.info2ChunkItemInteract;
    }

    @Nullable
    public FeedMomentActionItemInteract getActionChunkItemInteract() {
        return this.actionChunkItemInteract;
    }

    @Nullable
    public abstract FeedLocationChunkItemInteract getLocationChunkItemInteract();

    @Nullable
    public abstract FeedLabelsItemInteract getLabelChunkItemInteract();

    @Nullable
    public final FeedEssayVO2 getBindData() {
        return this.bindData;
    }

    @Nullable
    public final Integer getBindPosition() {
        return this.bindPosition;
    }
}
