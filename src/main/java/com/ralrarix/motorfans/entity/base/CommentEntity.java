/*
 * A plain serializable comment record whose fields, createTime included, are all strings.
 */
package com.ralrarix.motorfans.entity.base;

import java.io.Serializable;

/**
 * A comment as a goods detail carries it: who, what, when.
 */
public class CommentEntity implements Serializable {
    public String id;
    public String userName;
    public String avatar;
    public String content;
    public String createTime;
}
