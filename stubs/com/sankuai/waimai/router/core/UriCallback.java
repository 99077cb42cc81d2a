// Stand-in for WMRouter's UriCallback: an interceptor goes on with onNext() or ends the request with onComplete.
package com.sankuai.waimai.router.core;

public interface UriCallback {
    void onNext();

    void onComplete(int resultCode);
}
