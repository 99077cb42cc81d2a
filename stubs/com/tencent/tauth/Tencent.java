// Stand-in for the QQ open SDK's entry: there is no QQ client or service here.
package com.tencent.tauth;

import android.content.Context;

public class Tencent {
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }
}
