package com.ralrarix.motorfans.event;

/**
 * The shopping cart changed (a goods was added).
 */
public class ShoppingCartEvent {
}
