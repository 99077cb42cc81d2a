/*
 * Item model for one picture in the large-image list. Gson fills it from JSON through the
 * serialized names, and setToViewHolder hands it to a view holder. Its getters choose between
 * several URL sources: getOrgUrl prefers the original URL over the plain one, while the image and
 * thumbnail getters prefer the nested imgTypeUrVo when it exists. Other helpers derive a color
 * code, a grouping tag, a media code, a height caption and a video entity from the same fields,
 * and clone makes a shallow copy.
 */
package com.ralrarix.motorfans.cars.vovh;

import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.entity.base.VodInfoEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * @see BigImageVH2
 */
@Keep
public class BigImageVO2Impl implements DataSet.Data, Serializable, Cloneable {

    /**
     * 原图的url
     *
     * @see #getOrgUrl()
     */
    @SerializedName(value = "imgOrgUrl")
    private String imgOrgUrl;

    /**
     * @see #getThumbUrl()
     */
    @SerializedName(value = "imgUrl")
    private String imgUrl;


    /**
     * 图片id
     */
    @SerializedName(value = "imgId")
    public String imgId;

    /**
     * 颜色分类
     */
    @SerializedName(value = "color")
    private String color;

    /**
     * 图片类型
     */
    @SerializedName(value = "imgCategory")
    public String imgCategory;

    @SerializedName(value = "goodPrice")
    public String goodPrice;

    public String carStyleImg;

    /**
     * 图片描述
     *
     */
    @SerializedName(value = "imgDesc")
    private String imgDesc;

    /**
     * 是否隐藏颜色组名
     *
     */
    @SerializedName(value = "isHidden")
    private String isHidden;

    /**
     * 真正的分组id
     */
    private String realGroupId;

    @SerializedName(value = "sittingHeight")
    public String sittingHeight;

    @SerializedName(value = "modelHeight")
    public String modelHeight;

    @IntRange(from = 0)
    private int totalIndex;

    /**
     * 在售状态
     *
     * @see com.ralrarix.motorfans.modules.carbarn.MotorSaleStatus
     */
    public int saleStatus;

    /**
     * 款式排序使用的原始下标
     */
    public int styleOrderIndex;

    /**
     * Returns imgTypeUrVo's URL whenever that object exists, even if its URL is null. The own
     * imgUrl field is used only when imgTypeUrVo is null, and the setter below writes only that
     * own field.
     */
    public String getImgUrl() {
        return null == imgTypeUrVo ? imgUrl : imgTypeUrVo.getImgUrl();
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Makes exactly the same choice as getImgUrl.
     */
    public String getThumbUrl() {
        return null == imgTypeUrVo ? imgUrl : imgTypeUrVo.getImgUrl();
    }


    public String getColor() {
        return color;
    }

    /**
     * Parses color as a decimal int, and any failure, including a null or non-numeric value,
     * yields -1. For example, "3" gives 3 and "red" gives -1.
     */
    public int intColor() {
        int result;
        try {
            result = Integer.parseInt(color);
        } catch (Exception e) {
            // ignored
            result = -1;
        }
        return result;
    }

    /**
     * 是否隐藏颜色组名
     *
     */
    public boolean isHideColorGroupName() {
        // True only for the exact string "0". A null or any other value gives false.
        return "0".equals(isHidden);
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        viewHolder.setData(this);
    }

    /**
     * 车型id
     *
     */
    @SerializedName("carId")
    public String carId;

    /**
     * 分组id
     *
     */
    @SerializedName("groupId")
    public String groupId;

    /**
     * 拼接条件作为数据分组的依据
     *
     * @return carId和color的拼接
     */
    public String generatorGroupTag() {
        // Null parts appear as the text "null": carId "12" with color "3" gives "12,3", and with
        // no color it gives "12,null". Items with equal tags fall into the same group.
        return carId + "," + color;
    }

    public String getRealGroupId() {
        return realGroupId;
    }

    public void setRealGroupId(String realGroupId) {
        this.realGroupId = realGroupId;
    }

    /**
     * Falls back to imgUrl when imgOrgUrl is null or empty. Unlike the thumbnail getter, it never
     * consults imgTypeUrVo.
     */
    public String getOrgUrl() {
        return TextUtils.isEmpty(imgOrgUrl) ? imgUrl : imgOrgUrl;
    }

    public void setImgOrgUrl(String imgOrgUrl) {
        this.imgOrgUrl = imgOrgUrl;
    }

    public int getTotalIndex() {
        return totalIndex;
    }

    public void setTotalIndex(int totalIndex) {
        this.totalIndex = totalIndex;
    }

    @Override
    public String toString() {
        return "{" +
                "imgOrgUrl='" + imgOrgUrl + '\'' +
                ", color='" + color + '\'' +
                ", imgCategory='" + imgCategory + '\'' +
                ", carId='" + carId + '\'' +
                ", carStyleImg='" + carStyleImg + '\'' +
                ", goodPrice='" + goodPrice + '\'' +
                ", isHidden='" + isHidden + '\'' +
                ", realGroupId='" + realGroupId + '\'' +
                ", totalIndex=" + totalIndex +
                ", saleStatus=" + saleStatus +
                ", styleOrderIndex=" + styleOrderIndex +
                ", sittingHeight='" + sittingHeight + '\'' +
                ", modelHeight='" + modelHeight + '\'' +
                ", imgId='" + imgId + '\'' +
                '}';
    }

    /**
     * 将当前对象转为VodInfoEntity
     *
     * @return 根据当前对象生成的VodInfoEntity对象
     */
    public VodInfoEntity newVodInfoEntity() {

        // Copies duration and videoUrl as they are, and wraps the raw imgUrl field, not getImgUrl,
        // as the single cover image.
        VodInfoEntity videoInfo = new VodInfoEntity();
        videoInfo.duration = duration;
        videoInfo.link = videoUrl;

        List<ImageInfo> images = new ArrayList<>();
        ImageInfo info = new ImageInfo();
        info.setImgUrl(imgUrl);
        images.add(info);

        videoInfo.images = images;
        return videoInfo;
    }

    @Override
    public BigImageVO2Impl clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so nested objects such as imgTypeUrVo and userInfo
        // are shared with the copy. The class implements Cloneable, so the declared exception is
        // not thrown here.
        return (BigImageVO2Impl) super.clone();
    }

