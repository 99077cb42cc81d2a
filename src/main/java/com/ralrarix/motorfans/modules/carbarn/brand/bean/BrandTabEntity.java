package com.ralrarix.motorfans.modules.carbarn.brand.bean;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A tab of a brand's page: which of its models it lists. */
public class BrandTabEntity implements java.io.Serializable {
    public String tagName;
    @MBrandTagType
    public String tagType;

    /** "all", "sale" (on sale), "stop" (off sale). */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({"all", "sale", "stop"})
    public @interface MBrandTagType {
    }
}
