/*
 * Shows one group-ride activity, fetched by the id passed in the intent extra or matched by the
 * router path, and lets the viewer join, give up, cancel, share, report, message the organiser and
 * comment. The presenter loads the detail and calls back getDetails, which stores the bean,
 * creates the comment machinery on the first call only, fills the views and then runs
 * refreshActivityStatus. refreshActivityStatus picks the bottom bar from two things: whether the
 * current user is the author, and the status string. The comment flow runs toComment, then
 * bottomCommentCheck, then the server limit check, then the login and mobile checks, then
 * showInputCommentBar. After that, comment() sends either a top-level comment or a reply,
 * depending on the reply id held by the comment presenter. The handlers share state in bean,
 * commentImgUrl, isCommentTop and atUserPosition, and EventBus is registered in initView and
 * unregistered in onDestroy.
 */
package com.ralrarix.motorfans.modules.zone.ride

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.model.LatLng
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.dialog.NewCommonDialog
import com.ralrarix.motorfans.common.ui.selectimg.SelectImgResultManager
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.ui.widget.ImageActivity
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityDateRideDetailsBinding
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.map.dialog.MapSelectDialog
import com.ralrarix.motorfans.message.ChatDetailActivity
import com.ralrarix.motorfans.message.chat.group.GroupChatDetailActivity
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.at.core.AtUserEditorPlugin
import com.ralrarix.motorfans.modules.at.core.User
import com.ralrarix.motorfans.modules.at.core.method.WeiboEditor
import com.ralrarix.motorfans.modules.at.select.AtUsersListActivity
import com.ralrarix.motorfans.modules.detail.commentcheck.CommentCommitManager
import com.ralrarix.motorfans.modules.detail.mvp.EmojiContract
import com.ralrarix.motorfans.modules.detail.mvp.EmojiPresenter
import com.ralrarix.motorfans.modules.detail.video.CommentConfig
import com.ralrarix.motorfans.modules.detail.video.DetailCommonManager
import com.ralrarix.motorfans.modules.detail.video.SmallVideoCommentContract
import com.ralrarix.motorfans.modules.detail.video.SmallVideoCommentPresenter
import com.ralrarix.motorfans.modules.global.binding.backgroundRes
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBriefEntity
import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideActiveDetailBean
import com.ralrarix.motorfans.util.ClipboardManagerUtils
import com.ralrarix.motorfans.util.SoftKeyboardManager
import com.milo.log.time.TimeDataManager
import com.sankuai.waimai.router.annotation.RouterRegex
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Any route path matching "/riding-party/.*" opens this activity from outside the app, after
 * DateRideDetailRouterInterceptor has run.
 */
@RouterRegex(
    exported = true,
    regex = "/riding-party/.*",
    interceptors = [DateRideDetailRouterInterceptor::class]
)
/**
 * Implements two contracts. The ride-detail contract receives presenter callbacks such as
 * getDetails and sendUserMsg, and the comment contract exposes the input views and receives
 * addCommentSuccess.
 */
