/*
 * A Serializable holder of one recognized text string, which may be null.
 */
package com.ralrarix.motorfans.api.usedmotor.bean;

import java.io.Serializable;

/** What a licence photo was read as. */
public class OCRResult implements Serializable {
    public String text;
}
