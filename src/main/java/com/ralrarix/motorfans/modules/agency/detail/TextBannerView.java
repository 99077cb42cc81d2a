/*
 * Shows one ad name at a time in a single-line text view. show picks the index and reports it to
 * the scroll listener, and a tap reports the ad now shown to the item listener. The view never
 * advances by itself; callers call show.
 */
package com.ralrarix.motorfans.modules.agency.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralrarix.motorfans.business.bean.AdInfoBean;

import java.util.List;

/** A one-line text banner: shows the ads' names one at a time; a tap reports the one shown. */
public class TextBannerView extends FrameLayout {
  public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
  }

  private final TextView textView;
  private List<AdInfoBean> ads;
  private int position;
  /**
   * Both listeners receive the ad's name and its index.
   */
  private ITextBannerItemClickListener itemListener, scrollListener;

  public TextBannerView(Context context) {
    this(context, null);
  }

  public TextBannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    textView = new TextView(context);
    textView.setGravity(Gravity.CENTER_VERTICAL);
    textView.setSingleLine(true);
    addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    textView.setOnClickListener(v -> {
      // The bounds check matters because the caller's list is kept by reference and may shrink
      // after show.
      if (itemListener != null && ads != null && position < ads.size()) itemListener.onItemClick(ads.get(position).adName, position);
    });
  }

  public void setAdInfoData(List<AdInfoBean> list) {
    ads = list;
    // A new list always starts at its first ad.
    show(0);
  }

  public void setItemOnClickListener(ITextBannerItemClickListener l) {
    itemListener = l;
  }

  public void setScrollListener(ITextBannerItemClickListener l) {
    scrollListener = l;
    // Re-reports the ad already shown, so a listener set late still learns which one it is.
    show(position);
  }

  /** Shows the ad at index i (wrapping) and reports it to the scroll listener. */
  public void show(int i) {
    if (ads == null || ads.isEmpty()) {
      textView.setText(null);
      return;
    }
    // Wraps by size: with 3 ads, show(4) shows index 1.
    position = i % ads.size();
    textView.setText(ads.get(position).adName);
    if (scrollListener != null) scrollListener.onItemClick(ads.get(position).adName, position);
  }
}
