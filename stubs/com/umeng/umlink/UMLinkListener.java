// Stand-in for umeng link: results of a deep-link lookup.
package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

public interface UMLinkListener {
    void onInstall(HashMap<String, String> paramsMap, Uri uri);

    void onError(String error);

    void onLink(String path, HashMap<String, String> params);
}
