/*
 * Formats a dealer's place as one string and shows the dealer's WeChat dialog for the dealer rows
 * and pages. Whether distances show depends only on LocationManager having a cached fix.
 */
package com.ralrarix.motorfans.modules.agency

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.ralrarix.motorfans.cars.agency.OnAgencyWeChatClick
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.util.LocationManager
import com.zenderen.android.util.CenterToast

/** Dealer texts and the WeChat dialog shared by the dealer rows. */
object AgencyHelper {
    /** Distances mean something only once the user's place is known. */
    fun isDisplayAgencyDistance(context: Context?): Boolean = LocationManager.getInstance().haveCache()

    /** Province, city, district and address, each left out when the next part already starts with it. */
    fun contractAgencyLocation(province: String?, city: String?, district: String?, address: String?): String {
        // Null and empty parts are dropped first, so the check below only compares parts that are
        // present.
        val parts = listOf(province, city, district, address).filterNot { it.isNullOrEmpty() }.map { it!! }
        val sb = StringBuilder()
        // A part is kept only if it is the last or the next part doesn't start with it. Example:
        // ("S", "S", "D", "D路5号") drops the first "S" and "D" and gives "SD路5号".
        parts.forEachIndexed { i, p -> if (i == parts.size - 1 || !parts[i + 1].startsWith(p)) sb.append(p) }
        return sb.toString()
    }

    /** Shows the dealer's WeChat id; 复制 puts it on the clipboard. */
    fun displayAgencyWeChatInfoDialog(context: Context, agency: Agency, city: String?, click: OnAgencyWeChatClick?) {
        // No dialog is shown without an id.
        val wechat = agency.wechat ?: return
        AlertDialog.Builder(context).setTitle(agency.shopName).setMessage("微信号：$wechat")
            .setPositiveButton("复制") { _, _ ->
                (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("wechat", wechat))
                CenterToast.showToast("已复制微信号")
                // The callback runs only on 复制, after the copy and the toast; 取消 just closes the
                // dialog.
                click?.onWeChatCopied(agency)
            }
            .setNegativeButton("取消", null).show()
    }
}
