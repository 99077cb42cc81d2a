/*
 * Holds one feed item of any kind in a single record and derives display facts from it. These are
 * whether it is a refit, a video or a complaint, its first image, its share URL, and the feed row
 * object built from it. The row object is cached in a transient field, so it is built on first
 * request and not serialized. clearLinkAndZone strips zone and model links in place.
 */
package com.ralrarix.motorfans.entity.base;

import android.text.TextUtils;

import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.entity.MotionEntity_ReplyContent;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayVO2;

import java.io.Serializable;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/** One item of a content feed (article, moment, video, review, complaint, ad) as the server sends it. */
public class IndexDTO implements Serializable {
    public int id;
    public String type;
    public String subject;
    public String title;
    public String content;
    public String context;
    public String location;
    public double latitude;
    public double longitude;
    public int praise;
    public int praisecnt;
    public int replycnt;
    public int viewcnt;
    public long dateline;
    public Integer status;
    public String isOriginal;
    public String relatedid;
    public int refit;
    public int forbidCommentStatus;
    public String jumpType;
    public String vodType;
    public String adId;
    public String shareUrl;
    public String hoopName;
    public String carName;
    public String score;
    public String satisfaction;
    public AuthorEntity userInfo;
    public List<ImageInfo> imageInfoList;
    public List<HighlightPositionVO> highlightPositionList;
    public List<TopicEntity> circleList;
    public CarInfo carInfo;
    public Object userCarScoreData;
    public Object complainData;
    public AdInfoBean adInfoBean;
    public String hoopId;
    /** search results: the score of the item, the paging cursor of the next page */
    public String lastScore;
    public List<MotionEntity_ReplyContent> replyList;
    /**
     * transient keeps the cached row out of serialization; after deserialization it is null and
     * gets rebuilt on demand.
     */
    private transient DataSet.Data followItemVo;

    public static class CarInfo implements Serializable {
        public String id;
        public String name;
    }

    public boolean isRefit() {
        // Only 1 counts; any other value is not a refit.
        return refit == 1;
    }

    public boolean isVideoType() {
        return "video_detail".equals(type);
    }

    public boolean isComplainType() {
        // Any non-null complaint data makes the item a complaint, whatever type says.
        return complainData != null;
    }

    public String getFirstImageUrl() {
        // Null for a null or empty list or a null first entry; later images are not tried.
        return imageInfoList == null || imageInfoList.isEmpty() || imageInfoList.get(0) == null
                ? null : imageInfoList.get(0).getImgUrl();
    }

    /** The review page of this item, for sharing; empty when there is no share url. */
    public String koubeiURL() {
        return TextUtils.isEmpty(shareUrl) ? "" : shareUrl;
    }

    /** The item as a feed list shows it (made once). */
    public DataSet.Data getIndexFollowItemVoRule() {
        // Built once per instance, so repeated calls return the same object.
        if (followItemVo == null) followItemVo = new FeedEssayVO2.Impl(this);
        return followItemVo;
    }

    /** The item as a zone's or the nearby feed shows it. */
    public DataSet.Data getHomeNearItemVo() {
        // Returns the same cached object as the follow feed.
        return getIndexFollowItemVoRule();
    }

    /** Shown under the zone and model it belongs to: drops its zone labels, and its model link when it is that model (goodsId). */
    public void clearLinkAndZone(String goodsId, String flag) {
        // The zone fields are always cleared; the model link only on a match.
        circleList = null;
        hoopName = null;
        hoopId = null;
        // String.valueOf avoids a null check on goodsId; e.g. goodsId "12" with carInfo.id "12"
        // drops carInfo, while "13" keeps it.
        if (carInfo != null && String.valueOf(goodsId).equals(carInfo.id)) carInfo = null;
    }
}
