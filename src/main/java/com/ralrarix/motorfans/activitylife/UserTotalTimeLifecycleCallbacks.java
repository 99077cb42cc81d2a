package com.ralrarix.motorfans.activitylife;

/**
 * Total use time for the analytics SDK, which is not rebuilt here.
 */
public class UserTotalTimeLifecycleCallbacks extends SimpleLifecycleCallbacks {
}
