/*
 * Plain public fields; Serializable, so items can travel in a Bundle or an Intent extra.
 */
package com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail;

import java.io.Serializable;

/**
 * One main parameter of a robot model: its name and value (e.g. 续航 / 8小时).
 */
public class SimpleAttributeItem implements Serializable {
    public String name;
    public String value;
}
