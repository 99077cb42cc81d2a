/*
 * Defines the parts of the ride-record screen and how they talk to each other. The Presenter takes
 * user actions and loads data, LocalTraceRecordDao reads and deletes rides on the device,
 * DataModel holds what was fetched, and View is told what to show. Uploaded records come in pages,
 * so View can replace or append them, and onLoadMoreError gives it a listener for retrying. Row
 * taps arrive through the two ItemInteract interfaces.
 */
package com.ralrarix.motorfans.modules.ride.record;

import com.zenderen.android.mvp.ICommonView;
import com.zenderen.android.mvp.IBasePresenter;
import com.ralrarix.motorfans.locationservice.RideData;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.home.center.bean.RidingDetailEntity;
import com.ralrarix.motorfans.modules.ride.record.bean.NetTraceRecord;

import java.util.List;

/** My ride records: the rides kept on the device and those uploaded. */
public interface Contact {
    interface View extends ICommonView {
        void setUserTraceInfo(RidingDetailEntity entity);

        void setLocalTraces(List<RideData> localTraces);

        void removeLocalTrace(RideData data);

        void setNetTraces(List<NetTraceRecord> records);

        void appendNetTraces(int page, List<NetTraceRecord> records);

        void removeNetTrace(int traceId);

        void onLoadMoreError(OnRetryClickListener listener);

        void refreshVieScrolled(boolean refresh);
    }

    interface Presenter extends IBasePresenter<View> {
        void deleteLocalTrace(RideData rideData, int userId);

        void deleteNetTrace(int traceId, int userId);

        void fetchAllLocalTrace(int userId);

        void fetchNetTrace(int userId, int page, OnRetryClickListener listener);

        void fetchUserTraceInfo(int userId, OnRetryClickListener listener);

        void rideCreate();

        void rideStart();
    }

    interface DataModel {
        void setNetTraces(List<NetTraceRecord> netTraces);

        void appendNetTraces(List<NetTraceRecord> traces);

        void setLocalTraces(List<RideData> localTraces);

        void setUserTraceInfo(RidingDetailEntity userTraceInfo);
    }

    interface LocalTraceRecordDao {
        /**
         * In LocalTraceRecordDaoImpl, false means either a null ride or no row matching that user
         * and start time.
         */
        boolean deleteLocalTrace(RideData rideData, int userId);

        List<RideData> fetchAllLocalTrace(int userId);
    }

    interface NetItemInteract {
        void click(NetTraceRecordVO traceRecord);

        /**
         * Only click must be implemented, because navigate2detail just forwards to it.
         * LocalItemInteract works the same way.
         */
        default void navigate2detail(NetTraceRecordVO traceRecord) {
            click(traceRecord);
        }
    }

    interface LocalItemInteract {
        void click(RideData data);

        default void navigate2detail(RideData data) {
            click(data);
        }
    }
}
