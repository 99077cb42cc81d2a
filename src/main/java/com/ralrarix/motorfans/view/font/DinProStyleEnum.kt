/*
 * type holds each weight's lowercase key, and the constant names differ from it only in letter
 * case.
 */
package com.ralrarix.motorfans.view.font

/**
 * The weights of the DIN Pro font, named by the din_style attribute.
 */
enum class DinProStyleEnum(val type: String) {
    Regular("regular"),
    Medium("medium"),
    SemiBold("semibold"),
    Bold("bold"),
    ExtraBold("extrabold"),
    Heavy("heavy")
}
