/*
 * Filled from the answer to getPublishHoopList and handed whole to displayUgc.
 */
package com.ralrarix.motorfans.edit.entity;

import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl;

import java.io.Serializable;
import java.util.List;

/** What a ugc activity links a post to: its models or its zones ("0": the activity is over). */
public class UgcActRelationsBean implements Serializable {
    public String activityStatus;
    public List<MotorInfoVoImpl> goodsList;
    /**
     * The element type of hoopList is left open.
     */
    public List<Object> hoopList;

    public List<MotorInfoVoImpl> getGoodsList() {
        return goodsList;
    }
}
