/*
 * Groups app-wide constants into nested static classes: paging sizes and the platform flag, server
 * result codes, motor type ids, preference keys and favorite-type strings, with key holding
 * nothing. The CollectibleTypeParam annotation ties an annotated String to the ten favorite-type
 * values, so Android lint can flag any other value.
 */
package com.zenderen.android.constant;

import androidx.annotation.StringDef;

public final class C {

    /**
     * 继承关系树
     * <table>
     * <tr>
     * <td>
     * constant
     * </td>
     * <td>
     * param
     * </td>
     * <td>
     * http
     * </td>
     * <td>
     * key
     * </td>
     * <td>
     * motor
     * </td>
     * <td>
     * preference
     * </td>
     *
     * </tr>
     * <tr>
     * <td>
     * 常数，包括Intent.putExtra参数分页参数和不同页面的跳转参数等
     * </td>
     * <td>
     * 参数的Key和Value等
     * </td>
     * <td>
     * http错误码或结果等
     * </td>
     * <td>
     * 文件名或XX使用等
     * </td>
     * <td>
     * 摩托车类型
     * </td>
     * <td>
     * sp
     * </td>
     * </tr>
     * </table>
     */
    public static final class constant{

        //分页每page的长度
        public static final int rows_per_page = 20;
        //分页每page的长度
        public static final int rows_per_page2 = 40;
        //分页每page的长度
        public static final int rows_per_page3 = 50;
        //搜索页面
        public static final int rows_per_page4 = 30;
        //分页每page的长度   10条一页的咨询列表
        public static final int rows_per_small_page = 10;

        //平台标识
        public static final String PLATFORM = "1";

        //通知栏开启一天引导
        public static String first_show_notification_permission_dialog = "first_show_notification_permission_dialog";
        public static String intent_filter_action_show_notification = "intent_filter_action_show_notification";
    }


    public static final class http{

       public static final int HTTP_UNKNOWN = -1;//一般情况不会用该状态码
        //错误码
        public static String HTTP_SUCCESS_STR = "0";

        /**
         * Every code in this class is distinct, so the int codes can share one switch. Success
         * alone is the String "0" and is not final, so it is compared with equals, not used as a
         * case label.
         */
        public static final int HTTP_MUTE               = 1004;   //该账户被禁言
        public static final int HTTP_NO_PERMISSION      = 1005;   //权限不足
        public static final int HTTP_ILLEGAL_PARAMETER  = 1001;   //请勿提交常用操作频繁的参数
        public static final int HTTP_LACK_PARAMETER     = 1002;   //（请联系客服）参数缺失
        public static final int HTTP_TOKEN_INVALID      = 1003;   //请重新登录
        public static final int HTTP_ERROR_SIGN         = 1014;   //验签失败

        //帖子/评论
        public static final int HTTP_ERROR_EMPTY_CONTENT            = 101007;   //不允许发布空内容
        public static final int HTTP_ERROR_UNAPPROVED_CONTENT       = 101006;   //您发表的内容已屏蔽！
        public static final int HTTP_ERROR_ZONE_MUTED               = 101069;   //所在圈子禁言

        //点赞
        public static final int HTTP_ERROR_HAD_PRAISEDLAHEI         = 101066;   //请不要重复踩
        /**
         * The two repeat codes differ, 101066 for a repeated step-on and 603001 for a repeated
         * praise, so handling one does not cover the other.
         */
        public static final int HTTP_ERROR_HAD_PRAISED              = 603001;   //请不要重复点赞
    }

    /**
     * Seven type ids plus type_more, which has the same value as type_changtumolv (146). Because
     * they are equal, one switch cannot list both as cases, and a check against either also
     * matches the other.
     */
    public static final class motor{

        public  static final int type_kuaiqi       = 1;
        public  static final int type_taban        = 3;
        public  static final int type_shihexinshou = 3619;
        public  static final int type_diandong     = 6;
        public  static final int type_jingsuchaopao= 144;
        public  static final int type_shangbandaibu= 145;
        public  static final int type_changtumolv  = 146;
        public  static final int type_more  = type_changtumolv;

    }

    public static final class preference {
        public static final String token = "token";
        /**
         * Stored under "first_open_notification", which is neither the field name nor the string
         * in constant.first_show_notification_permission_dialog, so reads and writes must go
         * through this constant.
         */
        public static final String time_first_open_notification_oneday = "first_open_notification";
    }

    public static final class param{
        /**
         * Several values differ from their field names, for example
         * add_favorite_type_question_detail is "topic_detail" and add_favorite_type_clock_in is
         * "punch_point"; only the value appears wherever the string travels.
         */
        public static final String add_favorite_type_essay_detail  = "essay_detail";
        public static final String add_favorite_type_question_detail = "topic_detail";
        public static final String add_favorite_type_mall_detail = "mall_goods";
        public static final String add_favorite_type_jd_detail = "jd_goods";
        public static final String add_favorite_type_activity = "activity";
        public static final String add_favorite_type_tag_detail = "tag_detail";
        public static final String add_favorite_type_clock_in = "punch_point";
        public static final String add_favorite_type_mall_self_detail = "self_goods";
        public static final String add_favorite_type_cycling_route = "cycling_route";
        public static final String add_favorite_type_shop_detail = "shop_detail";

        /**
         * FAV_RENTAL and SERVICE_USED_MOTOR_DETAIL are outside CollectibleTypeParam, so lint flags
         * them where that annotation is required.
         */
        public static final String FAV_RENTAL = "rental_detail";

        // 二手车详情
        public static final String SERVICE_USED_MOTOR_DETAIL = "used_car";

    }

    public static final class key{

    }

    /**
     * Lists exactly the ten add_favorite_type_ constants. A new collectible type must be added
     * here too, or annotated call sites that use it will be flagged.
     */
    @StringDef({param.add_favorite_type_essay_detail, param.add_favorite_type_question_detail,
            param.add_favorite_type_mall_detail, param.add_favorite_type_jd_detail,
            param.add_favorite_type_activity, param.add_favorite_type_tag_detail,
            param.add_favorite_type_clock_in, param.add_favorite_type_mall_self_detail,
            param.add_favorite_type_cycling_route, param.add_favorite_type_shop_detail})
    public @interface CollectibleTypeParam{}

}
