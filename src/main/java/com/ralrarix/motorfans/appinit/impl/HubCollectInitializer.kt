package com.ralrarix.motorfans.appinit.impl

/**
 * The A/B tests of the app's experiment hub; without the hub the default group (B) applies.
 */
object HubCollectInitializer {
    /** Whether the goods detail shows the A layout (price block A, services below the shop). */
    @JvmStatic
    fun confirmShopDetailAB() = false
}
