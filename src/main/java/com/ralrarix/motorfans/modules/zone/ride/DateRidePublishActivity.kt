/*
 * Form screen that creates a date ride or, when a ride id arrives in the intent, loads that ride
 * and edits it. initView and initData read the id that getIntentInfo stored. initData creates the
 * presenter and, in edit mode, asks it for details, which come back through getDetails and fill
 * the form. The picked start and end times live in times as milliseconds, and the cover URL lives
 * in cover. On submit, collectParams validates the form and builds the request map, and the
 * presenter publishes it and closes the screen on success.
 */
package com.ralrarix.motorfans.modules.zone.ride

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.selectimg.SelectImgResultManager
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.ActivityDateRidePublishBinding
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig
import com.ralrarix.motorfans.modules.zone.ride.DateRidePublishActivityKt.END_TIME
import com.ralrarix.motorfans.modules.zone.ride.DateRidePublishActivityKt.START_TIME
import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideActiveDetailBean
import com.ralrarix.motorfans.util.LocationManager
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Creates a date ride, or edits one (EXTRA_ACTIVITY_ID): cover, name, times, city, meeting point,
 * destination, member limit and WeChat. The meeting point is placed at the user's location.
 */
class DateRidePublishActivity : DataBindingActivity<ActivityDateRidePublishBinding>(), DateRidePublishContract.View {
    /**
     * Stays null until initPresenter runs. Every call goes through ?. and is skipped while the
     * presenter is unset.
     */
    private var presenter: DateRidePublishPresenter? = null
    private var activityId: String? = null
    /**
     * Keyed by START_TIME and END_TIME. Values are milliseconds from the picker or from the loaded
     * ride. A missing key means that time was never set.
     */
    val times = HashMap<String, Long>()
    /**
     * Sent as "cover". It stays empty until an image is picked or loaded.
     */
    private var cover = ""
    /**
     * onActivityResult handles only the city code. The cover result arrives through
     * SelectImgResultManager's callback instead.
     */
    private val cityRequestCode = 1001
    private val coverRequestCode = 1002
    /**
     * Both time labels show values to the minute.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    override fun getIntentInfo() {
        super.getIntentInfo()
        activityId = intent.getStringExtra(DateRideDetailsActivity.EXTRA_ACTIVITY_ID)
    }

    override fun setContentViewId(): Int = R.layout.activity_date_ride_publish

    override fun initPresenter() {
        presenter = DateRidePublishPresenter(this)
    }

    override fun initView() {
        // An empty id counts as create mode, the same as null, matching the checks in initData and
        // the presenter.
        if (!activityId.isNullOrEmpty()) {
            binding?.titleTv?.text = "编辑约骑"
            binding?.submitBtn?.text = "保存"
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The presenter must exist before fetchDetails is called, so it is created here first.
        initPresenter()
        activityId?.takeIf { it.isNotEmpty() }?.let { presenter?.fetchDetails(it) }
    }

    override fun initListener() {
        binding?.let {
            it.vBackIV.setOnClickListener { finish() }
            it.tvStartTime.setOnClickListener { pickTime(START_TIME) }
            it.tvEndTime.setOnClickListener { pickTime(END_TIME) }
            it.tvCity.setOnClickListener {
                // The picked city returns in onActivityResult under cityRequestCode.
                ChooseProvinceActivity.newInstance(this, cityRequestCode, ChoosePCIntentConfig().showNormalCityWithTypeConfig(1))
            }
            it.coverImg.setOnClickListener {
                // Asks for one image. The callback reads the first item's img, so it relies on a
                // non-empty list.
                SelectImgResultManager.selectMediaStart(this, 1, { list -> showCover(list[0].img) }, coverRequestCode)
            }
            it.submitBtn.setOnClickListener { submit() }
        }
    }

    private fun pickTime(@StartTimeType type: String) {
        // Picks the label that matches type. Without a binding, no picker is shown.
        val view: TextView = (if (type == START_TIME) binding?.tvStartTime else binding?.tvEndTime) ?: return
        TimePickerBuilder(this) { date, _ ->
            times[type] = date.time
            view.text = format.format(date)
        }.setType(booleanArrayOf(true, true, true, true, true, false))
            .setDate(Calendar.getInstance().apply { times[type]?.let { timeInMillis = it } })
            .build().show()
    }

    private fun showCover(url: String?) {
        // A null URL becomes empty, so cover is never null.
        cover = url ?: ""
        binding?.coverImg?.let { ImageLoader.adapterLoadImg(it, cover) }
    }

    /** The form as the request sends it, or null (with a toast) when a required field is missing. */
    fun collectParams(): Map<String, String>? {
        val b = binding ?: return null
        val name = b.etName.text.toString().trim()
        val start = times[START_TIME]
        val end = times[END_TIME]
        val joinNum = b.etJoinNum.text.toString().trim().toIntOrNull()
        // Checks stop at the first failure, in this order: name, start, end after start, meeting
        // point, member count. The end time is optional, but when set it must be strictly later;
        // for example, start 1000 and end 1000 fails. The count must parse as an Int of at least
        // 1, so "0", "abc" or an empty field fails.
        val error = when {
            name.isEmpty() -> "请填写活动名称"
            start == null -> "请选择开始时间"
            end != null && end <= start -> "结束时间需晚于开始时间"
            b.etAddress.text.toString().isBlank() -> "请填写集合地点"
            joinNum == null || joinNum < 1 -> "请填写参与人数"
            else -> null
        }
        if (error != null) {
            CenterToast.showToast(error)
            return null
        }
        // Longitude and latitude come from LocationManager's cached location, not from the typed
        // addresses.
        val location = LocationManager.getInstance().locationCache
        // A missing end time is sent as the start time; for example, start 1000 with no end sends
        // endTime "1000". The city is whatever the label shows. Content, the detail addresses and
        // WeChat may be empty.
        return linkedMapOf(
            "activityName" to name, "content" to b.etContent.text.toString(), "cover" to cover,
            "startTime" to start.toString(), "endTime" to (end ?: start).toString(),
            "cityName" to b.tvCity.text.toString(), "address" to b.etAddress.text.toString().trim(),
            "locationAddress" to b.etAddressDetail.text.toString(),
            "longitude" to location.longitude.toString(), "latitude" to location.latitude.toString(),
            "destinationAddress" to b.etDestination.text.toString().trim(),
            "destinationLocationAddress" to b.etDestinationDetail.text.toString(),
            "actJoinNum" to joinNum.toString(), "weChatNo" to b.etWeChat.text.toString().trim()
        )
    }

