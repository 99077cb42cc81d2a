/*
 * Routes /ride/traces to a screen that puts a TracesFragment into tracesContainer. As TracesHost,
 * the screen answers whose records to show.
 */
package com.ralrarix.motorfans.modules.ride.record

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.sankuai.waimai.router.annotation.RouterUri

/** A rider's ride records (TracesFragment): extra "uid", the signed-in user by default. */
@RouterUri(path = ["/ride/traces"], exported = true)
class TracesActivity : AppCompatActivity(), TracesHost {
    /**
     * If the extra is missing or not a number, this falls back to the signed-in user's uid.
     */
    override val targetUsers: Int
        get() = intent.getStringExtra("uid")?.toIntOrNull() ?: IUserInfoHolder.userInfo.uid

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_traces_new)
        // The fragment is added only on first creation, because on recreation the restored
        // fragment is already there.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.tracesContainer, TracesFragment()).commitNow()
        }
    }
}
