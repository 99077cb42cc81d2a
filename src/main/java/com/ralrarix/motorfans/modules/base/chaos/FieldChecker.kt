/*
 * Applies the wrapped checker to the field getField extracts; its result or exception passes
 * through.
 */
package com.ralrarix.motorfans.modules.base.chaos

abstract class FieldChecker<B, F>(internal val checker: BasicChecker<F>) : BasicChecker<B>() {

    abstract fun getField(value: B): F

    @Throws(Throwable::class)
    override fun check(value: B): Boolean {
        return checker.check(
            getField(value)
        ).also {
            logResult(it)
        }
    }
}
