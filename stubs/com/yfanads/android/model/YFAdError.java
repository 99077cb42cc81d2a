// Stand-in for the YFAds SDK: why an ad was not shown.
package com.yfanads.android.model;

public class YFAdError {
    public final String code;
    public final String msg;

    public YFAdError(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return code + ": " + msg;
    }
}
