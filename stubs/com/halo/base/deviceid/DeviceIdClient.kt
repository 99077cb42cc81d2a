// Stand-in for the maker's device-id SDK: there is no native device-id library here; it only keeps
// whether the user agreed to the privacy terms.
package com.halo.base.deviceid

class DeviceIdClient {
    companion object {
        @Volatile
        var hasAgreePrivacy = false

        fun loadSO() {
        }
    }
}
