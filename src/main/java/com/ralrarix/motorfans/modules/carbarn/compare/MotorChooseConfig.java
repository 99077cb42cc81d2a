/*
 * Builds and bundles the options for a three-stage choosing flow: brand, model and pattern. Each
 * stage has its own serializable config class, made by a fluent builder whose static getters the
 * config's private constructor reads field by field. MotorChooseConfig holds one of each.
 * getSourceTypeString turns their ask-price, test-drive, rental, business-type and origin flags
 * into a single source label. Helper answers two business-type questions from the brand config
 * alone.
 */
package com.ralrarix.motorfans.modules.carbarn.compare;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.entity.base.BrandEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.IBrandBusinessType;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.BrandInfo;
import com.ralrarix.motorfans.util.Check;

import java.io.Serializable;
import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * The three stage references are final and set once in the constructor, but every field inside
 * them is public and writable, so any holder of this object can still change its options.
 */
public class MotorChooseConfig implements Serializable {
    @NonNull
    public final BrandChooseConfig brandChooseConfig;
    @NonNull
    public final ModelChooseConfig modelChooseConfig;
    @NonNull
    public final PatternChooseConfig patternChooseConfig;

    public MotorChooseConfig(@NonNull BrandChooseConfig brandChooseConfig, @NonNull ModelChooseConfig modelChooseConfig, @NonNull PatternChooseConfig patternChooseConfig) {
        this.brandChooseConfig = brandChooseConfig;
        this.modelChooseConfig = modelChooseConfig;
        this.patternChooseConfig = patternChooseConfig;
    }

    /**
     * Reads only the config passed in, not this instance's fields. The checks run in a fixed order
     * and the first match wins. For example, a config with rental true and from "1" yields the
     * rental label, because rental is tested before from.
     */
    public String getSourceTypeString( MotorChooseConfig config){
        // Stays empty when nothing matches, e.g. every flag false, businessType not
        // "publish_choose" and from null or empty.
        String source="";
        // Any one of the three ask-price flags overrides every other check. The pattern stage
        // holds an int, and only the value 1 counts, so 2 or -1 fall through to the later checks.
        if (config.brandChooseConfig.isAskPrice ||config.modelChooseConfig.isAskPrice||config.patternChooseConfig.isFromAskPrice==1){
            source="获取底价";
        }else{
            if (config.modelChooseConfig.isTestDriver){
                source="预约试驾";
            }else if (config.brandChooseConfig.isRental){
                source="租车列表";
            }else if ("publish_choose".equals(config.brandChooseConfig.businessType)){
                source="文章发布";
            }else if (!TextUtils.isEmpty(config.brandChooseConfig.from)){
                // "1" is the same value as IBrandFrom.FROM_CARPORT_FILTER, and it alone is turned
                // into a fixed label.
                if ("1".equals(config.brandChooseConfig.from)){
                    source="条件选车列表";
                }else {
                    // Any other non-empty origin is passed back unchanged as the label.
                    source=config.brandChooseConfig.from;
                }
            }
        }
        return source;
    }

    @Override
    public String toString() {
        // The nested config classes shown here do not override toString, so each part prints in
        // Object's default class-name-and-hash form.
        return "MotorChooseConfig{" +
                "brandChooseConfig=" + brandChooseConfig +
                ", modelChooseConfig=" + modelChooseConfig +
                ", patternChooseConfig=" + patternChooseConfig +
                '}';
    }

    /**
     * Both checks compare the brand config's businessType against a fixed string, and return false
     * when it is null.
     */
    public static class Helper {
        public static boolean isUsedMotorEvaluate(@NonNull MotorChooseConfig config) {
            return "second_car_evaluate".equals(config.brandChooseConfig.businessType);
        }

        public static boolean isUsedMotorPublish(@NonNull MotorChooseConfig config) {
            return "second_car_index".equals(config.brandChooseConfig.businessType);
        }
    }

