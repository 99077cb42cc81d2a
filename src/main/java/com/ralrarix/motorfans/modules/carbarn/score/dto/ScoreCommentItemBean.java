/*
 * Plain data for one model score entry, with its author and pictures. It is Serializable so it can
 * be put into an Intent or a Bundle.
 */
package com.ralrarix.motorfans.modules.carbarn.score.dto;

import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.ImageInfo;

import java.io.Serializable;
import java.util.List;

/** A user's score (review) of a model, shown as a moment. */
public class ScoreCommentItemBean implements Serializable {
    public String id;
    public String tempId;
    public String momentId;
    public String goodName;
    public String content;
    public float score;
    public boolean isVideo;
    public boolean videoFlag;
    public String videoLink;
    public String jumpType;
    public AuthorEntity userInfo;
    public List<ImageInfo> imageInfoList;
}