class DateRideDetailsActivity :
    DataBindingActivity<ActivityDateRideDetailsBinding>(),
    DateRideDetailsContract.View,
    SmallVideoCommentContract.View {

    /**
     * Created in initPresenter; all loading, joining, giving up and cancelling go through it.
     */
    var presenter: DateRideDetailsPresenter? = null
    /**
     * Null until the first getDetails call, so handlers read it with ?. and do nothing or fall
     * back to empty defaults when tapped before the detail arrives.
     */
    var bean: DateRideActiveDetailBean? = null
    /**
     * Created once in initComment; comment() returns without sending while this is still null.
     */
    private var commentPresenter: SmallVideoCommentPresenter? = null

    /**
     * These views live inside floatCommentBar and are looked up in initView; the listeners set on
     * them in initListener are skipped if the lookups have not run yet.
     */
    var picBtn: ImageView? = null
    var selectImg: ImageView? = null
    var imgClearBtn: ImageView? = null
    var imgSpace: View? = null
    var imgLayout: CardView? = null

    /**
     * Besides serving the comment contract, a null value here marks that no detail has been shown
     * yet, so getDetails runs initComment only once.
     */
    override var detailCommonManager: DetailCommonManager? = null

    /**
     * Sent as the pin flag "1" or "0" only with top-level comments; toComment resets it to false
     * for anyone who is not the author.
     */
    var isCommentTop = false

    var softKeyboardManager: SoftKeyboardManager? = null

    /**
     * Stays empty when the extra is missing, and is then passed as is to the presenter and to
     * tracking.
     */
    var activityId: String = ""

    /**
     * An empty string means no image is attached; the picture button, comment() and the clear
     * actions all decide on this value.
     */
    var commentImgUrl = ""

    override fun getIntentInfo() {
        super.getIntentInfo()
        // A missing extra yields an empty id instead of null.
        activityId = intent.getStringExtra(EXTRA_ACTIVITY_ID) ?: ""
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_date_ride_details
    }

    override fun initData(savedInstanceState: Bundle?) {
        initPresenter()
    }

    override fun initPresenter() {
        // The detail request is issued before the two people lists are attached to the presenter.
        presenter = DateRideDetailsPresenter(this)
        presenter!!.initDetail(activityId)
        binding?.joinPeopleList?.let {
            presenter?.initPeopleImg(it);
        };
        binding?.promoterPeopleList?.let {
            presenter?.initPromoterPeopleImg(it);
        };
    }


    override fun initListener() {
        // Most handlers take the activity and the clicked view as parameters, even though they are
        // members of this same activity.
        binding?.vBackIV?.setOnClickListener { onBackClick(this, it) }
        binding?.addressLayout?.setOnClickListener { openAddressMap(this, it) }
        binding?.destinationLayout?.setOnClickListener { openDestinationMap(this, it) }
        binding?.letterBtn?.setOnClickListener { onLetterBtnClick(this, it) }
        binding?.expandBtn?.setOnClickListener { toggleExpand(this, it) }
        binding?.cancelBtn?.setOnClickListener { confirmCancelActivity(this, it) }
        binding?.editBtn?.setOnClickListener { onEditClick(this, it) }
        binding?.joinBtn?.setOnClickListener { onJoinClick(this, it) }
        binding?.giveUpBtn?.setOnClickListener { onGiveUpClick(this, it) }
        binding?.rightBtn?.setOnClickListener { showMoreMenu(this, it) }
        binding?.cover?.setOnClickListener { previewCover(this, it) }
        binding?.wechatBtn?.setOnClickListener { onWechatBtnClick(this, it) }
        // Both group-chat entries open the same chat through openGroupChat.
        binding?.joinGroup2?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                openGroupChat()
            }

        })
        binding?.joinGroup1?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                openGroupChat()
            }

        })

        binding?.shareBtn?.setOnClickListener { onShareBtnClick(this, it) }
        binding?.shareBtn1?.setOnClickListener { onShareBtn1Click(this, it) }
        binding?.shareBtn2?.setOnClickListener { onShareBtn2Click(this, it) }

        // Opening the comment bar starts the permission chain in toComment and tracks the activity
        // id.
        binding?.commentLayout?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                toComment()
                MotorLogManager.track(
                    "A_YJ0817004395",  Pair<String, String>("reality_id", activityId)
                )
            }
        })

        // The @ button needs a logged-in user and resets atUserPosition to -1, because no typed @
        // marks an insertion point; the picked user comes back in onActivityResult under
        // atUserRequestCode.
        binding?.floatCommentBar?.findViewById<ImageView>(R.id.id_func_at)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                if (!Utility.checkHasLogin()) {
                    Utility.startLogin(activity)
                    return
                }
                atUserPosition = -1
                activity?.let {
                    AtUsersListActivity.startAtUserListActivity(
                        it,
                        "" + IUserInfoHolder.userInfo.uid,
                        atUserRequestCode
                    )
                }
            }
        })

        // Uses selectImgRequestCode, so returning from the web page also re-opens the comment bar
        // through onActivityResult.
        binding?.floatCommentBar?.findViewById<ImageView>(R.id.tv_self_convention)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                WebActivityStarter.startSelfRegulatoryConvention(
                    this@DateRideDetailsActivity,
                    selectImgRequestCode
                )
            }

        })
        // When the keyboard hides, the listener hides the whole comment bar, so
        // hideInputCommentBar (which only hides the keyboard) ends up closing the bar too.
        softKeyboardManager = SoftKeyboardManager()
        activity?.let { softKeyboardManager?.inject(it) }
        // Tapping the pin row flips isCommentTop and redraws its icon.
        binding?.floatCommentBar?.findViewById<LinearLayoutCompat>(R.id.topLayout)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                isCommentTop = !isCommentTop
                updateCommentTopIcon(isCommentTop)
            }
        })

        softKeyboardManager?.setListener(object : SoftKeyboardManager.onKeyboardListener {
            override fun hide() {
                changeCommentView(false)
            }

            override fun show() {}
        })

        // Wraps the comment EditText so @-mentions are kept as structured users; if the bar has no
        // input view, the plugin stays null and every later ?. call on it is skipped.
        atUserEditorPlugin = binding?.floatCommentBar?.findViewById<EditText>(R.id.input_comment)
            ?.let {
                AtUserEditorPlugin.use(
                    WeiboEditor,
                    it
                )
            }
        // Typing @ stores the cursor position in atUserPosition, so onSelectUserSuccess inserts
        // the chosen user where the @ was typed.
        atUserEditorPlugin?.setOnSoftKeyAtInputDetected { plugin, position ->
            val context = plugin.editText.context
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(context)
            }
            val activity = ApplicationContext.getActivityContext(context)
            atUserPosition = position
            if (activity != null) {
                AtUsersListActivity.startAtUserListActivity(
                    activity,
                    "" + IUserInfoHolder.userInfo.uid,
                    atUserRequestCode
                )
            }
        }

        binding?.floatCommentBar?.findViewById<TextView>(R.id.id_commit)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                comment(this@DateRideDetailsActivity)
            }
        })

        // With no image attached, this opens the picker and tracks the event; otherwise it asks
        // whether to replace the image.
        picBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                if (commentImgUrl.isEmpty()) {
                    selectImg()
                    // reply_id is the reply target when replyCommentId is above 0, else mSourceId.
                    // For example, after showInputCommentBar has reset it to -1, the value logged
                    // is mSourceId, which is then null.
                    MotorLogManager.track("A_YJ0142004267",
                        Pair.create("reality_id", bean?.id),
                        Pair.create("reality_type", "punch_point"),
                        Pair.create(
                            "reply_id",
                            commentPresenter?.replyCommentId?.takeIf { it > 0 }?.toString()
                            ?: commentPresenter?.mSourceId
                        )
                    )
                } else {
                    // Confirming clears the current image before opening the picker. Cancelling
                    // makes the comment bar visible again.
                    CommonDialog.Builder(activity).content("是否清空当前图片并重新添加")
                        .contentGravity(Gravity.CENTER)
                        .positive("确定") {
                            hideSelectImg()
                            selectImg()
                        }
                        .negative("取消") {
                            changeCommentView(true)
                        }
                        .build().showDialog()
                }
            }
        })

        // Detaches the image without opening the picker.
        imgClearBtn?.setOnClickListener(object: OnSingleClickListener() {
            override fun onClicked(v: View) {
                hideSelectImg()
            }
        })
    }

    fun selectImg() {
        // Asks for a single item and shows the first returned entry's img.
        SelectImgResultManager.selectMediaStart(
            this,
            1,
            { contentBeans -> showSelectImg(contentBeans[0].img) },
            this.selectImgRequestCode
        )
    }

    /**
     * Expects imgLayout and imgSpace to be found already and imageUrl to be non-null; the !!
     * operators throw otherwise.
     */
    fun showSelectImg(imageUrl: String?) {
        imgLayout!!.visibility = View.VISIBLE
        imgSpace!!.visibility = View.VISIBLE
        commentImgUrl = imageUrl!!
        ImageLoader.Factory.with(imgLayout!!.context).loadLocalImageWithCache(selectImg, imageUrl)
    }

    /**
     * Clearing the URL is what makes the next comment() send no image.
     */
    fun hideSelectImg() {
        commentImgUrl = ""
        imgLayout!!.visibility = View.GONE
        imgSpace!!.visibility = View.GONE
    }

    /**
     * Copies the WeChat number, an empty string if the bean has none, then shows a one-button
     * notice.
     */
    fun copyWeChatNo() {
        MotorLogManager.track("A_10744004305",
            Pair("status", bean?.hasJoinStr() ?: ""))
        ClipboardManagerUtils.copyText(context, bean?.weChatNo ?: "")
        CommonDialog.newBuilder(this)
            .title("微信号复制成功")
            .content("添加好友时请说明是在摩旅助手看到的")
            .contentGravity(Gravity.START)
            .bgRightBtn(com.ralrarix.motorfans.ui.R.drawable.bg_ff3c08_radius_45)
            .positive("我知道了") { }
            .singlePositive()
            .build().showDialog()
    }

    /**
     * Converts the bean's images to ImageInfo, turning missing url or code into empty strings, and
     * opens the preview at index i1; a null image list is passed on as null.
     */
    private fun openImagePreview(bean: DateRideActiveDetailBean, activity: DateRideDetailsActivity, i1: Int, view: View) {
        ImageActivity.startSelfForImageInfo(
            activity,
            view,
            bean.imageInfoList?.map {
                ImageInfo().apply {
                    imgUrl = it.imgUrl ?: ""
                    mediaCode = it.mediaCode ?: ""
                }
            }?.let { ArrayList(it) },
            i1
        )
    }

    /**
     * Only acts when distance is non-blank, the same condition under which navBtn is shown;
     * coordinates that fail to parse become 0.0.
     */
    private fun openAddressMap(activity: DateRideDetailsActivity, view: View) {
        val distance = activity.bean?.distance
        if (!distance.isNullOrBlank()) {
            val lat = LatLng(
                activity.bean?.latitude?.toDoubleOrNull() ?: 0.0,
                activity.bean?.longitude?.toDoubleOrNull() ?: 0.0
            )
            val dialog = MapSelectDialog(
                activity,
                activity.bean?.cityName ?: "",
                lat,
                null
            )
            dialog.show()
        }
    }

    /**
     * Mirrors openAddressMap for the destination fields, gated on destinationDistance.
     */
    private fun openDestinationMap(activity: DateRideDetailsActivity, view: View) {
        val distance = activity.bean?.destinationDistance
        if (!distance.isNullOrBlank()) {
            val lat = LatLng(
                activity.bean?.destinationLatitude?.toDoubleOrNull() ?: 0.0,
                activity.bean?.destinationLongitude?.toDoubleOrNull() ?: 0.0
            )
            val dialog = MapSelectDialog(
                activity,
                activity.bean?.destinationCityName ?: "",
                lat,
                null
            )
            dialog.show()
        }
    }

    /**
     * Previews the cover as a one-item list starting at index 0, animating from the cover view.
     */
    private fun previewCover(activity: DateRideDetailsActivity, view: View) {
        val imgCover = activity.binding?.cover
        ImageActivity.startSelf(
            activity,
            imgCover,
            arrayListOf(activity.bean?.cover),
            0,
            false
        )
    }

    /**
     * A logged-out user is sent to login; otherwise the mobile-number check must pass before the
     * chat opens.
     */
    private fun sendPrivateMessage(userName: String, userId: String) {
        MotorLogManager.track("A_10744004303",
            Pair("status", bean?.hasJoinStr() ?: ""))
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            Utility.startLogin(context)
        } else {
            CheckableJobs.getInstance()
                .next(activity?.let { MissingMobileCheckJob(MissingMobileFacade.FORBID_SEND_MSG, it) })
                .onAllCheckLegal {
                    startPrivateChat(userName, userId)
                }
                .start()
        }
    }

    /**
     * A user id that does not parse as an Int becomes 0.
     */
    private fun startPrivateChat(userName: String, userId: String) {
        val userBriefEntity = UserBriefEntity()
        userBriefEntity.userName = userName
        userBriefEntity.userId = userId.toIntOrNull() ?: 0

        ChatDetailActivity.actionStart(
            context,
            userBriefEntity.userId,
            userBriefEntity
        )
    }

    /**
     * Before the detail loads, the group id passed is an empty string.
     */
    private fun openGroupChat() {
        MotorLogManager.track("A_10744004438", Pair<String, String>("cycling_id", bean?.id))
        val groupId = bean?.groupChatId ?: ""
        GroupChatDetailActivity.newInstance(this, groupId)
    }

    /**
     * The bean id is parsed to Int, with 0 on failure, and reported with type "activity" together
     * with the author id and name.
     */
    private fun openReportPage() {
        CommitActivity.newInstance(
            this, ReportParam(
                bean?.id?.toIntOrNull() ?: 0, "activity",
                bean?.authorId, bean?.userName, 14
            )
        )
    }

    /**
     * Tracks the page view, caches the comment-bar subviews used by the image handlers, and
     * registers for EventBus events; onDestroy unregisters.
     */
    override fun initView() {
        MotorLogManager.track("P_10744", Pair.create("cycling_id", activityId))
        picBtn = binding?.floatCommentBar?.findViewById<ImageView>(R.id.picBtn)
        selectImg = binding?.floatCommentBar?.findViewById<ImageView>(R.id.selectImg)
        imgClearBtn = binding?.floatCommentBar?.findViewById<ImageView>(R.id.imgClearBtn)
        imgSpace = binding?.floatCommentBar?.findViewById<View>(R.id.imgSpace)
        imgLayout = binding?.floatCommentBar?.findViewById<CardView>(R.id.imgLayout)
        EventBus.getDefault().register(this)
    }

    /**
     * The second callback, paired with the second button label, calls cancelActivity for the
     * current id; the first does nothing.
     */
    private fun confirmCancelActivity(activity: DateRideDetailsActivity, view: View) {
        CommonDialog(activity.context, "是否确认取消活动？", "取消", "确定", { }, {
            activity.presenter?.cancelActivity(activity.activityId)
        }).showDialog()
    }

    /**
     * The expanded state is read from expandBtn.isSelected. Expanding rotates the icon 180
     * degrees, hides the avatar strip and shows the full participant list; collapsing reverses all
     * of that.
     */
    private fun toggleExpand(activity: DateRideDetailsActivity, view: View) {
        val isExpanded = activity.binding?.expandBtn?.isSelected == true
        if (isExpanded) {
            // 收起
            activity.binding?.expandIcon?.setRotation(0f)
            activity.binding?.imgFoldLayout?.visible()
            activity.binding?.joinPeopleList?.gone()
            activity.binding?.expandBtn?.isSelected = false
            activity.binding?.expandBtn?.text = "展开"
        } else {
            // 展开
            activity.binding?.expandIcon?.setRotation(180f)
            activity.binding?.imgFoldLayout?.gone()
            activity.binding?.joinPeopleList?.visible()
            activity.binding?.expandBtn?.isSelected = true
            activity.binding?.expandBtn?.text = "收起"
        }
    }

    /**
     * Members message the organiser directly; non-members get the join dialog, whose confirm
     * button applies to join.
     */
    private fun onLetterBtnClick(activity: DateRideDetailsActivity, view: View) {
        if (activity.bean?.hasJoin() == true) {
            activity.sendPrivateMessage(activity.bean?.userName ?: "", activity.bean?.authorId ?: "")
        } else {
            activity.showJoinRequiredDialog("私信") {
                activity.presenter?.applyActivity(activity.activityId, true)
            }
        }
    }

    /**
     * Same gate as onLetterBtnClick, but a member gets the WeChat number copied.
     */
    private fun onWechatBtnClick(activity: DateRideDetailsActivity, view: View) {
        if (activity.bean?.hasJoin() == true) {
            activity.copyWeChatNo()
        } else {
            activity.showJoinRequiredDialog("加微信") {
                activity.presenter?.applyActivity(activity.activityId, true)
            }
        }
    }

    /**
     * All three share buttons share one path through shareBtn.
     */
    private fun onShareBtnClick(activity: DateRideDetailsActivity, view: View) {
        activity.shareBtn()
    }

    private fun onShareBtn1Click(activity: DateRideDetailsActivity, view: View) {
        activity.shareBtn()
    }

    private fun onShareBtn2Click(activity: DateRideDetailsActivity, view: View) {
        activity.shareBtn()
    }

    private fun onReportMenuClick(activity: DateRideDetailsActivity) {
        activity.openReportPage()
    }

    private fun onEditClick(activity: DateRideDetailsActivity, view: View) {
        DateRidePublishActivity.newInstance(activity, activity.bean?.id ?: "")
    }

    private fun onBackClick(activity: DateRideDetailsActivity, view: View) {
        activity.finish()
    }

    private fun onGiveUpClick(activity: DateRideDetailsActivity, view: View) {
        // Logs the join status and the activity id before asking the presenter to withdraw
        // (false).
        MotorLogManager.track("A_10744004147",
            Pair("status", activity.bean?.hasJoinStr() ?: ""),
            Pair.create("cycling_id", activity.activityId))
        activity.presenter?.applyActivity(activity.activityId, false)
    }

    private fun onJoinClick(activity: DateRideDetailsActivity, view: View) {
        // The join request is only sent when logged in, but the tracking call below runs either
        // way.
        if (activity.ensureLoggedIn()) {
            activity.presenter?.applyActivity(activity.activityId, true)
        }
        MotorLogManager.track("A_10744004146", Pair.create("cycling_id", activity.activityId))
    }

    /**
     * An author id that does not parse as an Int opens profile 0.
     */
    private fun openAuthorProfile(
        activity: DateRideDetailsActivity,
        bean: DateRideActiveDetailBean,
        view: View
    ) {
        UserBio2Activity.startActivity(
            activity,
            bean.authorId?.toIntOrNull() ?: 0
        )
    }

    /**
     * Builds the same share config as getShareConfig and shareBtn, and adds a report action only
     * when the viewer is not the author.
     */
    private fun showMoreMenu(activity: DateRideDetailsActivity, view: View) {
        activity.bean?.let { it ->
            val shareConfig = More.ShareConfig(it.activityName, "约骑：${it.address}点击查看骑行详情", it.cover,
                "https://m.app-share.example/riding-party/${it.id}?share=true",
                null, CommonUtil.toInt(it.id)).apply {
                type = 7
            }
            val moreConfig = More.of(shareConfig)

            if (activity.bean?.authorId != IUserInfoHolder.userInfo.uid.toString()) {
                moreConfig.addAction(
                    More.ActionConfig(com.ralrarix.motorfans.ui.R.drawable.bd_icon_report, "举报") {
                        onReportMenuClick(activity)
                    }
                )
            }
            moreConfig.show(activity)
        }
    }

    /**
     * Returns null until the detail has loaded.
     */
    fun getShareConfig(): More.ShareConfig? {
        return bean?.let {
            More.ShareConfig(it.activityName, "约骑：${it.address}点击查看骑行详情", it.cover,
                "https://m.app-share.example/riding-party/${it.id}?share=true",
                null, CommonUtil.toInt(it.id)).apply {
                type = 7
            }
        }
    }

    fun changeCommentView(showComment: Boolean) {
        if (showComment) {
            binding?.floatCommentBar?.visible()
        } else {
            binding?.floatCommentBar?.gone()
        }
    }

    /**
     * The 300 ms delay on the input view defers re-opening the bar after returning from another
     * activity; if the input view is missing, nothing is posted.
     */
    private fun showCommentBarDelayed() {
        binding?.floatCommentBar?.findViewById<EditText>(R.id.input_comment)?.postDelayed(
            { showCommentBarNow(this) }, 300
        )
    }

    /**
     * Hides only the soft keyboard; the bar itself is hidden by the keyboard listener set in
     * initListener.
     */
    override fun hideInputCommentBar() {
        val editText: EditText? =
            binding?.floatCommentBar?.findViewById<EditText>(R.id.input_comment)
        if (editText != null) {
            CommonUtil.hideInputMethod(editText.context, editText.windowToken)
        }
    }

    /**
     * Resets the reply target to -1 and null, so the next commit is a top-level comment unless the
     * comment presenter sets a reply target again.
     */
    override fun showInputCommentBar(context: Context?) {
        commentPresenter?.replyCommentId = -1
        commentPresenter?.mSourceId = null

        val editText: EditText? =
            binding?.floatCommentBar?.findViewById<EditText>(R.id.input_comment)
        if (editText != null) {
            editText.hint = "评论千万条，友善第一条"
            editText.requestFocus()
            CommonUtil.showInputMethod(context, editText)
        }
        binding?.floatCommentBar?.visible()
    }

    /**
     * Clearing the URL makes the next comment go out without an image.
     */
    override fun setImageClear() {
        binding?.floatCommentBar?.findViewById<CardView>(R.id.imgLayout)?.gone()
        commentImgUrl = ""
    }

    /**
     * Sends nothing unless the user is logged in, the comment presenter exists, and there is text
     * or an image. Text is trimmed of characters up to space, so "  " with no image only shows the
     * toast.
     */
    fun comment(context: Context) {
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context)
            return
        }

        if (commentPresenter == null) {
            return
        }
        val commentStr: String =
            binding?.floatCommentBar?.findViewById<EditText>(R.id.input_comment)?.text?.toString()
                ?.trim { it <= ' ' } ?: ""
        if (TextUtils.isEmpty(commentStr) && commentImgUrl.isEmpty()) {
            val toastString = "还是说点什么吧~"
            CenterToast.showToast(toastString)
            return
        }

        hideInputCommentBar()
        // A null replyCommentId counts as -1. Below zero means a top-level comment with parent -1,
        // no source and the pin flag. Otherwise it is a reply carrying the reply id and mSourceId,
        // with the pin fixed at "0". The text sent is the plugin's plain text, not the trimmed
        // string.
        if ((commentPresenter?.replyCommentId
                ?: -1) < 0
        ) {
            //评论
            commentPresenter?.addComment(
                atUserEditorPlugin?.plainText(),
                atUserEditorPlugin?.fetchAllAtedUser(),
                IUserInfoHolder.userInfo.uid, bean?.id?.toIntOrNull() ?: 0, -1, null,
                606, "riding_activity", if (isCommentTop) "1" else "0",
                commentImgUrl);
        } else {
            //回复
            commentPresenter?.addComment(
                atUserEditorPlugin?.plainText(),
                atUserEditorPlugin?.fetchAllAtedUser(),
                IUserInfoHolder.userInfo.uid, bean?.id?.toIntOrNull() ?: 0,
                commentPresenter?.replyCommentId ?: -1,
                commentPresenter?.mSourceId, 261,
                "riding_activity", "0", commentImgUrl
            );
        }
    }

    /**
     * The pin row is offered only to the author. Its visibility and preselected state both depend
     * on whether the loaded comments already include one by the current user. For example, an
     * author with no comment yet sees the row with the pin on; an author who has one gets the row
     * hidden and the pin off. Either way the flow continues to bottomCommentCheck.
     */
    fun toComment() {
        val floatView =
            binding?.floatCommentBar?.findViewById<LinearLayoutCompat>(R.id.topLayout)
        val showFloat = bean?.authorId == IUserInfoHolder.userInfo.uid.toString()
        if (showFloat) {
            val hasMine =
                commentPresenter?.commentSet?.dataSet?.any {
                    (it as? RootCommentVO2)?.bean?.autherid == IUserInfoHolder.userInfo.uid
                } ?: false
            if (hasMine) {
                floatView?.gone()
            } else {
                floatView?.visible()
            }
            updateCommentTopIcon(!hasMine)
        } else{
            floatView?.gone()
            isCommentTop = false
        }
        activity?.let { bottomCommentCheck(it) }
    }

    /**
     * The first call creates the DetailCommonManager and the comment presenter. Later calls, such
     * as after a DateRideUpdateEvent, only rebind the views. The right menu button is shown
     * according to isPaas.
     */
    override fun getDetails(dateRideActiveDetailBean: DateRideActiveDetailBean) {
        this.bean = dateRideActiveDetailBean
        binding?.rightBtn?.setVisible(dateRideActiveDetailBean.isPaas)
        if (detailCommonManager == null) {
            val pointConfig = DetailCommonManager.PointConfig()
            pointConfig.pageId = "P_30806"
            pointConfig.reality_id = dateRideActiveDetailBean.id ?: ""
            pointConfig.reality_type = "riding_activity_reply"
            pointConfig.collectPoint = "A_DT0042001951"
            pointConfig.commentPraiseType = "riding_activity_reply"
            pointConfig.collectType = "punch_point"
            detailCommonManager = DetailCommonManager(this, pointConfig)
            initComment()
        }
        binding?.let {
            ImageLoader.adapterLoadImg(it.cover, dateRideActiveDetailBean.cover)
            it.titleTv.text = dateRideActiveDetailBean.activityName
            // 显示格式化后的时间
            it.activeTime.text = dateRideActiveDetailBean.formatTime.toString()
            // 地址信息
            it.addressTv.text = "集合地点: ${dateRideActiveDetailBean.address}"
            it.addressDetailTv.text = dateRideActiveDetailBean.locationAddress

            // 目的地
            it.destAddressTv.text = "目的地: ${dateRideActiveDetailBean.destinationAddress}"
            it.destAddressDetailTv.text = dateRideActiveDetailBean.destinationLocationAddress

            // 显示距离
            if (!dateRideActiveDetailBean.distance.isNullOrBlank()) {
                it.navBtn.text = "${dateRideActiveDetailBean.distance}km"
                it.navBtn.visible()
            } else {
                it.navBtn.gone()
            }

            // 显示目的地距离
            if (!dateRideActiveDetailBean.destinationDistance.isNullOrBlank()) {
                it.destNavBtn.text = "${dateRideActiveDetailBean.destinationDistance}km"
                it.destNavBtn.visible()
            } else {
                it.destNavBtn.gone()
            }

            // 设置人员列表
            dateRideActiveDetailBean.userList?.let { userList ->

                //  添加参加活动的人的适配器

                presenter?.setImgList(userList)

                presenter?.setPromoterImgList(userList, dateRideActiveDetailBean.authorId ?: "")

                it.imgFoldLayout.setImageUrlList(userList.map { it.avatar ?: "" }, 30.dp, 10)
            }
            // 发起人信息
            ImageLoader.adapterLoadImg5(
                it.promoterImg,
                dateRideActiveDetailBean.authorImg,
                R.drawable.default_user
            )
            it.promoterName.text = dateRideActiveDetailBean.userName

            // 设置点击事件，打开作者个人主页
            it.promoterImg.setOnClickListener {
                openAuthorProfile(this, dateRideActiveDetailBean, it)
            }

            // For example, 3 users and actJoinNum "10" give "(3/10)". An actJoinNum of "0" or one
            // that does not parse gives "(3)", and an empty list shows no count.
            it.nameTv.text = if ((dateRideActiveDetailBean.userList?.size ?: 0) > 0) {
                if ((dateRideActiveDetailBean.actJoinNum?.toIntOrNull() ?: 0) > 0) {
                    "活动参与人 (${dateRideActiveDetailBean.userList?.size}/${dateRideActiveDetailBean.actJoinNum})"
                } else {
                    "活动参与人 (${dateRideActiveDetailBean.userList?.size})"
                }

            } else {
                "活动参与人"
            }
            it.content.text = dateRideActiveDetailBean.content
            // Needed because getDetails can run more than once; without it the images would be
            // appended again on each reload.
            it.imgList.removeAllViews()
            // Adds one full-width ImageView per image with a 10 dp top margin; tapping one opens
            // the preview at its own index.
            dateRideActiveDetailBean.imageInfoList?.forEachIndexed { i1, info ->
                val imageView = ImageView(this)
                imageView.adjustViewBounds = true
                it.imgList.addView(
                    imageView,
                    LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = 10.dp
                    }
                )
                ImageLoader.adapterLoadImg(imageView, info.imgUrl)
                imageView.setOnClickListener {
                    openImagePreview(
                        dateRideActiveDetailBean,
                        this,
                        i1,
                        it
                    )
                }
            }
            // Runs after bean has been assigned, because it reads bean rather than the parameter.
            refreshActivityStatus()

            // 目的地为空隐藏
            val destinationAddress = dateRideActiveDetailBean.destinationAddress
            if (destinationAddress.isNullOrEmpty()) {
                it.destinationLayout?.gone()
            } else {
                it.destinationLayout?.visible()
            }


            //判断主办方信息参与人列表是否显示
            val boolean = dateRideActiveDetailBean.authorId == IUserInfoHolder.userInfo.uid.toString()
            setPromoterSectionVisible(boolean);


            if (dateRideActiveDetailBean.authorId == IUserInfoHolder.userInfo.uid.toString()) {
                // 主办方隐藏加微信、私信按钮
                it.wechatBtn?.gone()
                it.letterBtn?.gone()
            }

            // 微信号为空隐藏
            if (dateRideActiveDetailBean.weChatNo.isNullOrBlank()) {
                it.wechatBtn?.gone()
            }
            ImageLoader.adapterLoadImg5(
                binding?.myHeadIcon,
                IUserInfoHolder.userInfo.avatar,
                R.drawable.default_user
            )

            // For example, replyCnt "12" shows "评论(12)"; "0", null or an unparsable value shows
            // plain "评论".
            binding?.commentStr?.let {
                val count = dateRideActiveDetailBean.replyCnt?.toIntOrNull() ?: 0
                it.text = if (count > 0) "评论(${dateRideActiveDetailBean.replyCnt})" else "评论"
            }
        }
    }

    /**
     * bottomView is made visible first and then hidden again by the branches that need it. The
     * author gets mineLayout, a status label for "0", "3", "4" and "5", and the cancel button for
     * "2". Other users only see join controls for status "2". It is re-run on login because the
     * author test depends on the current uid.
     */
    fun refreshActivityStatus() {
        binding?.bottomView?.visible()
        // The author test compares authorId with the current uid converted to a string.
        if (bean?.authorId == IUserInfoHolder.userInfo.uid.toString()) {
            // mine
            binding?.mineLayout?.visible()
            binding?.joinLayout?.gone()
            binding?.userLayout?.gone()

            binding?.groupSuccessLayout?.gone()
            when (bean?.status) {
                "0" -> {
                    binding?.passReason?.let { enable ->
                        enable.text = "已失效"
                        enable.backgroundRes(com.zenderen.android.R.color.cf5f5f5)
                        enable.setTextColor(Color.parseColor("#666666"))
                        enable.visible()
                        enable.gravity = Gravity.CENTER
                    }
                    binding?.bottomView?.gone()
                }

                "2" -> {

                    binding?.passReason?.gone()
                    binding?.cancelBtn?.visible()
                }

                "3" -> {
                    binding?.passReason?.let { disable ->
                        disable.text = "已结束"
                        disable.backgroundRes(com.zenderen.android.R.color.cf5f5f5)
                        disable.setTextColor(Color.parseColor("#666666"))
                        disable.visible()
                        disable.gravity = Gravity.CENTER
                    }
                    binding?.cancelBtn?.gone()
                    binding?.bottomView?.gone()
                }

                "4" -> {
                    binding?.passReason?.let { auditing ->
                        auditing.text = "审核中"
                        auditing.backgroundRes(com.ralrarix.mtvideo.R.color.cff3c08)
                        auditing.setTextColor(Color.parseColor("#FFFFFF"))
                        auditing.visible()
                        auditing.gravity = Gravity.CENTER
                    }
                    binding?.bottomView?.gone()

                }

                "5" -> {
                    binding?.passReason?.let { reject ->
                        reject.text =
                            "审核不通过原因：" + (bean?.refuseReason ?: "")
                        reject.backgroundRes(com.ralrarix.mtvideo.R.color.cff3c08)
                        reject.setTextColor(Color.parseColor("#FFFFFF"))
                        reject.visible()
                    }
                    //隐藏取消按钮
                    binding?.cancelBtn?.gone()
                    binding?.cancelLine?.gone()
                    //隐藏分享按钮
                    binding?.shareBtn?.gone()
                    binding?.shareLine?.gone()
                }

                else -> {
                }
            }
        } else {
            binding?.mineLayout?.gone()
            when (bean?.status) {
                "0" -> {
                    binding?.bottomView?.gone()
                }

                "2" -> {
                    // Before joining, the viewer sees joinLayout; after joining, userLayout.
                    if (bean?.hasJoin() == false) {
                        binding?.joinLayout?.visible()
                        binding?.userLayout?.gone()
                        // Marks the group as full when a join limit is set and the participant
                        // count has reached it. For example, actJoinNum "5" with 5 users shows it,
                        // while an empty actJoinNum hides it.
                        if (!bean?.actJoinNum.isNullOrEmpty()
                            && (bean?.actJoinNum?.toIntOrNull()
                                ?: 0) <= (bean?.userList?.size ?: 0)
                        ) {
                            binding?.groupSuccessLayout?.visible()
                        } else {
                            binding?.groupSuccessLayout?.gone()
                        }
                    } else {
                        binding?.joinLayout?.gone()
                        binding?.userLayout?.visible()
                        binding?.groupSuccessLayout?.gone()
                    }
                    binding?.passReason?.gone()
                }

                "3" -> {
                    binding?.passReason?.let { disable ->
                        disable.text = "已结束"
                        disable.backgroundRes(com.zenderen.android.R.color.cf5f5f5)
                        disable.setTextColor(Color.parseColor("#666666"))
                        disable.visible()
                        disable.gravity = Gravity.CENTER
                    }
                    binding?.bottomView?.gone()
                }

                "4" -> {
                    binding?.passReason?.let { auditing ->
                        auditing.text = "审核中"
                        auditing.backgroundRes(com.ralrarix.mtvideo.R.color.cff3c08)
                        auditing.setTextColor(Color.parseColor("#FFFFFF"))
                        auditing.visible()
                        auditing.gravity = Gravity.CENTER
                    }
                    binding?.bottomView?.gone()
                }

                "5" -> {
                    binding?.passReason?.let { reject ->
                        reject.text =
                            "审核不通过原因：" + (bean?.refuseReason ?: "")
                        reject.backgroundRes(com.ralrarix.mtvideo.R.color.cff3c08)
                        reject.setTextColor(Color.parseColor("#FFFFFF"))
                        reject.gone()
                    }
                    binding?.bottomView?.gone()
                }

                else -> {
                }
            }
        }
    }

    /**
     * Keeps isCommentTop and the icon in step; callers must use this rather than setting the field
     * alone, or the icon goes stale.
     */
    fun updateCommentTopIcon(isTop: Boolean) {
        val topIcon = binding?.floatCommentBar?.findViewById<ImageView>(R.id.topIcon)
        isCommentTop = isTop
        if (isCommentTop) {
            topIcon?.setBackgroundResource(com.ralrarix.motorfans.ui.R.drawable.comment_checkbox_select_pre)
        } else {
            topIcon?.setBackgroundResource(com.ralrarix.motorfans.ui.R.drawable.comment_checkbox_select)
        }
    }

    // 设置主办方信息参与人列表
    fun setPromoterSectionVisible(boolean: Boolean) {
        if (boolean) {
            binding?.promoterPeopleList?.visible();
            binding?.imgFoldLayout?.gone();
            binding?.expandBtn?.gone()
            binding?.expandIcon?.gone()
        } else {
            binding?.promoterPeopleList?.gone();
            binding?.imgFoldLayout?.visible();
            binding?.expandBtn?.visible()
            binding?.expandIcon?.visible()
        }
    }

    /**
     * These two codes tell the picker and the @-user results apart in onActivityResult, so they
     * must stay distinct.
     */
    private val selectImgRequestCode = 219
    private val atUserRequestCode = 218
    /**
     * -1 means no typed @ position is pending.
     */
    private var atUserPosition = -1

    var atUserEditorPlugin: AtUserEditorPlugin? = null

    /**
     * Returning from either request re-opens the comment bar after the delay. An @-user result
     * carries the chosen User under "result"; a cancel, missing data or a null user resets the
     * pending position.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == atUserRequestCode) {
            showCommentBarDelayed()
            if (resultCode == Activity.RESULT_OK && data != null) {
                val user = data.getSerializableExtra("result") as User?
                if (user != null) {
                    onSelectUserSuccess(user)
                    return
                }
            }
            onSelectUserCancel()
        } else if (requestCode == selectImgRequestCode) {
            showCommentBarDelayed()
        }
    }

    fun onSelectUserCancel() {
        atUserPosition = -1
    }

    /**
     * Inserts the user at the position recorded when @ was typed, or at -1 when the @ button was
     * used.
     */
    fun onSelectUserSuccess(user: User) {
        atUserEditorPlugin?.addAtedUser(user, atUserPosition)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Clears the page's time-point data while paused; onResume sets it again with the activity id.
     */
    override fun onPause() {
        super.onPause()
        TimeDataManager.getInstance().setTimePointData(context, null)
    }

    /**
     * Only a login event, not a logout, re-runs the status layout so the author and member views
     * match the new user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEventEvent(event: LoginEvent?) {
        if (event != null && event.hasLogin) {
            refreshActivityStatus()
        }
    }

    /**
     * Same method name as the login handler, but EventBus routes by parameter type, so this one
     * receives update events and reloads the whole detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEventEvent(event: DateRideUpdateEvent?) {
        presenter?.initDetail(activityId);
    }

    override fun onResume() {
        super.onResume()
        TimeDataManager.getInstance()
            .setTimePointData(context, "D_10744", Pair.create("cycling_id", activityId))
    }

    /**
     * Called from the participant list to message that participant, using empty strings for a
     * missing name or id.
     */
    override fun sendUserMsg(user: DateRideActiveDetailBean.UserInfo) {
        // 发送私信
        sendPrivateMessage(user.username ?: "", user.uid ?: "")
    }

    fun shareBtn() {
        // Logs whether the viewer has joined the activity.
        MotorLogManager.track("A_10744004304",
            Pair.create("status", if (bean?.hasJoin() == true) "已报名" else "未报名"))

        bean?.let { it ->
            val shareConfig = More.ShareConfig(it.activityName, "约骑：${it.address}点击查看骑行详情", it.cover,
                "https://m.app-share.example/riding-party/${it.id}?share=true",
                null, CommonUtil.toInt(it.id)).apply {
                type = 7
            };
            More.of(shareConfig).show(this)
        }
    }

    private fun showCommentBarNow(activity: DateRideDetailsActivity) {
        activity.showInputCommentBar(activity.activity)
    }

    /**
     * Runs the login check and then the mobile-number check in order, and shows the comment bar
     * only when both pass.
     */
    private fun checkLoginForComment(activity: Activity, dateRideDetailsActivity: DateRideDetailsActivity) {
        CheckableJobs.getInstance().next(HasLoginCheckJob(activity, true))
            .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_COMMENT, activity))
            .onAllCheckLegal {
                showCommentBarWithActivity(dateRideDetailsActivity, activity)
            }.start()
    }

    private fun showCommentBarWithActivity(dateRideDetailsActivity: DateRideDetailsActivity, activity: Activity) {
        dateRideDetailsActivity.showInputCommentBar(activity)
    }

    /**
     * The server-side comment limit check comes first; its callback then starts the login and
     * mobile chain.
     */
    fun bottomCommentCheck(activity: Activity) {
        checkCommentLimitBase(activity, Runnable { checkLoginForComment(activity, this) })
    }

    // 校验当前用户能否评论该活动，通过后执行 runnable
    private fun checkCommentLimitBase(context: Context, runnable: Runnable) {
        if (Utility.checkHasLogin()) {
            if (context is AppCompatActivity) {
                bean?.id?.let { id ->
                    CommentCommitManager(
                        "riding_activity",
                        id,
                        context.lifecycle,
                        context.supportFragmentManager
                    ) { runnable.run() }.start()
                }
            } else {
                CenterToast.showToast("not AppCompatActivity")
            }
        } else {
            Utility.startLogin(context)
        }
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun obtainLifecycleOwner(): LifecycleOwner {
        return this
    }

    /**
     * Does nothing when logged out apart from starting login. The bold span starts
     * trackName.length + 1 characters before the end: with "私信" the 10-character title is bolded
     * from index 7, covering "可私信".
     */
    fun showJoinRequiredDialog(trackName: String, callback: (() -> Unit)? = null) {
        if (ensureLoggedIn()) {
            val title = "需要参与活动才可" + trackName
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(title).setSpan(
                StyleSpan(Typeface.BOLD),
                title.length - 1 - trackName.length,
                title.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            NewCommonDialog.newBuilder(this)
                .content(spannableStringBuilder)
                .contentGravity(Gravity.START)
                .bgRightBtn(com.ralrarix.motorfans.ui.R.drawable.bg_ff3c08_radius_45)
                .positive("参与并发起$trackName") { callback?.invoke() }
                .negative("取消") { }
                .build().showDialog()
        }
    }

    /**
     * Returns false and starts login when there is no session, so callers skip their action.
     */
    fun ensureLoggedIn(): Boolean {
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context)
            return false
        }
        return true
    }

    /**
     * No count view is exposed to the comment presenter, and commenting is never forbidden from
     * this side.
     */
    override val commentCount: TextView?
        get() = null

    override fun getForbiditComment() = false

    override val inputEditText: EditText?
        get() = binding?.floatCommentBar?.findViewById<EditText>(R.id.input_comment)

    override val publishBtn: TextView?
        get() = binding?.floatCommentBar?.findViewById<EditText>(R.id.id_comment)

    override val topLayout: LinearLayoutCompat?
        get() = binding?.floatCommentBar?.findViewById<LinearLayoutCompat>(R.id.topLayout)

    /**
     * Runs from the first getDetails call, after bean is set, so the comment config and list get
     * the real activity and author ids.
     */
    fun initComment() {
        val commentConfig = CommentConfig()
        commentConfig.id = bean?.id ?: ""
        commentConfig.type = "riding_activity"
        commentConfig.reportId = "riding_activity_reply"
        commentConfig.commentPraiseType = "riding_activity_reply"
        commentPresenter = SmallVideoCommentPresenter(commentConfig, this)
        binding?.let {
            commentPresenter?.initCommentRv(it.commentRv, bean?.id ?: "", bean?.authorId ?: "")
        }
        // The emoji presenter looks up the input and emoji button lazily through the binding on
        // each call.
        emojiPresenter = EmojiPresenter(attachedContext, object : EmojiContract.View {
            override fun editText(): EditText? {
                return binding?.floatCommentBar?.findViewById(R.id.input_comment)
            }

            override fun getEmojiBtn(): ImageView? {
                return binding?.floatCommentBar?.findViewById(R.id.emojiBtn)
            }
        })
        binding?.floatCommentBar?.findViewById<RecyclerView>(R.id.emoji_rv)?.let {
            emojiPresenter?.initRecycler(it)
        }
    }

    var emojiPresenter: EmojiPresenter? = null

    /**
     * Logs the new comment against the source and reply ids, then lets the emoji presenter handle
     * the sent message.
     */
    override fun addCommentSuccess(commentId: String, sourceId: String, newCommentId: String) {
        MotorLogManager.getInstance().updateLog(
            "S_00000000000029",
            Pair.create("reality_id", commentId),
            Pair.create("reality_type", "riding_activity"),
            Pair.create("source_reply_id", sourceId),
            Pair.create("reply_id", newCommentId)
        )
        emojiPresenter?.sendMsgSuccess()
    }

    companion object {
        const val EXTRA_ACTIVITY_ID = "activity_id"

        /**
         * Starts this activity with the id under EXTRA_ACTIVITY_ID, which getIntentInfo reads
         * back.
         */
        fun newInstance(context: Context, activityId: String) {
            context.startActivity(Intent(context, DateRideDetailsActivity::class.java).apply {
                putExtra(EXTRA_ACTIVITY_ID, activityId)
            })
        }
    }
}
