package com.ralrarix.motorfans.common.ui.appbarlayout;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * State of a collapsing title bar: 0 expanded, 1 collapsed.
 */
@IntDef({0, 1})
@Retention(RetentionPolicy.SOURCE)
public @interface IBarStatus {
}
