/*
 * Reuses the all-zones page with its own presenter and turns every zone tap into adding that zone
 * to a chosen list. Taps on this page and picks returned from a brand's zone list both count. The
 * list starts from the one passed in and is shown in a text that clears it when tapped. The done
 * button returns it under EXTRA_BEAN.
 */
package com.ralrarix.motorfans.modules.zone.all

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.zone.all.sub.AllZoneSubPresenter
import com.ralrarix.motorfans.modules.zone.all.sub.PublishAllZoneCarModelPresenter
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity

/**
 * The editors' zone chooser: all zones by model, where a brand's zone is picked instead of opened.
 * 完成 returns the chosen zones ("bean", the list the editor passed in plus the picks).
 */
class PublishAllZonePageActivity : AllZonePageActivity() {
    /**
     * Replaced by a copy of the passed list, so the caller's list object is never changed here.
     */
    private var chosen = ArrayList<RelationZoneBean>()

    override fun createPresenter(): AllZoneSubPresenter = PublishAllZoneCarModelPresenter(this)

    @Suppress("UNCHECKED_CAST")
    override fun getIntentInfo() {
        super.getIntentInfo()
        (intent.getSerializableExtra(EXTRA_BEAN) as? ArrayList<RelationZoneBean>)?.let { chosen = ArrayList(it) }
    }

    override fun initView() {
        binding?.titleTv?.text = "选择圈子"
        binding?.doneBtn?.setVisible(true)
        // The chosen text is drawn at once, so a list that was passed in shows before any tap.
        showChosen()
    }

    override fun initListener() {
        super.initListener()
        binding?.doneBtn?.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_BEAN, chosen))
            finish()
        }
        binding?.chosenTv?.setOnClickListener {
            chosen.clear()
            showChosen()
        }
    }

    override fun onBrandClick(brand: BrandEntity) {
        MotorModelZonesActivity.pickForResult(this, brand.brandId.toString(), brand.brandName, PICK_REQUEST_CODE)
    }

    /**
     * Replaces the parent's open-detail behavior, so no browse record is saved for zones picked
     * here.
     */
    override fun onZoneClick(zone: ZoneEntity) = choose(zone)

    private fun choose(zone: ZoneEntity) {
        // A hoopId that is not a number gives id null; a zone whose id is already in the list is
        // not added again.
        val id = zone.hoopId?.toIntOrNull()
        if (chosen.none { it.id == id }) chosen.add(RelationZoneBean(id, zone.name, true))
        showChosen()
    }

    private fun showChosen() {
        binding?.chosenTv?.setVisible(chosen.isNotEmpty())
        // For example, picks named A and B show 已选：A、B（点击清空）; a null name shows as nothing between
        // the separators.
        binding?.chosenTv?.text = "已选：" + chosen.joinToString("、") { it.name ?: "" } + "（点击清空）"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for this page's own pick request adds a zone; a cancelled pick
        // changes nothing.
        if (requestCode == PICK_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            (data?.getSerializableExtra(MotorModelZonesActivity.EXTRA_ZONE) as? ZoneEntity)?.let { choose(it) }
        }
    }

    companion object {
        const val EXTRA_BEAN = "bean"
        const val REQUEST_CODE = 20220224
        private const val PICK_REQUEST_CODE = 1003

        fun newInstanceForResult(context: Context, chosen: ArrayList<RelationZoneBean>) {
            (context as? Activity)?.startActivityForResult(
                Intent(context, PublishAllZonePageActivity::class.java).putExtra(EXTRA_BEAN, chosen), REQUEST_CODE)
        }
    }
}
