package com.ralrarix.motorfans.modules.account.realperson

import org.json.JSONObject

/** The end of a real-person (face and ID card) check. */
open class CommonIdentityCallback {
    open fun onSuccess() {}

    open fun onFailed(code: Int, msg: String?, ext: JSONObject?) {}
}
