/*
 * Combines checkers: the value passes when every AND checker passes or any OR checker passes, and
 * an empty list counts as false. A child's exception is logged, added as suppressed to one
 * throwable from whenFail (or a plain Throwable) and counted as false. On failure that throwable
 * is thrown; otherwise check returns true. Example: AND [true, throws], OR [] gives false,
 * throwing with one suppressed.
 */
package com.ralrarix.motorfans.modules.base.chaos

import com.zenderen.android.log.L

class ComposeChecker<T>(whenFail: () -> Throwable? = { null }) : BasicChecker<T>(whenFail) {

    private val andCheckers: ArrayList<BasicChecker<T>> = arrayListOf()
    private val orCheckers: ArrayList<BasicChecker<T>> = arrayListOf()

    fun and(checker: BasicChecker<T>): ComposeChecker<T> = apply {
        this.andCheckers.add(checker)
    }

    fun or(checker: BasicChecker<T>): ComposeChecker<T> = apply {
        this.orCheckers.add(checker)
    }

    @Throws(Throwable::class)
    override fun check(value: T): Boolean {
        val throwable = whenFail() ?: Throwable()
        val andR = if (andCheckers.isEmpty()) {
            false
        } else {
            // map runs every checker before reduce combines them, so all failures are collected.
            andCheckers.map {
                try {
                    it.check(value)
                } catch (e: Throwable) {
                    L.e(e)
                    throwable.addSuppressed(e)
                    false
                }
            }.reduce { acc, fl -> acc && fl }
        }

        val orR = if (orCheckers.isEmpty()) {
            false
        } else {
            orCheckers.map {
                try {
                    it.check(value)
                } catch (e: Throwable) {
                    L.e(e)
                    throwable.addSuppressed(e)
                    false
                }
            }.reduce { acc, fl -> acc || fl }
        }

        val r = andR || orR

        logResult(r)

        if (!r) {
            throw throwable
        }

        return r
    }
}
