/*
 * A list row type for a recommended post, exposing its full image set, an image list and an info
 * string for binding.
 */
package com.ralrarix.motorfans.modules.detail.vh;

import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/** A recommended post shown by its images. */
public interface ImgRecommendItemVO2 extends DataSet.Data {
    AllImagesDto getAllImagesDto();

    List<ImageInfo> getImages();

    String getInfo();
}
