package com.ralrarix.motorfans.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralrarix.motorfans.common.utils.ImageLoader;

import java.util.List;

/** Shows a model from all round: a list of images, turned through by dragging (the first one at rest). */
public class RotateImageView extends AppCompatImageView {
  private final Controller controller = new Controller();

  public RotateImageView(Context context) {
    super(context);
  }

  public RotateImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public Controller getController() {
    return controller;
  }

  public class Controller {
    public List<String> images;
    public OnRotateActionListener listener;

    public void loadImageList(List<String> list, boolean showFirst) {
      images = list;
      if (list != null && !list.isEmpty() && showFirst) ImageLoader.loadImgQuick(RotateImageView.this, list.get(0));
      if (listener != null) listener.onSourceReady();
    }

    public void setActionistener(OnRotateActionListener l) {
      listener = l;
      setOnClickListener(v -> l.onClick());
    }
  }
}
