/*
 * Immutable message pairing the shown picture's index with its URL, so a subscriber can match by
 * either one.
 */
package com.ralrarix.motorfans.event;

/**
 * The picture viewer moved to another picture (its index and URL), e.g. a goods' SKU picture.
 */
public class ImagePagerEvent {
    public final int currentIndex;
    public final String currentImg;

    public ImagePagerEvent(int currentIndex, String currentImg) {
        this.currentIndex = currentIndex;
        this.currentImg = currentImg;
    }
}
