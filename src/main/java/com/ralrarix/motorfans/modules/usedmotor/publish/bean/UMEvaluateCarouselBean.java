package com.ralrarix.motorfans.modules.usedmotor.publish.bean;

import java.io.Serializable;

/** A line of the used-model valuation carousel. */
public class UMEvaluateCarouselBean implements Serializable {
    public String content;
}
