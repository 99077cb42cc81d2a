/*
 * Keeps two lists: candidates, every distinct URL ever offered, and imgUrl, the ones shown now.
 * setImgUrl and setTypeLayout rebuild imgUrl and redraw; show draws one slot per type and loads
 * imgUrl into the first slots, and a tap on a slot runs next, which cycles that slot through
 * candidates and marks userChanged.
 */
package com.ralrarix.motorfans.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.databinding.SelectImgLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The cover pictures of an article: as many slots as its cover type (0, 1 or 3), filled from the pictures
 * it was given; tapping a slot puts the next of those pictures there (the user changed the cover).
 */
public class SelectImageLayout extends LinearLayout {
  private final LinearLayout slots;
  private final List<String> candidates = new ArrayList<>();
  private List<String> imgUrl = new ArrayList<>();
  private int type;
  private boolean userChanged;

  public SelectImageLayout(Context context) {
    this(context, null);
  }

  public SelectImageLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    slots = SelectImgLayoutBinding.inflate(LayoutInflater.from(context), this, true).parent;
    slots.setOrientation(HORIZONTAL);
  }

  public List<String> getImgUrl() {
    return imgUrl;
  }

  public void setImgUrl(List<String> urls) {
    for (String u : urls) if (!candidates.contains(u)) candidates.add(u);
    // Keeps at most max(type, 1) of the given URLs, e.g. type 3 with five URLs keeps the first
    // three; type 0 still keeps one, though show then draws no slot.
    imgUrl = new ArrayList<>(urls.subList(0, Math.min(urls.size(), Math.max(type, 1))));
    show();
  }

  /** Offers pictures for a layout of size slots that they may not all fill. */
  public void setImgUrlNotFull(int size, List<String> urls) {
    type = size;
    setImgUrl(urls);
  }

  public void setType(int type) {
    // Only stores the number; the slots change at the next setImgUrl, setTypeLayout or tap.
    this.type = type;
  }

  /** Shows type slots, filled from the pictures offered so far. */
  public void setTypeLayout(int type) {
    this.type = type;
    // Draws from candidates rather than the last list, so going from 1 to 3 slots can bring back
    // pictures offered earlier; the min keeps subList inside the list.
    imgUrl = new ArrayList<>(candidates.subList(0, Math.min(type, candidates.size())));
    show();
  }

  public void resetImg() {
    // Type and userChanged are kept, so the same number of empty slots is drawn and a tap does
    // nothing until pictures are offered again.
    candidates.clear();
    imgUrl = new ArrayList<>();
    show();
  }

  public boolean getUserChanged() {
    return userChanged;
  }

  private void show() {
    slots.removeAllViews();
    int size = Utility.dip2px(96);
    for (int i = 0; i < type; i++) {
      ImageView slot = new ImageView(getContext());
      slot.setScaleType(ImageView.ScaleType.CENTER_CROP);
      slot.setBackgroundColor(0xFFF2F3F5);
      LayoutParams lp = new LayoutParams(size, size);
      lp.rightMargin = Utility.dip2px(6);
      slots.addView(slot, lp);
      if (i < imgUrl.size()) ImageLoader.adapterLoadImg(slot, imgUrl.get(i));
      int index = i;
      slot.setOnClickListener(v -> next(index));
    }
  }

  private void next(int index) {
    if (candidates.isEmpty()) return;
    String current = index < imgUrl.size() ? imgUrl.get(index) : null;
    // indexOf gives -1 for an empty slot or a URL not among candidates, so the pick starts at the
    // first candidate; otherwise it is the next one, wrapping, e.g. with three candidates the
    // third leads back to the first.
    String pick = candidates.get((candidates.indexOf(current) + 1) % candidates.size());
    if (index < imgUrl.size()) imgUrl.set(index, pick);
    else imgUrl.add(pick);
    userChanged = true;
    show();
  }
}
