package com.ralrarix.motorfans.activitylife;

/**
 * Pop-up ads over a resumed screen; the ad service serves none here.
 */
public class AdDialogLifecycleCallbacks extends SimpleLifecycleCallbacks {
}
