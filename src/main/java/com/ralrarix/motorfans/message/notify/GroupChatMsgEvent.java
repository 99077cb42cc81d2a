package com.ralrarix.motorfans.message.notify;

/** Posted when the group chat messages change, so that badges are shown again. */
public class GroupChatMsgEvent {
}
