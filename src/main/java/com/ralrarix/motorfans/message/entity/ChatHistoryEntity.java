package com.ralrarix.motorfans.message.entity;

import java.io.Serializable;

/** A past chat about a used model. */
public class ChatHistoryEntity implements Serializable {
    public String id;
    public String content;
}
