/*
 * A callback with an empty default, so subclasses override it only when needed.
 */
package com.ralrarix.motorfans.util.callback;

/** Result of a runtime permission request. */
public abstract class GetPermissionListener {
    public void onPermission(boolean hasPermission) {
    }
}
