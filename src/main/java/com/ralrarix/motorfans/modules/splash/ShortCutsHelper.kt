/*
 * Publishes the launcher's single dynamic shortcut, which opens SplashActivity with ACTION_VIEW.
 */
package com.ralrarix.motorfans.modules.splash

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.R

/**
 * The launcher's quick actions (long press on the icon).
 */
object ShortCutsHelper {
    fun setShortCuts() {
        val app = MainApplication.getInstance()
        // Without a ShortcutManager nothing is set and the call simply returns.
        val manager = app.getSystemService(ShortcutManager::class.java) ?: return
        // A shortcut's intent must carry an action, which is why ACTION_VIEW is set.
        val intent = Intent(app, SplashActivity::class.java).setAction(Intent.ACTION_VIEW)
        val open = ShortcutInfo.Builder(app, "open")
            .setShortLabel(app.getString(R.string.app_name))
            .setIcon(Icon.createWithResource(app, R.mipmap.halo_launcher))
            .setIntent(intent)
            .build()
        // This replaces every dynamic shortcut, so calling it again still leaves just this one.
        manager.dynamicShortcuts = listOf(open)
    }
}
