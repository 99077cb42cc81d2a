package com.ralrarix.motorfans.modules.detail.widget;

/**
 * An interface that declares no methods of its own.
 */
public interface DetailKouBeiHeaderItemInteract {
}
