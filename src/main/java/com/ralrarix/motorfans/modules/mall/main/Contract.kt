package com.ralrarix.motorfans.modules.mall.main

interface Contract {
    /** A page of a view pager that its host keeps a list of. */
    interface PagerChild
}
