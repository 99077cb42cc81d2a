/*
 * A serializable model for a picture post: id, text, images, author, counters, location, topics
 * and mention positions. It is filled either by Gson through the SerializedName keys or through
 * the Builder, which three static toDto converters feed from a feed entity, an index item or an
 * article detail. The index and article converters also write the shared comment-forbidden and
 * KouBei caches keyed by the post id. The article converter also sets the moment subtype.
 * getShareConfig derives share data from the images, type and id and keeps the latest result in a
 * transient field. createFloatingViewBean packs the fields and a fresh share config into the
 * floating interaction bean.
 */
package com.ralrarix.motorfans.modules.detail.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.http.api.AppApi;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.common.ui.share.More;
import com.ralrarix.motorfans.common.utils.ConstantUtil;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.config.MotorTypeConfig;
import com.ralrarix.motorfans.entity.MotionEntity;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.entity.base.TopicEntity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;
import com.ralrarix.motorfans.modules.detail.CommentForbiddenCache;
import com.ralrarix.motorfans.modules.detail.KouBeiInfoCache;
import com.ralrarix.motorfans.modules.detail.vh.ImgRecommendItemVO2;
import com.ralrarix.motorfans.view.medialist.InteractiveFloatBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * Implements ImgRecommendItemVO2 by handing itself to the view holder and exposing null-safe
 * images and text.
 */
public class AllImagesDto implements Serializable, ImgRecommendItemVO2 {
    /**
     * Fixed so that previously serialized instances still deserialize after fields are added;
     * changing it makes Java serialization reject those older forms.
     */
    private static final long serialVersionUID = -644048109724263595L;
    @SerializedName("followType")
    public int followType;
    @SerializedName("id")
    public int id;
    @SerializedName("imgCount")
    public int imgCount;
    @SerializedName("info")
    public String info;
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("location")
    public String location;
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("praise")
    public int praise;
    @SerializedName("praisecnt")
    public int praisecnt;
    @SerializedName("replycnt")
    public int replycnt;
    @SerializedName("type")
    @MotorTypeConfig.EssayDetailType
    public String type;

    /**
     * Has no SerializedName, so Gson maps it by its field name; none of the toDto converters set
     * it.
     */
    public String source;
    @SerializedName("userInfo")
    public AuthorEntity userInfo;

    @SerializedName("imageInfo")
    public List<ImageInfo> images;
    /**
     * 用来给webView分享使用的抱支持
     */
    public String webViewShareUrl;
    /**
     * 用来给webView分享使用的抱支持
     */
    public String webViewShareImageUrl;

    public String title;

    @Nullable
    @AppApi.CollectState
    public Integer collectState;

    /**
     * 详情的话题列表
     */
    @SerializedName(value = "circleList")
    public List<TopicEntity> circleList;

    /**
     * Only toDto(IndexDTO) fills this; the other converters leave it null.
     */
    public String context; // 来源路径

    /**
     * The Builder copies its own value over this default, so a null passed to Builder.isRefit ends
     * up here as null.
     */
    public Boolean isRefit = false;

    public Boolean showPoster = false;

    public String relatedid = ""; /*关联页面id*/

    public int updateNum = 0;

    @SerializedName(value = "highlightPositionList")
    @Nullable
    public List<HighlightPositionVO> highlightPositionList;// 艾特人的位置VO


    /********************************* 分享逻辑 *****************************/
    private transient More.ShareConfig shareConfig;