    /**
     * Can only be created through Builder, because the constructor is private. Stage options for
     * choosing a brand, plus the shop, recommended and preselected brand lists.
     */
    public static class BrandChooseConfig implements Serializable {
        public boolean enable;
        /**
         * Boxed so the builder can leave it unset; the constructor turns an unset value into true,
         * so a built config never holds null here.
         */
        public Boolean showRight = Boolean.TRUE;        //显示搜索和快速对比入口
        public boolean enableManual;    // 启用自动列表中的[手动选车]按钮
        public String action;           // 按钮点击后执行什么动作
        public int foo;
        @IBrandFrom
        public String from;              //从哪里来
        public boolean finishOnCancel;  // 选择车型界面点击取消是否finish掉
        public boolean enableAll;       // 全部品牌
        public boolean notEnableSearchAndEdit;  //不启用搜索和编辑按钮
        public boolean enableReport;    //  启用报名按钮
        public boolean unlimited;       //不限
        public boolean isAskPrice;
        public boolean isRental;
        public String shopId;
        /**
         * The constructor replaces this initial list with the builder's own list reference, so it
         * can end up null if withShopBrandsList(null) was called.
         */
        public ArrayList<BrandInfo> shopBrandsList = new ArrayList<>();
        @IBrandBusinessType
        public String businessType;     //选车场景;
        public boolean isMultipleSelect;    //是否多选;

        /**
         * 推荐车型
         */
        public ArrayList<BrandEntity> recommendBrandsList = new ArrayList<>();

        /**
         * Unlike shopBrandsList, this and recommendBrandsList keep their own ArrayList, and the
         * builder's entries are copied into them.
         */
        public ArrayList<BrandEntity> selectBrandsList = new ArrayList<>();//默认选中的车;

