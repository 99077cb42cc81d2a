package com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail

/** A picture of a style: its address, what it shows (and its colour, if it is a colour picture). */
class Img(val imgOrgUrl: String = "", val imgDesc: String? = null, val colorName: String? = null, val category: String? = null)
