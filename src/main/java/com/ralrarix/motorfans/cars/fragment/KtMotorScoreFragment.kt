/*
 * Shows a model's owner score as one line of text and opens the score form. onCreateView reads the
 * goodsId argument that newInstance stores, loads the score through CarportApi on the IO
 * schedulers and writes a summary into a plain TextView. The loaded MotorScore is kept for
 * checkExistApproveData. checkcarport runs CommitScoreManager's checks before opening
 * KtScoreCommitActivity for that model. Requests go into one CompositeDisposable that is cleared
 * when the view is destroyed.
 */
package com.ralrarix.motorfans.cars.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.grade.CommitScoreManager
import com.ralrarix.motorfans.cars.grade.KtScoreCommitActivity
import com.ralrarix.motorfans.cars.vo.MotorScore
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.zenderen.android.http.RxSchedulers
import io.reactivex.disposables.CompositeDisposable

/** The 口碑 tab of a model: its owners' average score; scoring opens the score form. */
class KtMotorScoreFragment : Fragment() {
    private val disposables = CompositeDisposable()
    /**
     * Null until the request succeeds with data, so checkExistApproveData returns false until
     * then.
     */
    var score: MotorScore? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val tv = TextView(inflater.context).apply { setPadding(40, 24, 40, 24) }
        // Without a goodsId argument the blank TextView is returned and nothing is requested.
        val goodsId = arguments?.getString(ARG_GOODS_ID) ?: return tv
        disposables.add(CarportApiManager.getApi().getMotorScore(goodsId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<MotorScore>() {
                override fun onSuccess(data: MotorScore?) {
                    score = data
                    // No data or a zero count shows 暂无口碑; a totalScore of 4.5 from 12 ratings
                    // shows "口碑 4.5分 · 12人评分".
                    tv.text = if (data == null || data.scoreNum == 0) "暂无口碑" else "口碑 ${data.totalScore}分 · ${data.scoreNum}人评分"
                }
            }))
        return tv
    }

    /** The user's own score of this model is still in review. */
    fun checkExistApproveData(): Boolean = score?.approving == 1

    fun checkcarport(context: Context, goodsId: String) {
        // Does nothing once the fragment is detached, because CommitScoreManager needs the host
        // activity.
        val activity = activity ?: return
        CommitScoreManager(activity).checkScore(context, goodsId) { KtScoreCommitActivity.Starter.startForMotor(context, goodsId) }
    }

    override fun onDestroyView() {
        // Disposing the pending request keeps its callback from writing into a destroyed view.
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        const val ARG_GOODS_ID = "goodsId"

        @JvmStatic
        fun newInstance(goodsId: String): KtMotorScoreFragment =
            KtMotorScoreFragment().apply { arguments = Bundle().apply { putString(ARG_GOODS_ID, goodsId) } }
    }
}