        /**
         * Copies every builder field into the config. Scalars, strings and shopBrandsList are
         * taken as they are, including null, except that an unset showRight stays true.
         */
        private BrandChooseConfig(Builder builder) {
            this.enable = Builder.getEnable(builder);
            // Calls the getter twice; the first result only decides between the builder value and
            // the default of true.
            this.showRight = Builder.getShowRight(builder) != null ? Builder.getShowRight(builder) : Boolean.TRUE;
            this.enableManual = Builder.getEnableManual(builder);
            this.action = Builder.getAction(builder);
            this.foo = Builder.getFoo(builder);
            // Copied as is, with no check that the string is one of the IBrandFrom values.
            this.from = Builder.getFrom(builder);
            this.finishOnCancel = Builder.getFinishOnCancel(builder);
            this.enableAll = Builder.getEnableAll(builder);
            this.notEnableSearchAndEdit = Builder.getNotEnableSearchAndEdit(builder);
            this.enableReport = Builder.getEnableReport(builder);
            this.unlimited = Builder.getUnlimited(builder);
            this.isAskPrice = Builder.getAskPrice(builder);
            this.isRental = Builder.getRental(builder);
            this.shopId = Builder.getShopId(builder);
            // Shares the builder's list object, so later changes to that list through the builder
            // also show up in every config built from it.
            this.shopBrandsList = Builder.getShopBrandsList(builder);
            this.businessType = Builder.getBusinessType(builder);
            this.isMultipleSelect = Builder.getMultipleSelect(builder);
            // Copies only a non-null, non-empty list. Otherwise the field keeps its fresh empty
            // list, so it is never null. The copy holds the same element objects, but adding or
            // removing entries in the builder's list later does not change it.
            if (Builder.getRecommendBrandsList(builder) != null && !Builder.getRecommendBrandsList(builder).isEmpty()) {
                // Clears the initial list first, so the result holds exactly the builder's
                // entries.
                recommendBrandsList.clear();
                recommendBrandsList.addAll(Builder.getRecommendBrandsList(builder));
            }
            // Same rule as for the recommended list: a null or empty selection leaves the default
            // empty list.
            if (!Check.isListNullOrEmpty(Builder.getSelectBrandsList(builder))){
                selectBrandsList.clear();
                selectBrandsList.addAll(Builder.getSelectBrandsList(builder));
            }
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Fields are public, so callers may set them directly instead of through the with methods.
         * The static getters exist for the config constructor to read them. Defaults differ from
         * the config's own: enableReport starts true and showRight starts null, meaning unset.
         */
        public static final class Builder {
            public boolean enable;
            public Boolean showRight;
            public boolean enableManual;
            public String action;
            public int foo;
            public String from;
            public boolean finishOnCancel;
            public boolean enableAll;
            public boolean notEnableSearchAndEdit;
            /**
             * Built configs have the report option on unless withEnableReport(false) is called,
             * even though the config field itself defaults to false.
             */
            public boolean enableReport=true;
            public boolean unlimited;
            public boolean askPrice;
            public boolean rental;
            public String shopId;
            /**
             * Passed to the config by reference at build time, not copied.
             */
            public ArrayList<BrandInfo> shopBrandsList = new ArrayList<>();
            public ArrayList<BrandEntity> recommendBrandsList = new ArrayList<>();
            public ArrayList<BrandEntity> selectBrandsList = new ArrayList<>();
            public @IBrandBusinessType String businessType;
            public boolean multipleSelect;

            public static boolean getEnable(Builder builder) {
                return builder.enable;
            }
            public static Boolean getShowRight(Builder builder) {
                return builder.showRight;
            }
            public static boolean getUnlimited(Builder builder) {
                return builder.unlimited;
            }
            public static boolean getAskPrice(Builder builder) {
                return builder.askPrice;
            }
            public static boolean getRental(Builder builder) {
                return builder.rental;
            }
            public static String getShopId(Builder builder) {
                return builder.shopId;
            }

            /**
             * Returns a raw ArrayList, so the assignment into the typed config field compiles only
             * as an unchecked conversion.
             */
            public static ArrayList getShopBrandsList(Builder builder) {
                return builder.shopBrandsList;
            }

            public static String getBusinessType(Builder builder) {
                return builder.businessType;
            }

            public static boolean getMultipleSelect(Builder builder) {
                return builder.multipleSelect;
            }

            public static ArrayList getRecommendBrandsList(Builder builder) {
                return builder.recommendBrandsList;
            }

            public static ArrayList getSelectBrandsList(Builder builder) {
                return builder.selectBrandsList;
            }

            public static boolean getEnableManual(Builder builder) {
                return builder.enableManual;
            }

            public static String getAction(Builder builder) {
                return builder.action;
            }

            public static int getFoo(Builder builder) {
                return builder.foo;
            }

            public static String getFrom(Builder builder) {
                return builder.from;
            }

            public static boolean getFinishOnCancel(Builder builder) {
                return builder.finishOnCancel;
            }

            public static boolean getEnableAll(Builder builder) {
                return builder.enableAll;
            }

            public static boolean getNotEnableSearchAndEdit(Builder builder) {
                return builder.notEnableSearchAndEdit;
            }

            public static boolean getEnableReport(Builder builder) {
                return builder.enableReport;
            }

            public Builder withEnable(boolean enable) {
                this.enable = enable;
                return this;
            }

            /**
             * The boolean is boxed, so once this is called showRight is no longer null and the
             * constructor's default of true no longer applies.
             */
            public Builder withShowRight(boolean showSearchAndDiff) {
                this.showRight = showSearchAndDiff;
                return this;
            }

            public Builder withUnlimited(boolean unlimited) {
                this.unlimited = unlimited;
                return this;
            }

            public Builder withAskPrice(boolean enable) {
                this.askPrice = enable;
                return this;
            }

            public Builder withRental(boolean enable) {
                this.rental = enable;
                return this;
            }

            public Builder withShopId(String shopId) {
                this.shopId = shopId;
                return this;
            }
            /**
             * Keeps the caller's list itself; it is passed straight on to every config built
             * afterwards.
             */
            public Builder withShopBrandsList(ArrayList<BrandInfo> shopBrandsList){
                this.shopBrandsList = shopBrandsList;
                return this;
            }
            /**
             * Sets the recommended list, despite the shorter method name; its contents are copied
             * at build time only when non-empty.
             */
            public Builder withBrandsList(ArrayList<BrandEntity> brandEntities){
                this.recommendBrandsList = brandEntities;
                return this;
            }
            public Builder withBusinessType(@IBrandBusinessType String businessType) {
                this.businessType = businessType;
                return this;
            }

            /**
             * Sets the builder's multipleSelect field, which becomes the config's
             * isMultipleSelect; unlike the other setters it has no with prefix.
             */
            public Builder isMultipleSelect(boolean isMultipleSelect) {
                this.multipleSelect = isMultipleSelect;
                return this;
            }

            public Builder withEnableManual(boolean enableManual) {
                this.enableManual = enableManual;
                return this;
            }

            public Builder withAction(String action) {
                this.action = action;
                return this;
            }

            public Builder withFoo(int foo) {
                this.foo = foo;
                return this;
            }

            public Builder withFrom(String from) {
                this.from = from;
                return this;
            }

            public Builder withFinishOnCancel(boolean finishOnCancel) {
                this.finishOnCancel = finishOnCancel;
                return this;
            }

            public Builder withEnableAll(boolean enableAll) {
                this.enableAll = enableAll;
                return this;
            }

            public Builder withNotEnableSearchEdit(boolean notEnableSearch) {
                this.notEnableSearchAndEdit = notEnableSearch;
                return this;
            }

            public Builder withEnableReport(boolean enableReport) {
                this.enableReport = enableReport;
                return this;
            }

            /**
             * A null or empty list leads to an empty selection in the built config, since the
             * constructor skips the copy in that case.
             */
            public Builder withSelectBrandsList(ArrayList<BrandEntity> selectBrandsList) {
                this.selectBrandsList = selectBrandsList;
                return this;
            }

            /**
             * Can be called more than once; each config gets its own copies of the recommended and
             * selected lists but shares shopBrandsList with the builder.
             */
            public BrandChooseConfig build() {
                return new BrandChooseConfig(this);
            }
        }
    }

