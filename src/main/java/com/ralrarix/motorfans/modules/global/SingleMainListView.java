package com.ralrarix.motorfans.modules.global;

/** A view whose content is one main list. */
public interface SingleMainListView {
}
