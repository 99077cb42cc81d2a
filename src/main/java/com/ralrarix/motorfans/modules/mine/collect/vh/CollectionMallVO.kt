/*
 * Visitor hook for mall view objects: accept takes an InternalDataVisitor, whose visit does
 * nothing unless overridden.
 */
package com.ralrarix.motorfans.modules.mine.collect.vh

import com.ralrarix.motorfans.entity.mall.MallItemEntity

interface CollectionMallVO {
    fun accept(visitor: InternalDataVisitor)
    abstract class InternalDataVisitor {
        open fun visit(bean: MallItemEntity) {

        }
    }
}
