/*
 * Holds one label or zone record from the server and converts a list of them into TopicEntity
 * objects, with name copied into title.
 */
package com.ralrarix.motorfans.modules.detail.bean;

import com.ralrarix.motorfans.entity.base.TopicEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A label or zone a post is filed under. */
public class LabelOrCircleEntity implements Serializable {
    public String id;
    public String name;
    public String type;
    public String shortType;

    /**
     * Always returns a new list, empty when list is null; shortType is not copied, and a null
     * element throws NullPointerException on e.id.
     */
    public static List<TopicEntity> applyToTopicEntity(List<LabelOrCircleEntity> list) {
        List<TopicEntity> topics = new ArrayList<>();
        if (list == null) return topics;
        for (LabelOrCircleEntity e : list) {
            TopicEntity t = new TopicEntity();
            t.id = e.id;
            t.title = e.name;
            t.type = e.type;
            topics.add(t);
        }
        return topics;
    }
}
