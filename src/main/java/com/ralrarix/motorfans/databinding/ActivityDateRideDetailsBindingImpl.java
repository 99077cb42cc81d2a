package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.R;

public class ActivityDateRideDetailsBindingImpl extends ActivityDateRideDetailsBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.addressLayout, 1);
    sViewsWithIds.put(R.id.bottomView, 2);
    sViewsWithIds.put(R.id.cancelBtn, 3);
    sViewsWithIds.put(R.id.cancelLine, 4);
    sViewsWithIds.put(R.id.commentLayout, 5);
    sViewsWithIds.put(R.id.commentStr, 6);
    sViewsWithIds.put(R.id.cover, 7);
    sViewsWithIds.put(R.id.destinationLayout, 8);
    sViewsWithIds.put(R.id.editBtn, 9);
    sViewsWithIds.put(R.id.expandBtn, 10);
    sViewsWithIds.put(R.id.expandIcon, 11);
    sViewsWithIds.put(R.id.floatCommentBar, 12);
    sViewsWithIds.put(R.id.giveUpBtn, 13);
    sViewsWithIds.put(R.id.groupSuccessLayout, 14);
    sViewsWithIds.put(R.id.imgFoldLayout, 15);
    sViewsWithIds.put(R.id.joinBtn, 16);
    sViewsWithIds.put(R.id.joinGroup1, 17);
    sViewsWithIds.put(R.id.joinGroup2, 18);
    sViewsWithIds.put(R.id.joinLayout, 19);
    sViewsWithIds.put(R.id.joinPeopleList, 20);
    sViewsWithIds.put(R.id.letterBtn, 21);
    sViewsWithIds.put(R.id.mineLayout, 22);
    sViewsWithIds.put(R.id.myHeadIcon, 23);
    sViewsWithIds.put(R.id.passReason, 24);
    sViewsWithIds.put(R.id.promoterPeopleList, 25);
    sViewsWithIds.put(R.id.rightBtn, 26);
    sViewsWithIds.put(R.id.shareBtn, 27);
    sViewsWithIds.put(R.id.shareBtn1, 28);
    sViewsWithIds.put(R.id.shareBtn2, 29);
    sViewsWithIds.put(R.id.shareLine, 30);
    sViewsWithIds.put(R.id.userLayout, 31);
    sViewsWithIds.put(R.id.vBackIV, 32);
    sViewsWithIds.put(R.id.wechatBtn, 33);
  }
  private long mDirtyFlags = -1L;

  public ActivityDateRideDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
  }

  private ActivityDateRideDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (android.view.View) bindings[24]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.view.View) bindings[28]
        , (android.view.View) bindings[29]
        , (android.view.View) bindings[30]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.TextView) bindings[33]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 1L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
