// Stand-in for the YFAds SDK: events of a splash ad.
package com.yfanads.android.core.splash;

import com.yfanads.android.model.YFAdError;

public interface YFSplashListener {
    void onAdExposure();

    void onAdClicked();

    void onAdRenderFailed();

    void onAdFailed(YFAdError errorInfo);

    void onAdClosed();

    void onAdSuccess();
}
