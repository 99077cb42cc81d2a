// Stand-in for the Baidu location SDK: the options of a location client.
package com.baidu.location;

public class LocationClientOption {
    private BDLocationPurpose purpose;
    private int scanSpan;
    private boolean needAddress;

    public void setLocationPurpose(BDLocationPurpose purpose) {
        this.purpose = purpose;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public enum BDLocationPurpose {
        /**
         * Only Transport here; the SDK's enum also has SignIn and Sport.
         */
        Transport
    }
}
