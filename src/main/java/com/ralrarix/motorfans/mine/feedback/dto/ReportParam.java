/*
 * Serializable carrier for the subject of a report: every field is filled once through the
 * constructor and then read field by field.
 */
package com.ralrarix.motorfans.mine.feedback.dto;

import java.io.Serializable;

/** What a report is about: the item (relatedId, type), its author, and where it is reported from. */
public class ReportParam implements Serializable {
    public int relatedId;
    public String reportType;
    public String userId;
    public String userName;
    /**
     * source is a plain int code whose values are chosen by callers; nothing here checks its
     * range.
     */
    public int source;

    public ReportParam(int relatedId, String reportType, String userId, String userName, int source) {
        this.relatedId = relatedId;
        this.reportType = reportType;
        this.userId = userId;
        this.userName = userName;
        this.source = source;
    }
}
