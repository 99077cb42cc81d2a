/*
 * Inflates a layout holding a horizontal RecyclerView and, on setFrames, fills it with one item
 * per bitmap. Tapping an item passes its current adapter position to the callback, which
 * WatchCoverCreatedActivity uses as the frame index.
 */
package com.calverex.covercreated.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calverex.covercreated.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The strip of a video's frames in the cover maker; a tap picks a frame. */
public class CoverCreatedFrameView extends FrameLayout {
  /**
   * The strip found in the inflated layout; each setFrames call gives it a new adapter.
   */
  private final RecyclerView list;

  public CoverCreatedFrameView(Context context) {
    this(context, null);
  }

  public CoverCreatedFrameView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // With attachToRoot true, inflate returns this view itself, which now holds the layout, so the
    // lookup below searches that layout.
    View root = LayoutInflater.from(context).inflate(R.layout.layout_watch_cover_created_frame, this, true);
    list = root.findViewById(R.id.rvFrameContent);
    list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
  }

  /**
   * The adapter reads the list live rather than copying it, so the list should keep its size until
   * a new setFrames call. A null entry shows an empty image.
   */
  public void setFrames(List<Bitmap> frames, Function1<Integer, Unit> onPick) {
    list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @NonNull
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_watch_cover_created_frame_item, parent, false)) {
        };
      }

      @Override
      public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView.findViewById(R.id.ivFrame)).setImageBitmap(frames.get(position));
        // The position is read at tap time, not at bind time, so it stays right if items move
        // after binding.
        holder.itemView.setOnClickListener(v -> onPick.invoke(holder.getBindingAdapterPosition()));
      }

      @Override
      public int getItemCount() {
        return frames.size();
      }
    });
  }
}
