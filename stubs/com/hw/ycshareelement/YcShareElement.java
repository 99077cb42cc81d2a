// Stand-in for YcShareElement (shared-element transitions between screens): no transition runs here, so
// on re-entering a screen nothing is left to select.
package com.hw.ycshareelement;

import android.app.Activity;
import android.content.Intent;

import com.hw.ycshareelement.transition.IShareElementSelector;

public class YcShareElement {

    public static void onActivityReenter(Activity activity, int resultCode, Intent data, IShareElementSelector selector) {
    }
}
