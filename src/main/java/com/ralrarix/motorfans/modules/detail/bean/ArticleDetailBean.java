/*
 * Holds one post as the detail page receives it, in public fields that include the reprinted post
 * as a nested bean of the same type, and turns those fields into page decisions. Small predicates
 * map int flags and nullable fields to booleans. resetImg fills each content block's img from its
 * images, and images then collects those img values, so resetImg should run first when blocks
 * carry only imageInfo. checkAndDeleteOldTopic prunes topics in place, and toPublishParams hands
 * the id, texts, cover and content to a PublishParams for editing.
 */
package com.ralrarix.motorfans.modules.detail.bean;

import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.edit.po.PublishParams;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;
import com.ralrarix.motorfans.modules.home.center.bean.BannerEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An article or moment as its detail page shows it: author, text blocks, counts, the reader's
 * praise / collect states, the zone and labels it is filed under, and the ads around it.
 */
public class ArticleDetailBean implements Serializable {
    public long id;
    public String type;
    public String title;
    public String info;
    public String theme;
    public String chain;
    public String chainNode;
    public List<ContentBean> content;
    public List<ContentBean> pgcContent;
    public int postType;
    public int autherId;
    public String auther;
    public String autherImg;
    public int gender;
    public int followType;
    public Author author;
    public Count count;
    public int authorIsDelete;
    public int praise;
    public int praisecnt;
    public int replycnt;
    /** 1: collected */
    public Integer collect;
    public int forbidCommentStatus;
    public int topEssayStatus;
    /** 1: pinned (置顶) / marked wonderful (精华) in its zone, the author muted there (禁言) */
    public int stickStatus, essenceStatus, userSpeakStatus;
    /** the reader manages the post's zone */
    public boolean zoneManager;
    public int readFullStatus;
    public int ugcActivityId;
    public int refit;
    public int updateNum;
    public long relatedid;
    public long dateline;
    public String location;
    public String latitude;
    public String longitude;
    /** the UGC activity the post joined (0: none) and what the editor shows of it */
    public String ugcActivityName, ugcType, ugcActivityUrl, buyCarCity, buyCarShopName;
    public int buyCarShopId;
    public String link, aiFlag, contentSourceStatement, videoDownload, original;
    /** the article's HTML file (an essay that is not a refit one keeps its blocks there) */
    public String htmlUrl;
    /** 1: last edited on the creators' PC platform, not editable in the app */
    public int pcEdit;
    public Object voteInfo;
    public boolean voteEdit;
    /** the post this one reprints */
    public ArticleDetailBean essayDetailNest;
    public List<HoopsBean> hoop, actList, carList;
    public String imgOriginal;
    public String topPicUrl;
    public String topImgUrl;
    public String adUrl;
    public String adPic;
    public String carId;
    public List<ImageInfo> wholeImgList;
    public List<HighlightPositionVO> tmpMentionedUser;
    public List<LabelOrCircleEntity> topics;
    public List<LabelOrCircleEntity> essayTagList;
    public List<BannerEntity> advertList;
    public List<AdInfoBean> nineAdvertList;
    public MotorUserScoreCarVO motorUserScoreCarVO;
    public List<CoverBean> cover;
    public Object complainData;

    /**
     * Nested value types are static and Serializable so that Java serialization can write them
     * along with the outer bean.
     */
    public static class Author implements Serializable {
        public int autherid;
        public String auther;
        public String autherimg;
        public String zoneId;
        public int followType;
    }

    public static class Count implements Serializable {
        public int viewcnt;
        public int praisecnt;
        public int replycnt;
        public int collectcnt;
    }

    public static class MotorUserScoreCarVO implements Serializable {
        public String brandName;
        public String goodsName;
        public String carScore;
    }

    /** A zone, activity or model the post is filed under (brandId for a model). */
    public static class HoopsBean implements Serializable {
        public String id;
        public String name;
        public String brandId;
    }

    /**
     * Only ids above 0 count, so a negative id reads as no activity, just like 0.
     */
    public boolean isUGC() {
        return ugcActivityId > 0;
    }

    /**
     * Only exactly 1 counts; every other value means the post was not last edited on PC.
     */
    public boolean isPCEdit() {
        return pcEdit == 1;
    }

    /** Image blocks without a picture take their first image's. */
    public void resetImg() {
        // Only blocks with a null or empty img and at least one imageInfo entry change. For
        // example, a block with img "" and two images takes the first image's URL, while blocks
        // that already have an img keep it.
        if (content != null) for (ContentBean c : content) {
            if ((c.img == null || c.img.isEmpty()) && c.imageInfo != null && !c.imageInfo.isEmpty()) c.img = c.imageInfo.get(0).getImgUrl();
        }
    }

    public boolean isTopEssay() {
        return topEssayStatus == 1;
    }

    public boolean isRefit() {
        return refit == 1;
    }

    public boolean isPgc() {
        // An empty pgcContent list counts the same as null.
        return pgcContent != null && !pgcContent.isEmpty();
    }

    public boolean showPoster() {
        return "essay_detail".equals(type);
    }

    public boolean isKouBeiType() {
        return motorUserScoreCarVO != null;
    }

    public boolean isComplainType() {
        return complainData != null;
    }

    public String getCarId() {
        // Null becomes an empty string, so callers need no null check.
        return carId == null ? "" : carId;
    }

    /** Drops the labels that are no longer labels (no id). */
    public void checkAndDeleteOldTopic() {
        // A null list stays null rather than being made empty.
        if (topics == null) return;
        // Removing through the iterator is what allows deleting while looping; calling
        // topics.remove inside a for-each loop would throw ConcurrentModificationException on an
        // ArrayList.
        for (Iterator<LabelOrCircleEntity> it = topics.iterator(); it.hasNext(); ) {
            LabelOrCircleEntity t = it.next();
            // Null entries and entries with a null or empty id are all removed; for example, ids
            // "5", "" and null leave only "5".
            if (t == null || t.id == null || t.id.isEmpty()) it.remove();
        }
    }

    /** The images of the text blocks, in order. */
    public List<ImageInfo> images() {
        // Builds a new list on each call, which is empty when content is null or no block has an
        // img.
        List<ImageInfo> list = new ArrayList<>();
        if (content != null) for (ContentBean c : content) {
            // Only img is read, so each block gives at most one image, carrying just its URL.
            // Blocks that hold pictures only in imageInfo appear only after resetImg has run.
            if (c.img != null && !c.img.isEmpty()) {
                ImageInfo i = new ImageInfo();
                i.setImgUrl(c.img);
                list.add(i);
            }
        }
        return list;
    }

    /** A cover picture of an article. */
    public static class CoverBean implements Serializable {
        public String img;

        public CoverBean() {
        }

        public CoverBean(String img) {
            this.img = img;
        }
    }

    /** The article as its editor opens it again. */
    public PublishParams toPublishParams() {
        PublishParams params = new PublishParams();
        // The long id becomes its decimal text; for example, 1024 gives "1024".
        params.id = String.valueOf(id);
        params.type = type;
        params.title = title;
        params.info = info;
        // The same cover list is handed over, so changes made through params.cover show in this
        // bean.
        params.cover = cover;
        // The content list is copied, so adding or removing blocks in the editor leaves this
        // bean's list as it was, though the ContentBean objects themselves are shared.
        if (content != null) params.content = new ArrayList<>(content);
        return params;
    }
}
