/*
 * Hosts the screen where a user writes and publishes a short video post. It reads a PublishParams
 * from the launch intent, fills the editor, cover preview and option rows from it, and writes each
 * later change back into the same object held by PublishVideoPresenter, usually followed by
 * saveDraft. Child screens report back through onActivityResult request codes or the launchers
 * registered in initView, and the presenter calls back through view methods such as setData,
 * setZoneData, displayShopZone and displayUgc. Zone choice keeps chosenZones in step with
 * chosenZoneDataSet, and the zones in zoneList that are not chosen in step with
 * candidateZoneDataSet. initView must run before initListener, because initListener reads the
 * lateinit topicPlugin.
 */
package com.ralrarix.motorfans.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.request.RequestOptions
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityPublishVideoBinding
import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.edit.api.bean.CreateActivityBean
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean
import com.ralrarix.motorfans.edit.dialog.NoticeOriginalDialog
import com.ralrarix.motorfans.edit.dialog.RichPublishRelationZoneItemInteract
import com.ralrarix.motorfans.edit.dialog.RichPublishRelationZoneVHCreator
import com.ralrarix.motorfans.edit.dialog.RichPublishRelationZoneVO2
import com.ralrarix.motorfans.edit.dialog.SecureBootDialogHelper
import com.ralrarix.motorfans.edit.entity.UgcActRelationsBean
import com.ralrarix.motorfans.edit.po.AISourceData
import com.ralrarix.motorfans.edit.po.FunnyBuryPoint
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.edit.po.VideoPublishData
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.event.DraftsPublishClickEvent
import com.ralrarix.motorfans.group.vo.GroupEntity
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.at.core.recoveryInsertContent
import com.ralrarix.motorfans.modules.at.mixed.TopicAtEditorPlugin
import com.ralrarix.motorfans.modules.at.mixed.TopicPositionVO
import com.ralrarix.motorfans.modules.carbarn.bean.MotorRelationModel
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity
import com.ralrarix.motorfans.modules.carbarn.compare.car.simpleTypeSelect.SimpleSelectCarTypeActivityResultContracts
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.ralrarix.motorfans.modules.global.glide.transformations.BlurTransformation
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.DraftsActivity
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorPublishHelper
import com.ralrarix.motorfans.modules.video.VideoResolutionHelper
import com.ralrarix.motorfans.modules.zone.all.PublishAllZonePageActivity
import com.ralrarix.motorfans.util.Check
import com.ralrarix.motorfans.util.PermissionsTimeStampManager
import com.ralrarix.motorfans.util.SoftKeyboardManager
import com.calverex.covercreated.CoverCreatedARC
import com.yanzhenjie.permission.AndPermission

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Acts as the view for two presenters. PublishVideoPresenter owns mPublishParams and publishing.
 * PublishUgcPresenter is created only for UGC posts, and its results arrive through displayUgc.
 */
class PublishVideoActivity : DataBindingActivity<ActivityPublishVideoBinding>(), PublishVideoContract.IView,PublishChooseZoneContract.View {

    /**
     * Launch helpers. Each path checks login before opening the screen, and sends the user to
     * login instead when the check fails; the video entry points reach that check through
     * newPublish(context, params, isCreate).
     */
    companion object {
        /**
         * getIntentInfo reads the PublishParams back with getSerializableExtra and a cast, so
         * whatever is stored under this key must be a PublishParams.
         */
        const val PUBLISH_PARAMS_KEY = "d"
        /**
         * initView reads this flag. When it is true, the draft-box entry in the top bar is hidden.
         */
        const val FROM_DRAFT_KEY = "isFromDraft"
        /**
         * The draft id is read back through a string template in fetchZones, displayShopZone and
         * applyZones, so an absent extra reaches initData as the text "null".
         */
        const val DRAFT_ID_KEY = "i"
        /**
         * getIntentInfo reads this before initPresenter runs, so that a create launch marks the
         * presenter's data as changed.
         */
        const val IS_CREATE_KEY = "KEY_IS_CREATE"

        /**
         * Does not set IS_CREATE_KEY, so the screen opens with isCreate false.
         */
        fun newInstance(context: Context,publishParams: PublishParams){
            if(!Utility.checkHasLogin()){
                Utility.startLogin(context)
                return
            }
            val intent= Intent(context, PublishVideoActivity::class.java)
            intent.putExtra(PUBLISH_PARAMS_KEY,publishParams)
            context.startActivity(intent)
        }

        /**
         * Same as newInstance, but also passes the draft flag and the draft id. The flag only
         * controls whether the draft entry is visible.
         */
        fun newInstanceFromDraft(activity: Activity, publishParams: PublishParams, fromDraft: Boolean, draftId: String){
            if(!Utility.checkHasLogin()){
                Utility.startLogin(activity)
                return
            }
            val intent = Intent(activity, PublishVideoActivity::class.java)
            intent.putExtra(PUBLISH_PARAMS_KEY,publishParams)
            intent.putExtra(FROM_DRAFT_KEY,fromDraft)   //是否从草稿箱过来，从草稿箱过来不显示草稿箱信息
            intent.putExtra(DRAFT_ID_KEY,draftId)
            activity.startActivity(intent)
        }

        /**
         * 从草稿箱发布入口
         */
        fun newPublish(context: Context, entity: DraftEntity) {
            // entity.data must hold a PublishParams; the cast throws otherwise. isCreate stays
            // false because IS_CREATE_KEY is not set.
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(context)
                return
            }
            val intent = Intent(context, PublishVideoActivity::class.java)
            intent.putExtra(DRAFT_ID_KEY, entity.id)
            intent.putExtra(PUBLISH_PARAMS_KEY, entity.data as PublishParams)
            context.startActivity(intent)
        }

        /**
         * 视频发布入口
         */
        fun newVideoPublish(context: Context, data: VideoPublishData, list: ArrayList<FunnyBuryPoint>?) {
            // Attaches the tracking list to the converted params and opens the screen in create
            // mode.
            val publishParams = data.convertToPublishParams().setFunnyBuryPointArrayList(list)
            newPublish(context, publishParams, isCreate = true)
        }

        /**
         * 视频发布入口
         */
        fun newVideoPublishByAct(context: Context, data: VideoPublishData, actId: String, actName: String) {
            val publishParams = data.convertToPublishParams()
            // Non-numeric ids fall back to 0. For example, "35" gives 35 and "35a" gives 0.
            publishParams.actId = actId.toIntOrNull() ?: 0
            publishParams.actTitle = actName
            newPublish(context, publishParams, isCreate = true)
        }
        /**
         * 车圈页面发布小视频
         */
        fun newVideoPublishFromZone(context: Context, data: VideoPublishData, zoneId: String?,zoneName:String?,list: ArrayList<FunnyBuryPoint>?) {
            val publishParams = data.convertToPublishParams()
            // The zone is pinned only when both id and name are non-empty. An id of "5" with a
            // null name leaves the params untouched.
            if(!TextUtils.isEmpty(zoneId) && !TextUtils.isEmpty(zoneName)){
                publishParams.zoneId = zoneId
                publishParams.zoneName = zoneName
                publishParams.fixedZone = true
            }

            newPublish(context, publishParams.setFunnyBuryPointArrayList(list), isCreate = true)
        }

