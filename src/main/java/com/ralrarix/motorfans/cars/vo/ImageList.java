/*
 * A read-only pair of a photo tab's name and its images. There are no setters, and both getters
 * return null until the fields are filled.
 */
package com.ralrarix.motorfans.cars.vo;

import com.ralrarix.motorfans.entity.base.ImageEntity;

import java.util.List;

/** One tab of a model's photos: its name (全部图片, 外观…) and its pictures. */
public class ImageList {
    private String name;
    private List<ImageEntity> imgList;

    public String getName() {
        return name;
    }

    public List<ImageEntity> getImgList() {
        return imgList;
    }
}
