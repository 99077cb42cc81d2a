// Stand-in for the YFAds SDK's draw (in-feed video) ad: none is ever loaded here; destroy frees nothing.
package com.yfanads.android.core.draw;

public class YFAdDrawAds {
    public void destroy() {
    }
}
