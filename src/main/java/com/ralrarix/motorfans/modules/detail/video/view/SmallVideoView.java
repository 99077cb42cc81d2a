/*
 * Holds one video page's picture. A cover image fills the frame; when the page plays, the player
 * lent by the pager is moved in beneath the cover, which stays until hideCover is called. setVideo
 * must come before play, since play reads the url when it attaches the player.
 */
package com.ralrarix.motorfans.modules.detail.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.mtvideo.patch.exo.SimpleExoVideoView;

/** A short video's page area: its cover until the player (lent by the pager) shows the first frame. */
public class SmallVideoView extends FrameLayout {
  private final ImageView cover;
  private SimpleExoVideoView player;
  private String url;

  public SmallVideoView(Context context) {
    this(context, null);
  }

  public SmallVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    cover = new ImageView(context);
    cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
    addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public void setVideo(String url, String coverUrl) {
    this.url = url;
    ImageLoader.adapterLoadImg5(cover, coverUrl, R.drawable.small_video_bg);
  }

  /** Puts the player in this page and plays the video from where it is. */
  public void play(SimpleExoVideoView player, SimpleExoVideoView.PlayListener listener) {
    // The player is attached and given the source again only when it is new to this view or sits
    // in another layout. A page resumed with the player still in place just starts it again.
    if (this.player != player || player.getParent() != this) {
      if (player.getParent() instanceof ViewGroup) ((ViewGroup) player.getParent()).removeView(player);
      // Index 0 puts the player under the cover, so the cover shows until the first frame; a null
      // url is passed on as an empty source.
      addView(player, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
      this.player = player;
      player.setDataSource(url == null ? "" : url);
    }
    player.setPlayListener(listener);
    player.setLoop(true);
    player.start();
  }

  public void hideCover() {
    cover.setVisibility(GONE);
  }

  public void pause() {
    if (player != null) player.pause();
  }

  public boolean isPlaying() {
    return player != null && player.isPlaying();
  }
}
