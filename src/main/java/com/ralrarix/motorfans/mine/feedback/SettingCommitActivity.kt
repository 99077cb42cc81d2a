/*
 * Collects a feedback text and up to three pictures, then posts them through
 * FeedbackApi.commitFeedback with the kind's id, the source and the target ids. getIntentInfo
 * reads the kind, the source and the six-slot args array that newInstance packs. initToolbar and
 * initView use these for the title, the target line and the hint. The picture grid is driven by
 * pics: each picked image is a cell, followed by an add cell while fewer than MAX_PICS are chosen,
 * and onActivityResult appends the picker's result. submit checks the text, shows a loading dialog
 * and uploads the pictures; only then does send post the form, closing the page on success.
 */
package com.ralrarix.motorfans.mine.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.ActivitySettingFeedbackBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto
import com.ralrarix.motorfans.util.uploadPicturesThen
import com.ralrarix.motorfans.util.upload.PicUploadType
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.http.RetrofitClient
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.ui.CommonToolbar
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import io.reactivex.disposables.Disposable
import osp.leobert.android.tracker.BuryPointContextWrapper

/** The feedback form of one kind (dto) about a brand, model or style: a text, optional pictures from the picker, sent to the server. */
class SettingCommitActivity : DataBindingActivity<ActivitySettingFeedbackBinding>() {
    /**
     * Null when the intent carried no kind; the title is then just 反馈 and typeId is sent as "0".
     */
    private var dto: FeedbackTypeDto? = null
    private var source = 0
    /**
     * Six slots in newInstance's order: brandName, brandId, goodId, goodName, carName, carId; all
     * stay null when no array was passed.
     */
    private var args: List<String?> = List(6) { null }
    /**
     * Image strings from the picker in grid order; onActivityResult trims additions so the count
     * stays at most MAX_PICS.
     */
    private val pics = ArrayList<String>()
    private var request: Disposable? = null
    private lateinit var picAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>

    override fun setContentViewId() = R.layout.activity_setting_feedback

    override fun needShowToolbar() = true

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun bindBuryPointContext() {}

    override fun initPresenter() {}

    override fun getIntentInfo() {
        dto = intent.getSerializableExtra(EXTRA_TYPE_DTO) as? FeedbackTypeDto
        source = intent.getIntExtra(EXTRA_SOURCE, 0)
        // The six nulls are replaced only when an array is present.
        intent.getStringArrayExtra(EXTRA_ARGS)?.let { args = it.toList() }
    }

    override fun initToolbar() {
        // typeNameIsFullTitle decides whether the name stands alone or gets 反馈 appended, e.g. a
        // name 闪退 gives the title 闪退反馈.
        val name = dto?.typeName ?: ""
        (toolbar as? CommonToolbar)?.setTitle(if (dto?.typeNameIsFullTitle == true) name else "${name}反馈")
    }

