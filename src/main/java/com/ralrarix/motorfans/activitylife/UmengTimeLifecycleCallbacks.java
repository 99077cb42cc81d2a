package com.ralrarix.motorfans.activitylife;

/**
 * Page times for the analytics SDK, which is not rebuilt here: nothing to report.
 */
public class UmengTimeLifecycleCallbacks extends SimpleLifecycleCallbacks {
}
