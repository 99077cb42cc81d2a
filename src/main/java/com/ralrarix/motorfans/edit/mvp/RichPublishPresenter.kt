/*
 * Keeps an article as one ordered block list, with the title block first, then text, picture and
 * linked-article blocks, shown through the holders registered in init. Typing, inserting, removing
 * and moving blocks call saveDraft. saveDraft copies the blocks into publishParams through
 * syncParams and writes the draft in the background, one write at a time. Pickers return through
 * onActivityResult, which inserts pictures or a topic tag at the focused block. publish validates
 * the synced params and opens the settings sheet, whose publish button writes the draft and hands
 * its id to PublishService.
 */
package com.ralrarix.motorfans.edit.mvp

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.draft.DraftSaveEvent
import com.ralrarix.motorfans.draft.DraftUtil
import com.ralrarix.motorfans.edit.PublishService
import com.ralrarix.motorfans.edit.RichPublishActivity
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean
import com.ralrarix.motorfans.edit.dialog.RichPublishSheetDialog
import com.ralrarix.motorfans.edit.po.AISourceData
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.event.DeleteDraftRefreshDraftsEvent
import com.ralrarix.motorfans.group.AllCircleActivity
import com.ralrarix.motorfans.group.vo.GroupEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.detail.voImpl.PlainTextVoImplFix
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * The article editor's logic: the title and the blocks (text, pictures, linked articles) in one list
 * that can be reordered, a draft saved as it changes, and publishing through the settings sheet.
 */
abstract class RichPublishPresenter(view: RichPublishContract.View) : BasePresenter<RichPublishContract.View>(view) {
    /**
     * The title block stays at index 0 after initData, because insert, swapData and syncParams all
     * rely on that.
     */
    val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * This is the post being edited, and syncParams overwrites its title and content from the
     * blocks before each save or publish.
     */
    var publishParams: PublishParams = PublishParams()
    /**
     * Stays null until the first draft save, and initData turns an empty id into null so that a
     * new draft is created.
     */
    var draftId: String? = null
    /**
     * The text block that last gained focus; new blocks go after it, and topic tags go into its
     * EditText.
     */
    private var focused: PlainTextVoImplFix? = null
    private var sheet: RichPublishSheetDialog? = null
    /**
     * Edits, inserts and moves set this flag so that onPause knows to save, and onPause clears it.
     */
    private var changed = false
    /**
     * True while a background draft write runs; savePending notes that another save was asked for
     * meanwhile, and onFinish runs that save once.
     */
    private var saving = false
    private var savePending = false

    /**
     * Becomes null once the view is gone, and callers then skip their work.
     */
    private val activity: Activity? get() = view?.getAttachActivity()

    /** A picture or linked-article block: shown, deleted with ×, dragged by a long press. */
    class MediaVO(val bean: ContentBean) : DataSet.Data {
        // Hands the block itself to the holder, whose setData reads the block's ContentBean.
        override fun setToViewHolder(holder: osp.leobert.android.pandora.rv.IViewHolder<DataSet.Data>?) {
            holder?.setData(this)
        }
    }

