/*
 * Screen for composing a clock-in point from an introduction text, picked images and a location
 * chosen on a map. Text edits and image changes call save(), which copies the current text and
 * selected media into the presenter's request. The map picker reports its choice through an
 * EventBus event: the handler fills the location fields of that request and starts a reverse
 * geocode, whose listener adds the province. When opened with an activity id, the presenter loads
 * the existing point and calls getDetail to fill the views. Publishing checks text, images and
 * location before handing off to the presenter.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.invisible
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityPublishClockInBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.map.nav.NAVSelectAddressWithMapActivity
import com.ralrarix.motorfans.map.nav.NAVSelectAddressWithMapSuccessEvent
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.DraftsActivity
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInDetailBean
import com.ralrarix.motorfans.util.media.MediaSelectConfig
import com.ralrarix.motorfans.util.media.MediaSelectManager
import com.ralrarix.motorfans.util.upload.PicUploadType

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * describe：发布打卡点
 */
class PublishClockInActivity : DataBindingActivity<ActivityPublishClockInBinding>(), PublishClockInContract.View {

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
    }

    val mediaSelectManager by lazy {
        MediaSelectManager(
                MediaSelectConfig(PicUploadType.HOOP, 3, maxSize = 20, defaultIcon = R.drawable.img_add_default),
                mediaSelectListener = object : MediaSelectManager.MediaSelectListener {
                    override fun onAdd() {

                    }

                    override fun onDelete(nowPosition: Int, newPosition: Int) {
                    }
                })
    }


    var activityId: String = ""
    var presenter: PublishClockInPresenter? = null
    var lastSaveMark = ""//上次保存标记

    companion object {
        const val EXTRA_ACTIVITY_ID = "activity_id"
        /**
         * A null or omitted id is stored as an extra too; getIntentInfo turns a missing value into
         * an empty string.
         */
        fun newInstance(context: Context, activityId: String? = "") {
            val intent = Intent(context, PublishClockInActivity::class.java)
            intent.putExtra(EXTRA_ACTIVITY_ID, activityId)
            context.startActivity(intent)
        }
    }


    override fun getIntentInfo() {
        super.getIntentInfo()
        // An empty activityId means a new point: initPresenter then skips loading details.
        activityId = intent.getStringExtra(EXTRA_ACTIVITY_ID) ?: ""
    }

    override fun initData(savedInstanceState: Bundle?) {
        MotorLogManager.track("P_YJ0819")
        initPresenter()

        // The geocode result may be null or lack a province; either case writes an empty
        // provinceName into the request.
        navAddressManager.setListener { reverseGeoCodeResult ->
            presenter?.request?.apply {
                this.provinceName = reverseGeoCodeResult?.addressDetail?.province ?: ""
            }
        }
        binding?.imgList?.apply {
            mediaSelectManager.init(this, true)
        }
        // Every change to the image list re-syncs the request through save().
        mediaSelectManager.setDataChangeListener {
            save()
        }

        // Energy is parsed as an integer, and null or non-numeric text counts as 0. For example,
        // "5" shows the tip, while "0" or "abc" hides it.
        presenter?.getTaskDetail { taskInfo ->
            if ((taskInfo?.energy?.toIntOrNull() ?: 0) > 0) {
                binding?.tipInfo?.text = taskInfo?.taskRideRouteEnergyStr
                binding?.tipInfo?.visible()
            } else {
                binding?.tipInfo?.invisible()
            }
        }
    }

    override fun initPresenter() {
        presenter = PublishClockInPresenter(this)
        // This needs getIntentInfo to have run first; otherwise activityId is still empty and no
        // detail is requested.
        if (activityId.isNotEmpty()) {
            presenter?.getDetail(activityId)
        }
    }


    private val mapSelectMode = "1"

    override fun initListener() {
        binding?.vBackIV?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                finish()
            }
        })
        binding?.viewLocation?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                NAVSelectAddressWithMapActivity.start(context, false, mapSelectMode, false)
            }
        })

        // Only afterTextChanged does work, so each edit, including the setText in getDetail,
        // pushes the text into the request.
        binding?.etContent?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                save()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding?.tvPublish?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // The checks run in order and stop at the first failure, so only one toast appears
                // per tap. The order is text, then images, then location.
                if (binding?.etContent?.text.isNullOrBlank()) {
                    CenterToast.showToast("请输入打卡点介绍")
                    return
                }
                if (mediaSelectManager.selectedMedia.isEmpty()) {
                    CenterToast.showToast("请上传打卡点图片")
                    return
                }
                if (binding?.tvLocation?.text.isNullOrBlank()) {
                    CenterToast.showToast("请选择打卡点位置")
                    return
                }
                presenter?.publishClockIn()
            }
        })

        binding?.tvDraft?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                DraftsActivity.newInstance(this@PublishClockInActivity)
            }
        })

        binding?.ruleBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                WebActivityStarter.startPublishClockInRules(this@PublishClockInActivity)
            }
        })
    }


    /**
     * A property initializer, so it exists before initData sets its listener, even though it is
     * declared later.
     */
    private val navAddressManager = NavAddressManager()


    /**
     * 接受地图选择地点事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleNAVSelectAddressWithMapSuccessEvent(event: NAVSelectAddressWithMapSuccessEvent) {
        // The displayed location uses the place name, while the request stores a separate location
        // string.
        binding?.tvLocation?.text = event.addressVO.name
        binding?.tvLocation?.setCompoundDrawablesWithIntrinsicBounds(com.ralrarix.motorfans.ui.R.drawable.publish_clock_in_location_icon, 0, 0, 0)
        presenter?.apply {
            this.request?.apply {
                // A blank address falls back to the place name, so punchPointLocation is never
                // blank when a name exists.
                punchPointLocation = if (event.addressVO.address.isBlank()) event.addressVO.name else event.addressVO.address
                punchPointName = event.addressVO.name
                cityName = event.addressVO.cityName
                // Coordinates are kept as strings in the request.
                selfLon = event.addressVO.lon.toString()
                selfLat = event.addressVO.lat.toString()
            }
        }
        // Runs after the request is filled; its result reaches the listener set in initData, which
        // adds provinceName.
        navAddressManager.getAddressDetail(event.addressVO.lat, event.addressVO.lon)
    }

    override fun setContentViewId(): Int = R.layout.activity_publish_clock_in

    override fun initView() {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration must come before the map picker can post, or the selection event is missed.
        // onDestroy removes it.
        EventBus.getDefault().register(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getDetail(details: ClockInDetailBean) {
        // A null introduction becomes empty text, which also triggers save() through the text
        // watcher.
        binding?.etContent?.setText(details.punchPointIntroduct ?: "")
        binding?.tvLocation?.text = details.punchPointName
        // Null URLs become empty strings, so the list keeps one entry per image record.
        details.imageInfoList?.map { imageInfo ->
            imageInfo.imgUrl ?: ""
        }?.apply {
            mediaSelectManager.addImage(this)
        }

        binding?.tvLocation?.setCompoundDrawablesWithIntrinsicBounds(com.ralrarix.motorfans.ui.R.drawable.publish_clock_in_location_icon, 0, 0, 0)

    }

    fun save() {
        // While the presenter reports a save in progress, changes are not copied. If the presenter
        // is null, the check passes, but the request writes do nothing.
        if (presenter?.isInSaving == true) return
        binding?.tvToolbarTip?.visible()
        presenter?.request?.punchPointIntroduct = binding?.etContent?.text.toString()
        presenter?.request?.punchPointImages = mediaSelectManager.selectedMedia
        lastSaveMark = ""
    }

    override fun saveDraft(autoSave: Boolean) {
    }
}
