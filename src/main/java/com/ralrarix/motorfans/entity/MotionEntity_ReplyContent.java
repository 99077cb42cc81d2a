/*
 * A plain serializable reply record; content and sourceid start empty rather than null.
 */
package com.ralrarix.motorfans.entity;

import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;

import java.io.Serializable;
import java.util.List;

/** A reply shown under a moment in a feed. */
public class MotionEntity_ReplyContent implements Serializable {
    public int autherid;
    public String auther;
    public String autherimg;
    public String content = "";
    public ImageInfo imageInfo;
    public boolean isAuthor;
    /**
     * praisecnt is a string here, unlike MotionEntity's int counts.
     */
    public String praisecnt;
    public int realityid;
    public String sourceid = "";
    public int replyIcon;
    /**
     * Uses the same HighlightPositionVO type that PublishParams keeps its mentions in.
     */
    public List<HighlightPositionVO> highlightPositionList;
}
