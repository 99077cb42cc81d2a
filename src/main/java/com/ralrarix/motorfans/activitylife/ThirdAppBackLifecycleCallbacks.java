package com.ralrarix.motorfans.activitylife;

/**
 * Back-to-third-app bars for screens opened by another app's deep link; none is installed here.
 */
public class ThirdAppBackLifecycleCallbacks extends SimpleLifecycleCallbacks {
}
