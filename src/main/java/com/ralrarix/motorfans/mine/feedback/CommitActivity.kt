package com.ralrarix.motorfans.mine.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.databinding.ActivityFeedbackBinding
import com.ralrarix.motorfans.databinding.AppVhReportReasonBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.zone.manage.ZoneUserSpeakStatusChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.bean.MuteZoneUserParam
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitClient
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.ui.CommonToolbar
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.io.Serializable

/**
 * The report form, and a zone manager's mute form: what is reported (a ReportParam) or who is muted for how long
 * (a MuteZoneUserParam) comes as the param; a reason must be picked, a text may be added.
 */
class CommitActivity : DataBindingActivity<ActivityFeedbackBinding>() {
    private var param: ReportParam? = null
    private var mute: MuteZoneUserParam? = null
    private var picked = -1
    private var request: Disposable? = null

    override fun setContentViewId() = R.layout.activity_feedback

    override fun needShowToolbar() = true

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun bindBuryPointContext() {}

    override fun initPresenter() {}

    override fun getIntentInfo() {
        param = intent.getSerializableExtra(EXTRA_PARAM) as? ReportParam
        mute = intent.getSerializableExtra(EXTRA_PARAM) as? MuteZoneUserParam
    }

    override fun initToolbar() {
        (toolbar as? CommonToolbar)?.setTitle(if (mute != null) "禁言" else "举报")
    }

    override fun initView() {
        val b = binding ?: return
        (param?.userName ?: mute?.userName)?.takeIf { it.isNotEmpty() }?.let {
            b.tvReportUser.text = if (mute != null) "禁言对象：@$it（${mute!!.duration}天）" else "举报对象：@$it"
            b.tvReportUser.visibility = View.VISIBLE
        }
        if (mute != null) {
            b.tvReasonTitle.text = "禁言原因（必选）"
            b.etContent.hint = "请补充禁言理由"
        }
        b.rvReason.layoutManager = LinearLayoutManager(this)
        b.rvReason.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = REASONS.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(DataBindingUtil.inflate<AppVhReportReasonBinding>(LayoutInflater.from(parent.context),
                    R.layout.app_vh_report_reason, parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val row = DataBindingUtil.getBinding<AppVhReportReasonBinding>(holder.itemView) ?: return
                row.tvReason.text = REASONS[position]
                row.ivCheck.setImageResource(if (position == picked) com.ralrarix.motorfans.ui.R.drawable.red_select_pre
                    else com.ralrarix.motorfans.ui.R.drawable.red_select_nor)
                row.root.setOnClickListener {
                    val before = picked
                    picked = holder.bindingAdapterPosition
                    if (before >= 0) notifyItemChanged(before)
                    notifyItemChanged(picked)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initListener() {
        val b = binding ?: return
        b.etContent.doAfterTextChanged { b.tvCount.text = "${it?.length ?: 0}/200" }
        b.tvSubmit.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) = submit()
        })
    }

    private fun submit() {
        if (param == null && mute == null) return
        if (picked < 0) {
            CenterToast.showToast(if (mute != null) "请选择禁言原因" else "请选择举报原因")
            return
        }
        val content = binding!!.etContent.text.toString().trim()
        mute?.let { m ->
            // mutes the member in the zone for the days picked before, with the reason picked here
            return send(ZoneApi.Factory.getApi().muteUserV2(m.source.toString(), IUserInfoHolder.userInfo.uid, m.zoneId, m.userId,
                m.duration, REASONS[picked], content)) {
                EventBus.getDefault().post(ZoneUserSpeakStatusChangedEvent(m.userId.toInt(), 1, m.zoneId.toInt()))
                CenterToast.showToast("禁言成功")
            }
        }
        val p = param!!
        val fields = mapOf("relatedId" to p.relatedId.toString(), "reportType" to (p.reportType ?: ""), "userId" to (p.userId ?: ""),
            "source" to p.source.toString(), "reason" to REASONS[picked], "content" to content)
        send(RetrofitClient.createApi(FeedbackApi::class.java).commitReport(fields)) { CenterToast.showToast("举报成功，我们会尽快核实处理") }
    }

    /** Sends the form: once it is taken, [onSent] and the form closes; after a failure it can be sent again. */
    private fun <T> send(call: Flowable<Result<T>>, onSent: () -> Unit) {
        binding!!.tvSubmit.isEnabled = false
        request = call.compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<T>() {
                override fun onSuccess(data: T?) {
                    onSent()
                    finish()
                }

                override fun onFailure(e: com.zenderen.android.http.RetrofitException?) {
                    super.onFailure(e)
                    binding?.tvSubmit?.isEnabled = true
                }
            })
    }

    override fun onDestroy() {
        request?.dispose()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_PARAM = "param"
        private val REASONS = listOf("垃圾广告", "色情低俗", "违法违规", "人身攻击", "谣言诈骗", "侵犯权益", "其他")

        fun newInstance(context: Context, param: Serializable) {
            context.startActivity(Intent(context, CommitActivity::class.java).putExtra(EXTRA_PARAM, param))
        }
    }
}
