/*
 * Both outcomes default to no-ops, so a subclass overrides only the one it needs; orignResult may
 * be null.
 */
package com.ralrarix.motorfans.modules.account.realperson;

import org.json.JSONObject;

/** The outcome of a real-person (face + ID) check. */
public abstract class CommonIdentityCallback {
    public void onSuccess() {
    }

    public void onFailed(int code, String msg, JSONObject orignResult) {
    }
}
