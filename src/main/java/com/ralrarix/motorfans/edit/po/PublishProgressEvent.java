/*
 * Holds an immutable progress value; getProgress returns the same field that is also public.
 */
package com.ralrarix.motorfans.edit.po;

/** Posted on EventBus while a post uploads: progress in percent. */
public class PublishProgressEvent {
    public final int progress;

    public PublishProgressEvent(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
