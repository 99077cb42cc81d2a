package com.ralrarix.motorfans.util;

import android.content.Context;
import android.text.TextUtils;

import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.sankuai.waimai.router.Router;

/**
 * Opens what app content links to.
 */
public class IntentUtil {

    /** Opens an ad's link: an app route or a page, as the app's router does. */
    public static void toIntent(Context context, AdInfoBean bean) {
        if (context != null && bean != null && !TextUtils.isEmpty(bean.linkUrl)) {
            Router.startUri(context, bean.linkUrl);
        }
    }
}
