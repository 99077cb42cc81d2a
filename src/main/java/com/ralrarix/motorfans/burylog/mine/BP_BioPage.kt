package com.ralrarix.motorfans.burylog.mine

/** Marks the user page (UserBio2Activity) for page tracking. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class BP_BioPage
