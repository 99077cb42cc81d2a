/*
 * Plain serializable holder of a topic's id, title and type, all as text.
 */
package com.ralrarix.motorfans.entity.base;

import java.io.Serializable;

/** A topic (circle) a post belongs to. */
public class TopicEntity implements Serializable {
    public String id;
    public String title;
    public String type;
}
