/*
 * Carries a whole post between the editors, drafts and the upload as one serializable set of
 * public fields. Most flags are strings compared with "1", and helper methods turn them into
 * booleans. isContentNull checks whether there is anything to publish. getIsValidated checks the
 * type first and then content and title together, returning the verdict with a reason.
 */
package com.ralrarix.motorfans.edit.po;

import android.text.TextUtils;
import android.util.Pair;

import com.ralrarix.motorfans.group.vo.GroupEntity;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Everything a post being edited holds, passed between the editors, drafts and the upload. */
public class PublishParams implements Serializable {
    public String id;
    public String draftId;
    /** essay_detail, moment_detail or video_detail. */
    public String type;
    public String title;
    public String info;
    /**
     * Starts as an empty list so media can be added without a null check; isContentNull still
     * treats a null list as empty.
     */
    public List<ContentBean> content = new ArrayList<>();
    /** The cover pictures an article is shown with in lists (one or three). */
    public List<ArticleDetailBean.CoverBean> cover;
    public String link;
    public String tagId;
    public String labels;
    public GroupEntity fixedTopicBean;
    public List<GroupEntity> circles;
    public String zoneId;
    public String zoneName;
    /** The zone was chosen by the page the editor was opened from and can't be changed. */
    public boolean fixedZone;
    public String hoopIds;
    public String hoopIdsName;
    public String brandId;
    public String carId;
    public String carName;
    public String carIds;
    public String carIdsName;
    public String buyCarCity;
    public String buyCarShopId;
    public String buyCarShopName;
    /** "0"/"1": the ugc activity kind; with ugcActivityId set the post joins it. */
    public String ugcType;
    public String ugcActivityId;
    public String ugcActName;
    public int actId;
    public String actTitle;
    public String location = "";
    public String latitude;
    public String longitude;
    public String punchPointId = "";
    public String checkinTaskId;
    public String checkinDate;
    /** "1": comments closed; "1" downloads allowed. */
    public String forbidCommentStatus;
    public String canDownloadStatus;
    /** "1": marked original. */
    public String original;
    public boolean isRefit;
    /**
     * Boxed Booleans, which stay null until set.
     */
    public Boolean cancelAt;
    public Boolean canAutoCorrect;
    /**
     * Defaults to "0", as AISourceData does.
     */
    public String aiFlag = "0";
    public String contentSourceStatement;
    /** JSON of the vote. */
    public String voteInfo;
    /** The users the text mentions (@). */
    public List<HighlightPositionVO> mentionedUsers;
    public boolean voteEdit;
    public Object publishReprint;
    /**
     * Starts empty; the setter below keeps it from being set to null.
     */
    public ArrayList<FunnyBuryPoint> funnyBuryPointArrayList = new ArrayList<>();
    private boolean enterCarPhoto;

    public PublishParams setFunnyBuryPointArrayList(ArrayList<FunnyBuryPoint> list) {
        // A null argument is replaced with a new empty list, so the setter never stores null; it
        // returns this for chaining.
        funnyBuryPointArrayList = list == null ? new ArrayList<>() : list;
        return this;
    }

    public boolean getEnterCarPhoto() {
        return enterCarPhoto;
    }

    public void setEnterCarphoto(boolean enterCarPhoto) {
        this.enterCarPhoto = enterCarPhoto;
    }

    /** The post joins a ugc activity. */
    public boolean isUGC() {
        // An empty or null ugcActivityId means no activity, whatever ugcType holds.
        return !TextUtils.isEmpty(ugcActivityId);
    }

    /** The post reprints another one. */
    public boolean isReprint() {
        // Any non-null publishReprint counts, whatever its type.
        return publishReprint != null;
    }

    public boolean isOriginChecked() {
        // The constant comes first in equals, so a null original reads as false; the same holds
        // for the next two checks.
        return "1".equals(original);
    }

    public boolean isForbid() {
        return "1".equals(forbidCommentStatus);
    }

    public boolean canDownLoad() {
        return "1".equals(canDownloadStatus);
    }

    public boolean isRefit() {
        return isRefit;
    }

    /** No text and no media yet. */
    public boolean isContentNull() {
        if (content == null) return true;
        for (ContentBean c : content) {
            // An entry counts when it has text or an image; null entries and entries with neither
            // are skipped. E.g. one empty text bean plus one bean with img set gives false.
            if (c != null && (!TextUtils.isEmpty(c.content) || !TextUtils.isEmpty(c.img))) return false;
        }
        return true;
    }

    /** Whether the post may be published, with the reason when not. */
    public Pair<Boolean, String> getIsValidated() {
        // The type is checked first, so a missing type is reported even when content exists.
        if (TextUtils.isEmpty(type)) return Pair.create(false, "发布类型错误");
        // A title alone is enough: a post with a title and no content passes.
        if (isContentNull() && TextUtils.isEmpty(title)) return Pair.create(false, "请输入内容");
        // The reason is empty when the post is valid.
        return Pair.create(true, "");
    }
}
