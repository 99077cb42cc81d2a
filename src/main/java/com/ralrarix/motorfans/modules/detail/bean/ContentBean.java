/*
 * Holds one content block of a post and offers ways to copy and transport it. toContentBean copies
 * a block through a Gson round trip, and toContentBeanList applies that to each non-null item.
 * writeToParcel and CREATOR send the block through a Parcel as a single JSON string. Gson skips
 * the transient choose flag, so that flag is never carried across any of these copies.
 */
package com.ralrarix.motorfans.modules.detail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A block of a post's content: text, image, video, or a linked item (a model: relationType
 * "car_detail"). Parcels as its JSON.
 */
public class ContentBean implements Serializable, Parcelable {
    public static final String TYPE_TEXT = "1", TYPE_IMAGE = "2", TYPE_VIDEO = "3", TYPE_LINK = "4", TYPE_PGC_VIDEO = "6";

    public String type;
    public String id;
    public String img;
    /** the pictures of an image block (type 2 or 3) */
    public List<com.ralrarix.motorfans.entity.base.ImageInfo> imageInfo;
    public String content;
    public String contentDesc;
    public String link;
    public String vodType;
    public int width;
    public int height;
    public long duration;
    /** JSON of the #topic positions in the text. */
    public String topicPosition;
    public String relationType;
    public String relatedId;
    public String brandId;
    public String minPrice;
    public String maxPrice;
    public String discount;
    public String score;
    public transient boolean choose;
    /** Of a video: "0" its cover is the first frame, "1" a picture the user chose. */
    public String coverType;

    public void coverFirst() {
        coverType = "0";
    }

    public void coverSelected() {
        coverType = "1";
    }

    public static ContentBean createTextBean(String text) {
        ContentBean c = new ContentBean();
        c.type = TYPE_TEXT;
        c.content = text;
        return c;
    }

    /** A plain copy of the block (for a picked media item), null for null. */
    public static ContentBean toContentBean(ContentBean src) {
        // The JSON round trip always yields a new object of exactly ContentBean, even from a
        // subclass. Subclass-only fields are dropped, and lists are rebuilt rather than shared.
        return src == null ? null : new Gson().fromJson(new Gson().toJson(src), ContentBean.class);
    }

    public static ArrayList<ContentBean> toContentBeanList(List<? extends ContentBean> list) {
        ArrayList<ContentBean> rlt = new ArrayList<>();
        if (list != null) {
            for (ContentBean c : list) {
                // Null items are skipped, so the result can be shorter than the input; a null list
                // gives an empty result.
                if (c != null) rlt.add(toContentBean(c));
            }
        }
        return rlt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole block is written as one string, so createFromParcel must read exactly one
        // string back; flags are ignored.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
        @Override
        public ContentBean createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), ContentBean.class);
        }

        @Override
        public ContentBean[] newArray(int size) {
            return new ContentBean[size];
        }
    };
}
