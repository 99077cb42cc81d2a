package com.ralrarix.motorfans.cars.vovh;

import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;
import com.ralrarix.motorfans.modules.carbarn.MotorSaleStatus;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * 主要字段:
 * type: {@link #getSaleStatus()}
 * 报价:
 * <p>
 * {@link #getGoodPrice()}
 * {@link #getDiscount()}
 *
 *
 * </p>
 *
 * @see #getEntity()
 * <p>
 * 车型卡片
 */
public interface CarModelItemVO2 extends DataSet.Data {

    String getGroupName();

    CarModelInfoEntity getEntity();

    CharSequence strAttrInfo();

    String getCarName();

    /**
     * @return 是否新在售车型
     */
    boolean isNewCarOnsaleLable();

    //region 报价
    /**
     *
     * @return 指导价
     */
    int intGoodPrice();

    /**
     *
     * @return 折扣
     */
    @Deprecated
    int intDiscount();

    /**
     * String form of the quote. The holder decides the layout from intGoodPrice() and
     * intDiscount(), and only counts values above zero.
     */
    String getGoodPrice();

    String getDiscount();
    //endregion

    /**
     *
     * @return 车型 品牌+车型名
     */
    String getBrandAndMotorName();

    String getCarPrice();

    /**
     * 车型的状态.
     *
     * @see MotorSaleStatus
     */
    @MotorSaleStatus
    int getSaleStatus();

    /**
     * 是否已加入对比
     *
     */
    boolean isAddIntoCompare();

    /**
     * CarModelItemVH2 sets this to true when the compare button is tapped and never sets it back
     * to false.
     */
    void setAddIntoCompare(boolean addIntoCompare);

    /**
     * 携带折扣的价格
     * 当同时有活动价和折扣价的时候, 展示活动价 为【折扣后的价格】，同时标注折扣
     */
    CharSequence getDiscountAndPriceSpan();

    /**
     * 只有一种报价
     *
     * @param isZDJ 是否是指导价.true|指导价，false|活动价
     */
    CharSequence getGoodPriceWithDiscount(boolean isZDJ);

}
