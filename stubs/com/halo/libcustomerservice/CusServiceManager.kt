// Stand-in for the maker's customer-service SDK: there is no customer-service chat here, so opening
// it only tells the user so.
package com.halo.libcustomerservice

import android.content.Context
import android.widget.Toast

object CusServiceManager {
    fun openOfficialChatActivity(context: Context?) {
        context ?: return
        Toast.makeText(context, "暂无在线客服", Toast.LENGTH_SHORT).show()
    }
}
