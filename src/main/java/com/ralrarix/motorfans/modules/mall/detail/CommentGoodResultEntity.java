/*
 * Serializable bean for a goods' review summary. total comes as a string, and each Reply carries
 * the reviewer, the text, the chosen SKU's name and picture links.
 */
package com.ralrarix.motorfans.modules.mall.detail;

import java.io.Serializable;
import java.util.List;

/**
 * A goods' reviews: how many (total) and the top ones.
 */
public class CommentGoodResultEntity implements Serializable {
    public String total;
    public List<Reply> mallGoodsReplyVOList;

    public static class Reply implements Serializable {
        public String id;
        public String userName;
        public String avatar;
        public String content;
        public String skuName;
        public List<String> images;
    }
}