    init {
        // Every text block, the title included, is a full-width EditText that wraps its height.
        dataSet.registerDVRelation(PlainTextVoImplFix::class.java, object : ViewHolderCreator() {
            override fun createViewHolder(parent: ViewGroup) = TextHolder(EditText(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(-1, -2)
                setBackgroundColor(Color.TRANSPARENT)
            })
        })
        dataSet.registerDVRelation(MediaVO::class.java, object : ViewHolderCreator() {
            override fun createViewHolder(parent: ViewGroup): AbsViewHolder2<MediaVO> {
                // The frame's children are fixed by order (0 is the image, 1 the link title, 2 the
                // × button), and setData finds them by these indexes.
                val frame = FrameLayout(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, -2) }
                frame.addView(ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP; adjustViewBounds = true }, FrameLayout.LayoutParams(-1, Utility.dip2px(180f)))
                frame.addView(TextView(parent.context).apply { setTextColor(Color.parseColor("#333333")); setPadding(24, 24, 24, 24) })
                frame.addView(TextView(parent.context).apply { text = "×"; textSize = 20f; setPadding(24, 0, 24, 0) }, FrameLayout.LayoutParams(-2, -2, android.view.Gravity.END))
                return object : AbsViewHolder2<MediaVO>(frame) {
                    override fun setData(vo: MediaVO) {
                        val image = frame.getChildAt(0) as ImageView
                        val title = frame.getChildAt(1) as TextView
                        // A block without an image hides the image view, so a link with no picture
                        // shows only its title.
                        image.visibility = if (vo.bean.img.isNullOrEmpty()) View.GONE else View.VISIBLE
                        if (!vo.bean.img.isNullOrEmpty()) ImageLoader.adapterLoadImg(image, vo.bean.img)
                        title.text = if (vo.bean.type == ContentBean.TYPE_LINK) "关联文章：${vo.bean.content.orEmpty()}" else ""
                        title.visibility = if (title.text.isEmpty()) View.GONE else View.VISIBLE
                        // Listeners are set again on every bind because holders are reused, so the
                        // × removes the block bound now and not the first one shown.
                        frame.getChildAt(2).setOnClickListener { remove(vo) }
                        frame.setOnLongClickListener {
                            // Passes this holder to the view to start a drag, and returning true
                            // consumes the long press.
                            this@RichPublishPresenter.view?.startDrag(this)
                            true
                        }
                    }
                }
            }
        })
    }

    private inner class TextHolder(val edit: EditText) : AbsViewHolder2<PlainTextVoImplFix>(edit) {
        /**
         * Stays null until the first bind, so text changes made before then are ignored.
         */
        private var vo: PlainTextVoImplFix? = null

        init {
            edit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    val v = vo ?: return
                    // setData's own setText also arrives here, and because the block already holds
                    // that text, this check keeps it from counting as an edit.
                    if (v.bean.content.orEmpty() == s.toString()) return
                    v.bean.content = s.toString()
                    onTextChanged()
                }
            })
            edit.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Records the focused block for insert and topic insertion; a body block then
                    // shows the topic entry, while the title hides the bottom bar.
                    focused = vo
                    if (vo?.isTitle == false) this@RichPublishPresenter.view?.showTopic() else this@RichPublishPresenter.view?.hideBottom()
                }
            }
        }

        override fun setData(data: PlainTextVoImplFix) {
            // Unlinks the block this holder showed before, so a block scrolled away no longer
            // points at a reused EditText that topic insertion would write into.
            vo?.editText = null
            vo = data
            data.editText = edit
            edit.hint = if (data.isTitle) "请输入标题（5-30字）" else "请输入正文"
            edit.textSize = if (data.isTitle) 20f else 16f
            // The text is written only when it differs, because setText resets the cursor on every
            // rebind.
            if (edit.text.toString() != data.bean.content.orEmpty()) edit.setText(data.bean.content)
        }
    }

    /**
     * Returns all text blocks in list order, with the title first.
     */
    private fun texts() = (0 until dataSet.dataCount).mapNotNull { dataSet.getItem(it) as? PlainTextVoImplFix }

    private fun onTextChanged() {
        changed = true
        // Only body text is counted: a title "Hello" with body blocks "abc" and "de" gives 5.
        view?.setContentCount(texts().filter { !it.isTitle }.sumOf { it.bean.content.orEmpty().length })
        saveDraft()
    }

    open fun initData(params: PublishParams, draftId: String?) {
        publishParams = params
        this.draftId = draftId?.takeIf { it.isNotEmpty() }
        dataSet.startTransaction()
        dataSet.clearAllData()
        // The title is always the first block, even when it is empty.
        dataSet.add(PlainTextVoImplFix(ContentBean.createTextBean(params.title.orEmpty()), true))
        // Text content becomes editable text blocks, and every other type is shown as a media
        // block.
        params.content.forEach { dataSet.add(if (it.type == ContentBean.TYPE_TEXT) PlainTextVoImplFix(it, false) else MediaVO(it)) }
        // Adds an empty body block to type into when the content ends in a media block or is
        // empty. Content [picture] gives title, picture, empty text, and no content gives title,
        // empty text.
        if (dataSet.getItem(dataSet.dataCount - 1) !is PlainTextVoImplFix || dataSet.dataCount == 1) dataSet.add(PlainTextVoImplFix(ContentBean.createTextBean(""), false))
        dataSet.endTransaction()
        view?.setToolbarTitle(if (params.id.isNullOrEmpty()) "发布文章" else "编辑文章")
        // For a refit post the count is the number of linked articles; otherwise it is 0.
        view?.setRefitCount(if (params.isRefit) "${params.content.count { it.type == ContentBean.TYPE_LINK }}" else "0")
        view?.setContentCount(texts().filter { !it.isTitle }.sumOf { it.bean.content.orEmpty().length })
        // A stored vote is shown again by its title whenever VoteEditor can read one from it.
        VoteEditor.title(params.voteInfo)?.let { view?.voteConfirm(it) }
        activity?.findViewById<View>(R.id.tvArticleChoose)?.setOnClickListener {
            (activity as? RichPublishActivity)?.let { it.chooseArticleDialog.show(it.supportFragmentManager, "chooseArticle") }
        }
    }

    /**
     * True only when a body block, not the title, had focus last.
     */
    fun currentIsEditText() = focused?.isTitle == false

    fun setFocus() {
        // Puts the cursor in the last text block and asks for the soft keyboard; initData
        // guarantees at least the title block.
        val last = texts().lastOrNull() ?: return
        view?.setCursor(dataSet.indexOf(last), true)
    }

    /** The blocks copied into publishParams: the title, and the content in its order. */
    fun syncParams() {
        // Block 0 gives the trimmed title, and the rest give the content in list order with blank
        // text blocks left out. For [title " Hi ", text "", picture, text "x"] the title is "Hi"
        // and the content is picture, "x".
        val blocks = (0 until dataSet.dataCount).map { dataSet.getItem(it) }
        publishParams.title = (blocks.firstOrNull() as? PlainTextVoImplFix)?.bean?.content?.trim()
        publishParams.content = ArrayList(blocks.drop(1).mapNotNull {
            when (it) {
                is PlainTextVoImplFix -> it.bean.takeIf { b -> !b.content.isNullOrBlank() }
                is MediaVO -> it.bean
                else -> null
            }
        })
    }

    fun saveDraft() {
        // Only one write runs at a time, and a request made during a write is replayed once when
        // that write finishes.
        if (saving) {
            savePending = true
            return
        }
        syncParams()
        // Nothing is written for an article that has neither a title nor content.
        if (publishParams.isContentNull() && publishParams.title.isNullOrEmpty()) return
        saving = true
        // A new draft's id is taken before its first write, so that a write while this one runs (leaving) goes to the same draft.
        if (draftId == null) draftId = System.currentTimeMillis().toString()
        view?.setToolBarTip("草稿保存中...")
        DraftUtil.writePublishDraftAsync(draftId, publishParams, object : DraftUtil.SaveDraftListener {
            override fun onError(msg: String?) {
                saving = false
                view?.setToolBarTip("草稿保存失败")
            }

            override fun onFinish(entity: DraftEntity?) {
                saving = false
                // Keeps the id returned by the write, so the next save goes to the same draft.
                draftId = entity?.id
                view?.setToolBarTip("草稿已保存")
                if (savePending) {
                    savePending = false
                    saveDraft()
                }
            }
        })
    }

    override fun onPause() {
        // A save happens here only if there were edits since the last pause.
        if (changed) saveDraft()
        changed = false
    }

    fun onBackPressed() {
        EventBus.getDefault().post(DeleteDraftRefreshDraftsEvent())
        syncParams()
        if (!publishParams.isContentNull() || !publishParams.title.isNullOrEmpty()) {
            // This write blocks, so the draft exists before the screen closes, and its id is kept.
            draftId = DraftUtil.write(draftId, publishParams).id
            CenterToast.showToast("已保存到草稿箱")
        }
        // The screen closes whether or not anything was saved.
        activity?.finish()
    }

    /** Inserts blocks after the focused one (or at the end), then a text block to go on writing. */
    private fun insert(blocks: List<DataSet.Data>) {
        // Inserts after the focused block, or at the end when nothing has focus or the focused
        // block is gone (indexOf gives -1, so 0, which is rejected). With focus on block 2 and two
        // new blocks, those go to 3 and 4, the new text block to 5, and the cursor to 5.
        val at = focused?.let { dataSet.indexOf(it) + 1 }?.takeIf { it > 0 } ?: dataSet.dataCount
        val text = PlainTextVoImplFix(ContentBean.createTextBean(""), false)
        dataSet.startTransaction()
        (blocks + text).forEachIndexed { i, b -> dataSet.add(at + i, b) }
        dataSet.endTransaction()
        view?.setCursor(at + blocks.size, false)
        changed = true
        saveDraft()
    }

    /**
     * Reached from a block's ×, this saves at once without setting changed.
     */
    private fun remove(vo: DataSet.Data) {
        dataSet.startTransaction()
        dataSet.remove(vo)
        dataSet.endTransaction()
        saveDraft()
    }

    fun onAddPhotoClick(index: Int) {
        // The picked media come back through onActivityResult under REQUEST_MEDIA.
        activity?.let { SelectMediaActivity.newInstanceForResult(it, REQUEST_MEDIA, SelectMediaActivity.TYPE_IMAGE, 9, 0, 0) }
    }

    fun addArticleDataSet(bean: IndexDTO) {
        // The linked article becomes a link block whose image is the article's first picture, and
        // it is inserted the same way as pictures.
        insert(listOf(MediaVO(ContentBean().apply {
            type = ContentBean.TYPE_LINK
            relationType = bean.type
            relatedId = bean.id.toString()
            content = bean.title
            img = bean.imageInfoList?.firstOrNull()?.imgUrl
        })))
    }

    fun selectTopic() {
        // The chosen topic comes back under REQUEST_TOPIC, and the post's zone id is passed to the
        // picker.
        activity?.let { AllCircleActivity.newInstanceForSelectForResult(it, REQUEST_TOPIC, publishParams.zoneId) }
    }

    fun startVote() {
        val act = activity ?: return
        // The vote editor returns JSON for the params and a title for the screen.
        VoteEditor.edit(act) { json, title ->
            publishParams.voteInfo = json
            view?.voteConfirm(title)
            saveDraft()
        }
    }

    fun deleteVote() {
        publishParams.voteInfo = null
        view?.deleteVote()
        saveDraft()
    }

    fun swapData(from: Int, to: Int) {
        // Block 0 is the title, so it can't be moved and nothing can be moved above it; indexes
        // out of range are ignored.
        if (from <= 0 || to <= 0 || from >= dataSet.dataCount || to >= dataSet.dataCount) return
        // The item is moved, not swapped: moving from 3 to 1 puts it at 1 and shifts blocks 1 and
        // 2 to 2 and 3. No save happens here, and onMoveFinish saves once the drag ends.
        val item = dataSet.getItem(from)
        dataSet.startTransaction()
        dataSet.removeAtPos(from)
        dataSet.add(to, item)
        dataSet.endTransaction()
    }

    fun onMoveFinish(from: Int, to: Int) {
        changed = true
        saveDraft()
    }

    fun saveAISource(data: AISourceData) {
        publishParams.aiFlag = data.aiFlag
        publishParams.contentSourceStatement = data.source
        saveDraft()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The open settings sheet sees every result first, cancelled ones included.
        sheet?.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            // All the picked media become picture blocks and are inserted together after the
            // focused block.
            REQUEST_MEDIA -> data.getParcelableArrayListExtra<MediaContentBean>(SelectMediaActivity.EXTRA_RESULT)?.let { list ->
                insert(list.map { MediaVO(ContentBean.toContentBean(it)) })
            }
            REQUEST_TOPIC -> (data.getSerializableExtra(AllCircleActivity.EXTRA_RESULT) as? GroupEntity)?.let { topic ->
                val e = focused?.takeIf { !it.isTitle }?.editText ?: return
                // selectionStart is -1 when there is no selection, hence the floor at 0; editing
                // the text fires the watcher, which saves the draft.
                e.text.insert(e.selectionStart.coerceAtLeast(0), "#${topic.title} ")
            }
        }
    }

    fun getShopZoneList() {
        // On failure the view receives null, so it can tell a failure from an empty list.
        addDisposable(ZoneApi.Factory.getApi().getShopZones(IUserInfoHolder.userInfo.uid.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<RelationZoneBean>>() {
                override fun onSuccess(data: List<RelationZoneBean>?) {
                    view?.displayShopZone(data)
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.displayShopZone(null)
                }
            }))
    }

    /** Checks the title and text, then opens the publish settings; publishing there sends the article. */
    fun publish(zoneId: String, zoneName: String, carIds: String, carIdsName: String, actId: Int, labels: String) {
        val act = activity ?: return
        syncParams()
        val p = publishParams
        val title = p.title.orEmpty()
        // The length is that of the trimmed title, so titles of 4 or 31 characters are rejected
        // and 5 to 30 pass.
        if (title.length !in 5..30) {
            CenterToast.showToast("标题需要5-30个字")
            return
        }
        if (p.isContentNull()) {
            CenterToast.showToast("请输入正文")
            return
        }
        // An empty labels argument keeps whatever labels the params already hold.
        if (labels.isNotEmpty()) p.labels = labels
        val dialog = RichPublishSheetDialog(act, p, zoneId, zoneName, carIds, carIdsName, actId, p.actTitle.orEmpty())
        dialog.richPublishDialogClickListener = object : RichPublishSheetDialog.RichPublishDialogClickListener {
            override fun onPublishClick(imgUrl: List<String>) {
                p.cover = imgUrl.map { ArticleDetailBean.CoverBean(it) }
                // This write blocks, so the draft id handed to PublishService already exists.
                val entity = DraftUtil.write(draftId, p)
                draftId = entity.id
                dialog.dismiss()
                PublishService.newInstance(act, entity.id, p)
                EventBus.getDefault().post(DraftSaveEvent("RichPublish"))
                act.finish()
            }

            override fun onAIClick() {
                view?.getAISourceLauncher()?.launch(AISourceData(p.aiFlag, p.contentSourceStatement))
            }

            // Saves made from the sheet go through the same one-write-at-a-time queue.
            override fun refreshDraft() = saveDraft()

            // Returns at most the first three non-empty image URLs of the content, in block order.
            override fun catchTop3ImgInIO(): List<String> = p.content.mapNotNull { it.img?.takeIf { i -> i.isNotEmpty() } }.take(3)
        }
        // The sheet is kept while it is open so that onActivityResult can forward results to it.
        sheet = dialog
        dialog.setOnDismissListener { sheet = null }
        dialog.show()
    }

    companion object {
        /**
         * These request codes let onActivityResult tell the media picker's result from the topic
         * picker's.
         */
        const val REQUEST_MEDIA = 107
        const val REQUEST_TOPIC = 106
    }
}
