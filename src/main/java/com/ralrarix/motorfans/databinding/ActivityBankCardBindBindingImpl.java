/*
 * Binds the bank-card bind layout. mapBindings fills a 3-slot array, the constructor passes slots
 * 2 and 1 to the parent as contentStub and toolBar, and it keeps slot 0 as the root
 * ConstraintLayout. Variables arrive either through setVariable, which dispatches by id, or
 * through the typed setters. Both paths only assign fields, and executeBindings just clears the
 * dirty flags.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class ActivityBankCardBindBindingImpl extends ActivityBankCardBindBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 1 holds the toolbar and slot 2 the content frame. The root takes slot 0 and is
    // therefore not listed.
    sViewsWithIds.put(R.id.tool_bar, 1);
    sViewsWithIds.put(R.id.content_stub, 2);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityBankCardBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots cover the root plus the two views with ids. The count must stay above the
    // highest slot in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ActivityBankCardBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (com.ralrarix.motorfans.view.bar.BarStyle4) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is the only bit that invalidateAll sets. Any nonzero value makes hasPendingBindings
        // return true.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 67 is routed to setPresenter and id 55 to setLifecycleOwner. A value of the
    // wrong type fails with a ClassCastException at this cast.
    if (67 == variableId) {
      setPresenter((com.ralrarix.motorfans.modules.account.bc.BCBindContract.ViewModel) variable);
    }
    else if (55 == variableId) {
      setLifecycleOwner((androidx.lifecycle.LifecycleOwner) variable);
    }
    else {
      // Returning false tells the caller that this binding has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable com.ralrarix.motorfans.modules.account.bc.BCBindContract.ViewModel Presenter) {
    // Only the field changes, so the layout picks up nothing until something else triggers a
    // rebind.
    this.mPresenter = Presenter;
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner LifecycleOwner) {
    this.mLifecycleOwner = LifecycleOwner;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flags without reading mPresenter or mLifecycleOwner, so neither variable
      // affects any view here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
