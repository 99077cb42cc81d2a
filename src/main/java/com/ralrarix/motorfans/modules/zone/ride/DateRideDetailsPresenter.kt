/*
 * Drives the ride-activity detail screen. It fills two RecyclerViews, each backed by its own
 * Pandora data set: a five-column avatar grid and a vertical promoter list. It also runs the
 * network calls to join or leave, to cancel and to load the detail. Every detail load goes through
 * checkLocation first, so the coordinates it sends are whatever the last successful location check
 * stored. Join, leave and cancel all reload the detail and post DateRideUpdateEvent on success,
 * and each subscription is registered through addDisposable.
 */
package com.ralrarix.motorfans.modules.zone.ride

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideActiveDetailBean
import com.ralrarix.motorfans.util.LocationChecker
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class DateRideDetailsPresenter(view: DateRideDetailsContract.View) : BasePresenter<DateRideDetailsContract.View>(view) {
    /**
     *报名用户的头像列表
     */
    val imgDataSet = PandoraRealRvDataSet(Pandora.real<DataSet.Data>())
    /**
     * Backs the promoter list that initPromoterPeopleImg binds and setPromoterImgList fills.
     */
    val promoterDataSet = PandoraRealRvDataSet(Pandora.real<DataSet.Data>())

    /**
     * Registers the head-image view holder for DateRideHeadImgVO2.Impl items and binds imgDataSet
     * to a new adapter on this view, so it must run before items from setImgList can show.
     */
    fun initPeopleImg(recyclerView: RecyclerView) {
        imgDataSet.registerDVRelation(DateRideHeadImgVO2.Impl::class.java, DateRideHeadImgVHCreator
        (object : DateRideHeadImgItemInteract {
            override fun onClickListener(vo: DateRideHeadImgVO2) {
                // A null or non-numeric uid, such as "abc", opens the profile with id 0.
                UserBio2Activity.startActivity(view.attachedContext,vo.info.uid?.toIntOrNull()?:0)
            }
        }))
        val adapter = RvAdapter2(imgDataSet)
        Pandora.bind2RecyclerViewAdapter(imgDataSet.dataSet, adapter)
        recyclerView.adapter = adapter
        // Five avatars per row; the decoration below is given the same span count of 5 so its
        // spacing follows the columns.
        recyclerView.layoutManager = GridLayoutManager(view.attachedContext, 5)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.itemAnimator = null
        recyclerView.addItemDecoration(Divider.GridSpacingItemDecoration(5, DisplayUtils.convertDpToPx(view.attachedContext,
                14f), DisplayUtils.convertDpToPx(view.attachedContext, 15f), false))
    }


    /**
     * 发起者头像列表
     */
    fun initPromoterPeopleImg(recyclerView: RecyclerView) {
        // Each promoter row has two actions: the message action hands the user info to the view's
        // sendUserMsg, and a row click opens the profile.
        promoterDataSet.registerDVRelation(PromoterNameMsgItemVO2.Impl::class.java,
                PromoterNameMsgItemVHCreator(object : PromoterNameMsgItemItemInteract {
                    override fun onSendMsgListener(vo: PromoterNameMsgItemVO2) {
                        view.sendUserMsg(vo.info)
                    }

                    override fun onClickListener(vo: PromoterNameMsgItemVO2) {
                        UserBio2Activity.startActivity(view.attachedContext,vo.info.uid?.toIntOrNull()?:0)
                    }
                }))
        val adapter = RvAdapter2(promoterDataSet)
        Pandora.bind2RecyclerViewAdapter(promoterDataSet.dataSet, adapter)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.itemAnimator = null
        // The lambda is true only for the last position: with 3 promoters, (2 + 1) >= 3 holds for
        // position 2 alone.
        recyclerView.addItemDecoration(Divider.generalRvDividerM14(view.attachedContext, RecyclerView.VERTICAL) {
            (it + 1) >= promoterDataSet.count
        })
    }


    /**
     * Replaces all avatars: old items are cleared first, then the new ones are added between
     * startTransaction and notifyChanged. An empty list leaves the grid empty.
     */
    fun setImgList(list: List<DateRideActiveDetailBean.UserInfo>) {
        imgDataSet.clearAllData()
        imgDataSet.startTransaction()
        imgDataSet.addAll(list.map {
            DateRideHeadImgVO2.Impl(it)
        })
        imgDataSet.notifyChanged()
    }

    /**
     * Same replacement as setImgList, except that authorId is passed into every item together with
     * its user.
     */
    fun setPromoterImgList(list: List<DateRideActiveDetailBean.UserInfo>, authorId: String) {
        promoterDataSet.clearAllData()
        promoterDataSet.startTransaction()
        promoterDataSet.addAll(list.map {
            PromoterNameMsgItemVO2.Impl(it, authorId)
        })
        promoterDataSet.notifyChanged()
    }


    /**
     * Built when the presenter is constructed, so the view must already supply its context and
     * lifecycle owner at that point.
     */
    var locationChecker = LocationChecker(view.attachedContext, view.obtainLifecycleOwner())
    /**
     * Sent as-is by initDetail. Stays empty until a location check succeeds, and a later failed
     * check keeps the last stored values.
     */
    var longitude: String = ""
    var latitude: String = ""
    /**
     * Joins the activity when status is true (sent as "1") and leaves it when false ("2").
     */
    fun applyActivity(activityId: String, status: Boolean, function: (() -> Unit)? = null) {
        val addDisposable = DateRideApi.Factory.getApi().applyActivity(HashMap<String, String>().apply {
            put("activityId", activityId)
            put("applyActivityStatus", if (status) {
                "1"
            } else {
                "2"
            })
        }).compose(RxSchedulers.applyFlowableIo()).subscribeWith(object : CommonRetrofitSubscriber<Any>() {
            override fun onSuccess(s: Any?) {
                super.onSuccess(s)
                if (status) {
                    CenterToast.showToast("报名成功")
                } else {
                    CenterToast.showToast("取消成功")
                }
                // Reloads the detail so the screen shows the new sign-up state. The optional
                // function runs right after this reload is started, not after it finishes.
                initDetail(activityId)
                EventBus.getDefault().post(DateRideUpdateEvent())
                function?.invoke()
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
            }
        })
        addDisposable?.let { addDisposable(it) }
    }

    /**
     * Calls listener in each branch. Without GPS and permission it runs at once. Otherwise it runs
     * after the checker reports success, having stored the coordinates as strings, or failure,
     * leaving them unchanged.
     */
    fun checkLocation(listener: () -> Unit) {
        if (LocationChecker.hasGPSAndLocationPermission(view.attachedContext)) {
            locationChecker.startCheckThenAuto(object : LocationChecker.CheckerCallback {
                override fun onFailed(reason: Int) {
                    listener()
                }

                override fun onSuccess(cache: LocationCache) {
                    longitude = cache.longitude.toString()
                    latitude = cache.latitude.toString()
                    listener()
                }
            })
        } else {
            listener()
        }
    }


    /**
     * The author cancels the activity. It takes no completion callback.
     */
    fun cancelActivity(activityId: String) {
        val addDisposable = DateRideApi.Factory.getApi().deleteActivityById(HashMap<String, String>().apply {
            put("activityId", activityId)
        }).compose(RxSchedulers.applyFlowableIo()).subscribeWith(object : CommonRetrofitSubscriber<Any>() {
            override fun onSuccess(s: Any?) {
                super.onSuccess(s)
                CenterToast.showToast("取消成功")
                // Same follow-up as a successful applyActivity, but with a single toast and no
                // callback.
                initDetail(activityId)
                EventBus.getDefault().post(DateRideUpdateEvent())
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
            }
        })
        addDisposable?.let { addDisposable(it) }
    }

    fun initDetail(activityId: String) {
        // The loading view is shown only after the location check ends, so the request carries the
        // coordinates stored by that check.
        checkLocation {
            view.showLoadingView()
            val addDisposable = DateRideApi.Factory.getApi().activityDetails(HashMap<String, String>().apply {
                put("activityId", activityId)
                put("longitude", longitude)
                put("latitude", latitude)
            })
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<DateRideActiveDetailBean?>() {
                        override fun onSuccess(t: DateRideActiveDetailBean?) {
                            super.onSuccess(t)
                            // A null body skips getDetails, but the state view is dismissed on
                            // both the success and the failure path.
                            t?.let {
                                view.getDetails(t)
                            }
                            view.dismissStateView()
                        }

                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            view.dismissStateView()
                        }
                    })
            addDisposable?.let { addDisposable(it) }
        }
    }

}