    /**
     * Copies every Builder field. momentType is not part of the Builder, so each built instance
     * starts as "0" until asKouBei or asComplaint runs. shareConfig starts as null.
     */
    private AllImagesDto(Builder builder) {
        followType = builder.followType;
        id = builder.id;
        imgCount = builder.imgCount;
        info = builder.info;
        latitude = builder.latitude;
        location = builder.location;
        longitude = builder.longitude;
        praise = builder.praise;
        praisecnt = builder.praisecnt;
        replycnt = builder.replycnt;
        type = builder.type;
        source = builder.source;
        userInfo = builder.userInfo;
        images = builder.images;
        webViewShareUrl = builder.webViewShareUrl;
        webViewShareImageUrl = builder.webViewShareImageUrl;
        title = builder.title;
        context = builder.context;
        isRefit = builder.isRefit;
        showPoster = builder.showPoster;
        relatedid = builder.relatedid;
        updateNum = builder.updateNum;
        collectState = builder.collectState;
        circleList = builder.circleList;
        highlightPositionList = builder.highlightPositionList;
    }

    /**
     * Rebuilds the config on every call using the given image index and overwrites the cached
     * field. The result is null when newShareConfig caught an exception.
     */
    public More.ShareConfig getShareConfig(int index) {
        this.shareConfig = newShareConfig(index);
        return shareConfig;
    }

    /**
     * "0" is the default, asComplaint sets "1" and asKouBei sets "2"; isKouBei and isComplaint
     * compare against the same literals.
     */
    @MomentSubType
    private String momentType = "0";


    public void asKouBei() {
        momentType = "2";
    }

    public void asComplaint() {
        momentType = "1";
    }

    public boolean isKouBei() {
        return "2".equals(momentType);
    }

    public boolean isComplaint() {
        return "1".equals(momentType);
    }

    /**
     * Fluent setter on a finished instance; the int is boxed into the nullable Integer field.
     */
    public AllImagesDto collectState(@AppApi.CollectState int collectState) {
        this.collectState = collectState;
        return this;
    }

    @MomentSubType
    @NonNull
    public String getMomentType() {
        return momentType;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        viewHolder.setData(this);
    }

    /**
     * Builds the share data in several steps. It first picks an image, then lets the explicit
     * index override that image, then derives the page URL from webViewShareUrl or the type. Any
     * exception inside is logged and turned into a null result.
     */
    private More.ShareConfig newShareConfig(int index) {
        try {
            String shareImageUrl = null;
            // Takes the URL of the first non-null image and stops. An empty URL becomes the shared
            // logo URL. With an empty list or only null entries, the image stays null.
            for (int i = 0; i < images.size(); i++) {
                ImageInfo imageInfo = images.get(i);
                if (imageInfo == null)
                    continue;
                shareImageUrl = imageInfo.getImgUrl();
                if (TextUtils.isEmpty(shareImageUrl))
                    shareImageUrl = ConstantUtil.SHARE_LOGO_URL;
                break;
            }
            /* share title */
            String shareTitle = info;
            /* share subtitle */
            String shareContent = title;
            String shareType = type == null ? "" : type;
            String webSharePageUrl = "";
            // An in-range index replaces the first-image choice. For example, with 3 images, index
            // 1 uses the second image, while index 5 keeps the first pick. A negative index makes
            // get throw, and the catch returns null.
            if (index < images.size() && images.get(index) != null)
                shareImageUrl = images.get(index).getImgUrl();
            // A page URL supplied from outside takes precedence; the type-based URLs and default
            // titles below are then never applied.
            if (!TextUtils.isEmpty(webViewShareUrl)) {
                // 如果提供了后台URL,就通过传入的URL请求目标页面
                webSharePageUrl = webViewShareUrl;
            } else {
                // type was mapped to "" above, so switching on a null string cannot throw. Any
                // type other than "essay_detail", including "", falls into the moment branch.
                switch (shareType) {
                    case "essay_detail":
                        webSharePageUrl = "https://m.shareapp.example/news/" + id + "?share=1";
                        // Only an empty title is replaced; a non-empty info text is kept as the
                        // share title.
                        if (TextUtils.isEmpty(shareTitle))
                            shareTitle = "机器人宝典，机器人大全&购机资讯&社群讨论";
                        break;
                    case "moment_detail":
                    default:
                        // The KouBei lookup uses the id as a string, the same key that
                        // toDto(IndexDTO) and toDto(ArticleDetailBean) write.
                        webSharePageUrl = KouBeiInfoCache.isKouBei(id + "")
                                ? "https://m.shareapp.example/news/" + id + "?share=1"
                                : "https://m.shareapp.example/news/" + id + "?share=1";
                        if (TextUtils.isEmpty(shareTitle)) {
                            shareTitle = "这是我在机器人宝典里发现的，只分享给你哦！";
                        }

                        String name = "";
                        if (Utility.checkHasLogin()) {
                            name = IUserInfoHolder.userInfo.getUsername();
                        } else {
                            name = userInfo.auther;
                        }

                        if (!TextUtils.isEmpty(name)) {
                            "null".equalsIgnoreCase(name);
                        }
                        break;
                }
            }
            // Argument order is subtitle first, then title. The subtitle is the title field and
            // the title is the info text.
            More.ShareConfig shareConfig = new More.ShareConfig(
                    shareContent,
                    shareTitle,
                    shareImageUrl,
                    webSharePageUrl,
                    type,
                    id);
            shareConfig.wechatMiniId = "YOUR_WECHAT_MINI_ID";
            // The mini-program path carries the same id as the web page URL.
            shareConfig.wechatMiniPath = "/pages/news-details/news-details?id=" + id;
            shareConfig.type = 7;
            return shareConfig;
        } catch (Exception e) {
            L.e(e);
            return null;
        }
    }

