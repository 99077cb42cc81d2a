/*
 * A serializable bag of values for the success page, filled through the builder's chained with
 * methods.
 */
package com.ralrarix.motorfans.cars.price;

import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;

import java.io.Serializable;

/** What the ask-price success page is told about the request. */
public class AskPriceExtraEntity implements Serializable {
    public LatAndLonEntity latAndLonEntity;
    public String brandId;
    public String goodsId;
    public String minPrice;
    public String maxPrice;
    public boolean isOtherCity;
    public int fromPage;

    public static final class AskPriceExtraEntityBuilder {
        /**
         * The builder fills one instance in place and build returns that same instance. Calling a
         * with method after build therefore still changes it, and each builder yields only one
         * entity.
         */
        private final AskPriceExtraEntity e = new AskPriceExtraEntity();

        public AskPriceExtraEntityBuilder withLatAndLonEntity(LatAndLonEntity v) { e.latAndLonEntity = v; return this; }
        public AskPriceExtraEntityBuilder withBrandId(String v) { e.brandId = v; return this; }
        public AskPriceExtraEntityBuilder withGoodsId(String v) { e.goodsId = v; return this; }
        public AskPriceExtraEntityBuilder withMinPrice(String v) { e.minPrice = v; return this; }
        public AskPriceExtraEntityBuilder withMaxPrice(String v) { e.maxPrice = v; return this; }
        public AskPriceExtraEntityBuilder withIsOtherCity(boolean v) { e.isOtherCity = v; return this; }
        public AskPriceExtraEntityBuilder withFromPage(int v) { e.fromPage = v; return this; }

        public AskPriceExtraEntity build() {
            return e;
        }
    }
}
