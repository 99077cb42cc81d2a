/*
 * The host side of an emoji panel: an optional text field and an optional toggle button.
 */
package com.ralrarix.motorfans.modules.detail.mvp

import android.widget.EditText
import android.widget.ImageView

/** An input bar with an emoji panel. */
interface EmojiContract {
    interface View {
        fun editText(): EditText?
        fun getEmojiBtn(): ImageView?
    }
}
