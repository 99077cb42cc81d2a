// Stand-in for umeng link: there is no deep-link service here, so an install-parameter lookup
// reports an error.
package com.umeng.umlink;

import android.content.Context;

public class MobclickLink {
    public static void getInstallParams(Context context, boolean clipboardEnabled, UMLinkListener listener) {
        if (listener != null) listener.onError("no link service");
    }
}
