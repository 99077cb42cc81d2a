/*
 * Holds a single process-wide flag in its companion object, which starts as false until a caller
 * sets it.
 */
package com.ralrarix.motorfans.modules.carbarn

class KCarLocationCache {
    companion object {
        var showLocationChangeDialog = false
    }
}