    /**
     * Stage options for choosing a model. Every field is a plain copy from its builder, so unset
     * values are false or null.
     */
    public static class ModelChooseConfig implements Serializable {
        public boolean enable;       // 是否允许选择车型
        public boolean enableFilter; // 是否支持下排量和车龄筛选
        public boolean enableAll;    // 是否允许选择所有车型
        public boolean brandDetailDesc;  // 车型列表中用型号重命名车系
        public boolean brandBrotherDesc; // 车型列表中用型号重命名车系(只用兄弟车系)
        public boolean modelSearch;  // 是否启用型号搜索
        public String modelSearchStr;    // 型号搜索框默认文本
        public boolean supportStopSale; // 支持停售车
        public boolean isAskPrice;
        /**
         * getSourceTypeString reads this only when no stage has an ask-price flag set, and it
         * takes precedence over the brand stage's rental and origin checks.
         */
        public boolean isTestDriver;
        public boolean unLimit;


        public boolean isUM;

        /**
         * Copies all twelve builder fields, with no defaults, checks or list handling.
         */
        private ModelChooseConfig(Builder builder) {
            this.enable = Builder.getEnable(builder);
            this.enableFilter = Builder.getEnableFilter(builder);
            this.enableAll = Builder.getEnableAll(builder);
            this.brandDetailDesc = Builder.getBrandDetailDesc(builder);
            this.brandBrotherDesc = Builder.getBrandBrotherDesc(builder);
            this.modelSearch = Builder.getModelSearch(builder);
            this.modelSearchStr = Builder.getModelSearchStr(builder);
            this.supportStopSale = Builder.getSupportStopSale(builder);
            this.isAskPrice = Builder.getAskPrice(builder);
            this.isTestDriver = Builder.getTestDriver(builder);
            this.unLimit = Builder.getUnLimit(builder);
            this.isUM = Builder.getUM(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            public boolean enable;
            public boolean enableFilter;
            public boolean enableAll;
            public boolean brandDetailDesc;
            public boolean brandBrotherDesc;
            public boolean modelSearch;
            public String modelSearchStr;
            public boolean supportStopSale;
            public boolean askPrice;
            public boolean testDriver;
            public boolean unLimit;
            /**
             * Named in capitals, while the config field it feeds is isUM.
             */
            public boolean UM;

            public Builder() {
            }

            public static boolean getEnable(Builder builder) {
                return builder.enable;
            }

            public static boolean getEnableFilter(Builder builder) {
                return builder.enableFilter;
            }

            public static boolean getEnableAll(Builder builder) {
                return builder.enableAll;
            }

            public static boolean getBrandDetailDesc(Builder builder) {
                return builder.brandDetailDesc;
            }

            public static boolean getBrandBrotherDesc(Builder builder) {
                return builder.brandBrotherDesc;
            }

            public static boolean getModelSearch(Builder builder) {
                return builder.modelSearch;
            }

            public static String getModelSearchStr(Builder builder) {
                return builder.modelSearchStr;
            }

            public static boolean getSupportStopSale(Builder builder) {
                return builder.supportStopSale;
            }

            public static boolean getAskPrice(Builder builder) {
                return builder.askPrice;
            }

            public static boolean getTestDriver(Builder builder) {
                return builder.testDriver;
            }

            public static boolean getUnLimit(Builder builder) {
                return builder.unLimit;
            }

            public static boolean getUM(Builder builder) {
                return builder.UM;
            }

            public Builder withEnable(boolean enable) {
                this.enable = enable;
                return this;
            }

            public Builder withEnableFilter(boolean enableFilter) {
                this.enableFilter = enableFilter;
                return this;
            }

            public Builder withEnableAll(boolean enableAll) {
                this.enableAll = enableAll;
                return this;
            }

            public Builder withBrandDetailDesc(boolean brandDetailDesc) {
                this.brandDetailDesc = brandDetailDesc;
                return this;
            }

            public Builder withBrandBrotherDesc(boolean brandBrotherDesc) {
                this.brandBrotherDesc = brandBrotherDesc;
                return this;
            }

            public Builder withModelSearch(boolean modelSearch) {
                this.modelSearch = modelSearch;
                return this;
            }

            public Builder withModelSearchStr(String modelSearchStr) {
                this.modelSearchStr = modelSearchStr;
                return this;
            }

            public Builder withSupportStopSale(boolean supportStopSale) {
                this.supportStopSale = supportStopSale;
                return this;
            }

            public Builder withAskPrice(boolean enable) {
                this.askPrice = enable;
                return this;
            }

            public Builder withTestDriver(boolean enable) {
                this.testDriver = enable;
                return this;
            }

            public Builder withUnLimit(boolean enable) {
                this.unLimit = enable;
                return this;
            }

            public Builder withUM(boolean enable) {
                this.UM = enable;
                return this;
            }

            public ModelChooseConfig build() {
                return new ModelChooseConfig(this);
            }
        }
    }

