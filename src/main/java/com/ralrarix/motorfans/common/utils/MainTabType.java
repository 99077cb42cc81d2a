/*
 * Defines the main screen's tab ids as ints that lint checks through IntDef. With SOURCE retention
 * the annotation is gone at runtime, so nothing rejects other ints there.
 */
package com.ralrarix.motorfans.common.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The main screen's tabs: 0 首页, 1 机库, 2 圈子, 4 商城, 5 我的.
 */
@IntDef({MainTabType.INDEX, MainTabType.CARPORT, MainTabType.ZONE, MainTabType.MALL, MainTabType.MINE})
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD, ElementType.LOCAL_VARIABLE, ElementType.TYPE_USE})
public @interface MainTabType {
    int INDEX = 0;
    int CARPORT = 1;
    int ZONE = 2;
    // There is no tab 3, so these ids are not consecutive positions.
    int MALL = 4;
    int MINE = 5;
}
