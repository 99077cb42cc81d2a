// Stand-in for the maker's push SDK: there is no push service here, so there is no push token.
package com.halo.motorpush

class MotorPushClient {
    companion object {
        fun getToken(): String? = null
    }
}
