package com.ralrarix.motorfans.burylog.mine

/** Marks my posts (PublishRecordsActivity) for page tracking. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class BP_MinePostPage
