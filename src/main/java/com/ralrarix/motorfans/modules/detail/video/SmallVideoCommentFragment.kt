/*
 * Hosts the comment panel for a small-video detail: a comment list, a bottom bar with praise,
 * collect, share, car and comment buttons, and a floating input bar for text, @-mentions, emoji
 * and one image. The video bean arrives serialized in the arguments, and every request, tracking
 * call and label reads its id, type and author from it. initData registers for EventBus and builds
 * the presenters, and onDestroyView unregisters and releases them. A comment goes through
 * toComment, then the limit, login and mobile checks, then showInputCommentBar, then comment(),
 * which hands text, @-users and the image URL to the presenter. The bottom-bar counters are kept
 * current from EventBus events and presenter callbacks.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.halo.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.selectimg.SelectImgResultManager
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentSmallVideoCommentBinding
import com.ralrarix.motorfans.event.CollectSmallVideoPostEvent
import com.ralrarix.motorfans.event.CommentCountSmallVideoPostEvent
import com.ralrarix.motorfans.event.PraisePostEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.at.core.AtUserEditorPlugin
import com.ralrarix.motorfans.modules.at.core.User
import com.ralrarix.motorfans.modules.at.core.method.WeiboEditor
import com.ralrarix.motorfans.modules.at.select.AtUsersListActivity
import com.ralrarix.motorfans.modules.detail.commentcheck.CommentCommitManager
import com.ralrarix.motorfans.modules.detail.mvp.EmojiContract
import com.ralrarix.motorfans.modules.detail.mvp.EmojiPresenter
import com.ralrarix.motorfans.modules.detail.mvp.viewimpl.EssayCarBottomSheetDialog
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.IVPraiseAnimalUtils
import com.ralrarix.motorfans.util.SoftKeyboardManager
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import youth.lee.ssp.SSPCore

/**
 * Shows the comment panel and implements the presenter's view contract. The bottom bar and the
 * floating input bar are shown one at a time: any path that shows one hides the other.
 */
class SmallVideoCommentFragment : BaseDataBindingFragment<FragmentSmallVideoCommentBinding>(), SmallVideoCommentContract.View {

    companion object {

        const val KEY_VIDEO_ID = "video_id"

        /**
         * Puts the whole bean into the arguments bundle under KEY_VIDEO_ID. The lazy property
         * below reads it back.
         */
        fun newInstance(smallVideoDetailBean: SmallVideoDetailBean): SmallVideoCommentFragment {
            val fragment = SmallVideoCommentFragment()
            val b = Bundle()
            b.putSerializable(KEY_VIDEO_ID, smallVideoDetailBean)
            fragment.arguments = b
            return fragment
        }
    }

    var presenter: SmallVideoCommentPresenter? = null

    /**
     * Reads the arguments once, on first access. A missing or non-SmallVideoDetailBean value gives
     * null, and from then on every id, type and author id falls back to "" or a default.
     */
    private val smallVideoDetailBeanLazy: SmallVideoDetailBean? by lazy {
        val obj = arguments?.getSerializable(KEY_VIDEO_ID)
        if (obj is SmallVideoDetailBean) obj else null
    }
    val smallVideoDetailBean get() = smallVideoDetailBeanLazy

    var emojiPresenter: EmojiPresenter? = null

    override fun setContentViewId(): Int = R.layout.fragment_small_video_comment

    private var carDialog: EssayCarBottomSheetDialog? = null
    /**
     * Registration here is paired with unregister in onDestroyView. initPresenter must run before
     * initCommentRv, because the presenter is null until then.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        initPresenter()
        binding?.commentRv?.let {
            presenter?.initCommentRv(it,
                    smallVideoDetailBean?.id ?: "",
                    smallVideoDetailBean?.author?.id ?: ""
            )
        }
    }

    /**
     * Set when the user asks to pin the next top-level comment. comment() only sends "1" for a
     * top-level comment; a reply always sends "0".
     */
    var isCommentTop = false

    var softKeyboardManager: SoftKeyboardManager? = null

    /**
     * Created in initListener with the page's tracking config. Every praise, collect and share
     * action goes through it.
     */
    override var detailCommonManager: DetailCommonManager? = null
        private set

