/*
 * Data-binding view holder for a dealer ad row. It shows a rounded logo, the shop name rendered
 * from HTML and colored by check state, and an out-of-stock badge, and it always hides the
 * distance. Creator inflates the layout, gives the binding the interaction handler and builds the
 * holder. setData stores the bound item in agency, which the click listener set in the constructor
 * reads at click time, so recycled rows report their current item.
 */
package com.ralrarix.motorfans.cars.adapter;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.databinding.AppVhStoreMotorAdBinding;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.search.SearchUtil;
import com.ralrarix.motorfans.ui.R;

import java.util.Collections;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.tracker.LayoutInflaterWrapper;

public class MotorStoreAdVH2 extends DataBindingViewHolder<MotorAgencyVO2, AppVhStoreMotorAdBinding> {
    public ImageView logoView;
    public TextView shopNameView;
    public TextView noCarView;

    public MotorAgencyVO2 agency;

    @Nullable
    public final MotorStoreVH2.ItemInteractV2 itemInteract;

    public MotorStoreAdVH2(AppVhStoreMotorAdBinding viewBinding, @Nullable MotorStoreVH2.ItemInteractV2 itemInteract) {
        super(viewBinding);
        this.logoView = viewBinding.ivLogo;
        this.shopNameView = viewBinding.tvAgencyName;
        this.noCarView = viewBinding.tvNoCar;
        this.itemInteract = itemInteract;

        // Registered once per holder; clicks before the first setData, or with no handler, do
        // nothing.
        itemView.setOnClickListener(v -> {
            if (null != this.agency && null != itemInteract) {
                itemInteract.onItemClick(getContext(), this.agency);
            }
        });
    }


    @Override
    public void setData(MotorAgencyVO2 data) {
        // Set before the try block so the binding still receives the item if a later view step
        // throws.
        viewDataBinding.setVo(data);
        try {
            this.agency = data;

            // Centre-crops, then rounds corners by 6 dp; agency_moren is used both as placeholder
            // and on load error.
            ImageLoader.Factory.with(this.logoView).custom(this.logoView, new RequestOptions()
                    .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(DisplayUtils.convertDpToPx(this.getContext(), 6)))
                    )).loadImg(this.logoView, this.agency.getLogo(), R.drawable.agency_moren, R.drawable.agency_moren);

            // The name is passed through SearchUtil.parasEmLable2FontLable and parsed as HTML, so
            // markup in it renders as styled text.
            Spanned spanned = Html.fromHtml(SearchUtil.parasEmLable2FontLable(String.valueOf(CommonUtil.isNull(this.agency.getShopName()))));
            this.shopNameView.setText(spanned);
            // Checked rows use the brand color; the others use th20.
            if (data.isCheck()) {
                shopNameView.setTextColor(ContextCompat.getColor(getContext(), com.mdd.robotbaodian.R.color.colorAppBrand));
            } else {
                shopNameView.setTextColor(ContextCompat.getColor(getContext(), com.zenderen.android.R.color.th20));
            }

            UiViewBindingKt.setSimpleColoredShapeBackground(noCarView, com.zenderen.android.R.color.cffffff_c333333,
                    Collections.singletonList(3),false);

            // The badge is shown only when the agency reports that it is out of stock.
            this.noCarView.setVisibility(this.agency.asAgency().isOutOfStock()?View.VISIBLE:View.GONE);
            viewDataBinding.tvDistance.setVisibility(View.GONE);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        // Applies the binding changes now instead of on the next frame, so a reused row never
        // shows the old item.
        viewDataBinding.executePendingBindings();
    }

    /**
     * Factory used by the list to create holders; it holds one shared handler, which may be null.
     */
    public static final class Creator extends ViewHolderCreator {
        @Nullable
        public final MotorStoreVH2.ItemInteractV2 itemInteract;

        public Creator(@Nullable MotorStoreVH2.ItemInteractV2 itemInteract) {
            this.itemInteract = itemInteract;
        }

        @Override
        public AbsViewHolder2<MotorAgencyVO2> createViewHolder(ViewGroup parent) {
            AppVhStoreMotorAdBinding binding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.getContext()),
                    com.ralrarix.motorfans.R.layout.app_vh_store_motor_ad, parent, false);
            // The same handler goes to both the layout bindings and the row click.
            binding.setItemInteract(itemInteract);
            return new MotorStoreAdVH2(binding,itemInteract);
        }
    }
}
