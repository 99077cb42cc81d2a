package com.ralrarix.motorfans.modules.detail.bean

import java.io.Serializable

/** How a detail page opens: scrolled to its comments, with the keyboard up. */
data class DetailJumpConfig(var toComment: Boolean = false, var showKeyboard: Boolean = false) : Serializable
