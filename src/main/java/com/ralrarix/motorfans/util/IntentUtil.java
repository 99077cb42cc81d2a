/*
 * Every opener ends in urlJump except posts: the ad and id-based entries build or take a link and
 * route it there, while any type other than user or model pages goes to the detail screen with the
 * numeric id.
 */
package com.ralrarix.motorfans.util;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.home.WebActivity;
import com.ralrarix.motorfans.modules.detail.DetailActivity2;
import com.sankuai.waimai.router.Router;

/** Opens what a link, an ad or an item points at. */
public final class IntentUtil {

    /** Web links (http, https) open in the app's web page; app paths go through the router, which matches their path. */
    public static void urlJump(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) return;
        // isNetworkUrl holds only for http and https links; anything else, such as an app path
        // like "/user/home-page/12", goes to the router.
        if (URLUtil.isNetworkUrl(url)) {
            WebActivity.newInstance(context, url);
        } else {
            Router.startUri(context, url);
        }
    }

    /** Opens the ad's link. */
    public static void toIntent(Context context, AdInfoBean ad) {
        if (ad != null) urlJump(context, ad.linkUrl);
    }

    /** Opens an item by its id and type: a user's page, a model's page, or a post's detail. */
    public static void toIntent(Context context, String id, String type) {
        if (context == null || TextUtils.isEmpty(id)) return;
        if ("user_detail".equals(type)) {
            urlJump(context, "/user/home-page/" + id);
        } else if ("car_detail".equals(type)) {
            urlJump(context, "/garage/detail/" + id);
        } else {
            try {
                // The id must parse as an int, e.g. "42" opens post 42 with its type passed on,
                // while "a1" opens nothing.
                DetailActivity2.newInstance(context, Integer.parseInt(id), type);
            } catch (NumberFormatException ignored) {
                // not a post id: nothing to open
            }
        }
    }
}
