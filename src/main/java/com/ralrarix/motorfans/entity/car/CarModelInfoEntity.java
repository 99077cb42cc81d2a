/*
 * Describes one vehicle style (a trim of a model) as Gson-mapped fields, on top of the base fields
 * it inherits from MotorStyleModelEntity, such as goodId, goodPrice, saleStatus and brandId. It
 * serves as a list item through the CarModelItemVO2 view-object contract: setToViewHolder hands
 * the object to a holder, and the interface methods supply formatted prices, names and attribute
 * text. Conversion methods copy selected fields into other entities: MotorModelEntity,
 * CarDetailEntity, ContentBean and AskExtraConfig. Most numeric readers parse string fields and
 * fall back to a default when parsing fails, so callers get ints instead of exceptions.
 */
package com.ralrarix.motorfans.entity.car;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.api.forum.bean.ZoneRelatedByShortTopicBean;
import com.ralrarix.motorfans.cars.constant.AskExtraConfig;
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl;
import com.ralrarix.motorfans.cars.vovh.CarModelItemVO2;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.BrandInfo;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.util.span.MotorPriceRangeSpan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * 来自车型详情的，车款列表信息
 */
@Keep
public class CarModelInfoEntity extends MotorStyleModelEntity implements CarModelItemVO2,Serializable,Cloneable {

    /**
     * Per-style list data; this class only stores it and never reads it.
     */
    @SerializedName("carList")
    public  List<CarModelListEntity> carList;

    /**
     * A comma-separated phone list, split by getMobileList.
     */
    @SerializedName("brandMobile")
    public String brandMobile;

    /**
     * 市场报价平均值
     */
    @SerializedName("raisedCarPriceAvg")
    public String raisedCarPriceAvg;

    /**
     * 可供车源
     */
    @SerializedName("remainNum")
    public String remainNum;

    /** The style's manual (说明书, a PDF), if any. */
    public String manualUrl;
    @SerializedName("originMinPrice")
    public String originMinPrice;
    @SerializedName("originMaxPrice")
    public String originMaxPrice;

    /**
     * 折扣价，如果有的话
     */
    @SerializedName("counp")
    public String counp;
    /**
     * A persistent group label, returned by getGroupName; tmpGroupName is kept separately.
     */
    public String groupName;
    /**
     * 是否判定放入了比较框
     */
    public boolean addIntoCompare;

    /**
     * 置换抵扣券
     */
    @SerializedName("couponPrice")
    public String couponPrice;
    @SerializedName("hoopStatistics")
    @Nullable
    public ZoneRelatedByShortTopicBean hoopStatistics;

    /**
     * A primitive, so it is 0 when the JSON omits it. This makes isSupportAskPrice false for
     * status 2.
     */
    @SerializedName("cityShopsNum")
    public int cityShopsNum;
    @SerializedName("imgCount")
    public String imgCount;

    @SerializedName("imgList")
    public List<BigImageVO2Impl> imgList;

    @SerializedName("newNationalStandard")
    public String newNationalStandard;

    @NewEnergyTypes
    @SerializedName("newEnergyTypes")
    public String newEnergyTypes;

    @SerializedName("originGoodPic")
    public String originGoodPic;

    /**
     * 新车询，车数据
     */
    @SerializedName("inquiredRate")
    public String inquiredRate; // 提车周期
    @SerializedName("trialRunShopNum")
    public String trialRunShopNum; // 接收试乘试驾商家数量
    @SerializedName("goodSaddleHigh")
    public String goodSaddleHigh; // 坐垫高
    @SerializedName("goodMotorMaxPower")
    public String goodMotorMaxPower;
    /**
     * 新车询是否支持测量信息，为 "1" 表示支持
     */
    @SerializedName("containMeasuredInfo")
    public String containMeasuredInfo;


    /**
     * 新车询添加，为 "1" 时展示图标
     */
    @SerializedName("introduceFlag")
    public String introduceFlag;

