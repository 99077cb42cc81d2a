/*
 * Locates the forty-seven identified views of this layout and passes them to the abstract binding.
 * The layout has no variables or expressions, so the only state kept here is the dirty flag. The
 * static table assigns each id a slot, and mapBindings walks the root's tree once to fill a
 * 48-slot array. The private constructor then casts slots 1 to 47 in parameter order, and
 * invalidateAll asks for a first rebind, whose executeBindings merely clears the flag.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.R;

public class ActivityDateRideDetailsBindingImpl extends ActivityDateRideDetailsBinding {
  /**
   * Built once per class and shared by every instance. Slot numbers must match the abstract
   * constructor's parameter positions, since the Impl passes bindings[1] first.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.activeTime, 1);
    sViewsWithIds.put(R.id.addressDetailTv, 2);
    sViewsWithIds.put(R.id.addressLayout, 3);
    sViewsWithIds.put(R.id.addressTv, 4);
    sViewsWithIds.put(R.id.bottomView, 5);
    sViewsWithIds.put(R.id.cancelBtn, 6);
    sViewsWithIds.put(R.id.cancelLine, 7);
    sViewsWithIds.put(R.id.commentLayout, 8);
    sViewsWithIds.put(R.id.commentRv, 9);
    sViewsWithIds.put(R.id.commentStr, 10);
    sViewsWithIds.put(R.id.content, 11);
    sViewsWithIds.put(R.id.cover, 12);
    sViewsWithIds.put(R.id.destAddressDetailTv, 13);
    sViewsWithIds.put(R.id.destAddressTv, 14);
    sViewsWithIds.put(R.id.destNavBtn, 15);
    sViewsWithIds.put(R.id.destinationLayout, 16);
    sViewsWithIds.put(R.id.editBtn, 17);
    sViewsWithIds.put(R.id.expandBtn, 18);
    sViewsWithIds.put(R.id.expandIcon, 19);
    sViewsWithIds.put(R.id.floatCommentBar, 20);
    sViewsWithIds.put(R.id.giveUpBtn, 21);
    sViewsWithIds.put(R.id.groupSuccessLayout, 22);
    // For example, the view with id imgFoldLayout goes to slot 23, so bindings[23] is cast to
    // ImageFoldLinearView and becomes the twenty-third view argument.
    sViewsWithIds.put(R.id.imgFoldLayout, 23);
    sViewsWithIds.put(R.id.imgList, 24);
    sViewsWithIds.put(R.id.joinBtn, 25);
    sViewsWithIds.put(R.id.joinGroup1, 26);
    sViewsWithIds.put(R.id.joinGroup2, 27);
    sViewsWithIds.put(R.id.joinLayout, 28);
    sViewsWithIds.put(R.id.joinPeopleList, 29);
    sViewsWithIds.put(R.id.letterBtn, 30);
    sViewsWithIds.put(R.id.mineLayout, 31);
    sViewsWithIds.put(R.id.myHeadIcon, 32);
    sViewsWithIds.put(R.id.nameTv, 33);
    sViewsWithIds.put(R.id.navBtn, 34);
    sViewsWithIds.put(R.id.passReason, 35);
    sViewsWithIds.put(R.id.promoterImg, 36);
    sViewsWithIds.put(R.id.promoterName, 37);
    sViewsWithIds.put(R.id.promoterPeopleList, 38);
    sViewsWithIds.put(R.id.rightBtn, 39);
    sViewsWithIds.put(R.id.shareBtn, 40);
    sViewsWithIds.put(R.id.shareBtn1, 41);
    sViewsWithIds.put(R.id.shareBtn2, 42);
    sViewsWithIds.put(R.id.shareLine, 43);
    sViewsWithIds.put(R.id.titleTv, 44);
    sViewsWithIds.put(R.id.userLayout, 45);
    sViewsWithIds.put(R.id.vBackIV, 46);
    sViewsWithIds.put(R.id.wechatBtn, 47);
  }
  private long mDirtyFlags = -1L;

  public ActivityDateRideDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 48 is the highest slot, 47, plus one, which leaves slot 0 unused; the null argument declares
    // no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
  }

  private ActivityDateRideDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts run in argument order, so the first view whose class does not fit its declared type
    // throws ClassCastException and construction stops there.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.LinearLayout) bindings[22]
        , (com.ralrarix.motorfans.modules.zone.ride.ImageFoldLinearView) bindings[23]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.LinearLayout) bindings[28]
        , (androidx.recyclerview.widget.RecyclerView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (androidx.recyclerview.widget.RecyclerView) bindings[38]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[42]
        , (android.view.View) bindings[43]
        , (android.widget.TextView) bindings[44]
        , (android.widget.LinearLayout) bindings[45]
        , (android.widget.ImageView) bindings[46]
        , (android.widget.TextView) bindings[47]);
    // Clears the root's plain tag once mapping has finished, before setRootTag attaches this
    // binding to the root.
    root.setTag(null);
    setRootTag(root);
    // Called last so every view field is already assigned before a rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writing the flag under the same lock that hasPendingBindings and executeBindings use keeps
    // their reads and writes ordered. requestRebind runs after the lock is released.
    synchronized (this) { mDirtyFlags = 1L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until the first executeBindings, and again after every invalidateAll
    // until the next one.
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Rejects every variable id, since no variable is declared; false tells the caller the
    // variable does not belong to this layout.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    // Touches no view; with no expressions, the whole rebind is resetting the flag to 0.
    synchronized (this) { mDirtyFlags = 0; }
  }
}
