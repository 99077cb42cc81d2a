/*
 * Binds one ScoreMediaVO2 to a grid cell. setData stores the data and shows the add, delete and
 * play views according to whether the cell is a picture, a video or the add cell. It loads the
 * video's cover or the picture's url. Clicks on the cell and on its delete mark go to the
 * ItemInteract given to the Creator, with the data and the current adapter position.
 */
package com.ralrarix.motorfans.cars.grade.vovh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/** A cell of the 口碑 form's media grid: the picture or video cover with a delete mark, or the "add" cell. */
public class ScoreMediaVH2 extends AbsViewHolder2<ScoreMediaVO2> {
    private final ImageView image;
    private final View delete, play, add;
    /**
     * Null until the first setData, and the click listeners ignore clicks until then.
     */
    private ScoreMediaVO2 data;

    public ScoreMediaVH2(View itemView, ItemInteract interact) {
        super(itemView);
        image = itemView.findViewById(R.id.iv_media);
        delete = itemView.findViewById(R.id.iv_delete);
        play = itemView.findViewById(R.id.iv_play);
        add = itemView.findViewById(R.id.tv_add);
        itemView.setOnClickListener(v -> {
            // getBindingAdapterPosition gives the current position even after earlier items move;
            // it is NO_POSITION (-1) while the item is being removed.
            if (interact != null && data != null) interact.onItemClick(data, getBindingAdapterPosition());
        });
        delete.setOnClickListener(v -> {
            if (interact != null && data != null) interact.onDeleteClick(data, getBindingAdapterPosition());
        });
    }

    @Override
    public void setData(ScoreMediaVO2 vo) {
        data = vo;
        // The add cell is the data item that is neither a picture nor a video.
        boolean media = vo.isImage() || vo.isVideo();
        add.setVisibility(media ? View.GONE : View.VISIBLE);
        delete.setVisibility(media ? View.VISIBLE : View.GONE);
        play.setVisibility(vo.isVideo() ? View.VISIBLE : View.GONE);
        // A video shows its cover; a picture shows its own url.
        if (media) ImageLoader.loadImgQuick(image, vo.isVideo() ? vo.getCover() : vo.getUrl());
        else image.setImageDrawable(null);
    }

    public static final class Creator extends ViewHolderCreator {
        /**
         * May be null, and then clicks do nothing.
         */
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<ScoreMediaVO2> createViewHolder(ViewGroup viewGroup) {
            // Inflated against the parent for its layout params but not attached, since
            // RecyclerView attaches it.
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_vh_score_media, viewGroup, false);
            return new ScoreMediaVH2(itemView, interact);
        }
    }

    public interface ItemInteract {
        void onDeleteClick(ScoreMediaVO2 data, int position);

        void onItemClick(ScoreMediaVO2 data, int position);
    }
}
