/*
 * A bean type that declares no fields or methods, so its instances carry no data.
 */
package com.ralrarix.motorfans.api.uic.bean;

public class BankCardBean {
}
