/*
 * Collects record-type codes as string constants inside an annotation type, so they can be used as
 * ordinary compile-time strings.
 */
package com.ralrarix.motorfans.modules.mine.record;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation at compile time; only the constant values are kept where
 * they are used.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RecordType {
    //口碑点评
    String TYPE_KOU_BEI = "100";
    //骑行建议
    String TYPE_OPINION = "4";
    String TYPE_MOTION = "1";//活动
    String TYPE_STORY = "2";//吧帖
    String TYPE_QUESTION = "3";//问答
    //评论,点赞，收藏，关注（艾特）
    String TYPE_COMMENT = "101";
    String TYPE_PGC = "6";
    //骑行轨迹
    String TYPE_RIDE_TRACE = "102";
    //报名投诉
    String TYPE_COMPLAINT = "103";
    //执照认证
    String TYPE_LICENSE = "104";
    //商城晒单评论
    String TYPE_MALL_EVALUATE = "105";
    //骑行路线
    String TYPE_RIDE_ROUTE = "106";
    //签到
    String TYPE_CLOCK_IN = "107";
    String TYPE_NEW_REFIT = "108";
    //二手车
    String TYPE_USED_CAR = "7";
    String TYPE_CONTENT = "8";
    //改装
    String TYPE_REFIT = "9";
}