    /**
     * Returns null for null input. It never touches the forbidden or KouBei caches, so momentType
     * stays "0". The author fields are copied into a new AuthorEntity rather than reused.
     */
    @Nullable
    public static AllImagesDto toDto(MotionEntity motionEntity) {
        if (motionEntity == null)
            return null;
        AuthorEntity parseAuther = new AuthorEntity();
        parseAuther.autherid = motionEntity.autherid;
        parseAuther.auther = motionEntity.auther;
        // The feed entity keeps gender in a form that CommonUtil.toInt converts; the other
        // converters copy it directly.
        parseAuther.gender = CommonUtil.toInt(motionEntity.gender);
        parseAuther.autherimg = motionEntity.autherimg;
        // collectState is left null, so the collect state is unknown until the collectState setter
        // runs.
        return AllImagesDto.newBuilder()
                .followType(motionEntity.followType)
                .replycnt(motionEntity.replycnt)
                .id(motionEntity.id)
                .title(motionEntity.title)
                .info(motionEntity.content)
                .latitude(motionEntity.latitude + "")
                .location(motionEntity.location)
                .longitude(motionEntity.longitude + "")
                .praise(motionEntity.praise)
                .praisecnt(motionEntity.praisecnt)
                .type(motionEntity.type)
                .userInfo(parseAuther)
                .images(motionEntity.image)
                .collectState(null)
                .circleList(motionEntity.getCircleList())
                .build();
    }

    /**
     * Requires indexDTO.userInfo to be non-null, since the author fields and followType are read
     * from it without a check.
     */
    public static AllImagesDto toDto(@NonNull IndexDTO indexDTO) {
        /*处理禁言数据*/
        try {
            // A status of 1 stores true and any other value stores false. A failure here is only
            // logged, so the conversion still goes ahead.
            CommentForbiddenCache.INSTANCE.update(CommentForbiddenCache.newEssayKey(indexDTO.id + ""), (indexDTO.forbidCommentStatus == 1));
        } catch (Exception e) {
            L.e(e);
        }
        // Marks the id as KouBei in the shared cache but does not call asKouBei, so this DTO still
        // reports momentType "0".
        if (null != indexDTO.userCarScoreData) KouBeiInfoCache.setKouBei(indexDTO.id + "");
        AuthorEntity parseAuther = new AuthorEntity();
        parseAuther.autherid = indexDTO.userInfo.autherid;
        parseAuther.auther = indexDTO.userInfo.auther;
        parseAuther.gender = indexDTO.userInfo.gender;
        parseAuther.autherimg = indexDTO.userInfo.autherimg;
        return AllImagesDto.newBuilder()
                .context(indexDTO.context)
                .followType(indexDTO.userInfo.followType)
                .replycnt(indexDTO.replycnt)
                .id(indexDTO.id)
                .title(indexDTO.subject)
                .info(indexDTO.content)
                .latitude(indexDTO.latitude + "")
                .location(indexDTO.location)
                .longitude(indexDTO.longitude + "")
                .praise(indexDTO.praise)
                .praisecnt(indexDTO.praisecnt)
                .type(indexDTO.type)
                .userInfo(parseAuther)
                .images(indexDTO.imageInfoList)
                .collectState(null)
                .highlight(indexDTO.highlightPositionList)
                .circleList(indexDTO.circleList)
                .isRefit(indexDTO.isRefit())
                .setRelatedid(indexDTO.relatedid)
                .build();
    }

