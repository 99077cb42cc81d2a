/*
 * Loads a model's detail once by the carId extra and turns it into (name, PDF url) pairs. The
 * pairs are shown as a horizontal name row above a pager of MotorPdfFragment pages. The row and
 * the pager share manuals and the pager's current item. Tapping a name moves the pager, and each
 * page change rebinds the row so the current name is coloured, then scrolls the row to it. Without
 * a carId nothing is requested and the page stays empty.
 */
package com.ralrarix.motorfans.cars.manual

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.databinding.ActivityMotorManualPagerBinding
import com.ralrarix.motorfans.databinding.AppVhMotorManualItemBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * A model's 说明书 (owner's manuals), as the model's detail gives them: a page per style with a
 * manual (the model's manualUrl when no style has one), the styles' names in a row above.
 */
class MotorManualPagerActivity : AppCompatActivity() {
    /**
     * Holds the detail request so that onDestroy can drop it.
     */
    private val disposables = CompositeDisposable()
    private lateinit var binding: ActivityMotorManualPagerBinding

    /** The manuals: a name and the PDF's url. */
    private var manuals: List<Pair<String, String>> = emptyList()

    /**
     * Reads manuals at bind time, so every replacement of manuals must be followed by
     * notifyDataSetChanged.
     */
    private val names = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = manuals.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val item = DataBindingUtil.inflate<AppVhMotorManualItemBinding>(LayoutInflater.from(parent.context), R.layout.app_vh_motor_manual_item, parent, false)
            return object : RecyclerView.ViewHolder(item.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = DataBindingUtil.getBinding<AppVhMotorManualItemBinding>(holder.itemView) ?: return
            item.tvName.text = manuals[position].first
            // The current page's name gets a different colour. That colour only updates when
            // onPageSelected rebinds the row.
            item.tvName.setTextColor(if (position == binding.vpManual.currentItem) Color.parseColor("#FF5924") else Color.parseColor("#333333"))
            // bindingAdapterPosition is read at click time, so a recycled holder jumps to the page
            // of the row it shows now.
            holder.itemView.setOnClickListener { binding.vpManual.currentItem = holder.bindingAdapterPosition }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_motor_manual_pager)
        binding.tvTitle.text = "说明书"
        binding.ivBack.setOnClickListener { finish() }
        binding.rvManual.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvManual.adapter = names
        binding.vpManual.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Every name is rebound because both the old and the new current name change
                // colour.
                names.notifyDataSetChanged()
                binding.rvManual.scrollToPosition(position)
            }
        })
        // Without the extra no request is made, and neither pages nor state text appear.
        val carId = intent.getStringExtra(EXTRA_CAR_ID) ?: return
        disposables.add(CarportApiManager.getApi().getMotorBaseInfo(carId, HashMap())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<CarDetailEntity>() {
                override fun onSuccess(data: CarDetailEntity?) {
                    show(data)
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    showState("加载失败")
                }
            }))
    }

    private fun show(data: CarDetailEntity?) {
        // Every style with a non-empty manualUrl gives one page, named by its goodsCarName or left
        // blank when that is null. For example, three styles of which one has a url give one page.
        // Only when no style has one does the model's own manualUrl give a single page under
        // goodName. A null detail gives no pages.
        manuals = data?.carList.orEmpty().flatMap { it.getCarInfoList() }.filter { !it.manualUrl.isNullOrEmpty() }
            .map { it.goodsCarName.orEmpty() to it.manualUrl }
            .ifEmpty { listOfNotNull(data?.manualUrl?.takeIf { it.isNotEmpty() }?.let { data.goodName.orEmpty() to it }) }
        // The pager gets no adapter in this case, so the state text is all that shows.
        if (manuals.isEmpty()) return showState("暂无说明书")
        names.notifyDataSetChanged()
        // Only the visible manual page is resumed. Pages the state adapter destroys have their
        // loads disposed in MotorPdfFragment.onDestroyView.
        binding.vpManual.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = manuals.size

            // Each page gets only its url, because the name is shown by the row.
            override fun getItem(position: Int) = MotorPdfFragment.newInstance(manuals[position].second)
        }
    }

    private fun showState(text: String) {
        binding.tvManualState.text = text
        binding.tvManualState.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // clear disposes the pending request and leaves the container usable.
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_CAR_ID = "carId"

        /**
         * carId may be null, in which case the activity opens without loading anything.
         */
        fun actionStart(context: Context, carId: String?) {
            context.startActivity(Intent(context, MotorManualPagerActivity::class.java).putExtra(EXTRA_CAR_ID, carId))
        }
    }
}
