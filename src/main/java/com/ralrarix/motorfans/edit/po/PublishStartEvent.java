package com.ralrarix.motorfans.edit.po;

/** Posted on EventBus when a post starts uploading. */
public class PublishStartEvent {
}
