/*
 * Gives sale-state labels by reusing the model bean's mapping and overriding only state 4.
 */
package com.ralrarix.motorfans.modules.carbarn

import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity

object CarUtil {
    /** The label of a sale state (0/5/6 未上市, 2 即将上市, 3 停售, 4 停产, else 在售). */
    fun getSaleStrBySaleStatus(saleStatus: Int): String =
        if (saleStatus == 4) "停产" else MotorModelEntity().getSaleStatus1(saleStatus)
}
