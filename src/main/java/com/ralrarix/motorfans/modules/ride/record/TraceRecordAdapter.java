/*
 * Builds the pieces of the ride-record RecyclerView: an adapter factory plus four view holders,
 * each with a creator, for uploaded rides, locally stored rides, the user's riding summary card
 * and a section subtitle. The two ride creators inflate a row layout, wrap it in a swipe-menu view
 * through the shared SwipeMenuAdapterHelper, and add 7dp of extra top and bottom padding. Each
 * holder binds one data item, and the ride rows pass taps to the interact callback that was handed
 * to the creator. Speeds go through DecimalFormat("#") with HALF_UP rounding, so they show as
 * whole numbers.
 */
package com.ralrarix.motorfans.modules.ride.record;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter;
import com.ralrarix.motorfans.common.base.adapter.data.DataSet;
import com.ralrarix.motorfans.common.base.adapter.vh.AbsViewHolder;
import com.ralrarix.motorfans.common.base.adapter.vh.ViewHolderCreator;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.common.ui.selectimg.TimeUtils;
import com.ralrarix.motorfans.common.utils.DateUtils;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.locationservice.RideData;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.home.center.bean.RidingDetailEntity;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.ride.record.bean.SectionSubTitleBean;
import com.ralrarix.motorfans.util.storage.RideFileUtil;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import osp.leobert.android.rvswipeitem.swipe.SwipeMenuAdapterHelper;

/**
 * 骑行记录界面的Adapter创建类
 */
public class TraceRecordAdapter {

    /**
     * Shared by every caller and changed in place. UserTraceInfoViewHolder sets HALF_UP on it
     * before formatting. The "#" pattern keeps no fraction digits, so 23.5 formats as "24" under
     * HALF_UP but as "24" or "23" under the default HALF_EVEN, depending on the neighbouring
     * digit.
     */
    public static DecimalFormat integerFormat = new DecimalFormat("#");

    /**
     * Returns the static instance itself, so a rounding mode set through this accessor applies to
     * every later format call.
     */
    public static DecimalFormat getIntegerFormat() {
        return integerFormat;
    }

    /**
     * Only wraps the given DataSet in a new RvAdapter, with no other setup here.
     */
    public static RvAdapter newAdapter(DataSet data) {
        return new RvAdapter(data);
    }

    /**
     * 已上传的骑行记录ViewHolder
     */
    public static final class NetTraceViewHolder extends AbsViewHolder<NetTraceRecordVO> {

        public TextView distanceText;//总里程 数据
        public TextView durationText;
        public TextView maxSpeedText;
        public TextView avgSpeedText;
        public TextView createTimeText;
        public ImageView imageView;
        public AppCompatImageView invalidDataIcon;

        /**
         * Each holder has its own instance, and setData sets its rounding mode again on every
         * bind.
         */
        public final DecimalFormat speedFormat = new DecimalFormat("#");

        /**
         * May be null, in which case tapping a row does nothing.
         */
        public final Contact.NetItemInteract itemInteract;
        /**
         * The same helper that built the swipe wrapper in Creator, so bind-time swipe handling
         * matches the created view.
         */
        public final SwipeMenuAdapterHelper swipeHelper;

        /**
         * itemView is the swipe wrapper returned by Creator, and findViewById finds the row's
         * views inside it.
         */
        public NetTraceViewHolder(View itemView, SwipeMenuAdapterHelper helper, Contact.NetItemInteract interact) {
            super(itemView);

            itemInteract=interact;
            distanceText = itemView.findViewById(R.id.tv_km);
            imageView = itemView.findViewById(R.id.trace_item_net_img);
            durationText = itemView.findViewById(R.id.trace_item_net_tv_info_1);
            maxSpeedText = itemView.findViewById(R.id.trace_item_net_tv_info_2);
            avgSpeedText = itemView.findViewById(R.id.trace_item_net_tv_info_3);
            createTimeText = itemView.findViewById(R.id.tvCreateTime);
            invalidDataIcon = itemView.findViewById(R.id.imageInvalidData);

            swipeHelper = helper;

        }

        /**
         * Holds the record bound most recently, so a tap on a recycled holder goes to the ride
         * currently shown and not an earlier one.
         */
        public NetTraceRecordVO traceRecord;

