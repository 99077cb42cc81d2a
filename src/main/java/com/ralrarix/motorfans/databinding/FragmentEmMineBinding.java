/*
 * Abstract binding for a layout that exposes a single RecyclerView, rv, which the subclass
 * constructor assigns once and which stays final thereafter.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentEmMineBinding extends ViewDataBinding {
  public final RecyclerView rv;

  protected FragmentEmMineBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }
}
