/*
 * Renders one car-model card in a list and forwards its clicks. bindViews looks up the views, and
 * the constructor then attaches a compare-button handler and a whole-card handler. setData fills
 * in the name, a price block chosen by which quotes are present, the attribute line, the
 * compare-button state and a sale-status badge. The compare handler and setData share the item's
 * add-into-compare flag: the handler sets it, and the next setData restyles the button from it.
 * Both handlers cast the bound item to MotorStyleModelEntity before calling the ItemInteract.
 */
package com.ralrarix.motorfans.cars.vovh;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;
import com.ralrarix.motorfans.modules.carbarn.CarUtil;
import com.ralrarix.motorfans.modules.carbarn.CarportHelper;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;

import java.util.Collections;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class CarModelItemVH2 extends AbsViewHolder2<CarModelItemVO2> {
    public final ItemInteract interact;

    public TextView tvPriceTopDesc;
    public TextView tvModelName;
    public TextView tvPriceTop;
    public TextView tvPriceBottomDesc;
    public TextView tvPriceBottom;
    public TextView tvStatus;
    public TextView tvFlowLayout;
    public TextView tvNewCar;
    public TextView tvCompare;

    public View clContainer;

    public CarModelItemVO2 data;
    public View compareAddLayout;
    public ImageView compareTagIcon;

    /**
     * tvCompare and clContainer are dereferenced here, so bindViews must have assigned them when
     * the superclass constructor returns. Both handlers read data, which only setData assigns.
     */
    public CarModelItemVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        tvCompare.setOnClickListener(view -> {
            if (null != this.interact) {
                // The flag is set before the callback, so every tap after the first does nothing.
                // This handler does not restyle the button itself; setData applies the added style
                // from the flag.
                if (!data.isAddIntoCompare()) { // 保证只能点击一次
                    data.setAddIntoCompare(true);
                    // The cast needs the bound item to be a MotorStyleModelEntity; any other
                    // CarModelItemVO2 implementation makes it throw.
                    CarModelItemVH2.this.interact.onAddCompareClick(tvCompare, (MotorStyleModelEntity) data);
                }
            }
        });

        clContainer.setOnClickListener(this::onItemViewClick);
    }

    /**
     * Tap on the whole card; a null interact is ignored.
     */
    private void onItemViewClick(View v) {
        if (null != interact) {
            interact.onItemClick((MotorStyleModelEntity) (data));
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        tvPriceBottomDesc = itemView.findViewById(R.id.tvPriceBottomDesc);
        tvModelName = itemView.findViewById(R.id.tv_model_name);
        tvStatus = itemView.findViewById(R.id.tv_statue);
        tvFlowLayout = itemView.findViewById(R.id.flowlayout);
        tvCompare = itemView.findViewById(R.id.tv_compare);
        clContainer = itemView.findViewById(R.id.cl_container);

        tvPriceTop = itemView.findViewById(R.id.tvPriceTop);
        tvPriceBottom = itemView.findViewById(R.id.tvPriceBottom);
        tvPriceTopDesc = itemView.findViewById(R.id.tvPriceTopDesc);
        tvNewCar = itemView.findViewById(R.id.tv_new_car);

        compareAddLayout = itemView.findViewById(R.id.vCompareAddLL);
        compareTagIcon = itemView.findViewById(R.id.vCompareTagIV);
    }

    /**
     * Unlike GONE, INVISIBLE keeps the view's space, so the card layout does not shift when the
     * text is null or empty.
     */
    public final void setTextOrHide(TextView textView, CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    @Override
    public void setData(CarModelItemVO2 data) {
        this.data = data;
        tvModelName.setText(data.getCarName());

        // Only positive values count, so a zero or negative discount or price is treated as
        // absent. The two flags pick one of three price layouts.
        boolean hasDiscount = this.data.intDiscount() > 0;
        boolean hasGoodPrice = this.data.intGoodPrice() > 0;

        // Both quotes present: for example, discount 500 with price 12000 puts the
        // discount-and-price span on top and getGoodPriceWithDiscount(false) in bold grey below.
        // The top label reads 活动价： in a color chosen by sale status.
        if (hasDiscount && hasGoodPrice) {
            tvPriceTopDesc.setVisibility(View.VISIBLE);
            //有优惠金额.
            tvPriceBottom.setVisibility(View.VISIBLE);
            tvPriceBottom.setTypeface(Typeface.DEFAULT_BOLD);
            tvPriceBottom.setTextColor(Color.parseColor("#888888"));

            tvPriceTop.setText(this.data.getDiscountAndPriceSpan());
            tvPriceBottom.setText(this.data.getGoodPriceWithDiscount(false));

            tvPriceBottomDesc.setVisibility(View.VISIBLE);
            tvPriceTopDesc.setText("活动价：");
            tvPriceTopDesc.setTextColor(getContext().getColor(CarportHelper.INSTANCE.colorCarPrice(data.getSaleStatus())));

        } else if (!hasDiscount && !hasGoodPrice) {
            //无任何报价
            tvPriceBottomDesc.setVisibility(View.GONE);
            // With no quote at all, the bottom row is hidden and the label is set but also hidden.
            // The top then shows 暂无报价 in light grey.
            tvPriceBottom.setTypeface(Typeface.DEFAULT);
            tvPriceBottom.setVisibility(View.GONE);

            tvPriceTopDesc.setText("指导价：");
            tvPriceTopDesc.setTextColor(getContext().getColor(com.zenderen.android.R.color.c999999_C7C9D0));
            tvPriceTopDesc.setVisibility(View.GONE);

            tvPriceTop.setText("暂无报价");
            tvPriceTop.setTextColor(Color.parseColor("#CCCCCC"));

        } else {
            // Exactly one quote: the bottom row is hidden and the label reads 指导价：. A discount
            // alone shows the discount span, while a price alone, such as 12000 with discount 0,
            // shows getGoodPriceWithDiscount(true).
            tvPriceBottomDesc.setVisibility(View.GONE);
            tvPriceBottom.setTypeface(Typeface.DEFAULT);
            tvPriceBottom.setVisibility(View.GONE);

            tvPriceTopDesc.setText("指导价：");
            tvPriceTopDesc.setTextColor(getContext().getColor(com.zenderen.android.R.color.c999999_C7C9D0));

            if (hasDiscount) {
                tvPriceTopDesc.setVisibility(View.VISIBLE);

                tvPriceTop.setText(this.data.getDiscountAndPriceSpan());
            } else {
                tvPriceTopDesc.setVisibility(View.VISIBLE);
                //只有一种
                tvPriceTop.setText(this.data.getGoodPriceWithDiscount(true));
            }
        }

        /*
        车型属性
         */
        setTextOrHide(tvFlowLayout, data.strAttrInfo());


        // Both branches style from the item's flag, so a recycled holder shows the compare state
        // of the item just bound.
        if (data.isAddIntoCompare()) {
            tvCompare.setText("已加");
            tvCompare.setTextColor(getContext().getResources().getColor(com.zenderen.android.R.color.cCCCCCC_9EA2AF));
            compareAddLayout.setBackgroundResource(R.drawable.stroke_e0e0e0_w05_r4);
            compareTagIcon.setImageResource(R.drawable.icon_motor_pk_add);
        } else {
            tvCompare.setText("对比");
            tvCompare.setTextColor(getContext().getResources().getColor(com.zenderen.android.R.color.c111111_9EA2AF));
            compareAddLayout.setBackgroundResource(R.drawable.bg_f6f7f9_radius_4);
            compareTagIcon.setImageResource(R.drawable.icon_motor_pk_normal);
        }

        int saleStatus = data.getSaleStatus();
        // Codes 0, 3, 4 and 6 share one style, with the text looked up from CarUtil. Code 2 gets a
        // fixed label and a brand-colored background, and any other code hides the badge. Every
        // branch also sets the new-car label, either 新车上市 or an empty invisible placeholder that
        // keeps its space.
        switch (saleStatus) {
            case 0:
            case 3:
            case 4:
            case 6: {
                tvStatus.setText(CarUtil.INSTANCE.getSaleStrBySaleStatus(saleStatus));
                tvStatus.setTextColor(getContext().getResources().getColor(com.zenderen.android.R.color.th18_d));

                UiViewBindingKt.setSimpleColoredShapeStroke(tvStatus, com.zenderen.android.R.color.th19_d, 1, Collections.singletonList(2));
                tvStatus.setVisibility(View.VISIBLE);

                tvNewCar.setText(data.isNewCarOnsaleLable() ? "新车上市" : "");
                tvNewCar.setVisibility(data.isNewCarOnsaleLable() ? View.VISIBLE : View.INVISIBLE);
                break;
            }

            case 2: {
                tvStatus.setText("即将上市");
                tvStatus.setTextColor(getContext().getResources().getColor(com.mdd.robotbaodian.R.color.colorAppBrand));
                tvStatus.setBackgroundResource(com.ralrarix.motorfans.ui.R.drawable.bg_stroke_3484de_1px_reactangle_6px);
                tvStatus.setVisibility(View.VISIBLE);
                tvNewCar.setText(data.isNewCarOnsaleLable() ? "新车上市" : "");
                tvNewCar.setVisibility(data.isNewCarOnsaleLable() ? View.VISIBLE : View.INVISIBLE);
                break;
            }

            default: {
                tvStatus.setVisibility(View.GONE);
                tvNewCar.setText(data.isNewCarOnsaleLable() ? "新车上市" : "");
                tvNewCar.setVisibility(data.isNewCarOnsaleLable() ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    /**
     * Card callbacks; onAddCompareClick also receives the compare TextView.
     */
    public interface ItemInteract {
        void onAddCompareClick(TextView tv, MotorStyleModelEntity data);

        void onItemClick(MotorStyleModelEntity motorStyleModelEntity);

        void onAskClick(CarModelInfoEntity dat);
    }


    /**
     * Every holder it builds shares this one interact, and the layout is inflated without
     * attaching to the parent.
     */
    public static class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            super();
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<CarModelItemVO2> createViewHolder(ViewGroup viewGroup) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_vh_car_model_item, viewGroup, false);
            return new CarModelItemVH2(itemView, this.interact);
        }
    }
}
