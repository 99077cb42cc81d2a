/*
 * Build FieldCheckers from a lambda reading the field and a factory for the inner checker; the
 * factory runs once, when built, and the first overload also sets info.
 */
@file:JvmName("FieldCheckerKt")

package com.ralrarix.motorfans.modules.base.chaos

fun <B, F> field(info: String,
                 field: B.() -> F,
                 checker: () -> BasicChecker<F>): FieldChecker<B, F> {
    return object : FieldChecker<B, F>(checker()) {
        override fun getField(value: B): F = field(value)
    }.apply {
        this.info = info
    }
}

fun <B, F> field(field: B.() -> F,
                 checker: () -> BasicChecker<F>): FieldChecker<B, F> {
    return object : FieldChecker<B, F>(checker()) {
        override fun getField(value: B): F = field(value)
    }
}
