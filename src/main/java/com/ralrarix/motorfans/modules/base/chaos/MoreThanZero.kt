/*
 * Passes only when the text parses as an Int above zero; null, blank, "3.5" or out-of-range text
 * counts as 0 and fails, throwing whenFail's exception when one is given.
 */
package com.ralrarix.motorfans.modules.base.chaos

class MoreThanZero<T : CharSequence?>(whenFail: () -> Throwable? = { null }) : BasicChecker<T>(whenFail) {
    override fun check(value: T): Boolean {
        return ((!value.isNullOrBlank()
                && (value.toString().toIntOrNull() ?: 0) > 0))
                .also {
                    logResult(it)
                    if (!it) {
                        whenFail()?.run {
                            throw this
                        }
                    }
                }
    }

}
