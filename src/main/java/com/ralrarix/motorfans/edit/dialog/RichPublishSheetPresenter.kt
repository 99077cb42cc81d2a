/*
 * Each method sends one request for the current user and answers through one view method;
 * checkCanChoose may answer without sending a request.
 */
package com.ralrarix.motorfans.edit.dialog

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.edit.api.bean.CreateActivityBean
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.util.LocationManager

/** Loads the sheet's suggested zones and creation activities, and checks the user may still join an activity. */
class RichPublishSheetPresenter(private val view: RichPublishSheetContract.IView) {
    /**
     * Read again on each call, so every request uses the uid of the user signed in at that moment.
     */
    private val uid get() = IUserInfoHolder.userInfo.uid.toString()

    fun getZoneData() {
        // Zones are suggested for the city held in the location cache.
        ZoneApi.Factory.getApi().getPCRecommendHoop(uid, LocationManager.getInstance().locationCache.cityName)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<RelationZoneBean>>() {
                override fun needInterceptFailureMsg(code: Int) = true

                override fun onSuccess(data: List<RelationZoneBean>?) = view.setZoneData(data)

                // A failure and a null body both reach the view as null, so the view cannot tell
                // them apart.
                override fun onFailure(e: RetrofitException?) = view.setZoneData(null)
            })
    }

    fun getCreateActivity() {
        ForumApi.Factory.getApi().fetchCreateActivityList("0", uid)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<CreateActivityBean>>() {
                // A null or empty list hides the activities; a failure never calls the view.
                override fun onSuccess(data: List<CreateActivityBean>?) = view.hasCreateActivity(!data.isNullOrEmpty(), data?.toMutableList())
            })
    }

    /** actId not above 0 is "不参与创作活动", which anyone may choose. */
    fun checkCanChoose(actId: String) {
        // Anything that is not a positive number, such as "0", "-3" or "abc", allows the choice
        // without asking the server.
        if ((actId.toIntOrNull() ?: 0) <= 0) {
            view.canChooseActivity(true)
            return
        }
        ForumApi.Factory.getApi().checkCanJoinCreateActivity(actId, uid)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Boolean>() {
                // A null answer counts as false, and so does a failure below.
                override fun onSuccess(data: Boolean?) = view.canChooseActivity(data == true)

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.canChooseActivity(false)
                }
            })
    }
}