    @SerializedName("subsidy")
    public String subsidy;

    /**
     * 0： 不支持置换购车， 1 支持置换购车
     */
    @SerializedName("tradeIsValid")
    @TradeValid
    public String tradeIsValid;

    /**
     * 新车询，附带一组图片？
     */
    @SerializedName("generalViewImgs")
    @Nullable
    public List<String> generalViewImgs;

    /**
     * 新赛道车型tab 车型概览带的png图片  优先显示这个
     */
    @SerializedName("generalViewImgsPng")
    @Nullable
    public List<String> generalViewImgsPng;


    /**
     * 概览图片是否可见，0不可见，1可见
     */
    @SerializedName("generalView")
    private String generalView;

    /**
     * 新赛道车型tab 车型视频图文案
     */
    @SerializedName("videoBookNum")
    private String videoBookNum;
    private String newCarOnsaleLable;

    @SerializedName("newCarThirdPartyLink")
    public String newCarThirdPartyLink; // 新车询，新版接待的第三方地址

    // type: 1=电摩，2=电轻摩，3=电瓶车
    @SerializedName("goodType")
    public String goodType;
    @SerializedName("secondHandCarMinPrice")
    public String secondHandCarMinPrice;
    @SerializedName("secondHandCarMinPriceId")
    public String secondHandCarMinPriceId;
    @SerializedName("sellShopsNum")
    public String sellShopsNum;

    /**
     * png 车型图，为空时取 goodPic
     */
    @SerializedName("goodPicPng")
    public String goodPicPng;

    /**
     * 轴距
     */
    @SerializedName("height")
    private String height;
    /**
     *     续航里程  电摩车独有
     */
    @SerializedName("batteryLife")
    private String batteryLife;
    /**
     * 跨立，超车，巡航 电动车独有
     */
    @SerializedName("flexible")
    private String flexible;
    /**
     * Transient, so both Java serialization and Gson's default settings skip it, and it does not
     * survive a serialize/deserialize round trip.
     */
    public transient String tmpGroupName;

    /**
     * Copies identity, name and picture fields. The single goodPrice fills both minPrice and
     * maxPrice, so the result describes a one-price range.
     */
    public MotorModelEntity convert2MotorModelEntity() {
        MotorModelEntity motorModelEntity1 = new MotorModelEntity();
        motorModelEntity1.brandId = this.brandId;
        motorModelEntity1.brandName = this.brandName;
        motorModelEntity1.maxPrice = this.goodPrice;
        motorModelEntity1.minPrice = this.goodPrice;
        motorModelEntity1.goodName = this.goodName;
        motorModelEntity1.goodPic = this.goodPic;
        motorModelEntity1.goodId = this.goodId;
        return motorModelEntity1;
    }

    /**
     * Builds a compare-detail entity. The price string fills both ends of the range, and the
     * parsed int goes into goodPrice.
     */
    public CarDetailEntity generatorCarEntity() {
        CarDetailEntity carBaseInfoEntity = new CarDetailEntity();
        carBaseInfoEntity.maxPrice = goodPrice;
        carBaseInfoEntity.minPrice = goodPrice;
        carBaseInfoEntity.goodId = goodId;
        carBaseInfoEntity.goodPrice = intGoodPrice();
        carBaseInfoEntity.goodPic = goodPic;
        BrandInfo mBrandInfo = new BrandInfo();
        mBrandInfo.brandName = brandName;
        // A non-empty brandId must be numeric text: Integer.parseInt is not guarded here and
        // throws NumberFormatException otherwise. An empty brandId leaves BrandInfo.brandId at its
        // default.
        if (!TextUtils.isEmpty(brandId)) {
            mBrandInfo.brandId = Integer.parseInt(brandId);
        }
        carBaseInfoEntity.goodName = goodName;
        carBaseInfoEntity.brandInfo = mBrandInfo;
        carBaseInfoEntity.saleStatus = saleStatus;
        return carBaseInfoEntity;
    }

