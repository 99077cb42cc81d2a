package com.ralrarix.motorfans.event;

/** Posted on EventBus when the signed-in user's profile (name, avatar, ...) changed. */
public class UserInfoRefreshEvent {
}
