// Stand-in for the Baidu map SDK's reverse-geocoding result: the address parts of a point.
package com.baidu.mapapi.search.geocode;

public class ReverseGeoCodeResult {
    /**
     * Only three parts here; the SDK's component also has street and streetNumber, among other
     * fields.
     */
    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
    }

    private final AddressComponent addressDetail;

    public ReverseGeoCodeResult(AddressComponent addressDetail) {
        this.addressDetail = addressDetail;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }
}
