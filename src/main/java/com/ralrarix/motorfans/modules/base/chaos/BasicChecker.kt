/*
 * Base of the checks: check judges a value, whenFail supplies an exception, info labels results.
 */
package com.ralrarix.motorfans.modules.base.chaos

abstract class BasicChecker<T>(val whenFail: () -> Throwable? = { null },
                               var info: String = "not set info") {

    @Throws(Throwable::class)
    abstract fun check(value: T): Boolean
}
