/*
 * Holds a server answer code and the detail-page type strings, checked by lint through StringDef.
 */
package com.ralrarix.motorfans.config;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class MotorTypeConfig {
    /** The server's answer for a banned (enveloped) account or device. */
    public static final int ENVELOP_ACCOUNT_CODE = 10004;

    public static final String ESSAY_DETAIL = "essay_detail", MOMENT_DETAIL = "moment_detail", VIDEO_DETAIL = "video_detail";

    /**
     * SOURCE retention means only lint checks the values; at runtime any String passes.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({ESSAY_DETAIL, MOMENT_DETAIL, VIDEO_DETAIL})
    public @interface EssayDetailType {
    }
}
