/*
 * Fields are final, though params keeps the caller's list itself. Any code may be null:
 * VideoFullScreenPagerHelper.track skips a null code and sends null params as an empty list.
 */
package com.ralrarix.motorfans.view.media.pager;

import android.util.Pair;

import java.util.List;

/**
 * The tracking codes of a media pager: video shown / played / clicked, page shown / clicked, full
 * screen, and the parameters sent with each.
 */
public class VideoBP {
    public final String videoExpId;
    public final String videoPlayId;
    public final String locationExpId;
    public final String locationClkId;
    public final String fullScreenId;
    /**
     * The same parameters go with every code.
     */
    public final List<Pair<String, String>> params;

    public VideoBP(String videoExpId, String videoPlayId, String locationExpId, String locationClkId,
                   String fullScreenId, List<Pair<String, String>> params) {
        this.videoExpId = videoExpId;
        this.videoPlayId = videoPlayId;
        this.locationExpId = locationExpId;
        this.locationClkId = locationClkId;
        this.fullScreenId = fullScreenId;
        this.params = params;
    }
}
