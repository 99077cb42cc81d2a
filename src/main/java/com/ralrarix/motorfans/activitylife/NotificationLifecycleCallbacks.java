package com.ralrarix.motorfans.activitylife;

/**
 * In-app notification banners arrive by push, which is not rebuilt here: none to show.
 */
public class NotificationLifecycleCallbacks extends SimpleLifecycleCallbacks {
}
