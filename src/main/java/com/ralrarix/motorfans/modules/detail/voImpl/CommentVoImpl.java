package com.ralrarix.motorfans.modules.detail.voImpl;

import com.google.gson.Gson;
import com.ralrarix.motorfans.api.forum.bean.CommentBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/** A comment as the server sends it; a reply names its root comment in sourceId. */
public class CommentVoImpl implements DataSet.Data, Serializable, Cloneable {
    public int id;
    public String sourceId;
    public int autherid;
    public String auther;
    public String autherimg;
    public String content;
    public String img;
    /** Seconds. */
    public long dateline;
    public String cityName;
    public int praise;
    public int praisecnt;
    public int top;
    /** 1: the post's author adopted it as the answer. */
    public int adopt;
    /** 1: hidden by the author. */
    public int blocked;
    public String hoopId;
    public String hoopName;
    public List<CommentVoImpl> replyList;

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }

    public static CommentVoImpl cloneFromJson(String json) {
        return new Gson().fromJson(json, CommentVoImpl.class);
    }

    @Override
    public CommentVoImpl clone() {
        return cloneFromJson(toJsonString());
    }

    public void addReply(CommentVoImpl reply) {
        if (replyList == null) replyList = new ArrayList<>();
        replyList.add(reply);
    }

    public CommentBean toCommentBean() {
        CommentBean b = new CommentBean();
        b.id = id;
        b.content = content;
        b.autherid = autherid;
        b.auther = auther;
        b.sourceId = sourceId;
        b.top = top;
        b.hoopId = hoopId;
        b.hoopName = hoopName;
        return b;
    }
}
