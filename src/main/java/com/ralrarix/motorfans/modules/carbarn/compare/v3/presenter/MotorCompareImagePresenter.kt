/*
 * Fetches the configs of the given styles and shows the pictures of two of them, paired picture by
 * picture. left and right are indexes into the fetched list, and pickingLeft says which side the
 * picker popup is changing. Every change of side goes back through show(), which rebuilds the
 * headers and the grid from pairs(). A tap on a picture opens a full-screen pager built from the
 * same pairs.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.v3.presenter

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CompareSelectActivity
import com.ralrarix.motorfans.modules.carbarn.compare.v3.contract.MotorCompareImageContract
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.adapter.MotorCompareImagePageAdapter
import com.ralrarix.motorfans.modules.carbarn.config.bean.StyleConfigEntity
import com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.Img
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator

/** Loads the styles' pictures and pairs them up, picture by picture, for the two styles shown. */
class MotorCompareImagePresenter(view: MotorCompareImageContract.View) :
    BasePresenter<MotorCompareImageContract.View>(view), MotorCompareImageContract.Presenter {
    /**
     * Feeds the picture grid; the second dataset feeds the popup. The view binds both in onCreate.
     */
    private val dataset = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private val popDataset = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Empty until the fetch succeeds; show() does nothing useful until it holds at least two
     * styles.
     */
    private var styles: List<StyleConfigEntity> = emptyList()
    /**
     * Start at 0 and 1, so the first two fetched styles are shown until the user picks others.
     */
    var left = 0
    var right = 1
    private var pickingLeft = true

    override fun onCreate() {
        // Both relations are registered before binding and loading, so rows can be created as soon
        // as data arrives.
        dataset.registerDVRelation(ImageVO::class.java, ImageVH.Creator { openPreview(it) })
        popDataset.registerDVRelation(StyleVO::class.java, StyleVH.Creator { pick(it) })
        view.bindRVAdapter(dataset, popDataset)
        load()
    }

    private fun load() {
        view.showLoadingView()
        // Null ids become an empty list, so the request is sent with an empty id string.
        CarportApiManager.getApi().getStyleConfigs(view.obtainMotoIds().orEmpty().joinToString(","))
            .compose(RxSchedulers.applyFlowableIo())
            .subscribe(object : CommonRetrofitSubscriber<List<StyleConfigEntity>>() {
                override fun onSuccess(data: List<StyleConfigEntity>?) {
                    // A null body becomes an empty list, so show() falls to the empty view.
                    styles = data.orEmpty()
                    show()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // The error view's retry runs the whole fetch again.
                    view?.showErrorView { load() }
                }
            })
    }

    /** The picture pairs of the two styles shown: the n-th of each side by side. */
    fun pairs(): List<Pair<Img, Img>> {
        val l = styles.getOrNull(left)?.images.orEmpty()
        val r = styles.getOrNull(right)?.images.orEmpty()
        // The shorter side is padded with blank Img objects. With 3 pictures on the left and 1 on
        // the right there are 3 pairs, and the right side of pairs 1 and 2 is blank. Two sides
        // with no pictures give an empty list.
        return (0 until maxOf(l.size, r.size)).map { (l.getOrNull(it) ?: Img()) to (r.getOrNull(it) ?: Img()) }
    }

    private fun show() {
        val v = view ?: return
        // styles[left] and styles[right] are indexed directly below, and left and right start at 0
        // and 1, so fewer than two styles must stop here.
        if (styles.size < 2) {
            v.showEmptyView()
            return
        }
        v.showMotorInfo(styles[left].head ?: MotorConfigEntity(), styles[right].head ?: MotorConfigEntity())
        val pairs = pairs()
        // Pair i becomes items 2i and 2i+1 and both carry index i, so in a two-column grid the
        // left style fills the first column. Index i is also the preview page.
        dataset.setData(pairs.flatMapIndexed { i, p -> listOf(ImageVO(i, p.first), ImageVO(i, p.second)) })
        dataset.notifyChanged()
        // Headers are still shown when neither side has pictures; only the grid area switches to
        // the empty view.
        if (pairs.isEmpty()) v.showEmptyView() else v.dismissStateView()
    }

    override fun processShowMotorPopClickAction(show: Boolean, isLeft: Boolean) {
        pickingLeft = isLeft
        val other = if (isLeft) right else left
        // The style shown on the other side is left out, so both sides can never show the same
        // style; this side's current style stays in the list. A style with no head is listed with
        // an empty name.
        popDataset.setData(styles.indices.filter { it != other }.map { StyleVO(it, styles[it].head?.motorNameWithBrandAndGoodsCarName ?: "") })
        popDataset.notifyChanged()
        view.showOrDismissMotorPop(show, isLeft)
    }

    private fun pick(vo: StyleVO) {
        // vo.index is an index into styles, not a list position, because the popup leaves one
        // style out.
        if (pickingLeft) left = vo.index else right = vo.index
        view.showOrDismissMotorPop(false, pickingLeft)
        show()
    }

    override fun processAddMotorAction() {
        // Closes the popup before the selection screen opens; onActivityResult returns false, so
        // any result from that screen is not handled here.
        view.showOrDismissMotorPop(false, pickingLeft)
        CompareSelectActivity.newInstance(view.obtainActivity())
    }

    override fun processShareAction() {
        // Sides with no head name are dropped, so the title is "A VS B" or a single name.
        val names = listOf(left, right).mapNotNull { styles.getOrNull(it)?.head?.motorNameWithBrandAndGoodsCarName }
        More.of(More.ShareConfig(names.joinToString(" VS "), "图片对比", null, "https://m.sampleapp.example/garage/parameter/image",
            "image", 0)).show(view.obtainActivity())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = false

    private fun openPreview(index: Int) {
        val activity = view.obtainActivity()
        val pager = ViewPager(activity)
        // The pager is built from the current pairs(), so a page index equals a pair index.
        pager.adapter = MotorCompareImagePageAdapter(pairs())
        pager.currentItem = index
        Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            setContentView(pager)
            show()
        }
    }

    /** A picture of one side; the grid's two columns are the two styles. */
    class ImageVO(val index: Int, val img: Img) : DataSet.Data {
        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            holder?.setData(this)
        }
    }

    class StyleVO(val index: Int, val name: String) : DataSet.Data {
        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            holder?.setData(this)
        }
    }

    class ImageVH(itemView: View, private val onClick: (Int) -> Unit) : AbsViewHolder2<ImageVO>(itemView) {
        override fun setData(data: ImageVO) {
            ImageLoader.loadImgQuick(itemView.findViewById<ImageView>(R.id.ivMotor)!!, data.img.imgOrgUrl)
            itemView.findViewById<TextView>(R.id.tvDesc)!!.text = data.img.imgDesc
            // The empty label shows whenever the picture URL is empty.
            itemView.findViewById<View>(R.id.tvEmpty)!!.visibility = if (data.img.imgOrgUrl.isEmpty()) View.VISIBLE else View.GONE
            // Passes the pair index, not the adapter position, so both pictures of a pair open the
            // same page.
            itemView.setOnClickListener { onClick(data.index) }
        }

        class Creator(private val onClick: (Int) -> Unit) : ViewHolderCreator() {
            override fun createViewHolder(parent: ViewGroup) = ImageVH(LayoutInflater.from(parent.context)
                .inflate(R.layout.app_vh_compare_image, parent, false), onClick)
        }
    }

    class StyleVH(itemView: View, private val onClick: (StyleVO) -> Unit) : AbsViewHolder2<StyleVO>(itemView) {
        override fun setData(data: StyleVO) {
            (itemView as TextView).text = data.name
            itemView.setOnClickListener { onClick(data) }
        }

        class Creator(private val onClick: (StyleVO) -> Unit) : ViewHolderCreator() {
            override fun createViewHolder(parent: ViewGroup) = StyleVH(LayoutInflater.from(parent.context)
                .inflate(R.layout.app_vh_carport_filter_nav, parent, false), onClick)
        }
    }
}
