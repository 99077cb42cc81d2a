/*
 * Lists the selectable play rates, each with its factor for the player and its button label.
 */
package com.ralrarix.motorfans.modules.detail.video.view

/** The play speeds a short video offers. */
enum class SmallVideoSpeed(val speed: Float, val label: String) {
    SPEED_0_75(0.75f, "0.75X"), SPEED_1(1f, "1.0X"), SPEED_1_25(1.25f, "1.25X"), SPEED_1_5(1.5f, "1.5X"), SPEED_2(2f, "2.0X")
}
