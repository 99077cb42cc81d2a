/*
 * Turns the picked video into editor parameters of type video_detail.
 */
package com.ralrarix.motorfans.edit.po;

import com.ralrarix.motorfans.modules.detail.bean.ContentBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A new video post started with the picked video. */
public class VideoPublishData implements Serializable {
    public final List<ContentBean> contents;

    public VideoPublishData(List<ContentBean> contents) {
        this.contents = contents;
    }

    public PublishParams convertToPublishParams() {
        PublishParams params = new PublishParams();
        params.type = "video_detail";
        // Copies the list, so changes made in the editor leave contents alone; null leaves the
        // default empty list.
        if (contents != null) params.content = new ArrayList<>(contents);
        return params;
    }
}