        @SuppressLint("SetTextI18n")
        @Override
        public void setData(final NetTraceRecordVO record) {
            traceRecord = record;
            // Runs on every bind so the swipe menu state follows the holder's current binding
            // position.
            swipeHelper.helpOnBindViewHolder(this, getBindingAdapterPosition(), null);

            // 地图
            try {
                // Loads the map thumbnail from the record's first URL in webp form and
                // center-crops it. The same drawable is used for placeholder, fallback and error.
                // An exception thrown while starting the load is only logged, and the rest of the
                // row still binds.
                ImageLoader.Factory.with(imageView).custom(imageView).load(GlideUrlFactory.webp(record.getUrl1()))
                        .placeholder(com.ralrarix.motorfans.ui.R.drawable.img_map_2)
                        .fallback(com.ralrarix.motorfans.ui.R.drawable.img_map_2)
                        .error(com.ralrarix.motorfans.ui.R.drawable.img_map_2)
                        .transforms(new CenterCrop())
                        .into(imageView);
            } catch (Exception e) {
                L.e(e);
            }
            // The icon is visible only when the record flags invalid data, but its click listener
            // is set on every bind.
            invalidDataIcon.setVisibility(record.isShowInvalidData() ? View.VISIBLE : View.GONE);
            invalidDataIcon.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onClicked(View v) {
                    String desc = record.errorDesc();
                    // With no error description the tap shows nothing.
                    if (TextUtils.isEmpty(desc)) return;
                    // One-button dialog whose only action is to dismiss it. Left-aligned content
                    // keeps long descriptions readable.
                    CommonDialog.newBuilder(NetTraceViewHolder.this.getContext())
                            .title("数据无效提示")
                            .content(desc)
                            .contentGravity(Gravity.START)
                            .singlePositive()
                            .positive("知道了", new CommonDialog.OnPositiveClickedListener() {
                                @Override
                                public void onPositiveClicked(CommonDialog dialog, View positive) {
                                    dialog.dismiss();
                                }
                            })
                            .build()
                            .showDialog();
                }
            });

