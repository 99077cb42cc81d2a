/*
 * Plain data holding one text that names the goods' properties.
 */
package com.ralrarix.motorfans.modules.mall.detail.bean;

import java.io.Serializable;

/**
 * The goods' property summary as the detail carries it (e.g. "颜色/尺码").
 */
public class MallPropInfoEntity implements Serializable {
    public String propName;
}
