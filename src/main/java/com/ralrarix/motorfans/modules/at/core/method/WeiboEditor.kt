/*
 * Builds a mention's plain text; a null username is rendered as "@null ".
 */
package com.ralrarix.motorfans.modules.at.core.method

import com.ralrarix.motorfans.modules.at.core.User

/** Mentions written the Weibo way: "@name " (a space ends the name). */
object WeiboEditor {
    fun mention(user: User): String = "@${user.username} "
}
