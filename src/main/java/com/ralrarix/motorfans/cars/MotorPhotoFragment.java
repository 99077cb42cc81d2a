/*
 * Shows a model's photos as a two-column grid built in code, or a text placeholder when there are
 * none. The list travels in the fragment arguments, so newInstance is how the fragment is made,
 * and the photos come back when it is recreated. Each tap opens the full-screen viewer on the
 * whole list at the tapped index.
 */
package com.ralrarix.motorfans.cars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.common.ui.widget.ImageActivity;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.entity.base.ImageEntity;

import java.util.ArrayList;
import java.util.List;

/** One tab of a model's photos: its pictures two a row; a tap opens them full screen. */
public class MotorPhotoFragment extends Fragment {
    private static final String EXTRA_IMAGES = "images";

    public static MotorPhotoFragment newInstance(ArrayList<ImageEntity> images) {
        MotorPhotoFragment f = new MotorPhotoFragment();
        Bundle args = new Bundle();
        // ArrayList is required here because the bundle stores the list as a Serializable.
        args.putSerializable(EXTRA_IMAGES, images);
        f.setArguments(args);
        return f;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<ImageEntity> images = (List<ImageEntity>) requireArguments().getSerializable(EXTRA_IMAGES);
        // A null or empty list gets a centered text 80 dp from the top instead of a grid.
        if (images == null || images.isEmpty()) {
            TextView empty = new TextView(requireContext());
            empty.setText("暂无图片");
            empty.setPadding(0, Utility.dip2px(80), 0, 0);
            empty.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
            return empty;
        }
        RecyclerView rv = new RecyclerView(requireContext());
        rv.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // Each cell is half the width and 110 dp tall; the 2 dp margin on each side leaves 4 dp
        // between neighbours.
        int height = Utility.dip2px(110), gap = Utility.dip2px(2);
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView iv = new ImageView(parent.getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                lp.setMargins(gap, gap, gap, gap);
                iv.setLayoutParams(lp);
                return new RecyclerView.ViewHolder(iv) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageEntity image = images.get(position);
                // imgOrgUrl is used only when imgUrl is null, not when it is empty.
                ImageLoader.loadImgQuick((ImageView) holder.itemView, image.imgUrl == null ? image.imgOrgUrl : image.imgUrl);
                // The position is read at tap time rather than kept from the bind, so it follows
                // items that have moved since.
                holder.itemView.setOnClickListener(v -> ImageActivity.startSelf(v.getContext(), v, images, holder.getBindingAdapterPosition(), 0));
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        return rv;
    }
}
