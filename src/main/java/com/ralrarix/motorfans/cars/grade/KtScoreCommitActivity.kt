/*
 * Builds and submits a model score. initView fills two Pandora data sets and binds each to its
 * RecyclerView: one holds the model row, section titles, six star rows and a tip, and the other
 * holds the picture wrapper. initData names the preset model, and picking from the model row later
 * replaces goodId through onActivityResult. submit validates the model, the overall stars and the
 * text, then uploads the pictures. send posts every field through CarportApi; on success it posts
 * MotorScoreSuccess on EventBus and finishes. Pending requests live in one CompositeDisposable
 * that onDestroy clears.
 */
package com.ralrarix.motorfans.cars.grade

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.grade.motor.MotorScoreSuccess
import com.ralrarix.motorfans.cars.grade.vovh.ScoreMediaVO2
import com.ralrarix.motorfans.cars.grade.vovh.ScoreMediaWrapperVH2
import com.ralrarix.motorfans.cars.grade.vovh.ScoreMediaWrapperVO2
import com.ralrarix.motorfans.cars.grade.vovh.ScoreMotorVH2
import com.ralrarix.motorfans.cars.grade.vovh.ScoreMotorVO2
import com.ralrarix.motorfans.cars.grade.vovh.ScoreStarVH2
import com.ralrarix.motorfans.cars.grade.vovh.ScoreStarVO2
import com.ralrarix.motorfans.cars.grade.vovh.StarTitleVH2
import com.ralrarix.motorfans.cars.grade.vovh.StarTitleVO2
import com.ralrarix.motorfans.cars.grade.vovh.StartTipVH2
import com.ralrarix.motorfans.cars.grade.vovh.StartTipVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity
import com.ralrarix.motorfans.entity.base.CarScoreTag
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.util.uploadPicturesThen
import com.ralrarix.motorfans.util.upload.PicUploadType
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.ui.CommonToolbar
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * 写口碑: the score form of a model (goodId; empty: none chosen yet, the model row picks one), built
 * from the cells of cars/grade/vovh: the model, the overall and detail stars, the
 * text, the pictures, and submit. The score waits for review; the model's pages hear of it
 * (MotorScoreSuccess).
 */
class KtScoreCommitActivity : CommonActivity() {
    /**
     * A required row whose value stays null, leaving its hint, until showModel fills it.
     */
    private val motor = ScoreMotorVO2.Impl("机型", "请选择机型", true)
    /**
     * Index 0 is the overall score that submit requires; the other five are detail scores, sent
     * only when scored.
     */
    private val stars = listOf("综合评分", "外观", "做工", "智能", "续航", "性价比").map { ScoreStarVO2.Impl(it) }
    /**
     * Collects the picked pictures; submit uploads their urls.
     */
    private val media = ScoreMediaWrapperVO2.Impl()
    val rows = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private val mediaRows = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private val disposables = CompositeDisposable()
    /**
     * Empty means no model is chosen, and submit refuses to send.
     */
    var goodId = ""
    /**
     * Assigned in initView, before the commit button can reach submit.
     */
    lateinit var contentEdit: EditText

    override fun setContentViewId() = R.layout.activity_score_commit

    override fun needShowToolbar() = true

    override fun initToolbar() {
        (toolbar as? CommonToolbar)?.setTitle("写口碑")
    }

    override fun getIntentInfo() {
        // A missing extra becomes "", the no-model state.
        goodId = intent.getStringExtra(Starter.EXTRA_GOOD_ID).orEmpty()
    }

    override fun initPresenter() {}

    override fun initView() {
        contentEdit = requireViewById(R.id.et_score_content)
        // The click arguments are ignored; any click on the model row opens the chooser.
        rows.registerDVRelation(ScoreMotorVO2.Impl::class.java, ScoreMotorVH2.Creator { _, _ -> chooseModel() })
        rows.registerDVRelation(StarTitleVO2.Impl::class.java, StarTitleVH2.Creator(null))
        // Both callbacks do nothing, because submit reads the scores from the star rows
        // themselves.
        rows.registerDVRelation(ScoreStarVO2.Impl::class.java, ScoreStarVH2.Creator(object : ScoreStarVH2.ItemInteract {
            override fun onLabelClick(label: CarScoreTag?, position: Int, select: Boolean) {}

            override fun onScoreChanged(newScore: Int, position: Int) {}
        }))
        rows.registerDVRelation(StartTipVO2.Impl::class.java, StartTipVH2.Creator(null))
        // Ten rows, in order: the model, the 总体评分 title, the overall stars, the 细节评分 title, the
        // five detail stars, then the tip.
        rows.setData(listOf(motor, StarTitleVO2.Impl("总体评分"), stars[0], StarTitleVO2.Impl("细节评分")) + stars.drop(1)
                + StartTipVO2.Impl("分享真实的使用感受，可配上照片", true))
        mediaRows.registerDVRelation(ScoreMediaWrapperVO2.Impl::class.java, ScoreMediaWrapperVH2.Creator(object : ScoreMediaWrapperVH2.ItemInteract {
            // The picker reports back through onActivityResult under REQUEST_PICS; maxCount comes
            // from the wrapper cell.
            override fun addImage(maxCount: Int) = SelectMediaActivity.newInstanceForResult(this@KtScoreCommitActivity, REQUEST_PICS,
                    SelectMediaActivity.TYPE_IMAGE, maxCount, 0, 0)

            override fun onItemDelete() {}
        }))
        mediaRows.setData(listOf(media))
        show(R.id.rv_score_rows, rows)
        show(R.id.rv_score_media, mediaRows)
    }

