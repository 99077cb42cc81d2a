/*
 * Declares a class with no fields or methods.
 */
package com.ralrarix.motorfans.modules.mine.history.widget;

public class UsedMotoHistoryTitleVO2 {
}
