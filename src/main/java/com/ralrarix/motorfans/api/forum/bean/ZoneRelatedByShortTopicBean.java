/*
 * Serializable, so Java serialization can copy it, for example into a Bundle; the counts default
 * to 0.
 */
package com.ralrarix.motorfans.api.forum.bean;

import java.io.Serializable;

/** The zone (圈子) of a model and how busy it is. */
public class ZoneRelatedByShortTopicBean implements Serializable {
    public String hoopId;
    public String hoopName;
    public int memberCount;
    public int essayCount;
}