            // 创建时间
            createTimeText.setText(DateUtils.getFormatDateDiffYear(record.getBeginTime()));
            // 骑行时长
            durationText.setText("耗时 " + record.getSumTime());
            // 最高时速
            speedFormat.setRoundingMode(RoundingMode.HALF_UP);
            // Worked example: maxSpeed 87.5 becomes "极速 88km/h" under HALF_UP.
            maxSpeedText.setText("极速 " + speedFormat.format(record.getMaxSpeed()) + "km/h");
            avgSpeedText.setText("平均 " + speedFormat.format(record.getAvrSpeed()) + "km/h");
            // The distance string is shown exactly as the record supplies it. No unit is added
            // here.
            distanceText.setText(record.getSumDistance());
            // Set again on each bind. It reads traceRecord when clicked, not a value captured at
            // bind time.
            itemView.setOnClickListener(this::navigateToDetail);
        }

        private void navigateToDetail(View v) {
            if (itemInteract != null) itemInteract.navigate2detail(traceRecord);
        }

        /**
         * Hands the same helper and callback to every holder it creates.
         */
        public static class Creator extends ViewHolderCreator {
            public final SwipeMenuAdapterHelper swipeHelper;
            public final Contact.NetItemInteract itemInteract;

            public Creator(SwipeMenuAdapterHelper swipeHelper, Contact.NetItemInteract itemInteract) {
                this.swipeHelper = swipeHelper;
                this.itemInteract = itemInteract;
            }

            @Override
            public AbsViewHolder createViewHolder(ViewGroup parent) {
                // Inflated without a parent so the swipe helper can attach the row inside its own
                // wrapper view.
                View netItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_traces_net, null, false);
                View swipeItem = swipeHelper.helpCreateSwipeView(parent, netItem, 0);
                // Adds 7dp to the existing padding rather than replacing it. At density 3.0 that
                // is 21px top and 21px bottom.
                swipeItem.setPadding(swipeItem.getPaddingLeft(),
                        swipeItem.getPaddingTop() + DisplayUtils.convertDpToPx(parent.getContext(), 7),
                        swipeItem.getPaddingRight(),
                        swipeItem.getPaddingBottom() + DisplayUtils.convertDpToPx(parent.getContext(), 7));
                return new NetTraceViewHolder(swipeItem, swipeHelper, itemInteract);
            }
        }
    }

    /**
     * 本地骑行记录ViewHolder
     */
    public static final class LocalTraceViewHolder extends RideData.AbsRvVH {

        /**
         * Last ride bound, read by the tap handler.
         */
        public RideData rideData;
        public TextView distanceText;//总里程 数据
        public TextView durationText;
        public TextView maxSpeedText;
        public TextView avgSpeedText;
        public ImageView imageView;

        /**
         * Static, so all local holders share one formatter. Its rounding mode is set again on each
         * bind.
         */
        public static DecimalFormat localSpeedFormat = new DecimalFormat("#");
        public final Contact.LocalItemInteract itemInteract;
        public final SwipeMenuAdapterHelper swipeHelper;

        public LocalTraceViewHolder(View itemView, SwipeMenuAdapterHelper helper, Contact.LocalItemInteract interact) {
            super(itemView);

            swipeHelper = helper;
            itemInteract=interact;

            distanceText = itemView.findViewById(R.id.tv_km);
            imageView = itemView.findViewById(R.id.trace_item_net_img);
            durationText = itemView.findViewById(R.id.trace_item_net_tv_info_1);
            maxSpeedText = itemView.findViewById(R.id.trace_item_net_tv_info_2);
            avgSpeedText = itemView.findViewById(R.id.trace_item_net_tv_info_3);
        }


        @SuppressLint("SetTextI18n")
        @Override
        public void setData(final RideData rideData) {
            this.rideData = rideData;
            // Must run on every bind so swipe state follows the holder's current position.
            swipeHelper.helpOnBindViewHolder(this, getAdapterPosition(), null);
            itemView.setOnClickListener(this::navigateToDetail);

            // 地图
            String path = RideFileUtil.getPhotoFilePath(rideData.startTime);
            try {
                // The thumbnail comes from a local file whose path is derived from the ride's
                // start time. If that file can't be loaded, the error drawable set here is shown.
                ImageLoader.Factory.with(imageView).custom(imageView).load(new File(path))
                        .placeholder(com.ralrarix.motorfans.ui.R.drawable.img_map_2)
                        .fallback(com.ralrarix.motorfans.ui.R.drawable.img_map_2)
                        .error(com.ralrarix.motorfans.ui.R.drawable.img_map_2)
                        .transforms(new CenterCrop())
                        .into(imageView);
            } catch (Exception e) {
                L.e(e);
            }

            // Run time in seconds is continueTime divided by 1000, minus pauseTime. For example,
            // continueTime 3,600,000 and pauseTime 600 give 3000. The int cast drops any fraction.
            int runTime = (int) (rideData.continueTime / 1000 - rideData.pauseTime);
            String runTimeStrDuration = TimeUtils.secToTime(runTime);
            durationText.setText("耗时 " + runTimeStrDuration);
            localSpeedFormat.setRoundingMode(RoundingMode.HALF_UP);
            maxSpeedText.setText("极速 " + localSpeedFormat.format(rideData.maxSpeed) + "km/h");
            avgSpeedText.setText("平均 " + localSpeedFormat.format(rideData.averageSpeed) + "km/h");
            // distance is divided by 1000 as a float, so 12345 gives "12.345", and that string is
            // passed to CommonUtil.TWoString for display.
            distanceText.setText(CommonUtil.TWoString(String.valueOf(rideData.distance / 1000.0F)));
        }

        private void navigateToDetail(View v) {
            // No-op when no callback was given.
            if (itemInteract != null) itemInteract.navigate2detail(rideData);
        }

        public static class Creator extends ViewHolderCreator {

            public final SwipeMenuAdapterHelper swipeHelper;
            public final Contact.LocalItemInteract itemInteract;

            public Creator(SwipeMenuAdapterHelper helper, Contact.LocalItemInteract interact) {
                swipeHelper = helper;
                itemInteract=interact;
            }

            @Override
            public AbsViewHolder createViewHolder(ViewGroup parent) {

                // Uses the local-row layout. The view ids bound in LocalTraceViewHolder must exist
                // in it.
                View localItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_traces_local, null, false);

                View swipeItem = swipeHelper.helpCreateSwipeView(parent, localItem, 0);
                // Same 7dp top and bottom spacing as uploaded rows, so both kinds of row line up.
                swipeItem.setPadding(swipeItem.getPaddingLeft(),
                        swipeItem.getPaddingTop() + DisplayUtils.convertDpToPx(parent.getContext(), 7),
                        swipeItem.getPaddingRight(),
                        swipeItem.getPaddingBottom() + DisplayUtils.convertDpToPx(parent.getContext(), 7));

                return new LocalTraceViewHolder(swipeItem, swipeHelper, itemInteract);
            }
        }
    }

    /**
     * 用户概览
     */
    public static final class UserTraceInfoViewHolder extends RidingDetailEntity.AbsVH {

        public TextView totalDistanceText;//总里程 数据
        public TextView totalCountText;// 总骑行次数
        public TextView totalTimeText;// 骑行时间

        public TextView avgSpeedText;// 平均速度
        public TextView maxDistanceText;// 最长距离
        public TextView maxSpeedText;// 最高时速

        public final TextView weekDistanceText;
        public final TextView weekCountText;
        public final TextView weekTimeText;
        public final TextView rankText;
        public final TextView rankListText;

        public UserTraceInfoViewHolder(View itemView) {
            super(itemView);

            totalDistanceText = itemView.findViewById(R.id.trace_item_user_tv_total);
            totalCountText = itemView.findViewById(R.id.trace_item_user_tv_total_times);
            totalTimeText = itemView.findViewById(R.id.trace_item_user_tv_total_times2);

            avgSpeedText = itemView.findViewById(R.id.trace_item_uinfo_tv_average_speed);
            maxDistanceText = itemView.findViewById(R.id.trace_item_uinfo_tv_maxlength);
            maxSpeedText = itemView.findViewById(R.id.trace_item_uinfo_tv_maxspeed);

            weekDistanceText = itemView.findViewById(R.id.textWeekDistance);
            weekCountText = itemView.findViewById(R.id.textWeekCount);
            weekTimeText = itemView.findViewById(R.id.textWeekTime);
            rankText = itemView.findViewById(R.id.textRank);
            rankListText = itemView.findViewById(R.id.textRankList);
        }

        @Override
        public void setData(RidingDetailEntity data) {
            // Total distance text comes from the entity's own display helper. Count and total time
            // below are shown as given.
            totalDistanceText.setText(RidingDetailEntity.getDisplayTotalDistance(data));
            totalCountText.setText(data.counts);
            totalTimeText.setText(data.sumTime);

            try {
                // Sets HALF_UP on the shared static format. The max-speed formatting below relies
                // on this without setting it again.
                getIntegerFormat().setRoundingMode(RoundingMode.HALF_UP);
                // A null or empty value shows "0". A non-numeric value throws in parseDouble, is
                // caught below and also shows "0". For example, "23.5" shows "24".
                if (!TextUtils.isEmpty(data.avrSpeed)) {
                    avgSpeedText.setText(getIntegerFormat().format(Double.parseDouble(data.avrSpeed)));
                } else {
                    avgSpeedText.setText("0");
                }
            } catch (Exception e) {
                L.e(e);
                avgSpeedText.setText("0");
            }
            // Shown as-is, with no empty check, unlike the speeds.
            maxDistanceText.setText(data.maxDistance);
            try {
                // Same parse-and-round rule as the average speed. Any parse failure falls back to
                // "0".
                if (!TextUtils.isEmpty(data.maxSpeed)) {
                    maxSpeedText.setText(getIntegerFormat().format(Double.parseDouble(data.maxSpeed)));
                } else {
                    maxSpeedText.setText("0");
                }
            } catch (Exception e) {
                L.e(e);
                maxSpeedText.setText("0");
            }


            // Empty weekly values get zero defaults so the card never shows blanks.
            weekDistanceText.setText(TextUtils.isEmpty(data.weekDistance) ? "0.0" : data.weekDistance);
            weekCountText.setText(TextUtils.isEmpty(data.weekCounts)?"0":data.weekCounts);
            weekTimeText.setText(TextUtils.isEmpty(data.weekTime) ? "00:00:00" : data.weekTime);

            // An empty rank shows the "not ranked" text.
            rankText.setText(TextUtils.isEmpty(data.weekRankInfo) ? "未上榜" : data.weekRankInfo);
            rankListText.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onClicked(View v) {
                    // The event is tracked before the login check, so it is logged for both
                    // outcomes.
                    MotorLogManager.track("A_50119004667");

                    // Users who are not logged in are sent to login. Logged-in users are routed to
                    // "/ride/mine".
                    if (!IUserInfoHolder.userInfo.hasLogin()) {
                        Utility.startLogin(v.getContext());
                    } else {
                        DefaultUriRequest request = new DefaultUriRequest(v.getContext(), "/ride/mine");
                        request.start();
                    }
                }
            });

        }

        public static class Creator extends ViewHolderCreator.LazyCreator<UserTraceInfoViewHolder> {

            public Creator() {
                // The lazy creator gets the layout and holder class, so no hand-written
                // createViewHolder is needed.
                super(R.layout.app_item_traces_user_info, UserTraceInfoViewHolder.class, null);
            }
        }
    }

    public static final class SubTitleHolder extends AbsViewHolder<SectionSubTitleBean> {

        public TextView titleText;

        public SubTitleHolder(View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.base_rv_item_tv_subtitle1);
        }

        @Override
        public void setData(SectionSubTitleBean data) {
            // Shows the title held by the bean, for example the "未上传轨迹" subtitle supplied by
            // TraceRecordDataModel.
            titleText.setText(data.getTitleName());
        }

        public static class Creator extends ViewHolderCreator.LazyCreator<SubTitleHolder> {

            public Creator() {
                // Inflates the shared subtitle layout whose text view this holder binds.
                super(R.layout.app_rv_subtitle_1, SubTitleHolder.class, null);
            }
        }
    }
}
