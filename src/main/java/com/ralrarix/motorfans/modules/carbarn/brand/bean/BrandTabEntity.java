/*
 * Holds one tab of a brand's model list: a display name, a tag type from the four constants, and a
 * count.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.bean;

import androidx.annotation.StringDef;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A tab of a brand's model list (all, on sale, ...): its name and tag type. */
public class BrandTabEntity implements Serializable {
    public static final String TAG_ALL = "0", TAG_ON_SALE = "1", TAG_STOP_SALE = "2", TAG_UNLISTED = "3";

    /**
     * Source-only retention: lint checks that a tagType is one of the four constants, and nothing
     * of the annotation is kept at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({TAG_ALL, TAG_ON_SALE, TAG_STOP_SALE, TAG_UNLISTED})
    public @interface MBrandTagType {
    }

    public String name;
    @MBrandTagType
    public String tagType;
    public int count;
}