        /**
         * 品牌车系页面发布小视频
         */
        fun newVideoPublishFromZoneAndCar(
            context: Context, data: VideoPublishData, zoneId: String?, zoneName: String?
            , carIds: String?, carIdsName: String?, list: ArrayList<FunnyBuryPoint>?
        ) {
            val publishParams = data.convertToPublishParams()
            if (!TextUtils.isEmpty(zoneId) && !TextUtils.isEmpty(zoneName)) {
                publishParams.zoneId = zoneId
                publishParams.zoneName = zoneName
                publishParams.fixedZone = true
            }
            // The car pair is copied only when both values are non-empty. Unlike the zone, it is
            // not marked fixed.
            if (!TextUtils.isEmpty(carIds) && !TextUtils.isEmpty(carIdsName)) {
                publishParams.carIds = carIds
                publishParams.carIdsName = carIdsName
            }

            newPublish(context, publishParams.setFunnyBuryPointArrayList(list), isCreate = true)
        }

        /**
         * 发布方法
         */
        fun newPublish(context: Context, params: PublishParams, isCreate: Boolean){
            // Shared launcher for the video entry points. The flag it passes ends up in isCreate,
            // and through initPresenter in mDataChanged.
            if(!Utility.checkHasLogin()){
                Utility.startLogin(context)
                return
            }
            val intent = Intent(context, PublishVideoActivity::class.java)
            intent.putExtra(PUBLISH_PARAMS_KEY, params)
            intent.putExtra(IS_CREATE_KEY, isCreate)    //isCreate = true: 发布场景
            context.startActivity(intent)
        }
    }

    /**
     * Created in initPresenter during getIntentInfo. Almost every handler reads or writes
     * mPresenter.mPublishParams through this reference and is a no-op while it is null.
     */
    var mPresenter: PublishVideoPresenter? = null
    /**
     * readParams copies these four fields from the params. zoneId and zoneName later seed hoopIds
     * in applyZones and the default chosen zone in setZoneData.
     */
    var zoneId: String = ""
    var zoneName: String = ""
    var carIds: String = ""
    var carIdsName: String = ""

    /**
     * 草稿箱参数： 进入场景
     */
    var isCreate: Boolean = false

    /**
     * 输入 # 时的位置，-1 表示不是由输入触发的话题选择
     */
    private var topicIndex = -1

    /**
     * 话题插件
     */
    private lateinit var topicPlugin: TopicAtEditorPlugin
    /**
     * 已选车圈
     */
    private var chosenZones: ArrayList<RelationZoneBean> = arrayListOf()

    /**
     * 候选列表
     */
    private val candidateZoneDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * 已经选中的列表
     */
    private val chosenZoneDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * 拉取到的所有可选车圈
     */
    private var zoneList:List<RelationZoneBean>? = null


    /**
     * Request codes matched in onActivityResult. SETTING_REQUEST_CODE only launches the system
     * settings page and has no branch of its own there.
     */
    private val SELECT_MEDIA_REQ_CODE: Int = 600   //选择图片/视频请求码
    private val SETTING_REQUEST_CODE = 860
    private val CLIP_REQUEST_CODE = 103
    private val PROVINCE_REQUEST_CODE = 2023102301

    /**
     * 创作活动id
     */
    var actId: Int = -1

    /**
     * 创作活动名称
     */
    var actName: String = ""

    /**
     * 封面图地址
     */
    var coverImage: String = ""

    /**
     * 封面图的宽度，单位px
     */
    var coverWidth = 0

    /**
     * 封面图的高度，单位px
     */
    var coverHeight = 0

    /**
     * Created in initView only for UGC posts. It fetches zone data for the UGC activity id.
     */
    var publishUgcPresenter: PublishUgcPresenter? = null

    /**
     * Registered in initView. It launches with the UGC activity id and returns a MotorInfoVoImpl
     * (or null) with the chosen car.
     */
    private var ugcActivityLauncher: ActivityResultLauncher<String>? = null
    /**
     * 生成封面
     */
    private var coverCreatedLauncher: ActivityResultLauncher<String>? = null
    /**
     * AI素材来源
     */
    private var aiSourceLauncher:ActivityResultLauncher<AISourceData?>?=null


    /**
     * Injected in initListener and destroyed in onDestroy. Its callbacks show and hide the topic
     * action bar.
     */
    private val keyboardManager: SoftKeyboardManager = SoftKeyboardManager()

    override fun getIntentInfo() {
        // isCreate must be set before initPresenter, which reads it. The params must be loaded
        // before super.getIntentInfo, which comes after the content is normalised.
        isCreate = intent.getBooleanExtra(IS_CREATE_KEY, false)
        initPresenter()
        mPresenter?.getCreateActivity()
        mPresenter?.mPublishParams = intent.getSerializableExtra(PUBLISH_PARAMS_KEY) as PublishParams?
        if ((mPresenter?.mPublishParams?.content != null) && (mPresenter?.mPublishParams?.content?.size ?: 0 < 2)) {
                val fixedTopicBean = mPresenter?.mPublishParams?.fixedTopicBean
                // Cleared after being read, so the fixed topic is written into the content only
                // once.
                mPresenter?.mPublishParams?.fixedTopicBean = null
                if (null != fixedTopicBean)
                {
                    // For title "Ride", the topic is "#Ride" with length 5. The text bean holds
                    // "#Ride " and the position spans "0" to "5", so the trailing space stays
                    // outside the topic.
                    val topic = "#${fixedTopicBean.title}"
                    val contentBean = ContentBean.createTextBean("$topic ")
                    val positionVO = TopicPositionVO()
                    positionVO.topicId = fixedTopicBean.serverId.toString()
                    positionVO.topicType = fixedTopicBean.type
                    positionVO.startIndex = "0"
                    positionVO.endIndex = topic.length.toString()
                    contentBean.topicPosition = GsonUtil.toJson(listOf(positionVO))
                    mPresenter?.mPublishParams?.content?.add(contentBean)
                } else {
                    mPresenter?.mPublishParams?.content?.add(ContentBean.createTextBean(""))
                }
        }


        super.getIntentInfo()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initListener() {
        // Typing "#" records the cursor position and asks the presenter to pick a topic.
        // onTopicSelected later inserts the choice at that position.
        topicPlugin.setOnSoftKeyAtInputDetected { _, start, text ->
            if ("#" == text) {
                topicIndex = start
                mPresenter?.selectTopic()
            }
        }
        //软键盘弹起时显示话题栏，收起时隐藏
        keyboardManager.inject(this)
        keyboardManager.setListener(object : SoftKeyboardManager.onKeyboardListener {

            override fun hide() {
                binding?.layoutPublishAction?.gone()
            }

            override fun show() {
                binding?.layoutPublishAction?.visible()
            }
        })

        // A topic chosen from the toolbar button is not tied to a typed "#", so the index is reset
        // to -1.
        binding?.layoutPublishAction?.findViewById<View>(R.id.imageTopic)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                topicIndex = -1
                mPresenter?.selectTopic()
            }
        })
        binding?.tvAI?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_FB0733004647")
                aiSourceLauncher?.let {
                    mPresenter?.launchAISource(it)
                }
            }
        })
        binding?.tvRule?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                WebActivityStarter.startSelfRegulatoryConvention(context)
            }
        })
        binding?.tvCreateContent?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // Only a post without an id (a new post) may change its creation activity. An
                // existing id shows a toast instead.
                mPresenter?.mPublishParams?.let { param->
                    if (param.id.isNullOrBlank()
                    ){
                        SwitchCreateActivityActivity.newInstanceForResult(context, param.actId, "1")
                    }else{
                        CenterToast.showToast("编辑状态不可修改创作活动")
                    }
                }
            }
        })
        binding?.tvZoneContent?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // The picker is started only when an Activity can be resolved from the context. It
                // receives the current chosenZones, and its result is handled under
                // PublishAllZonePageActivity.REQUEST_CODE.
                val activity:Activity? = ApplicationContext.getActivityContext(context)
                if (activity!=null){
                    PublishAllZonePageActivity.newInstanceForResult(activity, chosenZones)
                }
            }
        })
        binding?.tvCarContent?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                UsedMotorPublishHelper.publishToBrandChooseActivity(context)
            }
        })

        binding?.tvSetTalk?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                // The current status is handed to the switch screen. The answer comes back as
                // "is_allow_comment" and updates the label through updateTalkText.
                val forbidStatus = mPresenter?.mPublishParams?.forbidCommentStatus
                SwitchCommentAccessActivity.newInstanceForResult(context,forbidStatus)
            }
        })
        binding?.downloadLayout?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                val canDownloadStatus = mPresenter?.mPublishParams?.canDownloadStatus
                SwitchDownloadAccessActivity.newInstanceForResult(context,canDownloadStatus)
            }
        })
        binding?.includeTop?.findViewById<TextView>(R.id.tv_publish)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // The checks run in order and stop at the first one that applies: data not
                // initialised; cancelAt with an editor text that is empty after trimming;
                // isValidated.first false, which shows isValidated.second; then either the
                // auto-correct dialog or a direct submit.
                if (Check.hasNotInitData()) {
                    CenterToast.showToast(PublishVideoPresenter.DATA_NOT_INITIAL_TIP)
                    return
                }
                val etContentReq = binding?.etContent?.text?.trim()
                val p = mPresenter?.mPublishParams
                if(p?.cancelAt==true && etContentReq?.isEmpty() == true){
                    CenterToast.showToast(PublishVideoPresenter.CONTENT_EMPTY_TIP)
                } else if (p?.isValidated?.first == false) {
                    CenterToast.showToast(p.isValidated.second)
                } else if(p?.canAutoCorrect ==true ) {
                    MotorLogManager.track(PublishTrackerBean.TITLE_MODIFY_EXPOSURE)
                    AiRecommendDialog(context,title = "创作衣路，分享便捷",leftTxt = "修改保存", rightTxt = "保持不变",
                        confirmCallback = confirmClick@{
                            MotorLogManager.track(PublishTrackerBean.TITLE_MODIFY_CONFIRM_BUTTON)

                            // makePublishParams runs with auto-correct before the editor text is
                            // reset to p.info. setText then fires afterTextChanged, which writes
                            // the plain text back into info and may save the draft. A null result
                            // cancels the submit.
                            val pubBean: PublishVideoBean = mPresenter?.makePublishParams(doAutoCorrect = true) ?: return@confirmClick
                            binding?.etContent?.setText(p.info)
                            mPresenter?.doSubmit(pubBean)
                        },
                        cancelCallback = {
                            MotorLogManager.track(PublishTrackerBean.TITLE_MODIFY_CANCEL_BUTTON)

                            val pubBean: PublishVideoBean = mPresenter?.makePublishParams() ?: return@AiRecommendDialog
                            mPresenter?.doSubmit(pubBean)
                        }).also {
                        it.show()
                    }
                }else{
                    // A null result from makePublishParams returns early, and nothing is
                    // submitted.
                    val pubBean:PublishVideoBean = mPresenter?.makePublishParams() ?: return
                    mPresenter?.doSubmit(pubBean)
                }
            }
        })
        binding?.includeTop?.findViewById<View>(R.id.tv_cancel)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                onBackPressed()
            }
        })
        binding?.noticeBtn?.setOnClickListener {
            showNoticeDialog(context =this, noticeBtn = it)
        }

        // This also fires when fillViews sets isChecked to a new value, which then runs
        // onOriginalChecked and its dialog.
        binding?.switchOriginal?.setOnCheckedChangeListener { button, isChecked ->
            onOriginalChecked(this, button, isChecked)
        }
        binding?.ivVideoClick?.setOnClickListener {
            showEditingToast(it)
        }
        binding?.tvReUploadPic?.setOnClickListener {
            onReUploadClick(this, it)
        }
        binding?.tvChangeCover?.setOnClickListener {
            onChangeCoverClick(this,it)
        }
        //选择城市
        binding?.llUgcCarCityName?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                ChooseProvinceActivity.newInstance(this@PublishVideoActivity, PROVINCE_REQUEST_CODE)
            }
        })
        //选择车型
        binding?.llUgcCarName?.setOnClickListener(object: OnSingleClickListener() {
            override fun onClicked(v: View) {
                // The launcher input is the UGC activity id, which may be null. The result is
                // handled in the callback registered in initView.
                ugcActivityLauncher?.launch(mPresenter?.mPublishParams?.ugcActivityId)
            }
        })
        binding?.llUgcCarAgency?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                // The dealer list depends on both car and city. A missing car is reported first,
                // then a missing city; both must be non-empty to continue.
                val carIds =  mPresenter?.mPublishParams?.carIds
                if (TextUtils.isEmpty(carIds)) {
                    CenterToast.showToast("请先关联机型")
                    return
                }
                val selectedCity = mPresenter?.mPublishParams?.buyCarCity
                if (TextUtils.isEmpty(selectedCity)) {
                    CenterToast.showToast("请先选择购车城市")
                    return
                }
                val brandId = mPresenter?.mPublishParams?.brandId
                PublishChooseAgencyActivity.actionStart(context, carIds?:"", selectedCity?:"", brandId?:"")
            }
        })
        binding?.llUgcCarZone?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                PublishChooseZoneActivity.actionStart(context,
                    mPresenter?.mPublishParams?.ugcActivityId?:"")
            }
        })
        binding?.etContent?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
            // Runs on every edit, including each programmatic setText. It always copies the
            // plugin's plain text into info. The text entry and the draft are updated only when
            // content has exactly two entries.
            override fun afterTextChanged(s: Editable) {
                val plainText = topicPlugin.plainText()
                mPresenter?.mPublishParams?.info = plainText
                var content:MutableList<ContentBean>? =  mPresenter?.mPublishParams?.content

                if(content!=null && content.size == 2){
                    // Index 1 is the text entry, and index 0 stays the media/cover entry. The
                    // topic positions are saved as JSON, or as "" when there are none.
                    var textContentBean = content[1]
                    textContentBean.content = plainText
                    val fetchAllTopic = topicPlugin.fetchAllTopic()
                    if(fetchAllTopic.isNullOrEmpty()){
                        textContentBean.topicPosition=""
                    }else{
                        textContentBean.topicPosition= GsonUtil.toJson(fetchAllTopic)
                    }
                    mPresenter?.saveDraft()
                }
                // The hint shows only for 1 to 5 characters. For example, "abc" (3) shows it,
                // while "" and "abcdef" (6) hide it.
                if (s.isNotEmpty() && s.length < 6) {
                    binding?.hintTv?.visible()
                } else {
                    binding?.hintTv?.gone()
                }
            }
        })

        // The view-holder creators for these data sets are registered in initView, and only for
        // non-UGC posts.
        val adapter1 = RvAdapter2(candidateZoneDataSet)
        val adapter2 = RvAdapter2(chosenZoneDataSet)

        binding?.horizontalRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            itemAnimator = null
            adapter = adapter1
        }

        binding?.selectRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            itemAnimator = null
            adapter = adapter2
        }


        // Opens the draft box through onDraftsClick, which also sends a tracking event.
        binding?.includeTop?.findViewById<TextView>(R.id.tvDraft)?.setOnClickListener { onDraftsClick(this, it) }
    }

    override fun initPresenter() {

        mPresenter = PublishVideoPresenter(this)
        // A create launch starts with mDataChanged set, so the content counts as changed even
        // before any edit.
        if (isCreate) {
            mPresenter?.mDataChanged = true
        }
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initView() {
        // remove @ plugin
        binding?.layoutPublishAction?.findViewById<View>(R.id.imageAt)?.gone()

        //话题插件
        binding?.etContent?.let { topicPlugin = TopicAtEditorPlugin.use(it) }


        // registerForActivityResult must be called before the activity reaches STARTED, so these
        // registrations cannot be moved into click handlers.
        ugcActivityLauncher =
            registerForActivityResult(SimpleSelectCarTypeActivityResultContracts()) { motorInfoVoImpl: MotorInfoVoImpl? ->
                motorInfoVoImpl?.let { it->
                    val publishParams = mPresenter?.mPublishParams
                    // A new car invalidates the chosen dealer. Both the dealer label and the shop
                    // id and name are cleared before the draft is saved.
                    publishParams?.carIds = it.goodId.toString()
                    publishParams?.carIdsName = it.brandName+" "+it.goodName
                    publishParams?.brandId = it.brandId
                    binding?.tvUgcCarName?.text = it.brandName+" "+it.goodName
                    binding?.tvUgcCarAgency?.text = ""
                    publishParams?.buyCarShopId = ""
                    publishParams?.buyCarShopName = ""
                    mPresenter?.saveDraft()
                }
            }

        coverCreatedLauncher = registerForActivityResult(CoverCreatedARC()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            // Without a generated file path, the img of the returned MediaContentBean is used.
            // With useFirstFrame false and no image, updateCover receives "" and changes nothing.
            if (result.coverImageFilePath.isNullOrEmpty()) {
                updateCover(result.useFirstFrame,(result.coverImage as? MediaContentBean)?.img ?: "")
            } else{
                updateCover(result.useFirstFrame, result.coverImageFilePath ?: "")
            }
        }
        aiSourceLauncher = registerForActivityResult(AISourceActivityResultContracts()
        ) { it:AISourceData? ->
            it?.let {
                mPresenter?.saveAISource(it)
            }
        }


        // Paired with unregister in onDestroy, and needed for onDraftsPublishClickEvent to receive
        // events.
        EventBus.getDefault().register(this)
        // 安全保护弹窗
        SecureBootDialogHelper.checkShowDialog(this)
        //草稿箱入口
        if(intent.getBooleanExtra(FROM_DRAFT_KEY,false)){
            binding?.includeTop?.findViewById<TextView>(R.id.tvDraft)?.gone()
        }else{
            binding?.includeTop?.findViewById<TextView>(R.id.tvDraft)?.visible()
        }
        // readParams starts the zone loading, which ends in mPresenter.initData, before the UGC
        // and non-UGC layouts are set up.
        readParams()

        binding?.includeTop?.findViewById<View>(R.id.title_line)?.visibility = View.GONE

        // 根据传过来的参数来判断是ugc发布， 显示/隐藏相应view
        if (mPresenter?.mPublishParams?.isUGC() == true) {     //ugc发布
            binding?.llCommonStyle?.gone()
            binding?.llUGCStyle?.visible()
            binding?.tvUgcActivityName?.text = mPresenter?.mPublishParams?.ugcActName
            binding?.tvUgcCarName?.text = mPresenter?.mPublishParams?.carIdsName
            binding?.tvUgcCarCityName?.text = mPresenter?.mPublishParams?.buyCarCity
            binding?.tvUgcCarAgency?.text = mPresenter?.mPublishParams?.buyCarShopName

            publishUgcPresenter = PublishUgcPresenter(this).apply {
                fetchZoneData(mPresenter?.mPublishParams?.ugcActivityId?:"")
            }
            // Type "0" hides only the dealer row. Any other type also hides the car and city rows.
            // Type "1" additionally shows the zone row, and its label when hoopIdsName is
            // non-empty.
            when (mPresenter?.mPublishParams?.ugcType) {
                "0" -> {
                    binding?.llUgcCarAgency?.gone()
                }
                else -> {
                    binding?.llUgcCarAgency?.gone()
                    binding?.llUgcCarName?.gone()
                    binding?.llUgcCarCityName?.gone()
                    if ("1" == mPresenter?.mPublishParams?.ugcType) {  //车圈
                        binding?.llUgcCarZone?.visible()
                        if ((mPresenter?.mPublishParams?.hoopIdsName?.length ?: 0) > 0){
                            binding?.tvUgcCarZone?.text = mPresenter?.mPublishParams?.hoopIdsName
                        }
                    }
                }
            }
        } else {    //非ugc发布，显示通用布局
            binding?.llCommonStyle?.visible()
            binding?.llUGCStyle?.gone()

            val zoneDvCreator = RichPublishRelationZoneVHCreator(object : RichPublishRelationZoneItemInteract {
                // Rebuilds the candidates from scratch: removes every chosen zone with the deleted
                // id (-1 when the id is null), then re-adds each unchosen zone with choose reset
                // to false. Afterwards it refreshes the chosen list, the row visibility and
                // hoopIds.
                override fun onDeleteClick(vo2: RichPublishRelationZoneVO2, pos: Int) {
                    candidateZoneDataSet.startTransaction()
                    candidateZoneDataSet.clearAllData()
                    removeChosenZone(vo2.bean.id ?: -1)
                    getUnchosenZones().forEach {
                        it.choose = false
                        candidateZoneDataSet.add(RichPublishRelationZoneVO2.Impl(it))
                    }
                    candidateZoneDataSet.endTransaction()
                    refreshChosenList()
                    updateHorizontalVisibility()
                    saveZoneIds()
                }

                override fun onItemClick(vo2: RichPublishRelationZoneVO2, pos: Int) {
                    // A tap is ignored for a bean that is already chosen, or when one zone is
                    // already chosen, so tapping can never choose more than one zone.
                    if (vo2.bean.choose == true) {
                        return
                    }
                    if (chosenZones.size >= 1) {
                        return
                    }
                    candidateZoneDataSet.startTransaction()
                    // The candidate at pos moves to chosenZones. updateHorizontalVisibility then
                    // hides the candidate row because exactly one zone is chosen.
                    candidateZoneDataSet.removeAtPos(pos)
                    val bean = vo2.bean
                    bean.choose = true
                    chosenZones.add(bean)
                    refreshChosenList()
                    updateHorizontalVisibility()
                    candidateZoneDataSet.endTransaction()
                    candidateZoneDataSet.notifyChanged()
                    saveZoneIds()
                }

            })
            candidateZoneDataSet.registerDVRelation(RichPublishRelationZoneVO2.Impl::class.java, zoneDvCreator)
            chosenZoneDataSet.registerDVRelation(RichPublishRelationZoneVO2.Impl::class.java, zoneDvCreator)

            // Any certification of type 2 reveals the creation-activity row. hasCreateActivity
            // applies the same rule.
            val authorCertifyList: List<AuthorCertifyEntity>? = IUserInfoHolder.userInfo.certifyList
            authorCertifyList?.forEach { certify->
                if (2 == certify.type) {
                    binding?.rlCreate?.visibility = View.VISIBLE
                    binding?.viewCreate?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 是否有未保存的草稿
     */
    override fun isHaveDraft(isHaveDraft: Boolean) {
        // The draft entry's text color depends on whether there is an unsaved draft.
        val draft:TextView? = binding?.includeTop?.findViewById<TextView>(R.id.tvDraft)
        if(isHaveDraft){
            draft?.setTextColor(ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.c333333))
        }else{
            draft?.setTextColor(ContextCompat.getColor(context, com.zenderen.android.R.color.cBFBFBF))
        }
    }

    // 未选中的候选车圈
    private fun getUnchosenZones(): ArrayList<RelationZoneBean> {
        // Matches by id and keeps the same bean objects, so callers that set choose on them also
        // change the beans in zoneList. For example, zoneList ids [1, 2, 3] with chosen [2] give
        // [1, 3]. A null zoneList gives an empty list.
        val ret = zoneList?.filter { chosenZones.find { u -> u.id == it.id } == null }
            ?.toMutableList()
        return ArrayList(ret ?: mutableListOf<RelationZoneBean>())
    }

    // 移除已选车圈
    private fun removeChosenZone(zoneId: Int) {
        // Removes every chosen zone with that id, not just the first.
        chosenZones.removeAll { it.id == zoneId }
    }

    // 选中结果
    private fun refreshChosenList() {
        // Rebuilds the chosen row from chosenZones in order, then notifies once at the end of the
        // transaction.
        chosenZoneDataSet.startTransaction()
        chosenZoneDataSet.clearAllData()
        chosenZones.forEach {
            chosenZoneDataSet.add(RichPublishRelationZoneVO2.Impl(it))
        }
        chosenZoneDataSet.endTransaction()
        chosenZoneDataSet.notifyChanged()
    }

    // 保存Zone id
    private fun saveZoneIds() {
        // Skipped for UGC posts, whose hoopIds come from PublishChooseZoneActivity instead.
        if (mPresenter?.mPublishParams?.isUGC() == true) {
            return
        }
        var ids = ""
        var idsName = ""
        // Zones with a null id are skipped. Chosen (3, "A") and (8, "B") build "3,8," and "A,B,",
        // and the trailing commas are cut below to give "3,8" and "A,B". No chosen zones give ""
        // for both.
        chosenZones.forEach {
            it.id?.let { id ->
                ids = "${ids}${id},"
                idsName = "${idsName}${it.name},"
            }
        }
        ids = if (TextUtils.isEmpty(ids) || TextUtils.isEmpty(idsName)) {
            ids
        } else {
            ids.substring(0, ids.length - 1)
        }
        idsName = if (TextUtils.isEmpty(ids) || TextUtils.isEmpty(idsName)) {
            idsName
        } else {
            idsName.substring(0, idsName.length - 1)
        }
        mPresenter?.mPublishParams?.hoopIds = ids
        mPresenter?.mPublishParams?.hoopIdsName = idsName
        mPresenter?.saveDraft()
    }

    // 更新车圈View
    private fun updateHorizontalVisibility() {
        candidateZoneDataSet.notifyChanged()
        // The candidate row shows only when it has items and the number of chosen zones is not
        // exactly one. For example, 4 candidates with 0 chosen show it, while 4 candidates with 1
        // chosen hide it.
        if (candidateZoneDataSet.dataSet.dataCount != 0 && chosenZones.size != 1) {
            binding?.horizontalRecyclerView?.visible()
        } else {
            binding?.horizontalRecyclerView?.gone()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // After any successful result, the shared tail below marks the data changed and saves the
        // draft, even when a branch already saved it or no branch matched.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                106 -> {
                    // The chosen topic comes back under "d". A null topic only resets topicIndex.
                    val topic = data?.getSerializableExtra("d") as GroupEntity?
                    onTopicSelected(topic)
                }
                SELECT_MEDIA_REQ_CODE -> {
                    val list = data?.getParcelableArrayListExtra<MediaContentBean>("d")
                    // The first picked item replaces content[0], the cover/media entry, and its
                    // img becomes the baseline coverImage that updateCover(true, ...) restores.
                    if (!Check.isListNullOrEmpty(list)) {
                        mPresenter?.mPublishParams?.content?.let {
                            // 将封面信息填充到封面位置
                            it[0] = ContentBean.toContentBean(list?.getOrNull(0))
                            coverImage = it[0].img
                            applyCoverLayout(it[0])
                        }
                    }
                }
                CLIP_REQUEST_CODE -> {
                    data?.let { resultData ->
                        val result = resultData.getBooleanExtra("d", false)
                        mPresenter?.mPublishParams?.let { p ->
                            p.content?.let {
                                if (result) {
                                    updateCover(true, "")
                                } else {
                                    val list = resultData.getParcelableArrayListExtra<MediaContentBean>("d")?.takeUnless { sl -> sl.isEmpty() }
                                    list?.getOrNull(0)?.img?.takeUnless { img -> img.isBlank() }?.let { img -> updateCover(false, img) }
                                }
                            }
                        }

                    }
                }
                SwitchCreateActivityActivity.INTENT_CREATE_ACTIVITY_FOR_REQUEST -> {
                    val data1 = data?.getSerializableExtra("bean")
                    if (data1 is CreateActivityBean) {
                        // actId is converted with toInt and title is copied only when present. The
                        // label then switches between the prompt and the chosen title.
                        data1.actId?.let {
                            mPresenter?.mPublishParams?.actId = it.toInt()
                        }
                        data1.title?.let {
                            mPresenter?.mPublishParams?.actTitle = it
                        }
                        //根据选择活动展示提示修改排版颜色
                        if (data1.title.equals("不参与创作活动",false)){
                            binding?.tvCreateContent?.text = "参与创作活动，更多大奖等你赢！"
                            binding?.tvCreateContent?.textColor(com.zenderen.android.R.color.cff5924)
                        }else{
                            binding?.tvCreateContent?.text = data1.title
                            binding?.tvCreateContent?.textColor(com.zenderen.android.R.color.c111111)
                        }

                    }
                }
                // When a brand name is returned, the label is the brand name plus (goodName, or
                // goodsCarName when that is null). A negative goodId is stored as "0". Otherwise
                // the model under "ext_brand_header" is used, if it is a MotorRelationModel.
                271->{//品牌车系页面
                    val brandInfo = BrandChooseActivity.Starter.parseResp(data)
                    if (brandInfo?.brandName?.isNotBlank() == true) {
                        val carName = brandInfo.brandName + " " + (brandInfo.goodName ?: brandInfo.goodsCarName)
                        binding?.tvCarContent?.text = carName
                        mPresenter?.mPublishParams?.carIdsName = carName
                        mPresenter?.mPublishParams?.carIds = Math.max(0,brandInfo.goodId).toString()
                    } else {
                        val carInfo = data?.getSerializableExtra("ext_brand_header")
                        if (carInfo is MotorRelationModel) {
                            binding?.tvCarContent?.text = carInfo.carIdsName
                            mPresenter?.mPublishParams?.carIdsName = carInfo.carIdsName
                            mPresenter?.mPublishParams?.carIds = carInfo.carIds
                        }
                    }
                }
                PublishAllZonePageActivity.REQUEST_CODE -> {//全部车圈
                    val zoneList= data?.getSerializableExtra("bean")
                    // A non-empty list replaces chosenZones. An empty list, a missing extra or a
                    // value that is not an ArrayList keeps the current choice.
                    if(!(zoneList is ArrayList<*> && zoneList.isEmpty())){
                        zoneList.let {
                            if(it is ArrayList<*>) {
                                chosenZones = it as ArrayList<RelationZoneBean>
                            }

                        }
                    }
                    chosenZones.forEach {
                        it.choose = true
                    }

                    candidateZoneDataSet.startTransaction()
                    candidateZoneDataSet.clearAllData()
                    // With exactly one chosen zone, no candidates are offered. Otherwise the
                    // candidates are every unchosen zone, reset to choose = false.
                    if (chosenZones.size == 1) {
                        candidateZoneDataSet.clearAllData()
                    } else {
                        getUnchosenZones().forEach {
                            it.choose = false
                            candidateZoneDataSet.add(RichPublishRelationZoneVO2.Impl(it))
                        }
                    }
                    refreshChosenList()
                    updateHorizontalVisibility()
                    saveZoneIds()
                }
                SwitchCommentAccessActivity.INTENT_FOR_REQUEST->{//评论设置
                    val stateStr =data?.getStringExtra("is_allow_comment")
                    // The raw string from the switch screen is stored as is. updateTalkText reads
                    // it back through isForbid.
                    mPresenter?.mPublishParams?.forbidCommentStatus = stateStr
                    updateTalkText()
                }
                SwitchDownloadAccessActivity.INTENT_FOR_REQUEST_DOWNLOAD->{//下载设置
                    val stateStr =data?.getStringExtra("is_allow_download")
                    mPresenter?.mPublishParams?.canDownloadStatus=stateStr
                    updateDownloadText()
                }
                PROVINCE_REQUEST_CODE -> {
                    if (data != null) {
                        // A null analysis returns from onActivityResult at once, so the shared
                        // mDataChanged/saveDraft tail and the super call do not run for it.
                        val pair = ChooseProvincePresenter.ResultAnalysis.analysis(data) ?: return
                        val cityInfo = pair.second as ChooseAddressVO2Impl
                        mPresenter?.mPublishParams?.buyCarCity = cityInfo.name
                        binding?.tvUgcCarCityName?.text = cityInfo.name
                        //切换城市后，将已选购车经销商清空
                        binding?.tvUgcCarAgency?.text = ""
                        mPresenter?.mPublishParams?.buyCarShopId = ""
                        mPresenter?.mPublishParams?.buyCarShopName = ""
                        mPresenter?.saveDraft()
                    }
                }
                PublishChooseAgencyActivity.INTENT_FOR_REQUEST -> {
                    val selectAgencyId = data?.getStringExtra("agencyId")
                    val selectAgencyName = data?.getStringExtra("agencyName")
                    binding?.tvUgcCarAgency?.text = selectAgencyName
                    mPresenter?.mPublishParams?.buyCarShopId = selectAgencyId
                    mPresenter?.mPublishParams?.buyCarShopName = selectAgencyName
                    mPresenter?.saveDraft()
                }
                PublishChooseZoneActivity.INTENT_FOR_REQUEST -> {
                    // Both values come from PublishChooseZoneActivity and directly replace hoopIds
                    // and hoopIdsName, without the comma joining that saveZoneIds does.
                    val selectZoneId = data!!.getStringExtra("zoneId")
                    val selectZoneName = data.getStringExtra("zoneName")
                    binding?.tvUgcCarZone?.text = selectZoneName
                    mPresenter?.mPublishParams?.hoopIds = selectZoneId
                    mPresenter?.mPublishParams?.hoopIdsName = selectZoneName
                    mPresenter?.saveDraft()
                }
            }
            mPresenter?.mDataChanged = true
            mPresenter?.saveDraft()
        } else if (resultCode == 20220317) {
            // 取消关联机型
            if (requestCode == 271) {
                binding?.tvCarContent?.text = ""
                mPresenter?.mPublishParams?.carIdsName = ""
                mPresenter?.mPublishParams?.carIds = ""
            }
            mPresenter?.mDataChanged = true
            mPresenter?.saveDraft()
        }

        super.onActivityResult(requestCode, resultCode, data)

    }


    override fun onDestroy() {
        // The keyboard listener and the presenter are released and the EventBus subscription
        // removed before super.onDestroy.
        keyboardManager.destroy()
        mPresenter?.onDestroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun setToolBarTip(status: String) {
        // Sets the tip text and fixes its size at 14sp.
        binding?.includeTop?.findViewById<TextView>(R.id.tv_toolbar_tip)?.text = status
        binding?.includeTop?.findViewById<TextView>(R.id.tv_toolbar_tip)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so whether the screen closes is left to the
        // presenter.
        mPresenter?.onBackPressed()
    }

    override fun setData() {
        // Posted to the UI thread, so the presenter may call setData from another thread.
        runOnUiThread {
            fillViews(this)
        }
    }

    /**
     * 选择视频后初始化界面信息
     */
    private fun fillViews(activity: PublishVideoActivity) {
        val bindingLocal = activity.binding ?: return
        // The cover comes from the content entry of type "6", and the editor text from the entry
        // of type "1". Without a type "1" entry, the editor falls back to info. Each setText also
        // runs afterTextChanged, which writes back and may save the draft.
        activity.mPresenter?.mPublishParams?.content?.takeIf { it.isNotEmpty() }?.let {
            it.find { bean-> bean.type == "6" }?.let { b ->
                activity.coverImage = b.img ?: ""
                activity.applyCoverLayout(b)
            }
            it.find { bean -> bean.type == "1" }?.let { b ->
                b.topicPosition?.takeIf { position -> position.isNotEmpty() }?.let { s ->
                    val topicVOList = GsonUtil.fromJsonForList(s, TopicPositionVO::class.java)
                    bindingLocal.etContent.setText(recoveryInsertContent(false, b.content, null, topicVOList))
                }
                    ?: kotlin.run { bindingLocal.etContent.setText(b.content) }
            } ?: kotlin.run { bindingLocal.etContent.setText(activity.mPresenter?.mPublishParams?.info ?: "") }
        }

        //显示创作活动
        val actTitle = activity.mPresenter?.mPublishParams?.actTitle
        // A missing title, an empty title or the opt-out title all show the prompt text in color
        // cff5924. Any other title is shown in c111111, matching the SwitchCreateActivityActivity
        // result branch.
        if (actTitle != null && actTitle.isNotEmpty()) {
            if(actTitle != "不参与创作活动"){
                bindingLocal.tvCreateContent.text = activity.mPresenter?.mPublishParams?.actTitle
                bindingLocal.tvCreateContent.textColor(com.zenderen.android.R.color.c111111)
            }else{
                bindingLocal.tvCreateContent.text = "参与创作活动，更多大奖等你赢！"
                bindingLocal.tvCreateContent.textColor(com.zenderen.android.R.color.cff5924)
            }

        } else {
            bindingLocal.tvCreateContent.text = "参与创作活动，更多大奖等你赢！"
            bindingLocal.tvCreateContent.textColor(com.zenderen.android.R.color.cff5924)
        }

        // 显示关联机型
        if (!activity.mPresenter?.mPublishParams?.carIds.isNullOrEmpty()) {
            bindingLocal.tvCarContent.text= activity.mPresenter?.mPublishParams?.carIdsName
        }

        // 更新 switchOriginal
        bindingLocal.switchOriginal.isChecked = activity.mPresenter?.mPublishParams?.isOriginChecked() == true

        updateDownloadText()
        updateTalkText()
    }

    /**
     * 默认 定位，车圈，关联车系
     */
    private fun readParams() {
            mPresenter?.mPublishParams?.let { p ->
                if (!TextUtils.isEmpty(p.zoneId)) zoneId = p.zoneId ?: ""
                if (!TextUtils.isEmpty(p.zoneName)) zoneName = p.zoneName
                if (!TextUtils.isEmpty(p.carIds)) carIds = p.carIds
                if (!TextUtils.isEmpty(p.carIdsName)) carIdsName = p.carIdsName

                if (!TextUtils.isEmpty(p.actTitle)) actName = p.actTitle
                actId = p.actId
                fetchZones(p)
            }

    }


    private fun fetchZones(p: PublishParams) {
        //如果是厂商号，并且定位id没值 直接去取厂商号车圈
        if (IUserInfoHolder.userInfo.isShopAccount()
            && TextUtils.isEmpty(p.zoneId)) {
            if (!TextUtils.isEmpty(p.hoopIds)) {
                //已有车圈id，直接请求车圈数据
                mPresenter?.getZoneData()
                applyZones(p,"${intent.getStringExtra(DRAFT_ID_KEY)}")
            }else{
                mPresenter?.getShopZoneList()
            }
        } else {
            mPresenter?.getZoneData()
            applyZones(p,"${intent.getStringExtra(DRAFT_ID_KEY)}")
        }
    }


    override fun displayShopZone(list: List<RelationZoneBean>?) {
        val p = mPresenter?.mPublishParams
        list?.takeIf { it.isNotEmpty() }?.let{
            // At most the first zone is used. For a list [(7, "X"), (9, "Y")], hoopIds becomes "7"
            // and hoopIdsName "X". A first zone with a null id leaves both "" but still replaces
            // the stored values.
            val count = if (it.size > 1) 1 else it.size
            var hoopIds = ""
            var hoopNames = ""
            for (i in 0 until count) {
                it[i].id?.let { id ->
                    hoopIds = "${hoopIds}${id},"
                    hoopNames = "${hoopNames}${it[i].name},"
                }
            }
            if (hoopIds.length > 1) {
                hoopIds = hoopIds.substring(0, hoopIds.length - 1)
            }
            if (hoopNames.length > 1) {
                hoopNames = hoopNames.substring(0, hoopNames.length - 1)
            }
            p?.hoopIds = hoopIds
            p?.hoopIdsName = hoopNames
        }
        // Runs even for a null or empty list, so zone loading and initData always go ahead after
        // the shop lookup.
        mPresenter?.getZoneData()
        p?.let { it ->
            applyZones(it,"${intent.getStringExtra(DRAFT_ID_KEY)}")
        }

    }

    override fun displayUgc(ugcActRelationsBean: UgcActRelationsBean) {
        // The car is preselected only when the UGC activity lists exactly one goods entry. As with
        // a manual pick, the dealer is cleared.
        ugcActRelationsBean.goodsList?.takeIf { it.size == 1 }?.get(0)?.let { entity ->
            val publishParams = mPresenter?.mPublishParams
            publishParams?.carIds = entity.goodId.toString()
            publishParams?.carIdsName = entity.brandName + " " + entity.goodName
            publishParams?.brandId = entity.brandId
            binding?.tvUgcCarName?.text = entity.brandName + " " + entity.goodName
            binding?.tvUgcCarAgency?.text = ""
            publishParams?.buyCarShopId = ""
            publishParams?.buyCarShopName = ""
        }
    }

    /**
     * 发起拉取车圈数据请求
     */
    private fun applyZones(p: PublishParams ,draftId:String) {
        // With no hoopIds but a pinned zone id, hoopIds is seeded from the activity's zoneId and
        // zoneName fields, which readParams filled earlier. Then the presenter's initData runs
        // with the draft id.
        if (TextUtils.isEmpty(p.hoopIds) && !TextUtils.isEmpty(p.zoneId)) {
            p.hoopIds = zoneId
            p.hoopIdsName = zoneName
        }
        mPresenter?.initData(p,draftId)
    }


    override fun setZoneData(zones: List<RelationZoneBean>?) {
        // Rebuilds the chosen zones from the saved hoopIds/hoopIdsName pair, then adds the pinned
        // default zone.
        chosenZones.clear()
        //从已保存的车圈参数恢复
        if(!mPresenter?.mPublishParams?.hoopIds.isNullOrEmpty()){
            val ids = mPresenter?.mPublishParams?.hoopIds?.split(",")
            val names = mPresenter?.mPublishParams?.hoopIdsName?.split(",")
            if(!ids.isNullOrEmpty() && !names.isNullOrEmpty()){
                // Ids and names are paired by index, so names must have at least as many entries
                // as ids. "3,8" with "A,B" give (3, A) and (8, B), and a non-numeric id becomes
                // -1.
                ids.forEachIndexed { index, string ->
                    chosenZones.add(
                        RelationZoneBean(
                            string.toIntOrNull() ?: -1,
                            names[index],
                            true
                        )
                    )
                }
            }
        }
        //默认车圈
        if (zoneId.isNotEmpty()) {
            // A null id compares as "0". The pinned zone is added only when no chosen zone has the
            // same id.
            if (!chosenZones.any { (it.id ?: 0).toString() == zoneId }) {
                chosenZones.add(RelationZoneBean(zoneId.toIntOrNull(), zoneName, true))
            }
        }
        chosenZoneDataSet.startTransaction()
        for (zone in chosenZones) {
            chosenZoneDataSet.add(RichPublishRelationZoneVO2.Impl(zone))
        }
        chosenZoneDataSet.endTransactionSilently()
        chosenZoneDataSet.notifyChanged()
        this.zoneList = zones
        candidateZoneDataSet.startTransaction()
        candidateZoneDataSet.clearAllData()
        // Candidates are listed only when nothing is chosen. The row visibility then follows the
        // candidate count alone, without the chosen-count rule of updateHorizontalVisibility.
        if (chosenZones.size < 1)
            getUnchosenZones().forEach {
                it.choose = false
                candidateZoneDataSet.add(RichPublishRelationZoneVO2.Impl(it))
            }
        candidateZoneDataSet.endTransaction()
        if (candidateZoneDataSet.dataSet.dataCount > 0) {
            binding?.horizontalRecyclerView?.visible()
        } else {
            binding?.horizontalRecyclerView?.gone()
        }
        candidateZoneDataSet.notifyChanged()
    }

    /*
     * 有创作者认证时显示创作活动入口
     * */
    override fun hasCreateActivity(hasCreateActivity: Boolean) {
        // Shows the creation-activity row when the user has a certification of type 2. The boolean
        // argument is not consulted.
        val autList:List<AuthorCertifyEntity>? = IUserInfoHolder.userInfo.certifyList?.takeIf { it.isNotEmpty() }
        autList?.forEach { certify->
            if(2 == certify.type){
                binding?.rlCreate?.visibility= View.VISIBLE
                binding?.viewCreate?.visibility=View.VISIBLE
             }
        }
    }
    /*
     * 评论设置
     * */
    private fun updateTalkText(){
        // A null or false isForbid result shows the allowed text, so a missing setting reads as
        // comments allowed.
        val forbidCommentStatus = mPresenter?.mPublishParams?.isForbid()
        if (forbidCommentStatus == true) {
            binding?.tvSetTalk?.text="不允许评论"
        }else{
            binding?.tvSetTalk?.text="允许评论"
        }
    }
    /*
     * 允许下载
     * */
    private fun updateDownloadText(){
        // Only a true canDownLoad result shows the allowed text. A null result reads as not
        // allowed.
        val canDownloadStatus = mPresenter?.mPublishParams?.canDownLoad()
        if (canDownloadStatus == true) {
            binding?.tvSetDownload?.text="允许下载"
        }else{
            binding?.tvSetDownload?.text="不允许下载"
        }
    }

    /**
     * 显示选择话题结果
     */
    private fun onTopicSelected(topic: GroupEntity?) {
        // A cancelled pick (null) only resets the index. Otherwise the topic is inserted at
        // topicIndex, which is -1 when the toolbar button started the pick.
        if(topic==null){
            topicIndex =-1
        }else{
            topicPlugin.addTopic(topic.serverId.toString(), topic.title, topic.type,topicIndex)
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_publish_video
    }

    private fun showNoticeDialog(context: PublishVideoActivity, noticeBtn: View) {
        // Opens the original-content notice with a click listener that does nothing.
        val onClickListener = View.OnClickListener { }
        val dialog = NoticeOriginalDialog(context.context, R.style.Dialog, onClickListener)
        dialog.show()
    }

    fun openClipper() {
        // Passes the current cover view size, so a Point of (0, 0) is sent when applyCoverLayout
        // has not run yet.
        SelectMediaActivity.newInstanceForClipPublishVideo(this, CLIP_REQUEST_CODE, Point(coverWidth, coverHeight), true)
    }

    /**
     * 编辑状态，暂不支持
     */
    private fun showEditingToast(v: View) {
        // The preview is not playable here. Tapping it only shows a toast.
        CenterToast.showToast("编辑状态，暂不支持播放视频！")
    }

    private fun applyCoverLayout(bean: ContentBean) {
        //解析视频分辨率
        val point: Point = VideoResolutionHelper.parseResolution(bean.vodType, 0)

        // Landscape and square videos (x >= y) fill showScreenWidth at 16:9. With showScreenWidth
        // 990, the cover is 990 x 556 (990 * 9 / 16 = 556.875, truncated), and the blur is hidden.
        val showScreenWidth = ScreenUtil.getScreenWidth(context)-30.dp
        val layParams1 = binding?.imgVideoCover?.layoutParams // 封面图
        val layParams2 = binding?.imgBlur?.layoutParams //背景模糊图

        //横屏视频：封面按16:9铺满宽度，不显示模糊背景
        if(point.x>=point.y) {
            layParams1?.run {
                height = showScreenWidth*9/16
                width = showScreenWidth
            }

            binding?.imgVideoCover?.layoutParams = layParams1
            binding?.imgBlur?.visibility = View.GONE
        } else {
            // For portrait video, the blur view takes the 16:9 box, and the cover keeps that
            // height with a width scaled by the video's aspect ratio. For example, 720x1280 in a
            // 990 x 556 box gives a width of 556 * 720 / 1280 = 312.75, truncated to 312.
            layParams2?.run {
                width = showScreenWidth
                height = width*9/16
            }

            layParams1?.run {
                // 250 is used only when the blur view has no layout params.
                height = layParams2?.height ?: 250
                width = (height * (point.x.toDouble() / point.y)).toInt()
            }

            binding?.imgBlur?.layoutParams = layParams2
            binding?.imgVideoCover?.layoutParams = layParams1

            //毛玻璃背景
            binding?.imgBlur?.visibility = View.VISIBLE
            binding?.imgBlur?.let {
                // The same image is loaded with a Glide blur transformation as the background, and
                // the placeholder covers loading, null and error.
                ImageLoader.Factory.with(it).custom(it).load(bean.img)
                    .placeholder(com.ralrarix.mtvideo.R.drawable.video_bg_heng2)
                    .fallback(com.ralrarix.mtvideo.R.drawable.video_bg_heng2)
                    .error(com.ralrarix.mtvideo.R.drawable.video_bg_heng2)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(1, 30)))
                    .into(it)
            }
        }

        //封面图
        binding?.imgVideoCover?.let {
            ImageLoader.Factory.with(it).loadLocalImageWithCacheConner(it, bean.img)
        }

        //记录封面尺寸
        coverWidth = layParams1?.width ?: 0
        coverHeight = layParams1?.height ?: 0

    }

    private fun updateCover(triggerBy1st: Boolean, imgUrl: String) {

        mPresenter?.mPublishParams?.let {
            it.content?.let {
                // A first-frame request restores the coverImage recorded from the picked media.
                // Otherwise an empty URL is ignored, so content[0] is changed only when there is
                // something to show.
                if (triggerBy1st) {
                    it[0].coverFirst()
                    it[0].img = coverImage
                    applyCoverLayout(it[0])
                } else {
                    if (imgUrl.isNotEmpty()) {
                        it[0].coverSelected()
                        it[0].img = imgUrl
                        applyCoverLayout(it[0])
                    }
                }
            }
        }

    }

    private fun onReUploadClick(context: PublishVideoActivity, v: View?) {
        // Media is re-picked only after the shooting permissions are granted.
        context.requestMediaPermission()
    }

    private fun onOriginalChecked(context: PublishVideoActivity, v: CompoundButton?, checked: Boolean) {
        val params = context.mPresenter?.mPublishParams
        // Stores "1" or "0" in original and saves the draft each time the switch changes. Checking
        // it also shows the notice dialog.
        if (checked) {
            NoticeOriginalDialog(context.context, R.style.Dialog, View.OnClickListener { }).showDialog()
            params?.original = "1"
        } else {
            params?.original = "0"
        }
        context.mPresenter?.saveDraft()
    }

    /**
     * 更换封面
     *  本地视频文件：生成封面
     *  其他情况：选择封面
     */
    private fun onChangeCoverClick(context: PublishVideoActivity, v: View?) {
        // Nothing happens when the content has no first entry.
        val first = context.mPresenter?.mPublishParams?.content?.firstOrNull() ?: return
        // Only a new post (id null or empty) whose link does not start with "http" and names an
        // existing file uses the cover generator. For example, "/sdcard/a.mp4" that exists goes to
        // the generator, while a URL, a missing file or any exception while checking opens the
        // clipper.
        if (null == context.mPresenter?.mPublishParams?.id || context.mPresenter?.mPublishParams?.id?.isEmpty() == true) {
            if (!first.link.startsWith("http")){
                // 判断是否是本地文件
                try {
                    val file = File(first.link)
                    if (file.exists() && file.isFile) {
                        coverCreatedLauncher?.launch(first.link)
                    } else {
                        context.openClipper()
                    }
                } catch (e: Exception) {
                    context.openClipper()
                }
                return
            }
        }
        context.openClipper()
    }

    /**
     * 打开草稿箱
     */
    private fun onDraftsClick(context: PublishVideoActivity, v: View?) {
        // Sends a tracking event, then opens the draft list.
        MotorLogManager.track("A_CSP0733004114")
        DraftsActivity.newInstance(context)
    }

    // 发起权限申请并执行拍摄后续动作
    private fun requestMediaPermission(){
        // Runtime request for the shooting permissions. Granted leads to the media picker, and
        // denied leads to the dialog that offers the app settings.
        AndPermission.with(this)
            .runtime()
            .permission(PermissionsTimeStampManager.obtainShootPermissions())
            .onGranted { onMediaPermissionGranted(this, it) }
            .onDenied { showPermissionDeniedDialog(this, it) }
            .start()
    }

    private fun onMediaPermissionGranted(context: PublishVideoActivity, permissions: List<String>) {
        // The picked media comes back under SELECT_MEDIA_REQ_CODE and replaces the cover entry in
        // onActivityResult. The duration argument comes from the user info.
        SelectMediaActivity.newInstanceForResult(context, SELECT_MEDIA_REQ_CODE,1,9,1,  IUserInfoHolder.userInfo.getVideoDuration())
    }

    private fun showPermissionDeniedDialog(context: PublishVideoActivity, permissions: List<String>) {
        // "Cancel" does nothing, and "Settings" opens the app's permission settings page.
        CommonDialog(context.context, null, "拍摄小视频需要相机,录音与存储权限，前去设置？", "不了", "设置",
            { onPermissionDialogCancel(it) }, { openAppSettings(context, it) })
            .showDialog()

    }

    private fun onPermissionDialogCancel(v: View) {}

    private fun openAppSettings(context: PublishVideoActivity, v: View) {
        // Opens the system settings with SETTING_REQUEST_CODE. onActivityResult has no branch for
        // it, though an OK result still reaches the shared tail there.
        AndPermission.with(context.context)
            .runtime()
            .setting()
            .start(context.SETTING_REQUEST_CODE)
    }

    /**
     * 草稿发布后关闭当前页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDraftsPublishClickEvent(event: DraftsPublishClickEvent) {
        finish()
    }
}