    /**
     * Stage options for choosing a pattern. Only enable, isFromAskPrice and filterStatus come from
     * the builder. The other fields keep their initial values unless a caller sets them directly
     * on the built instance.
     */
    public static class PatternChooseConfig implements Serializable {
        /**
         * 是否可用
         */
        public boolean enable;
        /**
         * Holds an int, not a boolean; getSourceTypeString treats only 1 as an ask-price request.
         */
        public int isFromAskPrice;
        public String filterStatus;
        /**
         * The only field here marked nullable; it is never set by the builder, so it starts null.
         */
        @Nullable
        public String brandLogo;
        /**
         * Initial values that the constructor never changes: prices shown, selection allowed, isUM
         * off and an empty business name.
         */
        public boolean showPrice = true;
        public boolean canNotSelect = false;
        public boolean isUM = false;
        public String businessName = "";

        /**
         * Leaves the five fields that have initializers untouched, so they keep those values after
         * build.
         */
        private PatternChooseConfig(Builder builder) {
            this.enable = Builder.getEnable(builder);
            this.isFromAskPrice = Builder.getFromAskPrice(builder);
            this.filterStatus = Builder.getFilterStatus(builder);
        }

        public static PatternChooseConfig.Builder newBuilder() {
            return new PatternChooseConfig.Builder();
        }

        public static final class Builder {
            public boolean enable;
            public int fromAskPrice;
            public String filterStatus;

            public Builder() {
            }

            public static boolean getEnable(PatternChooseConfig.Builder builder) {
                return builder.enable;
            }

            public static int getFromAskPrice(Builder builder) {
                return builder.fromAskPrice;
            }

            public static String getFilterStatus(Builder builder) {
                return builder.filterStatus;
            }

            public PatternChooseConfig.Builder withEnable(boolean enable) {
                this.enable = enable;
                return this;
            }
            public PatternChooseConfig.Builder withFilterStatus(String filterStatus) {
                this.filterStatus = filterStatus;
                return this;
            }

            /**
             * Stores the given int unchanged into fromAskPrice; 1 is the only value
             * getSourceTypeString treats as ask price.
             */
            public PatternChooseConfig.Builder withFromAskPrice(int enable) {
                this.fromAskPrice = enable;
                return this;
            }

            /**
             * Each call makes a new config from the builder's current three values.
             */
            public PatternChooseConfig build() {
                return new PatternChooseConfig(this);
            }

        }
    }

    /**
     * Annotation type used on the brand config's from field. It declares no elements and only
     * holds the origin constants, whose fields are implicitly public static final.
     */
    public @interface IBrandFrom {
        /**
         * The origin value that getSourceTypeString turns into its fixed filter label instead of
         * returning it unchanged.
         */
        String FROM_CARPORT_FILTER = "1";
    }
}
