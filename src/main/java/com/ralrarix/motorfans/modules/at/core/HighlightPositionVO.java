/*
 * Value object for one highlighted range passed between the editor and saved data:
 * TopicAtEditorPlugin builds these from its user spans, and recoveryInsertContent turns them back
 * into spans.
 */
package com.ralrarix.motorfans.modules.at.core;

import java.io.Serializable;

/** A highlighted range [start, end) of a text: an @user (TYPE_USER) or a #topic (TYPE_TOPIC) with its id. */
public class HighlightPositionVO implements Serializable {
    public static final int TYPE_USER = 1, TYPE_TOPIC = 2;

    public int start;
    public int end;
    /**
     * A new instance counts as a user unless another type is given.
     */
    public int type = TYPE_USER;
    public String id;
    public String name;

    public HighlightPositionVO() {
    }

    public HighlightPositionVO(int start, int end, int type, String id, String name) {
        this.start = start;
        this.end = end;
        this.type = type;
        this.id = id;
        this.name = name;
    }
}
