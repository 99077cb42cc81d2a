/*
 * Wraps the chosen article in a final field read through the getter; a null value means the
 * chooser closed without a pick, so subscribers must check it.
 */
package com.ralrarix.motorfans.event;

import com.ralrarix.motorfans.entity.base.IndexDTO;

/** Posted on EventBus when the article chooser closes: the article picked, or null. */
public class PublishChooseArticleEvent {
    private final IndexDTO richPublishArticleBean;

    public PublishChooseArticleEvent(IndexDTO richPublishArticleBean) {
        this.richPublishArticleBean = richPublishArticleBean;
    }

    public IndexDTO getRichPublishArticleBean() {
        return richPublishArticleBean;
    }
}
