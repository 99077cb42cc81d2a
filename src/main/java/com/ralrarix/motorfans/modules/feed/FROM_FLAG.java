/*
 * Declares integer codes that tag where a feed is opened from, plus a source-retained IntDef that
 * lint uses to check annotated ints.
 */
package com.ralrarix.motorfans.modules.feed;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lint accepts only FROM_FOLLOW, FROM_OTHER_DETAIL, FROM_ZONE_DETAIL and FROM_MINE_DETAIL where
 * this annotation applies. The other constants are plain ints.
 */
@IntDef({
        FROM_FLAG.FROM_FOLLOW,
        FROM_FLAG.FROM_OTHER_DETAIL,
        FROM_FLAG.FROM_ZONE_DETAIL,
        FROM_FLAG.FROM_MINE_DETAIL})
@Retention(RetentionPolicy.SOURCE)
public @interface FROM_FLAG {
    int FROM_NULL=-1;
    int FROM_HOME=0;
    int FROM_FOLLOW = 1;
    int FROM_NEARBY =2;
    int FROM_SEARCH_ALL =3;
    int FROM_SEARCH_ESSAY =4;
    int FROM_CIRCLE_DETAIL =6;
    int FROM_ZONE_DETAIL =8;
    int FROM_ZONE_RECOMMEND =9;
    int FROM_ZONE_INDEX_MOMENT =10;
    int FROM_COLLECT =11;
    int FROM_PUBLISH =12;
    int FROM_MESSAGE_LIST =13;
    int FROM_MY_PUBLISH =14;
    // 他人主页详情
    int FROM_OTHER_DETAIL =15;
    int FROM_REFIT_DETAIL =16;
    int FROM_GROUND_DETAIL = 18;
    int FROM_PRAISE_LIST = 19;
    int FROM_HALO_STYLE = 20;
    int FROM_MOTOR_DETAIL_QUESTION = 21;
    // 我的详情
    int FROM_MINE_DETAIL = 180;
    int FROM_CARPORT_IMG_HOOP = 100;
    int FROM_SEARCH = 200;

    int FROM_MOTOR_DETAIL_RECOM =7;}
