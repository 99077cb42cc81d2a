/*
 * Plain serializable holder of a post's id and numeric status.
 */
package com.ralrarix.motorfans.api.forum.dto;

import java.io.Serializable;

/** The state of a post (审核/删除). */
public class EssayStateDTO implements Serializable {
    public String id;
    public int status;
}
