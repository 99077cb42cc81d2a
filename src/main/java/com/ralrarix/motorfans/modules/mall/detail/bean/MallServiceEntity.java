/*
 * Plain data for one service promise; its title is what the detail's service row joins when there
 * is no safeguard text.
 */
package com.ralrarix.motorfans.modules.mall.detail.bean;

import java.io.Serializable;

/**
 * A service promise of a goods (shipping, return...): its title and explanation.
 */
public class MallServiceEntity implements Serializable {
    public String title;
    public String content;
}