    /**
     * Returns the price after subsidy, not a coupon amount. For example, goodPrice "20000" and
     * subsidy "1500.8" give 20000 - 1500 = 18500. If there is no positive subsidy, the result is
     * 0.
     */
    public int getCouponPrice() {
        if (intSubsidy() > 0) {
            return  intGoodPrice() - intSubsidy();
       }
        return 0;
    }

    @Override
    public CharSequence getDiscountAndPriceSpan() {
        // Status 1 or 2 selects the first, highlighted color; every other status selects the
        // neutral one.
        String colorStr = (1 == saleStatus || 2 == saleStatus) ? "#FF3C08" : "#999999";
        // Both ends of the range are the discount price, with the sale status passed in but not
        // allowed to affect the output.
        return MotorPriceRangeSpan.newBuilder().minPrice(intDiscount()).maxPrice(intDiscount())
                .affectBySaleStatus(false).discount(0).priceTextColor(Color.parseColor(colorStr)).priceTextSize(16)
                .priceSymbolTextSize(12).saleStatus(saleStatus).build().createCharSequence();
    }

    /**
     * Prefers the transparent PNG picture and falls back to the inherited goodPic when it is null
     * or empty.
     */
    public String getGoodPicPng() {
        if (!TextUtils.isEmpty(goodPicPng)) {
            return goodPicPng;
        }
        return getGoodPic();
    }

    @Override
    public CharSequence getGoodPriceWithDiscount(boolean affectBySaleStatus) {
        // An empty or null price returns fixed placeholder text instead of a span.
        if (TextUtils.isEmpty(goodPrice)) {
            return "暂无售价";
        }

        MotorPriceRangeSpan.Builder spanBuilder = MotorPriceRangeSpan.newBuilder().
                minPrice(intGoodPrice()).maxPrice(intGoodPrice()).discount(0).priceTextColor(Color.parseColor("#666D7F"))
                .priceTextSize(16)
                .priceSymbolTextSize(12);
        // Sale status is applied only on request; otherwise the span shows the bare price whatever
        // the status is.
        if (affectBySaleStatus) {
            spanBuilder.affectBySaleStatus(true);
            spanBuilder.saleStatus(saleStatus);
        }

        return spanBuilder.build().createCharSequence();
    }

    /**
     * Returns a new, modifiable list, because Arrays.asList alone would be fixed-size.
     * String.split drops trailing empty parts, so "a,b," gives [a, b]. A null or empty brandMobile
     * gives an empty list.
     */
    public ArrayList<String> getMobileList() {
        if (TextUtils.isEmpty(brandMobile)) {
            return new ArrayList<>();
        } else {
            List<String> mutableMobileList = Arrays.asList(brandMobile.split(","));
            return new ArrayList<>(mutableMobileList);
        }
    }

    /**
     * Maps the codes in NewEnergyTypes to labels; null, empty or unknown codes give "".
     */
    public String getNewEnergyTypeStr() {
        if (TextUtils.isEmpty(newEnergyTypes)) {
            return "";
        }
        switch (newEnergyTypes) {
            case "1":
                return "电摩";
            case "2":
                return "电轻摩";
            case "3":
                return "电自";
            default:
                return "";
        }
    }

    /**
     *  概览图片列表，优先取透明背景的图片
     */
    public List<String> getOverallImageList() {
        // 新赛道车型tab 车型概览带的png图片  优先显示这个
        if (this.generalViewImgsPng != null && this.generalViewImgsPng.size() > 0) {
            return this.generalViewImgsPng;
        } else {
            // This falls back only when the PNG list is null or empty, and the fallback list may
            // itself be null.
            return this.generalViewImgs;
        }
    }


