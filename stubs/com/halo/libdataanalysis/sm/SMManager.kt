// Stand-in for the maker's device-fingerprint SDK: no fingerprint service here; the id is a random
// one made once per run.
package com.halo.libdataanalysis.sm

import java.util.UUID

object SMManager {
    val deviceId: String by lazy { UUID.randomUUID().toString() }
}
