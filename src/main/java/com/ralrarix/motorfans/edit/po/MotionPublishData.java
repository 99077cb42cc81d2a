/*
 * Wraps the starting media of a moment and converts it to editor parameters of type moment_detail.
 */
package com.ralrarix.motorfans.edit.po;

import com.ralrarix.motorfans.modules.detail.bean.ContentBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A new moment (动态) started with the given media. */
public class MotionPublishData implements Serializable {
    public final List<ContentBean> contents;

    public MotionPublishData(List<ContentBean> contents) {
        this.contents = contents;
    }

    public PublishParams convertToPublishParams() {
        PublishParams params = new PublishParams();
        params.type = "moment_detail";
        // A copy is taken, so later edits to the parameters leave contents unchanged; null
        // contents keep the default empty list rather than null.
        if (contents != null) params.content = new ArrayList<>(contents);
        return params;
    }
}
