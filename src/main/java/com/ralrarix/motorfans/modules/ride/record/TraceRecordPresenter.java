/*
 * Drives the ride-record screen: it reads and deletes locally stored rides through a DAO, fetches,
 * pages and deletes server-side traces through Retrofit/RxJava calls, and passes each outcome to
 * the view. Each network call is composed with RxSchedulers.applyFlowableIo, and its subscription
 * is registered with the presenter through addDisposable from BasePresenter. Results arrive in
 * subscriber callbacks, most of which return early when the view reference is null, so a late
 * response then changes nothing. The ride-start methods hand the view's attached context to the
 * shared RidingStarterHelper instance.
 */
package com.ralrarix.motorfans.modules.ride.record;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3;
import com.ralrarix.motorfans.locationservice.RideData;
import com.ralrarix.motorfans.map.riding.presenter.RidingStarterHelper;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.home.center.bean.RidingDetailEntity;
import com.ralrarix.motorfans.modules.ride.record.bean.NetTraceRecord;

import java.util.List;

public class TraceRecordPresenter extends BasePresenter<Contact.View> implements Contact.Presenter {

    /**
     * Created once in the constructor as LocalTraceRecordDaoImpl; the local delete and fetch-all
     * methods call it directly, with no scheduler, so they run on the calling thread.
     */
    public final Contact.LocalTraceRecordDao localDao;
    public boolean busy=false;

    public TraceRecordPresenter(Contact.View view) {
        super(view);
        this.localDao = new LocalTraceRecordDaoImpl();
    }

    @Override
    public void deleteLocalTrace(RideData rideData, int tag) {
        if (this.localDao.deleteLocalTrace(rideData, tag)){
            viewInterface().removeLocalTrace(rideData);
        }else {
            viewInterface().showToastMessage("删除失败");
        }
    }

    @Override
    public void deleteNetTrace(int traceId, int user_id) {
        addDisposable(
                Api.ApiManager.getApi()
                        .deleteTrace(traceId, user_id)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(new DeleteTraceSubscriber(traceId))
        );
    }

    @Override
    public void fetchAllLocalTrace(int user_id) {
        // Loads every local ride for the user at once, with no paging, and replaces the view's
        // local list with the result.
        List<RideData> localTraces = this.localDao.fetchAllLocalTrace(user_id);
        viewInterface().setLocalTraces(localTraces);
    }

    @Override
    public void fetchNetTrace(int user_id, int page, OnRetryClickListener listener) {
        addDisposable(
                Api.ApiManager.getApi()
                        .fetchTraceRecord(user_id, page, 20)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(new NetTraceSubscriber(page,listener,this.viewInterface()))
        );
    }

    @Override
    public void fetchUserTraceInfo(int userId, OnRetryClickListener listener) {
        addDisposable(
                Api.ApiManager.getApi()
                        .fetchUserTraceInfo(userId)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(new CommonRetrofitSubscriber<RidingDetailEntity>() {
                            @Override
                            public void onSuccess(RidingDetailEntity entity) {
                                super.onSuccess(entity);
                                if (view == null) {return;}
                                view.setUserTraceInfo(entity);
                            }

                            @Override
                            public void onFailure(RetrofitException e) {
                                super.onFailure(e);
                                if (view == null) {return;}
                                view.showErrorView(listener);
                            }
                        })
        );
    }

    @Override
    public void rideCreate() {
        if (view.getAttachedContext() instanceof AppCompatActivity){
            RidingStarterHelper.Companion.getInstance().onCreate((AppCompatActivity) (view.getAttachedContext()));
        }
    }

    @Override
    public void rideStart() {
        if (view.getAttachedContext() instanceof Activity){
            RidingStarterHelper.Companion.getInstance().start((Activity) (view.getAttachedContext()));
        }
    }

    /**
     * Overload that also passes the fragment to the helper, under the same AppCompatActivity
     * check.
     */
    public void rideCreate(Fragment fragment) {
        if (view.getAttachedContext() instanceof AppCompatActivity){
            RidingStarterHelper.Companion.getInstance().onCreate(fragment,(AppCompatActivity) (view.getAttachedContext()));
        }
    }

    /**
     * Inner (non-static) class, so it uses the presenter's view field and viewInterface; the
     * loading dialog opens in onStart and is dismissed in onComplete, onError or onFailureCode.
     */
    public final class DeleteTraceSubscriber extends CommonRetrofitSubscriber<String>{
        public final int traceId;
        public static final int CODE_ALREADY_DELETED = 2005;
        public static final int CODE_DELETE_FAILED_RETRY=1013;

        public DeleteTraceSubscriber(int traceId) {
            this.traceId = traceId;
        }

        @Override
        public void onStart() {
            super.onStart();
            viewInterface().showLoadingDialog("删除中...");
        }

        @Override
        public void onComplete() {
            super.onComplete();
            viewInterface().dismissLoadingDialog();
        }

        @Override
        public void onSuccess(String s) {
            super.onSuccess(s);
            if (view==null){return;}
            view.removeNetTrace(traceId);
        }

        @Override
        public void onError(Throwable t) {
            super.onError(t);
            if (view==null){return;}
            view.dismissLoadingDialog();
        }

        @Override
        public void onFailureCode(int errorCode, Result reason) {
            super.onFailureCode(errorCode, reason);
            if (view==null){return;}
            view.dismissLoadingDialog();
            // Code 2005 is handled like success and drops the row from the list; 1013 and every
            // other code show the same retry toast and keep the row.
            if (errorCode==CODE_ALREADY_DELETED){
                viewInterface().removeNetTrace(traceId);
            }else if (errorCode==CODE_DELETE_FAILED_RETRY){
                viewInterface().showToastMessage("删除失败，请稍后再试");
            }else {
                viewInterface().showToastMessage("删除失败，请稍后再试");
            }
        }
    }

    /**
     * Static nested class that holds its own view reference, passed in by fetchNetTrace, instead
     * of reading the presenter's field.
     */
    public static final class NetTraceSubscriber extends PaginationRetrofitSubscriber3<List<NetTraceRecord>>{

        public Contact.View view;

        public NetTraceSubscriber(int page, OnRetryClickListener listener, Contact.View view) {
            super(page, listener);
            this.view = view;
        }

        @Override
        public void dispatchRetryListener(OnRetryClickListener retryListener) {
            if (view==null){return;}
            if (isFirstPage()){
                view.showErrorView(retryListener);
            }else {
                view.onLoadMoreError(retryListener);
            }
        }

        @Override
        public void onAlwaysEmpty() {

        }

        @Override
        public void onSuccess(@Nullable List<NetTraceRecord> result) {
            super.onSuccess(result);
            // The refresh and state views are cleared before the data is placed; page 1 replaces
            // the list, while later pages are appended together with their page number.
            if (view==null){return;}
            view.refreshVieScrolled(false);
            view.dismissStateView();
            if (isFirstPage()){
                view.setNetTraces(result);
            }else {
                view.appendNetTraces(page,result);
            }
        }

        @Override
        public void onFailure(RetrofitException t) {
            // The refresh indicator is stopped before the base class handles the failure, and only
            // while a view is still held.
            if (view!=null){
                view.refreshVieScrolled(false);
            }
            super.onFailure(t);
        }

    }
}
