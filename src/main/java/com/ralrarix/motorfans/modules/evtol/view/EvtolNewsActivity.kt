/*
 * Shows a label-driven list for one goods id inside a page with a back button. open() routes to
 * "/evtol-news" with the id stored as an extra under KEY_GOOD_ID, and goodId reads it back lazily.
 * initView builds a LabelRequestEntity from the id and adds MotorLabelListFragment into
 * flFragmentParent. The bury-point hooks and the data, listener and presenter steps are left
 * empty.
 */
package com.ralrarix.motorfans.modules.evtol.view

import android.content.Context
import android.os.Bundle
import android.view.View
import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivityEvtolNewsBinding
import com.ralrarix.motorfans.login.interceptor.RouterJumpInterceptor
import com.ralrarix.motorfans.modules.label.MotorLabelListFragment
import com.ralrarix.motorfans.modules.label.entity.LabelRequestEntity
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.common.DefaultUriRequest
import osp.leobert.android.tracker.BuryPointContextWrapper

@RouterUri(path = ["/evtol-news"], interceptors = [RouterJumpInterceptor::class],exported = true)
class EvtolNewsActivity:DataBindingActivity<ActivityEvtolNewsBinding>() {

  /**
   * Read once, on first access. A missing extra becomes an empty string, so the request built in
   * initView always gets a non-null id.
   */
  val goodId by lazy {this.intent.getStringExtra(KEY_GOOD_ID)?:""}

  companion object {
    const val KEY_GOOD_ID = "k_g_i"

    fun open(context: Context, goodId: String) {
      DefaultUriRequest(context, "/evtol-news").apply {
        putExtra(KEY_GOOD_ID, goodId)
      }.start()
    }
  }

  override fun bindBuryPointContext() {
  }

  override fun createBuryPointContext(): BuryPointContextWrapper {
    return BuryPointContextWrapper.createDefault()
  }

  override fun initData(savedInstanceState: Bundle?) {
  }

  override fun initListener() {
  }

  override fun initPresenter() {
  }

  override fun initView() {
    // All setup runs only when the binding exists; without it, neither the back listener nor the
    // fragment is attached.
    binding?.let {
      it.ivBack.setOnClickListener(::onBackClicked)

      val types: MutableList<LabelRequestEntity.Type> = java.util.ArrayList()
      types.add(LabelRequestEntity.Type("114",20))
      val requestEntity = LabelRequestEntity(
        types,"car_detail",goodId
      )

      supportFragmentManager.beginTransaction().run {
        add(R.id.flFragmentParent,MotorLabelListFragment.newInstance(requestEntity, false,null,false,false))
        commit()
      }
    }
  }

  override fun setContentViewId(): Int {
    return R.layout.activity_evtol_news
  }

  private fun onBackClicked(v: View?){
    finish()
  }
}
