/*
 * Makes a random UUID login token, records it as the global last token and passes its string to
 * the activity behind the context when that activity is a LoginTrigger.
 */
package com.zenderen.android;

import android.app.Activity;
import android.content.Context;

import com.zenderen.android.util.ApplicationContext;

import java.util.UUID;

public class TokenFactory {

    /**
     * A new login token, kept as the last one and handed to the screen behind the context.
     */
    public static LoginActionToken loginToken(Context context) {
        LoginActionToken token = new LoginActionToken(UUID.randomUUID().toString());
        LoginActionToken.sLastLoginActionToken = token;
        // When no LoginTrigger activity is found, the token is still recorded and returned; only
        // the hand-off is skipped.
        Activity activity = ApplicationContext.getActivityContext(context);
        if (activity instanceof LoginTrigger) {
            ((LoginTrigger) activity).setLoginToken(token.getToken());
        }
        return token;
    }
}
