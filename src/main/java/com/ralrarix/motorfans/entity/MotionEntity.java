/*
 * A plain serializable moment record, with public fields as the moment lists send them; only the
 * topic list has a getter.
 */
package com.ralrarix.motorfans.entity;

import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.entity.base.TopicEntity;

import java.io.Serializable;
import java.util.List;

/** A moment as the moment lists send it. */
public class MotionEntity implements Serializable {
    public int id;
    public String type;
    public String title;
    public String content;
    public int autherid;
    public String auther;
    public String autherimg;
    public String gender;
    public int followType;
    public int praise;
    public int praisecnt;
    public int replycnt;
    public double latitude;
    public double longitude;
    public String location;
    /**
     * Pictures as ImageInfo records, each with a URL and a size.
     */
    public List<ImageInfo> image;
    public List<TopicEntity> circleList;

    public List<TopicEntity> getCircleList() {
        return circleList;
    }
}
