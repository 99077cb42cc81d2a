package com.ralrarix.motorfans.event;

/** Posted on EventBus when a draft is published from the drafts list: open editors close. */
public class DraftsPublishClickEvent {
}
