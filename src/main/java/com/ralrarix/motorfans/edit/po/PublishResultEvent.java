/*
 * Carries only a success flag, with no reason given on failure.
 */
package com.ralrarix.motorfans.edit.po;

/** Posted on EventBus when a post has been published (success) or failed. */
public class PublishResultEvent {
    public final boolean success;

    public PublishResultEvent(boolean success) {
        this.success = success;
    }
}
