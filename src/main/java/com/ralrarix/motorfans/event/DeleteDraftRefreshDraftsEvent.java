package com.ralrarix.motorfans.event;

/** Posted on EventBus when a draft was saved or deleted: the drafts lists reload. */
public class DeleteDraftRefreshDraftsEvent {
}