    var atUserEditorPlugin: AtUserEditorPlugin? = null
    /**
     * Guards loadData, so comments are requested at most once per fragment instance.
     */
    private var dataLoaded = false

    /**
     * Wires every button on both bars, the keyboard listener, the @-mention plugin and the image
     * buttons. picBtn and imgClearBtn are looked up in initView; if they are still null here, the
     * safe calls skip attaching their listeners.
     */
    override fun initListener() {
        detailCommonManager = DetailCommonManager(
                viewLifecycleOwner,
                DetailCommonManager.PointConfig().apply {
                    pageId = "P_CSP0350"
                    reality_id = smallVideoDetailBean?.id ?: ""
                    reality_type = smallVideoDetailBean?.type ?: ""
                    collectPoint = "A_DT0042001951"
                    collectType = "essay_detail"
                }
        )

        // The car button is only visible when carList is non-empty (see initView).
        binding?. layoutBottomBar?.findViewById<View>(R.id.tv_car)?.setOnClickListener {
            onCarButtonClick(this, it)
        }

        binding?. layoutBottomBar?.findViewById<View>(R.id.tv_comment)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_YJ0142004704",
                        Pair.create("reality_type", smallVideoDetailBean?.type.toString()),
                        Pair.create("reality_id", smallVideoDetailBean?.id.toString()),
                        Pair.create("class","评论一下")
                )
                toComment()
            }
        })

        // The tracked class depends on commentNum, so the same tap is logged as first-comment or
        // plain comment. Both branches then open the input flow through toComment.
        binding?. layoutBottomBar?.findViewById<View>(R.id.tv_comment_count)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_YJ0142004704",
                        Pair.create("reality_type", smallVideoDetailBean?.type.toString()),
                        Pair.create("reality_id", smallVideoDetailBean?.id.toString()),
                        Pair.create("class",if(commentNum==0)"抢首评" else "评论")
                )
                toComment()
            }
        })

        //点赞
        binding?. layoutBottomBar?.findViewById<View>(R.id.rl_praise)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // Uses the first hoop's id, or "" when the list is null or empty.
                val hoopId = smallVideoDetailBean?.hoops.takeIf { !it.isNullOrEmpty() }?.get(0)?.id ?: ""
                val praiseStatus = smallVideoDetailBean?.praiseStatus() ?: ""

                context?.let {
                    SSPCore.getInstance().replaceKeyData(it, "kpp", listOf(Pair.create("location", "评论弹窗")))
                    detailCommonManager?.praiseDetail(
                            praiseStatus,
                            smallVideoDetailBean?.id ?: "",
                            hoopId,
                            it
                    ) { }
                }
            }
        })

        //收藏
        binding?. layoutBottomBar?.findViewById<View>(R.id.tv_star)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // isReviewing returns a message when the post cannot be collected yet. A non-blank
                // message is shown as a toast and the collect request is skipped.
                val reviewingMessage = smallVideoDetailBean?.isReviewing("收藏")

                if (!reviewingMessage.isNullOrBlank()) {
                    CenterToast.showToast(reviewingMessage!!)
                    return
                }

                context?.let {
                    SSPCore.getInstance().replaceKeyData(it, "kcp", listOf(Pair.create("location", "评论弹窗")))
                    // When the bean is missing, the status falls back to 1.
                    detailCommonManager?.collectDetail(
                            smallVideoDetailBean?.collectStatus() ?: 1,
                            smallVideoDetailBean?.id ?: "",
                            it,
                            null
                    ) { }
                }
            }
        })

        //分享
        binding?. layoutBottomBar?.findViewById<TextView>(R.id.tv_share)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                smallVideoDetailBean ?.let { bean ->
                    activity?.let {
                        SSPCore.getInstance().replaceKeyData(it, "kcp", listOf(Pair.create("location", "分享弹窗")))
                        detailCommonManager?.shareConfig(bean, it)
                    }
                }

                // Runs even when the bean or the activity is null, so the tap is still tracked
                // with null values.
                MotorLogManager.track("A_YJ0142003980",
                        Pair("reality_id", smallVideoDetailBean?.id),
                        Pair("reality_type", smallVideoDetailBean?.type),
                        Pair("tag", "分享"))
            }
        })

        //ImageView id_func_at
        binding?. floatCommentBar ?.findViewById<ImageView>(R.id.id_func_at)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // Without a login the picker is not opened; the user is sent to the login screen
                // instead.
                if (!Utility.checkHasLogin()) {
                    Utility.startLogin(activity)
                    return
                }

                // A position of -1 is passed to addAtedUser when the mention comes from this
                // button rather than from typing '@' in the text.
                atUserPosition = -1
                activity ?.let {
                    AtUsersListActivity.startAtUserListActivity(
                            it,
                            this@SmallVideoCommentFragment,
                            "" + IUserInfoHolder.userInfo.uid,
                            atUserRequestCode
                    )
                }
            }
        })

        binding?. floatCommentBar ?.findViewById<ImageView>(R.id.tv_self_convention)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // Uses the image request code, so coming back from this page reopens the input bar
                // through onActivityResult.
                WebActivityStarter.startSelfRegulatoryConvention(this@SmallVideoCommentFragment, selectImgRequestCode)
            }
        })

        softKeyboardManager = SoftKeyboardManager()

        binding?. floatCommentBar ?.findViewById<LinearLayoutCompat>(R.id.topLayout)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // Only flips the flag and the icon. The flag takes effect when comment() builds a
                // top-level request.
                isCommentTop = !isCommentTop
                updateCommentTopIcon(isCommentTop)
            }
        })

        activity?.let {
            if (it is Activity) {
                softKeyboardManager?.inject(it)
            }
        }

        // When the keyboard closes, the bottom bar comes back. When it opens, a Host activity is
        // told to stop pager scrolling.
        softKeyboardManager?.setListener(object : SoftKeyboardManager.onKeyboardListener {
            override fun hide() {
                changeCommentView(false)
            }

            override fun show() {
                val actHost = activity
                if (actHost is Host) {
                    actHost.onPagerCanScroll(false)
                }
            }
        })

        atUserEditorPlugin = binding
                ?. floatCommentBar
                ?.findViewById<EditText>(R.id.input_comment)
                ?.let {
                    // Binds the mention plugin to the comment EditText. plainText and
                    // fetchAllAtedUser later read the message and the mentioned users from it.
                    AtUserEditorPlugin.use(WeiboEditor, it)
                }

        // Called when '@' is typed on the soft keyboard. The position where it was typed is kept
        // so the chosen user can be inserted there.
        atUserEditorPlugin?.setOnSoftKeyAtInputDetected { editorPlugin, pos ->
            val u = editorPlugin.editText.context

            // Starts login but does not return, so the picker below can still be launched.
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(u)
            }

            // Resolves the EditText's context to an Activity. If that fails, no picker is started.
            val act = ApplicationContext.getActivityContext(u)

            atUserPosition = pos

            act ?.let {
                AtUsersListActivity.startAtUserListActivity(
                        it,
                        this@SmallVideoCommentFragment,
                        "" + IUserInfoHolder.userInfo.uid,
                        atUserRequestCode
                )
            }
        }

        binding?. floatCommentBar ?.findViewById<TextView>(R.id.id_commit)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                activity?.let { comment(it) }
            }
        })

        (activity as? Host)?. showKeyboard {
            // The host can ask for the keyboard; a true value starts the same flow as the comment
            // buttons.
            if (it) {
                toComment()
            }
        }

        picBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // An empty commentImgUrl means no image is attached, so the picker opens at once.
                // Otherwise the user must confirm that the current image is dropped before
                // choosing another.
                if (commentImgUrl.isEmpty()) {
                    selectImg()
                    MotorLogManager.track("A_YJ0142004267",
                            Pair.create("reality_id", smallVideoDetailBean?.id),
                            Pair.create("reality_type", smallVideoDetailBean?.type),
                            Pair.create("reply_id", (
                            presenter?.let {
                                // A positive reply id is logged as reply_id. Otherwise, including
                                // null or 0, the presenter's mSourceId is logged.
                                if (0 < (it.replyCommentId ?: 0)) {
                                    "${it.replyCommentId}"
                                } else {
                                    it.mSourceId
                                }
                            }
                            ))
                    )
                } else {
                    CommonDialog.Builder(activity)
                            .content("是否清空当前图片并重新添加")
                            .contentGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
                            .positive("确定") {
                                hideSelectImg()
                                selectImg()
                            }
                            .negative("取消") { }
                            .build()
                            .showDialog()
                }
            }

        })

        imgClearBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                hideSelectImg()
            }
        })
    }

    override fun initPresenter() {
        // The config carries the video id and type plus fixed report and praise type strings that
        // the presenter uses for its requests.
        presenter = SmallVideoCommentPresenter(
                CommentConfig().apply {
                    id = smallVideoDetailBean?.id ?: ""
                    type = smallVideoDetailBean?.type ?: ""
                    reportId = "essaypid"
                    commentPraiseType = "essay_detail"
                },
                this
        )

        // The emoji presenter reaches the input field and emoji button through this anonymous
        // view. Both are looked up again on each call, so they follow the current binding.
        emojiPresenter = EmojiPresenter(attachedContext,
                object : EmojiContract.View {
                    override fun editText(): EditText? {
                        return binding?.floatCommentBar?.findViewById<EditText>(R.id.input_comment)
                    }

                    override fun getEmojiBtn(): ImageView? {
                        return binding?.floatCommentBar?.findViewById<ImageView>(R.id.emojiBtn)
                    }
                }
        )

        binding?. floatCommentBar ?.findViewById<RecyclerView>(R.id.emoji_rv)?.let {
            emojiPresenter?.initRecycler(it)
        }
    }

    override fun initView() {

        // These cached views are dereferenced with !! in showSelectImg and hideSelectImg, so those
        // methods need initView to have run first.
        picBtn = binding?. floatCommentBar ?.findViewById(R.id.picBtn)
        selectImg = binding?. floatCommentBar ?.findViewById(R.id.selectImg)
        imgClearBtn = binding?. floatCommentBar ?.findViewById(R.id.imgClearBtn)
        imgSpace = binding?. floatCommentBar ?.findViewById(R.id.imgSpace)
        imgLayout = binding?. floatCommentBar ?.findViewById(R.id.imgLayout)

        // Fills the bottom bar from the bean's praise, reply and favourite values. Without a bean
        // these views keep their layout defaults.
        smallVideoDetailBean?.let {
            //点赞
            binding?. layoutBottomBar?.findViewById<ImageView>(R.id.iv_praise)?.let {
                it.setImageResource(if (smallVideoDetailBean!!.isPraise) R.drawable.footbar_zan_pre else R.drawable.footbar_zan)
            }
            binding?. layoutBottomBar?.findViewById<TextView>(R.id.tv_praise)?.text = smallVideoDetailBean!!.praiseStr()

            // A reply count that is null or not numeric, such as "1.2k", becomes 0, which shows
            // the placeholder label.
            commentNum = smallVideoDetailBean!!.replyCnt?.toIntOrNull() ?: 0
            updateCommentCountText()

            //收藏
            binding?. layoutBottomBar?.findViewById<TextView>(R.id.tv_star)?.apply {
                setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        if (smallVideoDetailBean!!.isCollect) R.drawable.footbar_shoucang_pre else R.drawable.footbar_shoucang,
                        0,
                        0)
            }
            binding?. layoutBottomBar?.findViewById<TextView>(R.id.tv_star)?.text = smallVideoDetailBean!!.favCntStr()

        }

        binding?. layoutBottomBar?.setBackgroundColor(Color.parseColor("#ffffff"))

        // The car button and the share button share a slot: no cars shows share, any car shows the
        // car button with the first car's first image.
        if (smallVideoDetailBean?.carList.isNullOrEmpty()) {
            binding?. layoutBottomBar?.findViewById<View>(R.id.tv_car)?.gone()
            binding?. layoutBottomBar?.findViewById<View>(R.id.tv_share)?.visible()
        } else {
            binding?. layoutBottomBar?.findViewById<View>(R.id.tv_car)?.visible()
            binding?. layoutBottomBar?.findViewById<View>(R.id.tv_share)?.gone()

            smallVideoDetailBean?.carList
                    ?.get(0)
                    ?.imageInfo
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        // The drawable is passed as the placeholder or fallback for the car image.
                        ImageLoader.adapterLoadImg5(
                                binding?. layoutBottomBar?.findViewById<ImageView>(R.id.foot_bar_car_img),
                                it[0].imgUrl,
                                R.drawable.foot_moto_white
                        )
                    }
        }

    }

    /**
     * One car opens its detail page directly. More than one opens a bottom sheet listing them all.
     * An empty list does nothing, not even tracking.
     */
    private fun onCarButtonClick(fragment: SmallVideoCommentFragment, view: View) {
        fragment.smallVideoDetailBean
                ?.carList
                .takeIf { !it.isNullOrEmpty() }
                ?.let { carList ->
                    if (carList.size > 1) {
                        //弹窗
                        fragment.carDialog = fragment.context?.let { context ->
                            EssayCarBottomSheetDialog(
                                    context,
                                    carList,
                                    "${fragment.id}"
                            )
                        }
                        // The dialog is kept in carDialog, and each tap with several cars builds a
                        // new one.
                        fragment.carDialog?.show()

                    } else {
                        //不弹窗
                        carList[0]
                                .id
                                ?.takeIf { it.isNotBlank() }
                                ?.let {
                                    //跳转车系
                                    MotorDetailActivity2.Starter.start(
                                            fragment.context,
                                            it
                                    )
                                }
                                ?: CenterToast.showToast("无法获取车辆ID")
                    }

                    // Logs the first car's id as goods_id whichever branch ran.
                    MotorLogManager.track("A_YJ0142003980",
                            Pair("reality_id", fragment.smallVideoDetailBean ?.id),
                            Pair("reality_type", fragment.smallVideoDetailBean ?.type),
                            Pair("tag", "文中提及"),
                            Pair("goods_id", fragment.smallVideoDetailBean?.carList?.firstOrNull()?.id)
                    )
                }
    }

    /**
     * Writes both the list title and the bottom-bar counter from commentNum. For example, 0 shows
     * the plain title and the first-comment label, and 7 shows "全部评论（7）" and "7".
     */
    fun updateCommentCountText() {
        binding?.commentTitle?.text = if (commentNum > 0) "全部评论（$commentNum）" else "全部评论"
        binding?. layoutBottomBar?.findViewById<TextView>(R.id.tv_comment_count)?.text = if (commentNum > 0) {
            commentNum.toString()
        } else {
            "抢首评"
        }
    }

    /**
     * Also stores the value in isCommentTop, so callers can set the flag and the icon in one call.
     */
    fun updateCommentTopIcon(top:Boolean){
        val iv = binding?. floatCommentBar ?.findViewById<ImageView>(R.id.topIcon)
        isCommentTop = top
        if(isCommentTop)
            iv?.setBackgroundResource(com.ralrarix.motorfans.ui.R.drawable.comment_checkbox_select_pre)
        else
            iv?.setBackgroundResource(com.ralrarix.motorfans.ui.R.drawable.comment_checkbox_select)

    }

    fun loadData() {

        if (dataLoaded) return
        presenter?.loadCommentData(
                smallVideoDetailBean?.id ?: "",
                smallVideoDetailBean?.author?.id ?: ""
        )
        dataLoaded = true
    }

    /**
     * Checks login, then needs non-blank text or an attached image, then closes the keyboard and
     * sends a top-level comment or a reply depending on the presenter's reply target.
     */
    fun comment(context: Context) {
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context)
            return
        }

        presenter ?: return

        // The trim removes every character up to and including space from both ends, so input made
        // only of whitespace counts as empty.
        val input = binding?. floatCommentBar ?.findViewById<EditText>(R.id.input_comment)?.text?.toString()?.trim { it <= ' ' } ?: ""
        if (TextUtils.isEmpty(input) && commentImgUrl.isEmpty()) {
            CenterToast.showToast("还是说点什么吧~")
            return
        }

        hideInputCommentBar()

        // A null presenter reply id counts as -1, which sends a top-level comment. Any id of 0 or
        // above sends a reply with that id and mSourceId.
        if ((presenter?.replyCommentId ?: -1) < 0) {
            presenter?.addComment(
                    atUserEditorPlugin?.plainText(),
                    atUserEditorPlugin?.fetchAllAtedUser(),
                    IUserInfoHolder.userInfo.uid,
                    (smallVideoDetailBean?.id?:"").toIntOrNull() ?: 0,
                    -1,
                    null,
                    606,
                    "essay_detail",
                    if(isCommentTop) "1" else "0",
                    commentImgUrl
            )
        } else {
            presenter?.addComment(
                    atUserEditorPlugin?.plainText(),
                    atUserEditorPlugin?.fetchAllAtedUser(),
                    IUserInfoHolder.userInfo.uid,
                    (smallVideoDetailBean?.id?:"").toIntOrNull() ?: 0,
                    presenter?.replyCommentId ?: -1,
                    presenter?.mSourceId,
                    261,
                    "essay_detail",
                    "0",
                    commentImgUrl

            )
        }
    }

    override fun hideInputCommentBar() {
        binding?. floatCommentBar ?.findViewById<EditText>(R.id.input_comment)?.let {
            CommonUtil.hideInputMethod(it.context, it.windowToken)
        }
    }

    /**
     * Only an explicit true forbids comments; a null flag or a missing bean allows them.
     */
    override fun getForbiditComment() = smallVideoDetailBean?.isForbidCommentStatus == true

    override fun showInputCommentBar(context: Context?) {
        // Clears any reply target, so a bar opened this way always posts a top-level comment.
        presenter?.replyCommentId = -1
        presenter?.mSourceId = null
        binding?. floatCommentBar ?.findViewById<EditText>(R.id.input_comment)?.let {
            it.hint = "评论千万条，友善第一条"
            it.requestFocus()
            CommonUtil.showInputMethod(context, it)
        }
        binding?. layoutBottomBar?.gone()
        binding?. floatCommentBar?.visible()
    }

    /**
     * Posts the show call 300 ms later on the EditText's queue. It is used after returning from
     * the @-user picker and from the image-request-code pages.
     */
    fun showInputCommentBarDelayed() {
        binding?. floatCommentBar?.findViewById<EditText>(R.id.input_comment)?.let {
            it.postDelayed({ showInputCommentBar(activity) }, 300)

        }
    }

    /**
     * true shows the input bar, false shows the bottom bar. The keyboard-hide listener uses false.
     */
    fun changeCommentView(commentBtn: Boolean) {
        if (commentBtn) {
            binding?. layoutBottomBar?.gone()
            binding?. floatCommentBar?.visible()
        }
        else {
            binding?. layoutBottomBar?.visible()
            binding?. floatCommentBar?.gone()
        }
    }

    override val inputEditText: EditText? get() = binding?. floatCommentBar?.findViewById<EditText>(R.id.input_comment)

    override val topLayout: LinearLayoutCompat? get() = binding?. floatCommentBar ?.findViewById<LinearLayoutCompat>(R.id.topLayout)

    override val commentCount: TextView? get() = binding?. layoutBottomBar?.findViewById(R.id.tv_comment_count)

    /**
     * Running total shown by updateCommentCountText. It starts from the bean's reply count and
     * changes through list checks and count events.
     */
    private var commentNum = 0
    /**
     * Only fills in a count while none is known. For example, commentNum 0 with 5 from the list
     * becomes 5, but commentNum 3 stays 3.
     */
    override fun checkCommentCountFromList(commentCountFromList: Int) {
        if (commentNum < 1 && commentCountFromList > 0) {
            commentNum = commentCountFromList
            updateCommentCountText()
        }
    }

    override val publishBtn: TextView? get() = binding?. floatCommentBar ?.findViewById<EditText>(R.id.id_comment)

    /**
     * Logs the new comment's ids, then lets the emoji presenter react to the successful send.
     */
    override fun addCommentSuccess(commentId: String, sourceId: String, newCommentId: String) {
        MotorLogManager.getInstance().updateLog("S_00000000000029",
                Pair.create("reality_id", commentId),
                Pair.create("reality_type", smallVideoDetailBean?.type),
                Pair.create("source_reply_id", sourceId),
                Pair.create("reply_id", newCommentId)
        )

        emojiPresenter ?.sendMsgSuccess()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Closes the keyboard before the page is paused.
     */
    override fun onPause() {
        hideInputCommentBar()
        super.onPause()
    }

    /**
     * Unregisters from EventBus, balancing the register call in initData, then releases the
     * presenter and the keyboard manager.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        presenter?.onDestroy()
        softKeyboardManager?.destroy()
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPraiseStateChangedEvent(event: PraisePostEvent) {
        // The event id is compared as a string with the bean id, so events for other posts change
        // nothing here.
        if (smallVideoDetailBean?.id == event.detailId.toString()) {
            binding?. layoutBottomBar?.findViewById<ImageView>(R.id.iv_praise)?.let {
                it.setImageResource(if (event.praiseState == 1) R.drawable.footbar_zan_pre else R.drawable.footbar_zan)
            }

            // The new count is worked out from the label's current text. For example, "12" with
            // praiseState 1 becomes "13", and any other state gives "11". A label that is not a
            // number counts as 0, so unpraising it shows the placeholder label.
            val praiseCnt = binding?. layoutBottomBar?.findViewById<TextView>(R.id.tv_praise)?.text.toString().toIntOrNull() ?: 0
            binding?. layoutBottomBar?.findViewById<TextView>(R.id.tv_praise)?.text = if(event.praiseState==1)(praiseCnt+1).toString() else if(praiseCnt > 0) (praiseCnt-1).toString() else("点赞")
            IVPraiseAnimalUtils.startZoomAnimal(binding?. layoutBottomBar?.findViewById<View>(R.id.iv_praise))
        }
        L.d("praiseEvent:", "${smallVideoDetailBean?.praiseCnt}" + " comment smallVideoDetailBean:" + smallVideoDetailBean)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectStateChangedEvent(event: CollectSmallVideoPostEvent) {
        if (smallVideoDetailBean?.id == event.detailId) {
            binding?. layoutBottomBar?.findViewById<TextView>(R.id.tv_star)?.apply {
                setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        if (event.collectState == "1") R.drawable.footbar_shoucang_pre else R.drawable.footbar_shoucang,
                        0,
                        0)
            }
            // Same text arithmetic as the praise handler, with collectState compared to the string
            // "1".
            val favCnt = binding?. layoutBottomBar?.findViewById<TextView>(R.id.tv_star)?.text.toString().toIntOrNull() ?: 0
            binding?. layoutBottomBar?.findViewById<TextView>(R.id.tv_star)?.text = if(event.collectState=="1")(favCnt+1).toString() else if(favCnt > 0) (favCnt-1).toString() else("收藏")
            IVPraiseAnimalUtils.startZoomAnimal(binding?. layoutBottomBar?.findViewById<TextView>(R.id.tv_star))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentCountStateChangedEvent(event: CommentCountSmallVideoPostEvent) {
        // Adds event.count for every event, without comparing detail ids, then refreshes both
        // labels.
        commentNum += event.count
        updateCommentCountText()
    }

    //图片
    private val selectImgRequestCode = 219
    /**
     * Passed when the @-user list is started and matched in onActivityResult. The image request
     * code declared just above is matched there too.
     */
    private val atUserRequestCode = 218

    /**
     * Set to -1 by the @ button or to the caret position by soft-key detection. It is passed to
     * addAtedUser and reset when the picker is cancelled.
     */
    private var atUserPosition = -1

    fun onSelectUserSuccess(user: User) {
        atUserEditorPlugin?.addAtedUser(user, atUserPosition)
    }

    fun onSelectUserCancel() {
        atUserPosition = -1
    }

    /**
     * Both request codes reopen the input bar after a delay. For the @-user code, a User under
     * "result" is inserted; any other outcome falls through to onSelectUserCancel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == atUserRequestCode) {
            showInputCommentBarDelayed()
            if (resultCode == Activity.RESULT_OK && data != null) {
                (data.getSerializableExtra("result") as User?)
                        ?.let { onSelectUserSuccess(it) }
                        ?.let {
                            // onSelectUserSuccess returns Unit, never null, so this return is
                            // reached whenever a User was read. Only a missing or null user
                            // reaches the cancel call.
                            return@onActivityResult
                        }
            }

            onSelectUserCancel()
        }
        else if (requestCode == selectImgRequestCode) {
            // This branch only reopens the input bar; data is not read.
            showInputCommentBarDelayed()
        }
    }

    /**
     * Path of the attached image, or "" for none. picBtn, comment() and the hide and clear methods
     * all test for or set this empty value.
     */
    var commentImgUrl = ""

    fun runPublishCheck(activity: Activity) {
        //check the comment limit, then login and mobile binding, and finally show the input bar
        checkCommentLimitBase(activity) {
            // Runs only after CommentCommitManager calls back. The input bar opens only when both
            // jobs pass.
            CheckableJobs.getInstance()
                    .next(HasLoginCheckJob(activity, true))
                    .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_COMMENT, activity))
                    .onAllCheckLegal { showInputCommentBar(activity) }
                    .start()
        }
    }

    /**
     * Needs a logged-in user and an AppCompatActivity, because the limit check needs its lifecycle
     * and supportFragmentManager. A null bean id skips the check, and the runnable never runs.
     */
    fun checkCommentLimitBase(context: Context, runnable: Runnable) {
        if (Utility.checkHasLogin()) {
            if (context is AppCompatActivity) {
                smallVideoDetailBean?.id?.let { id ->
                    val manger = CommentCommitManager(
                            "essay_detail",
                            id,
                            context.lifecycle,
                            context.supportFragmentManager
                    ) { runnable.run() }
                    manger.start()
                }
            } else {
                CenterToast.showToast("not AppCompatActivity")
            }
        } else {
            Utility.startLogin(context)
        }
    }

    /**
     * Decides whether the pin-to-top option is shown, then either shows a toast when comments are
     * forbidden or starts the publish checks.
     */
    fun toComment() {
        //根据作者身份显示置顶评论布局
        val layout = topLayout
        //判断作者和用户相同
        val isAuthor = smallVideoDetailBean?.author?.id == IUserInfoHolder.userInfo.uid.toString()
        if (isAuthor) {
            var show = true
            // Scans the loaded comments for a root comment written by the current user. Only
            // comments already in the data set are considered.
            val dataSet = presenter?.commentSet?.dataSet as RealDataSet<*>?
            dataSet?.forEach {
                if ((it as? RootCommentVO2)?.bean?.autherid == IUserInfoHolder.userInfo.uid) {
                    //有作者评论
                    show = false
                }
            }
            if (show) {
                layout?.visible()
            } else {
                layout?.gone()
            }
            // For an author with no comment yet, the pin option is shown and switched on by
            // default. When the author has commented, the option is hidden but the flag is set to
            // false.
            updateCommentTopIcon(show)
        } else {
            layout?.gone()
            // A non-author never sends a pinned comment, because the flag is cleared here as well
            // as the layout hidden.
            isCommentTop = false
        }

        if(smallVideoDetailBean?.isForbidCommentStatus == true) {
            CenterToast.showToast("该内容未开放评论", 0, false)
        } else{
            activity?.let { runPublishCheck(it) }
        }
    }

    fun selectImg() {
        // Asks for a single item and shows the first result's img in the input bar.
        SelectImgResultManager.selectMediaStart(this, 1, { v -> showSelectImg(v[0].img) }, selectImgRequestCode)
    }

    var picBtn: ImageView? = null
    var selectImg: ImageView? = null
    var imgClearBtn: ImageView? = null
    var imgSpace: View? = null
    var imgLayout: CardView? = null

    /**
     * Called through the view contract; clears the attached image URL and hides the image card.
     */
    override fun setImageClear() {
        binding?. floatCommentBar ?.findViewById<CardView>(R.id.imgLayout)?.gone()
        commentImgUrl = ""
    }

    /**
     * Shows the preview card and stores the path that comment() will send. A null path throws
     * here.
     */
    fun showSelectImg(imgPath: String?) {
        imgLayout!!.visibility = View.VISIBLE
        imgSpace!!.visibility = View.VISIBLE
        commentImgUrl = imgPath!!
        ImageLoader.Factory.with(imgLayout!!.context).loadLocalImageWithCache(selectImg, imgPath)
    }

    /**
     * Clears the image and hides its card and spacer. The picker's confirm dialog calls this
     * before reopening selection.
     */
    fun hideSelectImg() {
        commentImgUrl = ""
        imgLayout!!.visibility = View.GONE
        imgSpace!!.visibility = View.GONE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The bundle is emptied before the superclass writes into it.
        outState.clear()
        super.onSaveInstanceState(outState)
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
}
