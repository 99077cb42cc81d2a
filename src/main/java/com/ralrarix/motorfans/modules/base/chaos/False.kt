/*
 * Passes only when the value is exactly false; null or true fails, throwing whenFail's exception
 * when it gives one.
 */
package com.ralrarix.motorfans.modules.base.chaos

class False(whenFail: () -> Throwable? = { null }) : BasicChecker<Boolean?>(whenFail) {

    override fun check(value: Boolean?): Boolean {
        return (value == false)
            .also {
                if (!it){
                    whenFail()?.run {
                        throw this
                    }
                }
            }
    }

}
