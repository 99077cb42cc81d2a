package com.ralrarix.motorfans.rn

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

/** Asks before calling a driving school: the remark and the number, then the dialer. */
class DrivingSchoolMobilePhoneDialog(
    shopId: String,
    remark: String,
    cityName: String?,
    provinceName: String?,
    type: String,
    phone: String,
    context: Context,
    hasLocationPermission: String
) : CommonDialog(context, if (remark.isEmpty()) phone else "$remark\n$phone", DEFAULT_NEGATIVE, "拨打",
    View.OnClickListener { context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))) })
