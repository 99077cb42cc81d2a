package com.ralrarix.motorfans.activitylife;

/**
 * Face verification hands its result to the screen that asked; the verification SDK is not rebuilt here.
 */
public class IdentifyFaceLifecycleCallbacks extends SimpleLifecycleCallbacks {
}
