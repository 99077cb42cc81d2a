/*
 * Collects the string keys for feed interactions such as likes, replies, shares, collections,
 * comments and follows. It also defines a StringDef annotation that constrains annotated String
 * values to the listed keys.
 */
package com.ralrarix.motorfans.modules.feed;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Because of SOURCE retention, the annotation is discarded at compile time. It only lets lint and
 * the IDE flag a String that is not one of these listed constants wherever the annotation is
 * applied, and it has no effect at runtime.
 */
@StringDef({
        BP_INDEX_FEED.TRANSFER_ZONE_DETAIL,// 圈子详情页
        BP_INDEX_FEED.TRANSFER_ACTION_ITEM,//点赞、评论、分享弹框
        BP_INDEX_FEED.TRANSFER_ACTION_ZONE,// 圈子详情页发布动态
        BP_INDEX_FEED.TRANSFER_BOTTOM_REPLY,//评论
        BP_INDEX_FEED.TRANSFER_BOTTOMCAR_KEY,// 车聊
        BP_INDEX_FEED.TRANSFER_BOTTOM_RECYCLERVIEW_REPLY,// 列表内评论
        BP_INDEX_FEED.TRANSFER_BOTTOM_PRAISE,//点赞
        BP_INDEX_FEED.TRANSFER_BOTTOM_SHARE,//分享
        BP_INDEX_FEED.TRANSFER_ITEM_KEY,
        BP_INDEX_FEED.TRANSFER_IMG,
        BP_INDEX_FEED.TRANSFER_COLLECTION_VIDEO,//视频
        BP_INDEX_FEED.TRANSFER_COLLECTION_TOPIC,//话题
        BP_INDEX_FEED.TRANSFER_COLLECTION_USER,//用户
        BP_INDEX_FEED.TRANSFER_COLLECTION_SEARCH,//搜索页收藏
        BP_INDEX_FEED.TRANSFER_CIRCLE_ITEM,//二手市场收藏
        BP_INDEX_FEED.TRANSFER_COLLECTION_CAR,//车型收藏
        BP_INDEX_FEED.TRANSFER_SEE_ALL_COMMENT,//点击收起回复
        BP_INDEX_FEED.TRANSFER_PUBLISH_REPLY,//回复后动态
        BP_INDEX_FEED.TRANSFER_FOLLOW_USER,//关注用户收藏
        BP_INDEX_FEED.TRANSFER_UNFOLLOW_USER,//取消关注用户收藏
        BP_INDEX_FEED.TRANSFER_TOPIC_USER_DETAIL,//关注用户话题详情界面收藏
        BP_INDEX_FEED.TRANSFER_TOPIC_ADD_COMMENTS,//话题详情页添加评论
})
@Retention(RetentionPolicy.SOURCE)
public @interface BP_INDEX_FEED {
    // Only the string value matters at runtime. Renaming a constant leaves its key unchanged, but
    // editing a value changes the key that every user of that constant sends or compares. Each
    // value must stay distinct, or two constants become indistinguishable.
    String TRANSFER_COLLECTION_KEY = "index_feed_collection_key";// 收藏
    String TRANSFER_ITEM_KEY = "index_feed_item_key";// 文章详情页
    String TRANSFER_ACTION_ITEM = "transfer_action_item";// 点赞、评论、分享弹框
    String TRANSFER_BOTTOMCAR_KEY = "transfer_bottomcar_key"; // 车聊
    String TRANSFER_BOTTOM_RECYCLERVIEW_REPLY = "transfer_bottom_recyclerview_reply"; // 列表内评论
    String TRANSFER_BOTTOM_REPLY = "transfer_bottom_reply";//评论
    String TRANSFER_BOTTOM_PRAISE = "transfer_bottom_praise";//点赞
    String TRANSFER_BOTTOM_SHARE = "transfer_bottom_share";//分享
    String TRANSFER_ACTION_ZONE = "transfer_action_zone"; // 圈子详情页发布动态
    String TRANSFER_IMG = "transfer_img"; //评论图片
    String TRANSFER_ZONE_DETAIL = "transfer_zone_detail"; // 圈子详情页
    String TRANSFER_COLLECTION_VIDEO = "transfer_collection_video"; // 视频
    String TRANSFER_COLLECTION_TOPIC = "transfer_collection_topic"; // 话题
    String TRANSFER_COLLECTION_USER = "transfer_collection_user"; // 用户
    String TRANSFER_COLLECTION_SEARCH = "transfer_collection_search"; // 搜索
    String TRANSFER_CIRCLE_ITEM = "transfer_circle_item"; //二手市场
    String TRANSFER_COLLECTION_CAR = "transfer_collection_car"; //车型
    String TRANSFER_SEE_ALL_COMMENT = "see_all_comment"; //点击收起回复
    String TRANSFER_PUBLISH_REPLY = "t_publish_reply"; //回复
    String TRANSFER_FOLLOW_USER = "transfer_follow_user"; //关注用户收藏
    String TRANSFER_UNFOLLOW_USER = "transfer_unfollow_user"; //取消关注用户收藏
    String TRANSFER_TOPIC_USER_DETAIL = "transfer_follow_user_detail"; //关注用户详情界面收藏
    String TRANSFER_TOPIC_ADD_COMMENTS = "transfer_topic_add_comments"; //话题详情页添加评论
}
