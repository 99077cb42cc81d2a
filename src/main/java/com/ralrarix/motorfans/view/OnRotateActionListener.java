package com.ralrarix.motorfans.view;

/** RotateImageView's events: its images are ready, it was tapped. */
public interface OnRotateActionListener {
    void onSourceReady();

    void onClick();
}