    /**
     * The article id is converted with CommonUtil.toInt for the DTO, but the caches are keyed by
     * the id as given. Topics are converted into TopicEntity items, and collectState comes from
     * the bean.
     */
    public static AllImagesDto toDto(@NonNull ArticleDetailBean bean) {
        try {
            // Same comment-forbidden rule as the index converter: 1 means forbidden; errors are
            // logged and ignored.
            CommentForbiddenCache.INSTANCE.update(CommentForbiddenCache.newEssayKey(bean.id + ""), (bean.forbidCommentStatus == 1));
        } catch (Exception e) {
            L.e(e);
        }

        AuthorEntity parseAuther = new AuthorEntity();
        parseAuther.autherid = bean.autherId;
        parseAuther.auther = bean.auther;
        parseAuther.gender = bean.gender;
        parseAuther.autherimg = bean.autherImg;
        AllImagesDto allImagesDto = AllImagesDto.newBuilder()
                .followType(bean.followType)
                .replycnt(bean.replycnt)
                .id(CommonUtil.toInt(bean.id))
                .title(bean.title)
                .latitude(bean.latitude + "")
                .location(bean.location)
                .longitude(bean.longitude + "")
                .praise(bean.praise)
                .praisecnt(bean.praisecnt)
                .type(bean.type)
                .userInfo(parseAuther)
                .collectState(bean.collect)
                .images(bean.wholeImgList)
                .highlight(bean.tmpMentionedUser)
                .isRefit(bean.isRefit())
                .showPoster(bean.showPoster())
                .setRelatedid(bean.relatedid + "")
                .setUpdateNum(bean.updateNum)
                .circleList(LabelOrCircleEntity.applyToTopicEntity(bean.topics))
                .info(bean.info)
                .build();
        // The KouBei check runs first, so a bean matching both types ends up as "2". KouBei also
        // updates the shared cache, while complaint only changes this DTO.
        if (bean.isKouBeiType()) {
            KouBeiInfoCache.setKouBei(bean.id);
            allImagesDto.asKouBei();
        } else if (bean.isComplainType()) {
            allImagesDto.asComplaint();
        }
        return allImagesDto;
    }

    /**
     * A null author is replaced by an empty AuthorEntity that stays on this object. The circle
     * list is copied so the floating bean does not share it. getShareConfig also overwrites the
     * cached share config. canJumpDetail is the inverse of the flag passed in.
     */
    public InteractiveFloatBean createFloatingViewBean(boolean canNotJumpDetail, int shareIndex) {
        if (userInfo == null)
            userInfo = new AuthorEntity();
        return InteractiveFloatBean.newBuilder(userInfo.autherid, new ArrayList<>(CommonUtil.nonnullList(circleList)))
                .avatar(userInfo.autherimg)
                .commentNumbers(replycnt)
                .detailId(id)
                .gender(String.valueOf(userInfo.gender))
                .canJumpDetail(!canNotJumpDetail)
                .type(type)
                .description(info)
                .followState(followType)
                .location(location)
                .praiseState(praise)
                .praiseNumbers(praisecnt)
                .shareConfig(getShareConfig(shareIndex))
                .collectState(collectState)
                .buryPointType("图片")
                .mentionedUsers(highlightPositionList)
                .build();
    }

