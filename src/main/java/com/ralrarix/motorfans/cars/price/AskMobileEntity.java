/*
 * A plain holder of the two contact fields that fetchCacheMobile returns.
 */
package com.ralrarix.motorfans.cars.price;

import java.io.Serializable;

/** The name and mobile an ask-price request is made with. */
public class AskMobileEntity implements Serializable {
    public String mobile;
    public String realName;
}
