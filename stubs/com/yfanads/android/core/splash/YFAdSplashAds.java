// Stand-in for the YFAds SDK's splash ad: the ad service is not reached, so every load ends in a
// no-fill failure and the caller goes on without an ad.
package com.yfanads.android.core.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.yfanads.android.model.YFAdError;

public class YFAdSplashAds {
    public static final String NO_FILL = "40001";
    private final YFSplashListener listener;

    public YFAdSplashAds(Activity activity, String adId, YFSplashListener listener) {
        this.listener = listener;
    }

    public void loadAndShow(ViewGroup container) {
        if (listener != null) listener.onAdFailed(new YFAdError(NO_FILL, "no ad"));
    }

    public void destroy() {
    }
}
