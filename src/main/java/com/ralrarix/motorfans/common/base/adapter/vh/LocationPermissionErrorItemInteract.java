/*
 * Implemented by the screen; the permission row's click calls it.
 */
package com.ralrarix.motorfans.common.base.adapter.vh;

public interface LocationPermissionErrorItemInteract {
    void onOpenLocationPermissionClick();
}
