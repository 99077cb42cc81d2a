/*
 * Shows the bottom-sheet settings for publishing a post: the cover, related zones, car series,
 * creation activity, original declaration and comment permission, all written back into the shared
 * PublishParams. onCreate seeds the zone selection from the params, wires clicks that open picker
 * activities, and asks the presenter for zones and activities. Results come back through
 * setZoneData, canChooseActivity and onActivityResult, which the owning activity has to forward.
 * Chosen zones are kept in chooseData and mirrored into selectDataSet, while chooseDataSet lists
 * the remaining candidates from zoneList. Most edits end by calling refreshDraft on the listener,
 * and publishing is handed to the listener after the cover and activity checks.
 */
package com.ralrarix.motorfans.edit.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.log.L
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.MImmersionBar
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.ScreenUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.RichPublishDialogBinding
import com.ralrarix.motorfans.edit.SwitchCommentAccessActivity
import com.ralrarix.motorfans.edit.SwitchCreateActivityActivity
import com.ralrarix.motorfans.edit.api.bean.CreateActivityBean
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.carbarn.bean.MotorRelationModel
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorPublishHelper
import com.ralrarix.motorfans.modules.zone.all.PublishAllZonePageActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * zoneId and zoneName preselect a zone once setZoneData runs. carIds/carIdsName and actId/actName
 * overwrite the matching PublishParams fields in onCreate, but only when their names are not
 * blank.
 */
