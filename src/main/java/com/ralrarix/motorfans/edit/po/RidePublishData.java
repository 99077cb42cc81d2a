/*
 * Builds a moment from a ride: a text block with the summary, then at most one image tied to the
 * ride record.
 */
package com.ralrarix.motorfans.edit.po;

import android.text.TextUtils;

import com.ralrarix.motorfans.modules.detail.bean.ContentBean;

import java.io.Serializable;

/** A moment about a ride: its record id, its track image and the ride's summary text. */
public class RidePublishData implements Serializable {
    public final String rideId;
    public final String trackUrl;
    public final String text;
    public final String imagePath;

    public RidePublishData(String rideId, String trackUrl, String text, String imagePath) {
        this.rideId = rideId;
        this.trackUrl = trackUrl;
        this.text = text;
        this.imagePath = imagePath;
    }

    public PublishParams convertToPublishParams() {
        PublishParams params = new PublishParams();
        params.type = "moment_detail";
        // The text block is always added first, even when the text is empty.
        params.content.add(ContentBean.createTextBean(text));
        // imagePath wins over trackUrl; e.g. an empty imagePath with a trackUrl set uses the track
        // image.
        String img = TextUtils.isEmpty(imagePath) ? trackUrl : imagePath;
        // With neither image set, the moment holds only the text.
        if (!TextUtils.isEmpty(img)) {
            ContentBean image = new ContentBean();
            image.type = ContentBean.TYPE_IMAGE;
            image.img = img;
            // relatedId links the image to the ride record.
            image.relatedId = rideId;
            params.content.add(image);
        }
        return params;
    }
}
