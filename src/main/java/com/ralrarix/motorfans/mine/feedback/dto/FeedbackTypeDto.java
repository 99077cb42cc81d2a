/*
 * Public-field, Serializable holder for one feedback kind; callers read and write the fields
 * directly, and no field is checked for null.
 */
package com.ralrarix.motorfans.mine.feedback.dto;

import java.io.Serializable;

/** A kind of feedback: id, name, and a hint of what to write. */
public class FeedbackTypeDto implements Serializable {
    public String id;
    public String typeName;
    public String desc;
    /** typeName is the whole page title (no "反馈" around it). */
    public boolean typeNameIsFullTitle;

    /**
     * typeNameIsFullTitle is not a constructor argument, so it stays false until a caller sets it
     * afterwards.
     */
    public FeedbackTypeDto(String id, String typeName, String desc) {
        this.id = id;
        this.typeName = typeName;
        this.desc = desc;
    }
}
