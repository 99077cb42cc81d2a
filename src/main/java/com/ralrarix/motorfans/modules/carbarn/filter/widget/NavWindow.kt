package com.ralrarix.motorfans.modules.carbarn.filter.widget

/** The filter group in view: its nav item shows selected. */
data class NavWindow(val groupIndex: Int)
