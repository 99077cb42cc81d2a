/*
 * Implemented by callers of RotateImageView.Controller.setActionistener; onSourceReady fires only
 * after a non-empty image list loads.
 */
package com.ralrarix.motorfans.view;

/** What a 360° image view reports: a tap, and that its images are loaded. */
public interface OnRotateActionListener {
    void onClick();

    void onSourceReady();
}
