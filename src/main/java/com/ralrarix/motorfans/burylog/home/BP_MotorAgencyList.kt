package com.ralrarix.motorfans.burylog.home

/** Marks the dealer list for page tracking. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class BP_MotorAgencyList