    override fun initView() {
        val b = binding ?: return
        // args: brandName, brandId, goodId, goodName, carName, carId
        val target = listOf(args[0], args[3], args[4]).filter { !it.isNullOrEmpty() }.joinToString(" ")
        // Only the brand, model and style names (slots 0, 3, 4) are shown, with blanks dropped and
        // a space between them, e.g. "A", "", "B" gives "A B"; with no names the line keeps its
        // layout visibility.
        if (target.isNotEmpty()) {
            b.tvTarget.text = "反馈对象：$target"
            b.tvTarget.visibility = View.VISIBLE
        }
        // The kind's description replaces the layout's hint only when it is not empty.
        dto?.desc?.takeIf { it.isNotEmpty() }?.let { b.etContent.hint = it }
        picAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // One extra add cell while under the limit, e.g. 2 pictures give 3 cells and 3
            // pictures give 3 cells with no add cell.
            override fun getItemCount() = if (pics.size < MAX_PICS) pics.size + 1 else pics.size

            // 0: a picture picked, 1: the cell that opens the picker
            override fun getItemViewType(position: Int) = if (position < pics.size) 0 else 1

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // Every cell is a 72dp square built in code; the view type chooses between an
                // image and the add text.
                val size = Utility.dip2px(72f)
                val cell = if (viewType == 0) ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
                else TextView(parent.context).apply { text = "+\n添加图片"; gravity = Gravity.CENTER; setTextColor(0xFF999999.toInt()) }
                cell.layoutParams = ViewGroup.MarginLayoutParams(size, size).apply { bottomMargin = Utility.dip2px(8f) }
                cell.setBackgroundColor(0xFFF6F7F9.toInt())
                return object : RecyclerView.ViewHolder(cell) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val cell = holder.itemView
                if (cell is ImageView) {
                    // a tap on a picture takes it off again
                    ImageLoader.adapterLoadImg(cell, pics[position])
                    // bindingAdapterPosition is read at tap time, so the right picture is removed
                    // even after earlier removals shifted positions; the full refresh also brings
                    // back the add cell.
                    cell.setOnClickListener { pics.removeAt(holder.bindingAdapterPosition); notifyDataSetChanged() }
                } else {
                    cell.setOnClickListener {
                        // Asks the picker only for the free slots, e.g. with 1 picture picked it
                        // may return up to 2.
                        SelectMediaActivity.newInstanceForResult(this@SettingCommitActivity, REQUEST_PICS, SelectMediaActivity.TYPE_IMAGE,
                            MAX_PICS - pics.size, 0, 0)
                    }
                }
            }
        }
        // Four columns, so the three pictures and the add cell fit on one row.
        b.rvPics.layoutManager = GridLayoutManager(this, 4)
        b.rvPics.adapter = picAdapter
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initListener() {
        val b = binding ?: return
        // Shows the current length against 500 after each edit; an empty text shows 0/500.
        b.etContent.doAfterTextChanged { b.tvCount.text = "${it?.length ?: 0}/500" }
        b.tvSubmit.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) = submit()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other request codes, cancelled picks and results with no data.
        if (requestCode != REQUEST_PICS || resultCode != Activity.RESULT_OK || data == null) return
        data.getParcelableArrayListExtra<MediaContentBean>(SelectMediaActivity.EXTRA_RESULT)?.let { list ->
            list.mapNotNull { it.img }.take(MAX_PICS - pics.size).forEach { pics.add(it) }
            picAdapter.notifyDataSetChanged()
        }
    }

    private fun submit() {
        // The text is trimmed first, so input made only of whitespace counts as empty and nothing
        // is uploaded.
        val content = binding!!.etContent.text.toString().trim()
        if (content.isEmpty()) {
            CenterToast.showToast("请填写问题描述")
            return
        }
        showLoadingDialog("提交中")
        // send receives the uploaded urls, so the form request goes out only after
        // uploadPicturesThen calls back.
        uploadPicturesThen(this, pics, PicUploadType.CONTENT) { send(content, it) }
    }

    private fun send(content: String, urls: List<String>) {
        // A missing kind is sent as "0" and missing ids as empty strings; urls are joined by
        // commas, e.g. two urls give "a,b" and none give "".
        val fields = mapOf("typeId" to (dto?.id ?: "0"), "source" to source.toString(), "content" to content, "pics" to urls.joinToString(","),
            "brandId" to (args[1] ?: ""), "goodId" to (args[2] ?: ""), "carId" to (args[5] ?: ""))
        // Kept so onDestroy can cancel the post.
        request = RetrofitClient.createApi(FeedbackApi::class.java).commitFeedback(fields)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onSuccess(data: String?) {
                    // The loading dialog opened in submit is closed on success here and on failure
                    // below.
                    dismissLoadingDialog()
                    CenterToast.showToast("提交成功，感谢你的反馈")
                    finish()
                }

                override fun onFailure(e: RetrofitException?) {
                    dismissLoadingDialog()
                    // After the dialog is closed, the subscriber's usual failure handling runs.
                    super.onFailure(e)
                }
            })
    }

    override fun onDestroy() {
        request?.dispose()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_TYPE_DTO = "type_dto"
        const val EXTRA_SOURCE = "source"
        const val EXTRA_ARGS = "args"
        /**
         * Matched in onActivityResult to recognise the picker's answer.
         */
        private const val REQUEST_PICS = 301
        /**
         * Caps both the grid's size and each picker request.
         */
        private const val MAX_PICS = 3

        /**
         * brandName comes before brandId here, unlike SelectTypeActivity.newInstance2.
         */
        fun newInstance(context: Context, dto: FeedbackTypeDto, source: Int, brandName: String?, brandId: String?,
                        goodId: String?, goodName: String?, carName: String?, carId: String?) {
            context.startActivity(Intent(context, SettingCommitActivity::class.java).putExtra(EXTRA_TYPE_DTO, dto)
                .putExtra(EXTRA_SOURCE, source).putExtra(EXTRA_ARGS, arrayOf(brandName, brandId, goodId, goodName, carName, carId)))
        }

        /**
         * Passes only a model id; all names stay null, so the form shows no target line.
         */
        fun newInstance3(context: Context, dto: FeedbackTypeDto, source: Int, goodId: String?) =
            newInstance(context, dto, source, null, null, goodId, null, null, null)
    }
}