    /**
     * Suppresses the label for status 1 and 5 by returning null; other statuses go through
     * getSaleStatusStr.
     */
    @Nullable
    public String getShowSaleStatusStr() {
        if(this.saleStatus == 1 || this.saleStatus == 5){
            return null;
        }
        return getSaleStatusStr();
    }

    /**
     * Any code outside 0 to 6 leaves the initial "" in place.
     */
    public String getSaleStatusStr() {
        String saleStatusStr = "";
        switch (saleStatus) {
            case 0:
                saleStatusStr = "停售";
                break;
            case 1:
                saleStatusStr = "在售";
                break;
            case 2:
                saleStatusStr = "即将上市";
                break;
            case 3:
                saleStatusStr = "大陆未引进";
                break;
            case 4:
                saleStatusStr = "延期上市";
                break;
            case 5:
                saleStatusStr = "未知";
                break;
            case 6:
                saleStatusStr = "未上市";
                break;
            default:
                break;
        }
        return saleStatusStr;
    }

    /**
     * A constants-only annotation marking tradeIsValid's allowed string values.
     */
    public @interface TradeValid{
        String VALID = "1";
        String INVALID = "0";
    }

    /**
     * Constants-only annotation for newEnergyTypes; the codes match the cases in
     * getNewEnergyTypeStr.
     */
    public @interface NewEnergyTypes{
        String TYPE_DM = "1";
        String TYPE_DQM = "2";
        String TYPE_DDZXC = "3";
    }

    /**
     * 是否为新国标
     */
    public boolean isNewNationalStandard() {
        return "1".equals(newNationalStandard);
    }

    /**
     * Public override so callers outside the package can clone; the class implements Cloneable,
     * which lets the inherited clone proceed.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Reads the leading number before "cc". For example, "150cc" gives 150, and "150" with no
     * suffix also gives 150. Decimal text such as "125.5cc" fails parseInt, so it gives 0, as does
     * empty or null text.
     */
    public int intCC() {
        try {
            if (TextUtils.isEmpty(goodVolume)) {
                return 0;
            } else {
                return Integer.parseInt(goodVolume.split("cc")[0]);
            }
        } catch (Exception e) {
            return 0;
        }
    }


    public boolean isContainsIntroduceFlag() {
        return "1".equals(introduceFlag);
    }


    /**
     * True only for codes "1" and "2", so "3" is excluded. TextUtils.equals tolerates a null
     * field.
     */
    public boolean isElectricBicycle() {
        return TextUtils.equals(NewEnergyTypes.TYPE_DM, newEnergyTypes) || TextUtils.equals(NewEnergyTypes.TYPE_DQM, newEnergyTypes);
    }

    @Override
    public boolean isNewCarOnsaleLable(){
        return "1".equals(this.newCarOnsaleLable);
    }

    /**
     * Requires the visibility flag "1" and at least one of the two image lists holding more than
     * one image. For example, flag "1" with a single regular image and two PNGs is true.
     */
    public boolean isOverallImage() {
       return "1".equals(generalView) && (generalViewImgs != null && generalViewImgs.size() > 1
               || generalViewImgsPng != null && generalViewImgsPng.size() > 1);
    }

    @Override
    public AskExtraConfig paras2AskExtraConfig() {
        AskExtraConfig config = new AskExtraConfig();
        config.goodId = String.valueOf(goodId);
        config.scene = 0;
        return config;
    }

    /**
     * Packs this style into a related-content card: the price string serves as the description and
     * as both range ends, and the style's carId becomes the card id.
     */
    public ContentBean paras2ContentBean() {
        ContentBean c = new ContentBean();
        c.id = String.valueOf(carId);
        c.img = goodPic;
        c.content = goodsCarName;
        c.contentDesc = String.valueOf(goodPrice);
        c.relationType = "car_detail";
        c.minPrice = goodPrice;
        c.maxPrice = goodPrice;
        c.relatedId = String.valueOf(goodId);
        c.brandId = brandId;

        return c;
    }

