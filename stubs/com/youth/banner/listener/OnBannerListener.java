// Stand-in for youth Banner 1.4: click on a banner page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void onBannerClick(int position);
}
