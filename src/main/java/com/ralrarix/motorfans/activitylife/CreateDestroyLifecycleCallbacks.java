package com.ralrarix.motorfans.activitylife;

/**
 * Screen create/destroy reporting for the analytics SDK, which is not rebuilt here.
 */
public class CreateDestroyLifecycleCallbacks extends SimpleLifecycleCallbacks {
}
