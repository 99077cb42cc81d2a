/*
 * Serializable topic value with read-only getters; the server id is kept as an int.
 */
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

    /** A topic by its id as the server writes it (text). */
    public GroupEntity(String serverId, String title, String type) {
        // "12" gives 12, while null, an empty string or "t12" gives 0; an all-digit id beyond the
        // int range makes parseInt throw NumberFormatException.
        this(serverId == null || !serverId.matches("\\d+") ? 0 : Integer.parseInt(serverId), title, type);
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
