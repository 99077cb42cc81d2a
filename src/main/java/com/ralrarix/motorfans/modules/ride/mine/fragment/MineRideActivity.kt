/*
 * Opens on either routed path and shows the ranking fragment in its container.
 */
package com.ralrarix.motorfans.modules.ride.mine.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralrarix.motorfans.R
import com.sankuai.waimai.router.annotation.RouterUri

/** Hosts the riding ranking (MineRideFragment). */
@RouterUri(path = ["/ride/rank", "/ride/mine"], exported = true)
class MineRideActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_activity_mine_ride_layout)
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself. commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.mineRideContainer, MineRideFragment()).commitNow()
        }
    }
}
