/*
 * Builders for ComposeChecker: compose sets info and whenFail, andOf and orOf append checkers in
 * order, beanChecker makes one checker the sole AND member.
 */
@file:JvmName("BeanCheckerKt")

package com.ralrarix.motorfans.modules.base.chaos

fun <T> compose(info: String,
                whenFail: () -> Throwable? = { null }): ComposeChecker<T> {
    return ComposeChecker<T>(whenFail).apply {
        this.info = info
    }
}

fun <T> ComposeChecker<T>.orOf(vararg elements: BasicChecker<T>): ComposeChecker<T> {
    elements.forEach {
        this.or(it)
    }
    return this
}

fun <T> ComposeChecker<T>.andOf(vararg elements: BasicChecker<T>): ComposeChecker<T> {
    elements.forEach {
        this.and(it)
    }
    return this
}

/**
 * The added checker always returns false, so the AND half never passes and only OR checkers can
 * decide.
 */
fun <T> ComposeChecker<T>.onlyOr(): ComposeChecker<T> = this.and(object : BasicChecker<T>() {
    override fun check(value: T): Boolean {
        return false
    }
})

fun <T> beanChecker(checker: () -> BasicChecker<T>): ComposeChecker<T> {
    return ComposeChecker<T>().andOf(checker())
}
