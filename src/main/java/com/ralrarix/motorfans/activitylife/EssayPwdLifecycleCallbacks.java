package com.ralrarix.motorfans.activitylife;

/**
 * Shared-post passwords copied from other apps; there is no share SDK here to produce them.
 */
public class EssayPwdLifecycleCallbacks extends SimpleLifecycleCallbacks {
}
