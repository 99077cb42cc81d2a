/*
 * Holds the three int codes of a post's review status; the Status IntDef is kept only in source
 * and lets lint flag other ints wherever it annotates them.
 */
package com.ralrarix.motorfans.modules.detail.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The review status of a post. */
public final class EssayStatus {
    public static final int PUBLISHED = 1;
    public static final int REVIEWING = 2;
    public static final int REJECTED = 3;

    @IntDef({PUBLISHED, REVIEWING, REJECTED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }
}
