package com.ralrarix.motorfans.modules.detail.bean;

import com.ralrarix.motorfans.edit.po.PublishParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** An article or moment as its detail page shows it. */
public class ArticleDetailBean implements Serializable {
    public String id;
    public String type;
    public String title;
    public String info;
    public List<ContentBean> content;
    public String auther;
    public List<CoverBean> cover;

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
        params.id = id;
        params.type = type;
        params.title = title;
        params.info = info;
        params.cover = cover;
        if (content != null) params.content = new ArrayList<>(content);
        return params;
    }
}
