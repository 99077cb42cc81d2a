package com.ralrarix.motorfans.group.vo;

import java.io.Serializable;

/** A topic (话题) a post can be tagged with. */
public class GroupEntity implements Serializable {
    private int serverId;
    private String title;
    private String type;

    public GroupEntity() {
    }

    public GroupEntity(int serverId, String title, String type) {
        this.serverId = serverId;
        this.title = title;
        this.type = type;
    }

    public int getServerId() {
        return serverId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
