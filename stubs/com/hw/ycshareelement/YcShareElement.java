// Stand-in for YcShareElement (com.hw): shared-element return transitions. No screen starts one
// here, so a re-entering activity is offered no shared elements.
package com.hw.ycshareelement;

import android.app.Activity;
import android.content.Intent;

import com.hw.ycshareelement.transition.IShareElementSelector;
import com.hw.ycshareelement.transition.ShareElementInfo;

import java.util.ArrayList;
import java.util.List;

public class YcShareElement {
    public static void onActivityReenter(Activity activity, int resultCode, Intent data, IShareElementSelector selector) {
        if (data == null || selector == null) return;
        List<ShareElementInfo<?>> infos = new ArrayList<>();
        selector.selectShareElements(infos);
    }
}
