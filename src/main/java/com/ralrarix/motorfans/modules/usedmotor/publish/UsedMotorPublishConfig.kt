/*
 * Immutable bundle of the host activity, lifecycle owner, fragment manager, page id and an
 * optional motor bean that defaults to null.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorAuthenticationBean

data class UsedMotorPublishConfig(
    val activity: AppCompatActivity,
    val lifecycleOwner: LifecycleOwner,
    val fragmentManager: FragmentManager,
    val pageId: String,
    val motorBean: UserMotorAuthenticationBean? = null,
)
