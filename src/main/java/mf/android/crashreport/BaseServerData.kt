/*
 * Gson target for the report endpoint's reply; a code of "0" makes FileReport delete the sent
 * file.
 */
package mf.android.crashreport

import androidx.annotation.Keep

@Keep
data class BaseServerData(val code: String? = null, val msg: String? = null)
