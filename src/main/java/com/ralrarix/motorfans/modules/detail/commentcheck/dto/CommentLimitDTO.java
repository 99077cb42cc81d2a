/*
 * Plain serializable holder of a limit flag and a message string.
 */
package com.ralrarix.motorfans.modules.detail.commentcheck.dto;

import java.io.Serializable;

/** Whether the user may comment now. */
public class CommentLimitDTO implements Serializable {
    public boolean limit;
    public String msg;
}
