/*
 * Abstract binding for a layout that exposes one RecyclerView, rvContent, which the subclass
 * passes in from its id lookup and which stays final.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentEvtolDetailBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  protected FragmentEvtolDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }
}
