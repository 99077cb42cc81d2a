/*
 * Supplies the fixed ask-price button label through one function.
 */
package com.ralrarix.motorfans.cars.util

object CarController {
    /** The ask-price button's text. */
    fun strQueryPriceHintText(): String = "询底价"
}
