package mf.android.crashreport

import androidx.annotation.StringDef

/**
 * The app's state when a crash happened: "1" foreground, "2" background.
 */
@StringDef("1", "2")
@Retention(AnnotationRetention.SOURCE)
annotation class AppState
