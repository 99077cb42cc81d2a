package com.ralrarix.motorfans.modules.detail.widget;

/**
 * A class with no fields or methods of its own.
 */
public class DetailKouBeiHeaderVO2 {
}
