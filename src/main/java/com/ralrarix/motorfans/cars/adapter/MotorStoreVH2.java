/*
 * Renders one car-agency row in a recycler list through data binding, and holds the callbacks and
 * default actions for that row. Creator stores per-list display flags, inflates the layout, copies
 * the flags into each new binding and builds the holder. The constructor wires click listeners and
 * sizes the ask-price button once, and setData fills the row on every bind. setData then picks the
 * action-row visibility from the source flags and the agency's paid status, and sizes that row by
 * whether the WeChat button shows. ItemInteractV2 receives the clicks, and its Impl sends them to
 * screens.
 */
package com.ralrarix.motorfans.cars.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zenderen.android.log.L;
import com.zenderen.android.util.ApplicationContext;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.android.util.ScreenUtil;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.agency.OnAgencyWeChatClick;
import com.ralrarix.motorfans.cars.constant.AskExtraConfig;
import com.ralrarix.motorfans.cars.price.AskPriceLaunch;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.checkable.CheckableJobs;
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob;
import com.ralrarix.motorfans.common.ui.StringUtil;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.databinding.AppVhStoreMotorBinding;
import com.ralrarix.motorfans.home.WebActivityStarter;
import com.ralrarix.motorfans.modules.agency.AgencyHelper;
import com.ralrarix.motorfans.modules.agency.drive.BookTestDriverModelActivity;
import com.ralrarix.motorfans.search.SearchUtil;
import com.ralrarix.motorfans.util.ContextExtKt;

import kotlin.jvm.functions.Function1;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.tracker.LayoutInflaterWrapper;

/**
 * 车行的ViewHolder
 */

public class MotorStoreVH2 extends DataBindingViewHolder<MotorAgencyVO2, AppVhStoreMotorBinding> {
    /**
     * Shows the distance only when it is non-null, latitude or longitude is above zero, and
     * AgencyHelper allows distances; otherwise the view is GONE. The " | " is appended after the
     * formatted string rather than inside the resource.
     */
    @BindingAdapter({"agencyDistance"})
    public static void agencyDistance(TextView textView, MotorAgencyVO2 data) {
        if (data.getDistance() != null && (!(data.getLatitude() <= 0) || !(data.getLongitude() <= 0)) && AgencyHelper.INSTANCE.isDisplayAgencyDistance(ApplicationContext.getApplicationContext())) {
            textView.setText(textView.getContext().getString(R.string.car_agency_distance_km, CommonUtil.isNull(data.getDistance())) + " | ");
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"agencyLocation"})
    public static void agencyLocation(TextView textView, MotorAgencyVO2 data) {
        // An empty combined location clears the text, so a recycled view does not keep the
        // previous row's address.
        String location = AgencyHelper.INSTANCE.contractAgencyLocation(data.getProvince(), data.getCity(), data.getDistrict(), data.getAddress());
        if (TextUtils.isEmpty(location)) {
            textView.setText("");
        } else {
            // The location goes through SearchUtil.parasEmLable2FontLable and then Html.fromHtml,
            // so markup in it is rendered rather than shown as literal tags.
            Spanned spanned = Html.fromHtml(SearchUtil.parasEmLable2FontLable(StringUtil.null2Empty(location)));
            textView.setText(spanned);
        }
    }

    private ImageView logoView;

    /**
     * Set in setData and read by both click listeners; it stays null until the first bind.
     */
    private MotorAgencyVO2 agency;//当前绑定的门店

    private TextView recommendOtherView;// 推荐其他车行的提示

    private TextView agencyNameView;
    private ImageView activityRightView;
    @Nullable
    private final ItemInteractV2 itemInteract;

