// Stand-in for WMRouter's DefaultUriRequest: a UriRequest carrying the extras (and request code) for the page.
package com.sankuai.waimai.router.common;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.core.UriRequest;

import java.io.Serializable;

public class DefaultUriRequest extends UriRequest {
    public final Bundle extras = new Bundle();
    public Integer requestCode;

    public DefaultUriRequest(Context context, String uri) {
        super(context, Uri.parse(uri));
    }

    public DefaultUriRequest putExtra(String name, int value) {
        extras.putInt(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, boolean value) {
        extras.putBoolean(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, String value) {
        extras.putString(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, Serializable value) {
        extras.putSerializable(name, value);
        return this;
    }

    /** Opens the page for result; needs an Activity as the request's context. */
    public DefaultUriRequest activityRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public void start() {
        Router.startUri(this);
    }
}
