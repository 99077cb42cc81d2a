/*
 * Hosts a zone page. launch puts the zone id in an intent extra, and initView reads it back to
 * create the page fragment in the container. The other lifecycle hooks are left empty.
 */
package com.ralrarix.motorfans.modules.zone.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.FragmentZoneDetailBinding
import com.ralrarix.motorfans.modules.zone.detail.real.ZoneDetailFragment2
import com.zenderen.android.framework.DataBindingActivity
import osp.leobert.android.tracker.BuryPointContextWrapper

/** A zone's (圈子) page: [ZoneDetailFragment2] for the zone hoop_id, in the container. */
class ZoneDetailActivity : DataBindingActivity<FragmentZoneDetailBinding>() {

    override fun setContentViewId(): Int = R.layout.fragment_zone_detail

    override fun initPresenter() {}

    override fun initView() {
        // After recreation the fragment manager has already restored the fragment, so a new one is
        // added only when the container is empty; otherwise two pages would stack.
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            // commitNow adds the fragment at once rather than on a later pass; a missing extra
            // becomes an empty id.
            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, ZoneDetailFragment2.newInstance(intent.getStringExtra(EXTRA_HOOP_ID) ?: ""))
                .commitNow()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initListener() {}

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun bindBuryPointContext() {}

    companion object {
        const val EXTRA_HOOP_ID = "hoop_id"

        /**
         * A null context starts nothing; a null id reaches the page as an empty string.
         */
        fun launch(context: Context?, hoopId: String?) {
            context?.startActivity(Intent(context, ZoneDetailActivity::class.java).putExtra(EXTRA_HOOP_ID, hoopId))
        }
    }
}