    @NonNull
    public String getDesc() {
        // Never returns null, so callers can use the result directly.
        return null == imgDesc ? "" : imgDesc;
    }

    @SerializedName(value = "essayId")
    public String essayId;
    @SerializedName(value = "duration")
    public String duration;
    @SerializedName(value = "videoUrl")
    public String videoUrl;
    @SerializedName(value = "videoTab")
    public String videoTab;
    @SerializedName(value = "imgTypeUrVo")
    public ImageInfo imgTypeUrVo;
    @SerializedName(value = "brandAndCarName")
    public String brandAndCarName;
    @SerializedName(value = "hoopName")
    public String hoopName;
    @SerializedName(value = "hoopId")
    public String hoopId;
    @SerializedName(value = "userInfo")
    public AuthorEntity userInfo;
    @SerializedName(value = "shopName")
    public String shopName;
    @SerializedName(value = "relationShopName")
    public String relationShopName;
    @SerializedName(value = "shopId")
    public String shopId;
    @SerializedName(value = "mediaCode")
    public String mediaCode;

    /**
     * Order of choice: a non-empty own mediaCode first, then imgTypeUrVo's code, and an empty
     * string when imgTypeUrVo is null.
     */
    public String getMediaCode() {

        if (!TextUtils.isEmpty(mediaCode)) {
            return mediaCode;
        } else {
            return null != imgTypeUrVo ? imgTypeUrVo.getMediaCode() : "";
        }
    }

    /**
     * Builds a caption from the two heights, skipping empty ones and adding a newline only when
     * both exist. modelHeight "175" with sittingHeight "800" gives 模特身高：175(cm), a line break,
     * then 坐高：800(mm). With neither height the result is empty.
     */
    public String strSittingAndModelHeight() {
        StringBuilder text = new StringBuilder();

        if (!TextUtils.isEmpty(modelHeight)) {
            text.append("模特身高：");
            text.append(modelHeight);
            text.append("(cm)");
        }

        if (!TextUtils.isEmpty(sittingHeight)) {
            if (text.length() > 0) {
                text.append("\n");
            }
            text.append("坐高：");
            text.append(sittingHeight);
            text.append("(mm)");
        }
        return text.toString();
    }
}
