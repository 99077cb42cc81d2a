/*
 * Fills one ranking row from a CarPortRankViewedItemVO2. Each of the three setters stores its
 * value, sets the single dirty bit and requests a rebind. executeBindings later reads the value
 * object and the handler, sets visibility and text on the row, loads the picture, and attaches a
 * root click listener that calls navigate2DetailActivity with the car's id.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralrarix.motorfans.BR;
import com.ralrarix.motorfans.R;

public class AppVhCarPortRankViewedItemBindingImpl extends AppVhCarPortRankViewedItemBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings builds, and the private
   * constructor reads slots 1 to 8 in this same order.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.vTopThreeIV, 1);
    sViewsWithIds.put(R.id.tvRank, 2);
    sViewsWithIds.put(R.id.ivPic, 3);
    sViewsWithIds.put(R.id.tvName, 4);
    sViewsWithIds.put(R.id.vActTagTV, 5);
    sViewsWithIds.put(R.id.motorInfoBarPrice, 6);
    sViewsWithIds.put(R.id.tvRankInfo, 7);
    sViewsWithIds.put(R.id.tvRankHint, 8);
  }
  private long mDirtyFlags = -1L;

  public AppVhCarPortRankViewedItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array is given nine slots so that the largest index in sViewsWithIds, 8, fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private AppVhCarPortRankViewedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]);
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
    // Dispatches on the BR id. An id not listed returns false so the caller knows this layout
    // lacks that variable, and a value of the wrong type throws ClassCastException at the cast.
    if (BR.vh == variableId) setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
    else if (BR.vo == variableId) setVo((com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2) variable);
    else if (BR.itemInteract == variableId) setItemInteract((com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemItemInteract) variable);
    else return false;
    return true;
  }

  @Override
  public void setVh(com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh) {
    this.mVh = vh;
    // All three setters share bit 1, so changing any one of them rebinds every view.
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  public void setVo(com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2 vo) {
    this.mVo = vo;
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  public void setItemInteract(com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemItemInteract itemInteract) {
    this.mItemInteract = itemInteract;
    synchronized (this) { mDirtyFlags |= 1L; }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    // The flags are cleared first and under the lock, so a setter that runs during this pass marks
    // the binding dirty again.
    synchronized (this) { mDirtyFlags = 0; }
    final com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2 vo = mVo;
    final com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemItemInteract it = mItemInteract;
    // With a null value object no text or visibility is touched, so the row keeps whatever an
    // earlier bind left in it.
    if (vo != null) {
        // Rank counts from zero. Ranks 0 to 2 show the top-three image and hide tvRank, while rank
        // 5 hides the image and shows tvRank with the text "6".
        vTopThreeIV.setVisibility(vo.getRank() < 3 ? android.view.View.VISIBLE : android.view.View.GONE);
        tvRank.setVisibility(vo.getRank() < 3 ? android.view.View.GONE : android.view.View.VISIBLE);
        tvRank.setText(String.valueOf(vo.getRank() + 1));
        com.ralrarix.motorfans.common.utils.ImageLoader.loadImgQuick(ivPic, vo.getCarGoodPic());
        tvName.setText(vo.getCarBrandAppendCarName());
        tvRankInfo.setText(vo.getRankInfo());
        tvRankHint.setText(vo.getRankHint());
    }
    // The listener is set on every bind, even when the fields are null. The lambda captures vo and
    // it from this pass and checks both for null only when the row is clicked.
    getRoot().setOnClickListener(v -> { if (it != null && vo != null) it.navigate2DetailActivity(vo.getCarGoodId()); });
  }
}
