package com.ralrarix.motorfans.modules.mall.column

/**
 * A mall column screen and the fragments it hosts.
 */
interface Contract {
    /** The host of a mall column fragment. */
    interface Parent
}