    @Override
    public AskExtraConfig paras2StyleAskExtraConfig() {
        AskExtraConfig config = new AskExtraConfig();
        config.carId = String.valueOf(carId);
        config.scene = 1;
        return config;
    }


    public String getImgCount() {
        return imgCount == null ? "" : imgCount;
    }

    /** The model (车型) name of this style, for posts tied to the model. */
    public String getMotorName() {
        return getGoodName();
    }

    @Override
    public String getBrandAndMotorName() {
        // Without a brand name this is just the model name; otherwise it is brand, a space, then
        // model name.
        return TextUtils.isEmpty(getBrandName()) ? getGoodName() : getBrandName().concat(" ").concat(getGoodName());
    }

    @Override
    public String getCarName() {
        return getGoodsCarName();
    }

    @Override
    public CarModelInfoEntity getEntity() {
        return this;
    }

    @Override
    public String getGroupName() {
        return groupName;
    }


    public String getTmpGroupName() {
        return tmpGroupName;
    }

    /**
     * A positive discount wins; otherwise the regular price is used. For example, discount 0 and
     * price 9800 give 9800.
     */
    public int intActOrGoodPrice() {
        return intDiscount() > 0 ? intDiscount() : intGoodPrice();
    }

    /**
     * Falls back to 1 when energyType is null or not an integer.
     */
    public int intEnergyType() {
        try {
            return Integer.parseInt(this.energyType);
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * Truncates the parsed double, so "1500.8" gives 1500. A null or invalid value is logged and
     * gives 0.
     */
    public int intSubsidy() {
        double subsidyDouble = 0;
        try {
            subsidyDouble = Double.parseDouble(this.subsidy);
        } catch (Exception e) {
            L.e(e);
        }
        return (int) subsidyDouble;
    }

    /**
     * Returns 0 when videoBookNum is null or not an integer.
     */
    public int intVideoBookCnt() {
        try {
            return Integer.parseInt(this.videoBookNum);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public boolean isAddIntoCompare() {
        return addIntoCompare;
    }

    public boolean isSupportAskPrice(){
        // && binds tighter than ||, so status 1 always qualifies, while status 2 qualifies only
        // with at least one city shop.
        return 1 == saleStatus || saleStatus == 2 && cityShopsNum > 0;
    }

    public boolean isSupportMeasured(){
        return "1".equals(containMeasuredInfo);
    }

    @Override
    public void setAddIntoCompare(boolean addIntoCompare) {
        this.addIntoCompare = addIntoCompare;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setTmpGroupName(String tmpGroupName) {
        this.tmpGroupName = tmpGroupName;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    /**
     * Joins the non-empty wheelbase, range and riding-style values, in that order, with " | "
     * separators, and returns null when all are empty or building the text throws.
     */
    @Nullable
    @Override
    public CharSequence strAttrInfo(){
        try {
            ArrayList<String> list = new ArrayList<>();
            // 电轻摩、电摩显示轴距 + 续航里程
            if(!TextUtils.isEmpty(height)){
                list.add(height);
            }
            // 电摩
            if(!TextUtils.isEmpty(batteryLife)){
                list.add(batteryLife);
            }

            if(!TextUtils.isEmpty(flexible)){
                list.add(flexible);
            }

            if(list.isEmpty()){
                return null;
            }

            SpannableStringBuilder msg = new SpannableStringBuilder();

            int color = Color.parseColor("#E4E4E4");
            for (int i = 0; i < list.size(); i++) {
                String item = list.get(i);

                // A separator goes only before the second and later items, so a single value has
                // none.
                if(i >0 ){
                    int start = msg.length();
                    msg.append(" | ");
                    // start+3 covers exactly the three characters of " | ", so only the separator
                    // is colored, not the values.
                    msg.setSpan(new ForegroundColorSpan(color),start,start+3,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                msg.append(item);
            }

            return msg;
        }catch (Throwable throwable){
            L.e(throwable);
        }

        return null;
    }
}
