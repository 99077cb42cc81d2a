/*
 * Plain serializable holder of one picture's path and its selected flag, with no behaviour.
 */
package com.ralrarix.motorfans.common.ui.selectimg;

import java.io.Serializable;

/** A picture picked or shown in a browser: its path or address, and whether it is selected. */
public class ImageItem implements Serializable {
    public String path;
    public boolean isSelect;
}
