package com.ralrarix.motorfans.modules.detail.bean;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The kind of a moment: "0" plain, "1" complaint, "2" review (koubei). */
@StringDef({"0", "1", "2"})
@Retention(RetentionPolicy.SOURCE)
public @interface MomentSubType {
}
