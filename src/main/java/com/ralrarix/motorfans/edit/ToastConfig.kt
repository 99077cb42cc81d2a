package com.ralrarix.motorfans.edit

/**
 * Desc : toast 文案
 *
 */
class ToastConfig {
    companion object{
        /**
         * Toast text for content whose comments are not open.
         */
        const val NO_COMMENT_TOAST = "该内容未开放评论"
    }
}
