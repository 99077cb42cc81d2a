/*
 * Rebuilds a content block from a Parcel. createFromParcel reads a single string and parses it
 * with Gson as JSON, so the writing side must put the whole bean into the parcel as one JSON
 * string.
 */
package com.ralrarix.motorfans.common.patch;

import android.os.Parcel;

import com.google.gson.Gson;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;

/**
 * A picked picture or video as a content block, passed between screens.
 */
public class MediaContentBean extends ContentBean {

    public static final Creator<MediaContentBean> CREATOR = new Creator<MediaContentBean>() {
        @Override
        public MediaContentBean createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), MediaContentBean.class);
        }

        @Override
        public MediaContentBean[] newArray(int size) {
            return new MediaContentBean[size];
        }
    };
}