    private fun submit() {
        // Null means validation failed and a toast was already shown, so nothing is sent.
        val params = collectParams() ?: return
        // A null or empty activityId adds a ride; otherwise that ride is edited. The screen closes
        // only on success.
        presenter?.publish(params, activityId) { finish() }
    }

    override fun getDetails(detailBean: DateRideActiveDetailBean) {
        val b = binding ?: return
        b.etName.setText(detailBean.activityName)
        b.etContent.setText(detailBean.content)
        // Times arrive as strings of milliseconds. A value that does not parse is left unset, and
        // the user must pick it again; a missing start blocks submit.
        detailBean.startTime?.toLongOrNull()?.let { times[START_TIME] = it; b.tvStartTime.text = format.format(it) }
        detailBean.endTime?.toLongOrNull()?.let { times[END_TIME] = it; b.tvEndTime.text = format.format(it) }
        b.tvCity.text = detailBean.cityName
        b.etAddress.setText(detailBean.address)
        b.etAddressDetail.setText(detailBean.locationAddress)
        b.etDestination.setText(detailBean.destinationAddress)
        b.etDestinationDetail.setText(detailBean.destinationLocationAddress)
        // Set as text. collectParams later parses it back to an Int.
        b.etJoinNum.setText(detailBean.actJoinNum)
        b.etWeChat.setText(detailBean.weChatNo)
        // Goes through showCover so that cover, which submit sends, matches the loaded image.
        showCover(detailBean.cover)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == cityRequestCode && resultCode == Activity.RESULT_OK) {
            // Only a successful city pick is taken. When analysis returns null, the label stays as
            // it was.
            ChooseProvincePresenter.ResultAnalysis.analysis(data)?.let { binding?.tvCity?.text = it.second.name }
        }
    }

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun bindBuryPointContext() {}

    companion object {
        /**
         * A null id opens create mode. The extra is still put, with a null value.
         */
        fun newInstance(context: Context, activityId: String? = null) {
            context.startActivity(Intent(context, DateRidePublishActivity::class.java)
                .putExtra(DateRideDetailsActivity.EXTRA_ACTIVITY_ID, activityId))
        }
    }
}