    private MotorStoreVH2(AppVhStoreMotorBinding binding, @Nullable ItemInteractV2 itemInteract, boolean displayActivity) {
        super(binding);

        logoView = viewDataBinding.ivLogo;
        recommendOtherView = viewDataBinding.tvRecommendOther;
        agencyNameView = viewDataBinding.tvAgencyName;
        activityRightView = viewDataBinding.ivActivityRight;
        this.itemInteract = itemInteract;
        // Clicks before the first bind or without callbacks do nothing.
        itemView.setOnClickListener(view -> {
            if (agency != null && this.itemInteract != null) {
                this.itemInteract.onItemClick(getContext(), agency);
            }
        });

        viewDataBinding.vWeChatLL.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // Passes whatever agency was last bound, checking only the callback for null.
                if (null != itemInteract)
                    itemInteract.onWeChatClick(getContext(), agency);
            }
        });

        // Written once per holder, because displayActivity is fixed by the Creator.
        binding.setDisplayActivity(displayActivity);

        ViewGroup.LayoutParams layoutParams = viewDataBinding.vAskPriceTV.getLayoutParams();
        // Width is a third of the screen minus 50dp, plus 10dp, using integer division; e.g.
        // 1080px at density 3 gives (1080 - 150) / 3 + 30 = 340px. Screen width does not vary per
        // item, so this runs once and not in setData.
        layoutParams.width = (ScreenUtil.getScreenWidth(getContext()) - Utility.dip2px(50f)) / 3 + Utility.dip2px(10f);
        viewDataBinding.vAskPriceTV.setLayoutParams(layoutParams);

    }

    @Override
    public void setData(MotorAgencyVO2 data) {
        // Handing the data to the binding before the try means the layout still gets it if the
        // steps below throw.
        viewDataBinding.setVo(data);
        // An exception here is logged and printed, and binding goes on to the action-row logic
        // below.
        try {
            this.agency = data;
            // The logo is centre-cropped with 4dp rounded corners, and the same default drawable
            // is passed for both drawable arguments.
            ImageLoader.Factory.with(logoView).custom(logoView, new RequestOptions()
                    .transform(new MultiTransformation(
                            new CenterCrop(),
                            new RoundedCorners(DisplayUtils.convertDpToPx(getContext(), 4f)))))
                    .loadImg(logoView,
                            agency.getLogo(),
                            com.ralrarix.motorfans.ui.R.drawable.agency_moren,
                            com.ralrarix.motorfans.ui.R.drawable.agency_moren);

            // Without callbacks the city is an empty string in the hint. The text is always set,
            // but it only shows when otherFlag is true.
            String currentCity = null != itemInteract ? itemInteract.getCurrentCity() : "";
            recommendOtherView.setText(getContext().getString(R.string.car_agency_recommend_other, currentCity));
            recommendOtherView.setVisibility(data.isOtherFlag() ? View.VISIBLE : View.GONE);

            Spanned spanned = Html.fromHtml(SearchUtil.parasEmLable2FontLable(String.valueOf(CommonUtil.isNull(agency.getShopName()))));
            agencyNameView.setText(spanned);
            // A checked agency uses the brand colour; any other uses the neutral text colour.
            agencyNameView.setTextColor(data.isCheck() ? ContextCompat.getColor(getContext(), com.mdd.robotbaodian.R.color.colorAppBrand) : ContextCompat.getColor(getContext(), com.zenderen.android.R.color.c111111_C7C9D0));

            // The right arrow is hidden when asAgency() reports isAgencyDetail.
            activityRightView.setVisibility(agency.asAgency().isAgencyDetail ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        // Flushes the layout's binding expressions now, so the visibility and size changes below
        // are the last values written in this call.
        viewDataBinding.executePendingBindings();

        // 未付费的车行不显示操作栏
        boolean showActionBtn = false;

        // One LayoutParams object is read here, changed in the ask-price section, and written back
        // at the end.
        ViewGroup.LayoutParams layoutParams = viewDataBinding.vActionLL.getLayoutParams();
        // Three exclusive modes, checked in order. WxJy always shows the action row and hides the
        // hints. User center hides the row for unpaid agencies and shows the hints only for unpaid
        // second-hand ones. Otherwise the row needs showAction and a paid agency, and any unpaid
        // agency gets the hints.
        if (viewDataBinding.getIsFromWxJy()) {
            viewDataBinding.vActionLL.setVisibility(View.VISIBLE);
            viewDataBinding.vNotMemberHintTV.setVisibility(View.GONE);
            viewDataBinding.vImgAuthorTV.setVisibility(View.GONE);
            viewDataBinding.vImgShadowCD.setVisibility(View.GONE);
        } else if (viewDataBinding.getIsFromUserCenter()) {
            viewDataBinding.vActionLL.setVisibility(agency.isNotPayedAgency() ? View.GONE : View.VISIBLE);
            viewDataBinding.vNotMemberHintTV.setVisibility(agency.isNotPayedAndSecondHandAgency() ? View.VISIBLE : View.GONE);
            viewDataBinding.vImgAuthorTV.setVisibility(agency.isNotPayedAndSecondHandAgency() ? View.VISIBLE : View.GONE);
            viewDataBinding.vImgShadowCD.setVisibility(agency.isNotPayedAndSecondHandAgency() ? View.VISIBLE : View.GONE);
        } else {
            if (viewDataBinding.getShowAction() && !agency.asAgency().isNotPayedAgency()) {
                showActionBtn = true;
            }
            viewDataBinding.vActionLL.setVisibility(showActionBtn ? View.VISIBLE : View.GONE);
            viewDataBinding.vNotMemberHintTV.setVisibility(agency.isNotPayedAgency() ? View.VISIBLE : View.GONE);
            viewDataBinding.vImgAuthorTV.setVisibility(agency.isNotPayedAgency() ? View.VISIBLE : View.GONE);
            viewDataBinding.vImgShadowCD.setVisibility(agency.isNotPayedAgency() ? View.VISIBLE : View.GONE);
        }

        // showAskPrice is fixed per Creator, so a holder always takes the same branch. The margin
        // written in one branch and the width written in the other are therefore never left over
        // from a different layout.
        if (viewDataBinding.getShowAskPrice()) {
            // With WeChat the phone label is short and the start margin is 0; without it the label
            // is longer and the margin is 82dp. Only LinearLayout params get a margin; other types
            // keep theirs.
            if (agency.asAgency().displayWeChatButton()) {
                // 展示微信和电话
                viewDataBinding.vWeChatLL.setVisibility(View.VISIBLE);
                viewDataBinding.vTelTV.setText("电话");
                if (layoutParams instanceof LinearLayout.LayoutParams) {
                    ((LinearLayout.LayoutParams) layoutParams).setMarginStart(0);
                }
            } else {
                // 不显示微信，操作栏左边距82dp
                viewDataBinding.vWeChatLL.setVisibility(View.GONE);
                viewDataBinding.vTelTV.setText("电话联系");
                if (layoutParams instanceof LinearLayout.LayoutParams) {
                    ((LinearLayout.LayoutParams) layoutParams).setMarginStart(Utility.dip2px(82f));
                }
            }

        } else {
            // Without ask price, the row width follows the button count: 210dp with WeChat, 100dp
            // without.
            if (agency.asAgency().displayWeChatButton()) {
                viewDataBinding.vWeChatLL.setVisibility(View.VISIBLE);
                layoutParams.width = Utility.dip2px(210f);
            } else {
                viewDataBinding.vWeChatLL.setVisibility(View.GONE);
                layoutParams.width = Utility.dip2px(100f);
            }
        }
        // Writing the params back is what makes the view lay out again with the new width or
        // margin.
        viewDataBinding.vActionLL.setLayoutParams(layoutParams);

    }

    /**
     * Builder for holders sharing one callback object and one set of flags. The setters return
     * this for chaining. showAction, displayActivity, showTrialRun and showAskPrice default to
     * true, and the source flags default to false.
     */
    public static final class Creator extends ViewHolderCreator {
        @Nullable
        private final ItemInteractV2 itemInteract;
        private boolean showAction = true, displayActivity = true, showTrialRun = true, showAskPrice = true, hasExtraFlag = false, isFromWxJy = false, isFromUserCenter = false;
        private Function1<View, Object> viewDecor = null;

        public Creator(@Nullable ItemInteractV2 itemInteract) {
            this.itemInteract = itemInteract;
        }

        /**
         * Despite its name, this sets showAction, which drives the root padding and the
         * default-mode action row.
         */
        public Creator setShowFoo(boolean showAction) {
            this.showAction = showAction;
            return this;
        }

        public Creator setDisplayActivity(boolean displayActivity) {
            this.displayActivity = displayActivity;
            return this;
        }

        public Creator setShowTrialRun(boolean showTrialRun) {
            this.showTrialRun = showTrialRun;
            return this;
        }

        public Creator setShowAskPrice(boolean showAskPrice) {
            this.showAskPrice = showAskPrice;
            return this;
        }

        public Creator setIsFromWxJy(boolean isFromWxJy) {
            this.isFromWxJy = isFromWxJy;
            return this;
        }

        public Creator isFromUserCenter(boolean isFromUserCenter) {
            this.isFromUserCenter = isFromUserCenter;
            return this;
        }

        @Override
        public AbsViewHolder2<MotorAgencyVO2> createViewHolder(ViewGroup parent) {
            // Inflated with attachToRoot false, so the recycler attaches the row itself.
            AppVhStoreMotorBinding binding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.getContext()), R.layout.app_vh_store_motor, parent, false);
            binding.getRoot();
            // Without the action row, the top padding becomes 10dp and the bottom 0, keeping the
            // side padding.
            if (!showAction) {
                binding.getRoot().setPadding(binding.getRoot().getPaddingLeft(), Utility.dip2px(10f),
                        binding.getRoot().getPaddingRight(), 0);
            }
            if (null != viewDecor) {
                viewDecor.invoke(binding.getRoot());
            }
            binding.setItemInteract(itemInteract);
            binding.setShowAction(this.showAction);
            binding.setShowTrialRun(this.showTrialRun);
            binding.setShowAskPrice(this.showAskPrice);
            binding.setIsFromWxJy(this.isFromWxJy);
            binding.setIsFromUserCenter(this.isFromUserCenter);

            // The same callback object goes to both the binding and the holder, so layout clicks
            // and code clicks reach one receiver.
            return new MotorStoreVH2(binding, this.itemInteract, this.displayActivity);
        }
    }

    /**
     * Row callbacks; the layout and this holder call them with the bound agency.
     */
    public interface ItemInteractV2 {
        void onItemClick(Context context, MotorAgencyVO2 data);

        void getPrice(Context context, MotorAgencyVO2 data);

        void onPhoneClick(Context context, MotorAgencyVO2 data);

        void onTrailRunClick(@NonNull Context context, @NonNull MotorAgencyVO2 data);

        void onActivityClick(Context context, MotorAgencyVO2 data, String url);

        String getCurrentCity();

        OnAgencyWeChatClick getOnAgencyWeChatClick();

        void onWeChatClick(Context context, MotorAgencyVO2 data);

        /**
         * Default callbacks: item click does nothing, the city is empty, and no WeChat click
         * handler is given. The other actions open their screens directly.
         */
        class Impl implements ItemInteractV2 {


            @Override
            public void onItemClick(Context context, MotorAgencyVO2 data) {

            }

            @Override
            public void getPrice(Context context, MotorAgencyVO2 data) {
                AskExtraConfig askExtraConfig = new AskExtraConfig();
                // The agency id is the shop id turned into a string.
                askExtraConfig.agencyId = String.valueOf(data.asAgency().shopId);
                askExtraConfig.scene = 2;
                AskPriceLaunch.INSTANCE.launch(context, askExtraConfig);
            }

            @Override
            public void onPhoneClick(Context context, MotorAgencyVO2 data) {
                // The result callback returns null and does nothing else; the last argument is
                // null.
                ContextExtKt.getAgencyPhone(context, data.getShopId(), it -> {
                    return null;
                }, null);
            }

            @Override
            public void onTrailRunClick(@NonNull Context context, @NonNull MotorAgencyVO2 vo) {
                // Test-drive booking starts only after every queued check passes, here a login
                // check.
                CheckableJobs.getInstance()
                        .next(new HasLoginCheckJob(context, true))
                        .onAllCheckLegal(() -> {
                            startTestDrive(context, vo);
                        })
                        .start();
            }

            /**
             * Static, so it needs no Impl instance and skips the login check.
             */
            public static void startTestDrive(Context c, MotorAgencyVO2 vo) {
                BookTestDriverModelActivity.start(c, vo.asAgency());
            }

            @Override
            public void onActivityClick(Context context, MotorAgencyVO2 vo, String url) {
                WebActivityStarter.startAgencyActivity(context, url, String.valueOf(vo.getShopId()));
            }

            @Override
            public String getCurrentCity() {
                return "";
            }

            @Override
            public OnAgencyWeChatClick getOnAgencyWeChatClick() {
                return null;
            }

            @Override
            public void onWeChatClick(Context context, MotorAgencyVO2 vo) {
                // Reads this object's getCurrentCity and getOnAgencyWeChatClick, so a subclass
                // overriding either changes what the dialog receives.
                AgencyHelper.INSTANCE.displayAgencyWeChatInfoDialog(context, vo.asAgency(),
                        getCurrentCity(), getOnAgencyWeChatClick());
            }
        }


    }
}
