package com.ralrarix.motorfans.burylog.carbarn

/** Marks the new-energy model home for page tracking. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class BP_MotorNewEnergyFragment
