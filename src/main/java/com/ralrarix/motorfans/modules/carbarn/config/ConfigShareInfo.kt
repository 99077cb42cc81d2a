/*
 * Holds the name and picture used when sharing a motorcycle configuration.
 */
package com.ralrarix.motorfans.modules.carbarn.config

data class ConfigShareInfo(

        var name : String? = null,

        var pic : String? = null
)