class RichPublishSheetDialog(
    context: Context,
    var mPublishParams: PublishParams,
    var zoneId: String = "",
    var zoneName: String = "",
    var carIds: String = "",
    var carIdsName: String = "",
    var actId: Int = -1,
    var actName: String = "",
) : BottomSheetDialog(context, R.style.BottomSheetDialog), RichPublishSheetContract.IView {

    /**
     * Created at the end of onCreate, so it is null in any code that runs earlier.
     */
    private var presenter: RichPublishSheetPresenter? = null
    /**
     * Every zone the presenter delivered; unchosenZones filters it against chooseData to build the
     * candidate row.
     */
    private var zoneList: List<RelationZoneBean>? = null
    /**
     * Null until onCreate inflates the layout, so helpers that can run earlier go through
     * binding?.
     */
    private var binding: RichPublishDialogBinding? = null
    /**
     * Cover-loading coroutine; dismiss cancels it while it is still active.
     */
    private var job: Job? = null

    /**
     * Callbacks to the editor that hosts the sheet: publishing with the cover URLs, the AI button,
     * saving a draft after a setting changes, and fetching up to three candidate cover images off
     * the main thread.
     */
    interface RichPublishDialogClickListener {
        fun onPublishClick(imgUrl: List<String>)
        fun onAIClick()
        fun refreshDraft()
        fun catchTop3ImgInIO(): List<String>?
    }

    var richPublishDialogClickListener: RichPublishDialogClickListener? = null

    /**
     * Zero means "compute on first show" (screen height minus status bar height); a caller that
     * sets a non-zero value skips the resize in show.
     */
    var peekHeight = 0

    /**
     * Zones the user has chosen, each with choose = true; syncHoopIds serialises this list into
     * hoopIds/hoopIdsName.
     */
    private var chooseData = arrayListOf<RelationZoneBean>()

    /**
     * Candidate zones shown in horizontalRecyclerView; the list is emptied whenever zones are
     * already chosen in setZoneData, or when exactly one is chosen after the zone page returns.
     */
    private val chooseDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Display copy of chooseData for selectRecyclerView, always rebuilt in full by
     * refreshSelectList.
     */
    private val selectDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        // Only the first id/name pair of hoopIds is restored; later entries are skipped. An id
        // that is not numeric becomes -1, so "abc,5" with names "X,Y" gives one bean (-1, "X").
        if (!mPublishParams.hoopIds.isNullOrEmpty()) {
            val split = mPublishParams.hoopIds.split(",")
            val splitName = mPublishParams.hoopIdsName.split(",")
            if (split.isNotEmpty() && splitName.isNotEmpty()) {
                for (i in split.indices) {
                    if (i == 0) {
                        chooseData.add(
                            RelationZoneBean(
                                if (split[i].toIntOrNull() != null) split[i].toInt() else -1,
                                splitName[i],
                                true
                            )
                        )
                    }
                }
            }
        }
        // Both the id and the name must be present before a car passed to the constructor replaces
        // the one already in the params.
        if (carIds.isNotBlank() && carIdsName.isNotBlank()) {
            mPublishParams.carIds = carIds
            mPublishParams.carIdsName = carIdsName
        }
        if (actName.isNotBlank()) {
            mPublishParams.actId = actId
            mPublishParams.actTitle = actName
        }
        // One creator is registered for both lists, so these callbacks fire from either list;
        // onItemClick ignores beans already marked chosen.
        val relationZoneVH =
            RichPublishRelationZoneVHCreator(object : RichPublishRelationZoneItemInteract {
                override fun onItemClick(vo: RichPublishRelationZoneVO2, position: Int) {
                    if (vo.bean.choose != true) {
                        // A candidate is accepted only while nothing is chosen, so tapping a zone
                        // moves it from the candidate row into the selection at most once.
                        if (chooseData.size < 1) {
                            chooseDataSet.startTransaction()
                            // The tapped item is removed by its adapter position inside the
                            // transaction, before the bean is flagged and added to chooseData.
                            chooseDataSet.removeAtPos(position)
                            vo.bean.choose = true
                            chooseData.add(vo.bean)
                            refreshSelectList()
                            refreshChooseVisibility()
                            chooseDataSet.endTransaction()
                            chooseDataSet.notifyChanged()
                            syncHoopIds()
                        }
                    }
                }

                // Removes the zone from chooseData by id (a null id is matched as -1), then
                // rebuilds the candidate row from every zone no longer chosen, so the removed zone
                // becomes a candidate again.
                override fun onDeleteClick(vo: RichPublishRelationZoneVO2, position: Int) {
                    chooseDataSet.startTransaction()
                    chooseDataSet.clearAllData()
                    removeChooseById(vo.bean.id ?: -1)
                    for (bean in unchosenZones()) {
                        bean.choose = false
                        chooseDataSet.add(RichPublishRelationZoneVO2.Impl(bean))
                    }
                    chooseDataSet.endTransaction()
                    refreshSelectList()
                    refreshChooseVisibility()
                    syncHoopIds()
                }
            })
        chooseDataSet.registerDVRelation(
            RichPublishRelationZoneVO2.Impl::class.java,
            relationZoneVH
        )
        selectDataSet.registerDVRelation(
            RichPublishRelationZoneVO2.Impl::class.java,
            relationZoneVH
        )

        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.rich_publish_dialog,
                null,
                false
            )
        // The remaining UI setup runs only when inflation produced a binding; the presenter calls
        // below run either way.
        binding?.let {
            setContentView(it.root)
            //是否展示创作活动
            IUserInfoHolder.userInfo.certifyList.takeIf { list -> list.isNotEmpty() }?.let { list ->
                if (list.any { c -> c.type == 2 }) {
                    it.rlCreate.visibility = View.VISIBLE
                    it.viewCreate.visibility = View.VISIBLE
                }
            }
            //创作活动文案
            if (!mPublishParams.actTitle.isNullOrEmpty() && mPublishParams.actTitle != "不参与创作活动") {
                it.tvCreateContent.text = mPublishParams.actTitle
                binding?.tvCreateContent?.let { tv ->
                    textColor(tv, com.zenderen.android.R.color.c111111)
                }
            } else {
                it.tvCreateContent.text = "参与创作活动，更多大奖等你赢！"
                binding?.tvCreateContent?.let { tv ->
                    textColor(tv, com.zenderen.android.R.color.cff5924)
                }
            }
            //车系选择
            if (!mPublishParams.carIds.isNullOrEmpty()) {
                it.tvCarContent.text = mPublishParams.carIdsName
            }
            //原创声明
            it.switchOriginal.isChecked = mPublishParams.isOriginChecked
            //评论权限
            refreshCommentStatus()
            //改装时屏蔽圈子、车系选择
            if (mPublishParams.isRefit) {
                it.horizontalRecyclerView.gone()
                it.selectRecyclerView.gone()
                it.tvZoneContent.setCompoundDrawables(null, null, null, null)
                it.tvCarContent.setCompoundDrawables(null, null, null, null)
                it.tvZoneContent.text = mPublishParams.hoopIdsName
            }

            // The chooser opens only for a new post (empty id); when editing an existing post the
            // activity is fixed and a toast explains that.
            it.tvCreateContent.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    val activity = ApplicationContext.getActivityContext(context)
                    activity?.run {
                        if (TextUtils.isEmpty(mPublishParams.id)) {
                            SwitchCreateActivityActivity.newInstanceForResult(
                                this,
                                mPublishParams.actId,
                                "0"
                            )
                        } else CenterToast.showToast("编辑状态不可修改创作活动")
                    }
                }
            })

            it.tvZoneContent.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    if (!mPublishParams.isRefit) {
                        val activity = ApplicationContext.getActivityContext(context)
                        activity?.run {
                            // The current selection is handed to the zone page; its result arrives
                            // in onActivityResult under PublishAllZonePageActivity.REQUEST_CODE.
                            PublishAllZonePageActivity.newInstanceForResult(
                                this,
                                chooseData
                            )
                        }
                    }
                }
            })

            it.tvCarContent.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    if (!mPublishParams.isRefit) {
                        val activity = ApplicationContext.getActivityContext(context)
                        activity?.run {
                            UsedMotorPublishHelper.publishToBrandChooseActivity(this)
                        }
                    }
                }
            })

            it.tvSetTalk.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    val activity = ApplicationContext.getActivityContext(context)
                    activity?.run {
                        SwitchCommentAccessActivity.newInstanceForResult(
                            this,
                            mPublishParams.forbidCommentStatus
                        )
                    }
                }
            })

            it.tvPublish.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    // The number of cover images must equal the layout type picked in
                    // selectBtnLayout; for example, type 3 with only two URLs shows the upload
                    // prompt.
                    if (it.selectImgLayout.imgUrl.size != it.selectBtnLayout.type) {
                        CenterToast.showToast("请上传封面")
                    } else {
                        // With no activity title the post is published right away. Any non-empty
                        // title is first checked by the presenter, which answers through
                        // canChooseActivity.
                        if (mPublishParams.actTitle.isNullOrEmpty()) {
                            richPublishDialogClickListener?.onPublishClick(it.selectImgLayout.imgUrl)
                        } else {
                            presenter?.checkCanChoose("${mPublishParams.actId}")
                        }
                        MotorLogManager.track("A_YJ00460503")
                    }
                }
            })

            it.tvAI.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    richPublishDialogClickListener?.onAIClick()
                }
            })

            it.tvRule.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    WebActivityStarter.startSelfRegulatoryConvention(context)
                }
            })

            it.noticeBtn.setOnClickListener {
                NoticeOriginalDialog(
                    context,
                    R.style.Dialog,
                    View.OnClickListener { }
                )
                    .show()
            }

            // Turning the switch on shows the original-content notice and sets original to "1";
            // turning it off sets "0". Both cases save the draft.
            it.switchOriginal.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    val originalDialog = NoticeOriginalDialog(
                        context,
                        R.style.Dialog,
                        View.OnClickListener { }
                    )
                    originalDialog.showDialog()
                    mPublishParams.original = "1"
                } else mPublishParams.original = "0"
                richPublishDialogClickListener?.refreshDraft()
            }

            it.viewTopView.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    dismiss()
                }
            })

            it.ivDown.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    dismiss()
                }
            })

            //可选圈子
            val chooseAdapter = RvAdapter2(chooseDataSet)
            it.horizontalRecyclerView.run {
                layoutManager = LinearLayoutManager(
                    this.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                isNestedScrollingEnabled = false
                // Item animations are turned off; both lists are rebuilt with clearAllData and
                // re-adds rather than granular updates.
                itemAnimator = null
                adapter = chooseAdapter
            }
            //选择的圈子
            val adapter = RvAdapter2(selectDataSet)
            it.selectRecyclerView.run {
                layoutManager = LinearLayoutManager(
                    this.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                isNestedScrollingEnabled = false
                itemAnimator = null
                this.adapter = adapter
            }
            // The layout type chosen with the buttons decides how many image slots selectImgLayout
            // shows, which the publish check compares against.
            it.selectBtnLayout.setSelectListener { i ->
                it.selectImgLayout.setTypeLayout(i)
            }
        }

        // Created after the views exist, because its results (setZoneData, canChooseActivity)
        // write into binding and the data sets.
        presenter = RichPublishSheetPresenter(this)
        presenter?.getZoneData()
        presenter?.getCreateActivity()
    }

    /**
     * The cover coroutine runs in a standalone IO scope that is not tied to the dialog, so
     * cancelling it here keeps it from touching the views after dismissal.
     */
    override fun dismiss() {
        job?.run {
            if (this.isActive) {
                cancel()
            }
        }
        super.dismiss()
    }

    /**
     * Fetches candidate images from the listener on the IO dispatcher, then switches to Main to
     * clear the image layout. It fills the layout only when the list is not empty, so a null or
     * empty result leaves the cover area blank.
     */
    private fun catchCover() {
        job = CoroutineScope(Dispatchers.IO).launch {
            val list = richPublishDialogClickListener?.catchTop3ImgInIO()

            withContext(Dispatchers.Main) {
                binding?.selectImgLayout?.resetImg()
                if (!list.isNullOrEmpty()) {
                    showCoverImages(list)
                }
            }
        }
    }

    /**
     * Restores a saved post's covers: one image selects button 1 and any other count selects 2,
     * while the layout type is set to the image count. Null image URLs become empty strings.
     */
    private fun showCoverFromParams() {
        if (binding != null) {
            mPublishParams.cover?.let {
                binding?.selectImgLayout?.setType(it.size)
                binding?.selectImgLayout?.setTypeLayout(it.size)
                binding?.selectBtnLayout?.setType(it.size)
                binding?.selectBtnLayout?.selectImg(if (it.size == 1) 1 else 2)
                binding?.selectImgLayout?.imgUrl = it.map { c -> c.img?:"" }
            }
        }
    }


    /**
     * Both branches prepare a three-slot layout, then select button type 1 and finish with only
     * the first image. With 5 images the slots first receive the first 3 and are then reset to
     * image 0; with 2 images setImgUrlNotFull pads to 3 before the same reset. The caller
     * guarantees the list is not empty, so subList(0, 1) is in range.
     */
    private fun showCoverImages(list: List<String>) {
        if (binding != null) {
            if (list.size > 2) {
                binding?.selectImgLayout?.setTypeLayout(3)
                binding?.selectImgLayout?.setImgUrl(list.subList(0, 3))
                binding?.selectBtnLayout?.setType(1)
                binding?.selectBtnLayout?.selectImg(1)
                binding?.selectImgLayout?.setImgUrl(list.subList(0, 1))
            } else {
                binding?.selectImgLayout?.setTypeLayout(3)
                binding?.selectImgLayout?.setImgUrlNotFull(3, list)
                binding?.selectBtnLayout?.setType(1)
                binding?.selectBtnLayout?.selectImg(1)
                binding?.selectImgLayout?.setImgUrl(list.subList(0, 1))
            }
        }
    }

    /**
     * Presenter callback with the full zone list. A zoneId passed to the constructor is added to
     * the selection unless an entry with the same id (a null id compares as "0") is already
     * chosen. It also becomes hoopIds when the params have none.
     */
    override fun setZoneData(morebean: List<RelationZoneBean>?) {
        if (zoneId.isNotEmpty() && zoneId.length > 0) {
            var hasAdd = false
            for (relationZoneBean in chooseData) {
                if ((relationZoneBean.id ?: 0).toString() == zoneId) {
                    hasAdd = true
                }
            }
            if (!hasAdd) {
                // A zoneId that is not numeric is stored with a null id.
                chooseData.add(
                    RelationZoneBean(
                        zoneId.toIntOrNull(),
                        zoneName,
                        true
                    )
                )
                refreshSelectList()
            }
            if (mPublishParams.hoopIds.isNullOrEmpty()) {
                mPublishParams.hoopIds = zoneId
                mPublishParams.hoopIdsName = zoneName
            }
        }
        zoneList = morebean
        chooseDataSet.startTransaction()
        chooseDataSet.clearAllData()
        selectDataSet.clearAllData()
        // Candidates are listed only while nothing is chosen; with a preselected zone the
        // candidate row ends up empty and hidden.
        if (chooseData.size == 0) {
            for (bean in unchosenZones()) {
                bean.choose = false
                chooseDataSet.add(RichPublishRelationZoneVO2.Impl(bean))
            }
        }
        chooseDataSet.endTransaction()
        if (chooseDataSet.dataSet.dataCount > 0) {
            binding?.horizontalRecyclerView?.visible()
        } else binding?.horizontalRecyclerView?.gone()
        chooseDataSet.notifyChanged()
        refreshSelectList()
    }

    /**
     * The resize runs only on the first show (peekHeight still 0): the sheet container and its
     * peek height are set to the screen height minus the status bar, so the sheet opens fully
     * expanded below the status bar.
     */
    override fun show() {
        super.show()
        try {
            if (peekHeight == 0) {
                peekHeight =
                    ScreenUtil.getScreenHeight(context) - MImmersionBar.getStatusBarHeight(context)
                val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val layoutParams =
                    bottomSheet?.layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.height = peekHeight
                bottomSheet.layoutParams = layoutParams
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.peekHeight = peekHeight
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    override fun hasCreateActivity(
        isShow: Boolean,
        activities: MutableList<CreateActivityBean>?
    ) {

    }

    /**
     * Answer to checkCanChoose from the publish button: publishing continues with the current
     * cover URLs only when the activity can still be joined.
     */
    override fun canChooseActivity(canChoose: Boolean) {
        if (canChoose) {
            binding?.let { richPublishDialogClickListener?.onPublishClick(it.selectImgLayout.imgUrl) }
        } else {
            CenterToast.showToast("活动参与失败！当前活动参与次数已用完～")
        }
    }

    /**
     * Only the label changes here; the chosen permission is already stored in mPublishParams.
     */
    private fun refreshCommentStatus() {
        if (mPublishParams.isForbid) {
            binding?.tvSetTalk?.text = "不允许评论"
        } else binding?.tvSetTalk?.text = "允许评论"
    }

    /**
     * A Dialog receives no activity results itself, so this works only if the activity the pickers
     * were started from forwards its results here.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (null != data) {
                when (requestCode) {
                    271 ->
                        run {
                            // A brand with a non-blank name is stored as "brand model", taking
                            // goodName or else goodsCarName. The id is clamped at 0, so a goodId
                            // of -5 is saved as "0".
                            val goodsBean = BrandChooseActivity.Starter.parseResp(data)
                            if (null != goodsBean && !goodsBean.brandName.isNullOrBlank()) {
                                val carName =
                                    "${goodsBean.brandName} ${goodsBean.goodName ?: goodsBean.goodsCarName}"
                                binding?.tvCarContent?.text = carName
                                mPublishParams.carIdsName = carName
                                mPublishParams.carIds = kotlin.math.max(0, goodsBean.goodId).toString()
                            } else {
                                // Without a usable brand, the car data falls back to the
                                // MotorRelationModel extra, if the intent carries one.
                                val serializableExtra =
                                    data.getSerializableExtra("ext_brand_header")
                                if (serializableExtra is MotorRelationModel) {
                                    binding?.tvCarContent?.text = serializableExtra.carIdsName
                                    mPublishParams.carIdsName = serializableExtra.carIdsName
                                    mPublishParams.carIds = serializableExtra.carIds
                                }
                            }
                            richPublishDialogClickListener?.refreshDraft()
                        }
                    SwitchCreateActivityActivity.INTENT_CREATE_ACTIVITY_FOR_REQUEST ->
                        //选择创作活动
                        run {
                            val createActivityBean =
                                data.getSerializableExtra("bean") as? CreateActivityBean
                            createActivityBean?.let {
                                // actId arrives as a string and is converted to Int. Choosing the
                                // opt-out entry stores that title, and the row then shows the
                                // prompt text again.
                                it.actId?.let { id -> mPublishParams.actId = id.toInt() }
                                it.title?.let { title -> mPublishParams.actTitle = title }
                                richPublishDialogClickListener?.refreshDraft()
                                if (it.title == "不参与创作活动") {
                                    binding?.tvCreateContent?.text = "参与创作活动，更多大奖等你赢！"
                                    // The return@run leaves the block if the views are gone; by
                                    // then the params and draft are already updated.
                                    textColor(
                                        binding?.tvCreateContent ?: return@run,
                                        com.zenderen.android.R.color.cff5924
                                    )
                                } else {
                                    binding?.tvCreateContent?.text = it.title
                                    textColor(
                                        binding?.tvCreateContent ?: return@run,
                                        com.zenderen.android.R.color.c111111
                                    )
                                }
                            }
                        }
                    PublishAllZonePageActivity.REQUEST_CODE ->
                        //选择圈子
                        run {
                            val zoneChoose =
                                data.getSerializableExtra("bean") as? ArrayList<RelationZoneBean>
                            // The returned list replaces chooseData outright, and every entry is
                            // marked chosen.
                            chooseData = zoneChoose!!
                            for (bean in chooseData) {
                                bean.choose = true
                            }
                            chooseDataSet.startTransaction()
                            chooseDataSet.clearAllData()
                            // With exactly one zone chosen no candidates are offered. Otherwise
                            // every remaining zone is listed, so 0 chosen lists all zones and 2
                            // chosen lists the rest.
                            if (chooseData.size == 1) {
                                chooseDataSet.clearAllData()
                            } else {
                                val chooses = unchosenZones()
                                for (bean in chooses) {
                                    bean.choose = false
                                    chooseDataSet.add(RichPublishRelationZoneVO2.Impl(bean))
                                }
                            }
                            chooseDataSet.endTransaction()
                            refreshSelectList()
                            refreshChooseVisibility()
                            syncHoopIds()
                        }
                    SwitchCommentAccessActivity.INTENT_FOR_REQUEST ->
                        //评论权限设置
                        run {
                            // The returned string is stored as forbidCommentStatus; the label is
                            // then refreshed from isForbid.
                            val response = data.getStringExtra("is_allow_comment")
                            mPublishParams.forbidCommentStatus = response
                            refreshCommentStatus()
                            richPublishDialogClickListener?.refreshDraft()
                        }
                }
            }
        } else if (resultCode == 20220317 && requestCode == 271) {
            binding?.tvCarContent?.text = ""
            mPublishParams.carIdsName = ""
            mPublishParams.carIds = ""
            richPublishDialogClickListener?.refreshDraft()
        }
    }

    /**
     * Joins chooseData into comma-separated ids and names and trims the trailing comma. For
     * example, zones (3, "A") and (7, "B") give "3,7" and "A,B", and an empty selection gives
     * empty strings for both.
     */
    private fun syncHoopIds() {
        var ids = ""
        var names = ""
        chooseData.forEach {
            ids += "${it.id},"
            names += "${it.name},"
        }
        if (!(ids.isBlank() || names.isBlank())) {
            ids = ids.substring(0, ids.length - 1)
            names = names.substring(0, names.length - 1)
        }
        mPublishParams.hoopIds = ids
        mPublishParams.hoopIdsName = names

        richPublishDialogClickListener?.refreshDraft()
    }

    /**
     * The candidate row is shown only when it has items and the selection is not exactly one zone;
     * for example, 4 candidates with 1 chosen stay hidden.
     */
    private fun refreshChooseVisibility() {
        chooseDataSet.notifyChanged()
        if (chooseDataSet.dataSet.dataCount != 0 && chooseData.size != 1) {
            binding?.horizontalRecyclerView?.visible()
        } else binding?.horizontalRecyclerView?.gone()
    }

    /**
     * Rebuilt from scratch and notified once through endTransactionSilently followed by
     * notifyChanged.
     */
    private fun refreshSelectList() {
        selectDataSet.startTransaction()
        selectDataSet.clearAllData()
        for (bean in chooseData) {
            selectDataSet.add(RichPublishRelationZoneVO2.Impl(bean))
        }
        selectDataSet.endTransactionSilently()
        selectDataSet.notifyChanged()
    }

    private fun removeChooseById(id: Int) {
        // Removes every entry with that id, duplicates included.
        chooseData.removeAll {
            it.id == id
        }
    }

    /**
     * Keeps each zone from zoneList whose id matches no chosen zone, comparing ids pairwise. It
     * returns an empty list while zoneList is still null.
     */
    private fun unchosenZones(): ArrayList<RelationZoneBean> {
        val zones = arrayListOf<RelationZoneBean>()
        zoneList?.forEach {
            var have = false
            chooseData.forEach { c ->
                if (c.id == it.id)
                    have = true
            }
            if (!have) {
                zones.add(it)
            }
        }
        return zones
    }

    /**
     * A cover the user picked by hand is never overwritten. Otherwise a new post loads candidate
     * images from the listener, and an edited post restores its saved covers if it has any.
     */
    private fun checkCover() {
        val userChanged = binding?.selectImgLayout?.userChanged
        if (userChanged != true) {
            if (TextUtils.isEmpty(mPublishParams.id)) {
                catchCover()
            } else {
                mPublishParams.cover?.run {
                    if (this.isNotEmpty()) {
                        showCoverFromParams()
                    }
                }
            }
        }
    }

    /**
     * Runs each time the dialog starts, so the cover is filled again after coming back from a
     * picker unless the user changed it by hand.
     */
    override fun onStart() {
        super.onStart()
        checkCover()
    }
}