    private fun show(id: Int, data: PandoraRealRvDataSet<DataSet.Data>) {
        val rv = requireViewById<RecyclerView>(id)
        rv.layoutManager = LinearLayoutManager(this)
        val adapter = RvAdapter2(data)
        // Binding the data set to the adapter lets notifyChanged redraw this list.
        Pandora.bind2RecyclerViewAdapter(data.dataSet, adapter)
        rv.adapter = adapter
    }

    /** The model given is named in its row. */
    override fun initData(savedInstanceState: Bundle?) {
        // With no preset model, the row keeps its hint until the user picks one.
        if (goodId.isEmpty()) return
        disposables.add(CarportApiManager.getApi().getMotorBaseInfo(goodId, emptyMap()).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<CarDetailEntity>() {
                override fun onSuccess(data: CarDetailEntity?) {
                    // Null data leaves the row unchanged.
                    data?.let { showModel(it.brandInfo?.brandName, it.goodName) }
                }
            }))
    }

    override fun initListener() {
        requireViewById<View>(R.id.tv_score_commit).setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) = submit()
        })
    }

    private fun showModel(brandName: String?, goodName: String?) {
        // Null parts are dropped: brand A and model B give "A B", a null brand gives "B", and both
        // null give "".
        motor.value = listOfNotNull(brandName, goodName).joinToString(" ")
        // Redraws the rows so the new value shows.
        rows.notifyChanged()
    }

    /** Brand, then model (no style). */
    private fun chooseModel() {
        // Enables the brand and model steps and disables the style step; the choice returns under
        // REQUEST_MODEL.
        BrandChooseActivity.Starter.start(this, "选择机型", REQUEST_MODEL, MotorChooseConfig(
            MotorChooseConfig.BrandChooseConfig.newBuilder().withEnable(true).build(),
            MotorChooseConfig.ModelChooseConfig.newBuilder().withEnable(true).build(),
            MotorChooseConfig.PatternChooseConfig.newBuilder().withEnable(false).build()))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty result changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return
        if (requestCode == REQUEST_MODEL) {
            BrandChooseActivity.Starter.parseResp(data)?.let {
                // The picked model replaces any preset one, so the score goes to the chosen model.
                goodId = it.goodId.toString()
                showModel(it.brandName, it.goodName)
            }
        } else if (requestCode == REQUEST_PICS) {
            data.getParcelableArrayListExtra<MediaContentBean>(SelectMediaActivity.EXTRA_RESULT)?.let { list ->
                media.addImageList(list.mapNotNull { it.img }.map { ScoreMediaVO2.Impl(it, null, false) })
                mediaRows.notifyChanged()
            }
        }
    }

    /** Checks the model, the overall stars and the text; uploads the pictures, then sends the score. */
    private fun submit() {
        // Trimmed so text made only of spaces counts as missing.
        val content = contentEdit.text.toString().trim()
        // The first missing item wins: with no model and no stars, only 请选择机型 is shown.
        val missing = when {
            goodId.isEmpty() -> "请选择机型"
            stars[0].score == 0 -> "请为综合评分打分"
            content.isEmpty() -> "请填写你的使用感受"
            else -> null
        }
        if (missing != null) {
            CenterToast.showToast(missing)
            return
        }
        // send's success and failure callbacks dismiss this dialog.
        showLoadingDialog("提交中")
        // Cells with no url are skipped.
        val pics = media.mediaList.mapNotNull { it.url }
        // The pictures are uploaded first, and send receives their returned urls in the callback.
        uploadPicturesThen(this, pics, PicUploadType.CONTENT) { send(content, it) }
    }

    private fun send(content: String, urls: List<String>) {
        // details lists only scored detail rows: 外观 at 4 and 续航 at 3, with the rest at 0, give
        // "外观:4,续航:3". With no pictures, pics is an empty string.
        val fields = mapOf("goodsId" to goodId, "score" to stars[0].score.toString(),
            "details" to stars.drop(1).filter { it.score > 0 }.joinToString(",") { "${it.name}:${it.score}" },
            "content" to content, "pics" to urls.joinToString(","))
        disposables.add(CarportApiManager.getApi().commitScore(fields).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                override fun onSuccess(data: Any?) {
                    dismissLoadingDialog()
                    CenterToast.showToast("提交成功，审核通过后展示")
                    // The model's pages listen for this event to reload the score.
                    EventBus.getDefault().post(MotorScoreSuccess(goodId))
                    finish()
                }

                override fun onFailure(e: RetrofitException?) {
                    dismissLoadingDialog()
                    // super runs after the dialog is dismissed, so its default error handling
                    // still applies.
                    super.onFailure(e)
                }
            }))
    }

    override fun onDestroy() {
        // Disposing pending requests keeps their callbacks from touching the finished activity.
        disposables.clear()
        super.onDestroy()
    }

    object Starter {
        /**
         * getIntentInfo reads this key back.
         */
        const val EXTRA_GOOD_ID = "good_id"

        @JvmStatic
        fun startForMotor(context: Context, goodId: String) {
            context.startActivity(Intent(context, KtScoreCommitActivity::class.java).putExtra(EXTRA_GOOD_ID, goodId))
        }
    }

    companion object {
        /**
         * These codes tell model-chooser results apart from picture-picker results in
         * onActivityResult.
         */
        private const val REQUEST_MODEL = 271
        private const val REQUEST_PICS = 1101
    }
}
