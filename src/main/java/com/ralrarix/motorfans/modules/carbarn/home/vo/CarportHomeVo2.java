/*
 * Keeps a single RFHTabListVO for as long as this object lives, so its selected tab index persists
 * across rebinds.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vo;

import com.ralrarix.motorfans.modules.carbarn.home.vh.RFHTabListVO;

/** The model database home's state kept by its fragment: the recommend / followed list. */
public class CarportHomeVo2 {
    public final RFHTabListVO rfhTabListVO = new RFHTabListVO();
}
