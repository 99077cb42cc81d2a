/*
 * A single-method callback, so Kotlin callers can pass a lambda; it receives the Agency whose
 * WeChat id was copied.
 */
package com.ralrarix.motorfans.cars.agency

import com.ralrarix.motorfans.cars.vo.Agency

/** Told when a dealer's WeChat id was copied from its dialog. */
fun interface OnAgencyWeChatClick {
    fun onWeChatCopied(agency: Agency)
}
