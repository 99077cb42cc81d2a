/*
 * Plain serializable video data; duration is text, and images stays null unless set, since nothing
 * initializes the list.
 */
package com.ralrarix.motorfans.entity.base;

import java.io.Serializable;
import java.util.List;

/** A video to play: its link, duration and cover images. */
public class VodInfoEntity implements Serializable {
    public String duration;
    public String link;
    public List<ImageInfo> images;
}