    @Override
    public AllImagesDto getAllImagesDto() {
        return this;
    }

    @Override
    public List<ImageInfo> getImages() {
        // A null list yields a new empty list each call that is not stored, so items added to it
        // are lost.
        return images == null ? new ArrayList<>() : images;
    }

    @Override
    public String getInfo() {
        // Null info is reported as an empty string, but the field itself stays null.
        return info == null ? "" : info;
    }


    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * A mutable builder whose setters each return the same builder. Fields left unset keep Java
     * defaults, except the flags, relatedid and updateNum below.
     */
    public static final class Builder {
        private int followType;
        private int id;
        private int imgCount;
        private String info;
        private String latitude;
        private String location;
        private String longitude;
        private int praise;
        private int praisecnt;
        private int replycnt;
        @MotorTypeConfig.EssayDetailType
        private String type;
        private String source;
        private AuthorEntity userInfo;
        private List<ImageInfo> images;
        private String webViewShareUrl;
        private String webViewShareImageUrl;
        private List<HighlightPositionVO> highlightPositionList;
        private String title;
        private String context;
        private List<TopicEntity> circleList;
        @Nullable
        @AppApi.CollectState
        private Integer collectState;
        /**
         * Same defaults as the DTO fields, so a builder that never sets them produces false, ""
         * and 0.
         */
        private Boolean isRefit = false;
        private Boolean showPoster = false;

        private String relatedid = "";

        private int updateNum = 0;

        private Builder() {
        }

        public Builder isRefit(Boolean val) {
            isRefit = val;
            return this;
        }

        public Builder showPoster(Boolean val) {
            showPoster = val;
            return this;
        }

        public Builder setRelatedid(String val) {
            relatedid = val;
            return this;
        }

        public Builder setUpdateNum(int val) {
            updateNum = val;
            return this;
        }

        public Builder context(String val) {
            context = val;
            return this;
        }

        public Builder followType(int val) {
            followType = val;
            return this;
        }

        public Builder id(int val) {
            id = val;
            return this;
        }

        public Builder imgCount(int val) {
            imgCount = val;
            return this;
        }

        public Builder info(String val) {
            info = val;
            return this;
        }

        public Builder latitude(String val) {
            latitude = val;
            return this;
        }

        public Builder location(String val) {
            location = val;
            return this;
        }

        public Builder longitude(String val) {
            longitude = val;
            return this;
        }

        public Builder praise(int val) {
            praise = val;
            return this;
        }

        public Builder praisecnt(int val) {
            praisecnt = val;
            return this;
        }

        public Builder replycnt(int val) {
            replycnt = val;
            return this;
        }

        public Builder type(@MotorTypeConfig.EssayDetailType String val) {
            type = val;
            return this;
        }

        public Builder source(String val) {
            source = val;
            return this;
        }

        public Builder userInfo(AuthorEntity val) {
            userInfo = val;
            return this;
        }

        public Builder images(List<ImageInfo> val) {
            images = val;
            return this;
        }

        public Builder webViewShareUrl(String val) {
            webViewShareUrl = val;
            return this;
        }

        public Builder webViewShareImageUrl(String val) {
            webViewShareImageUrl = val;
            return this;
        }

        public Builder title(String val) {
            title = val;
            return this;
        }

        public Builder collectState(@Nullable @AppApi.CollectState Integer val) {
            collectState = val;
            return this;
        }

        public Builder circleList(List<TopicEntity> val) {
            circleList = val;
            return this;
        }

        public Builder highlight(List<HighlightPositionVO> highlightPositionList) {
            this.highlightPositionList = highlightPositionList;
            return this;
        }

        /**
         * Can be called repeatedly. Each call creates a new instance that holds the same list and
         * author references as the builder, not copies.
         */
        public AllImagesDto build() {
            return new AllImagesDto(this);
        }
    }
}
