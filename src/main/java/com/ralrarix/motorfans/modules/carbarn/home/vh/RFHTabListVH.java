/*
 * Shows two tabs over a row of model cards; the selected tab lives in the RFHTabListVO, not in the
 * holder. Tapping a tab writes the index into data and rebinds, so the choice survives recycling
 * as long as the same VO is bound again. Index 1 draws the followed list; any other index draws
 * the recommend list. The recommend cards are wrapped as HomeMotorRecVO2.Impl items, which are
 * passed to ItemInteract for click-rate caching and exposure reporting.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.modules.carbarn.bean.CollectedMotorBean;
import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecVO2;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/** 推荐 / 我的关注: two tabs over a row of model cards; a card gives its goodId and its data. */
public class RFHTabListVH extends AbsViewHolder2<RFHTabListVO> {
    public TextView recomTab, favTab;
    public LinearLayout cards;
    public final ItemInteract interact;
    public RFHTabListVO data;

    public RFHTabListVH(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        // The tabs map to fixed indices: 0 is recommend and 1 is followed.
        recomTab.setOnClickListener(v -> switchTo(0));
        favTab.setOnClickListener(v -> switchTo(1));
    }

    @Override
    public void bindViews() {
        recomTab = itemView.findViewById(R.id.vRecomTabTV);
        favTab = itemView.findViewById(R.id.vFavTabTV);
        cards = itemView.findViewById(R.id.vCardsLL);
    }

    private void switchTo(int index) {
        // A tab tap before the first bind does nothing.
        if (data == null) return;
        data.setCurrentTypeIndex(index);
        setData(data);
    }

    @Override
    public void setData(RFHTabListVO data) {
        this.data = data;
        // Only index 1 counts as followed; 0 or any other value, such as 2, shows the
        // recommendations.
        boolean fav = data.getCurrentTypeIndex() == 1;
        recomTab.setSelected(!fav);
        favTab.setSelected(fav);
        // The cells are rebuilt on every bind and every tab switch.
        cards.removeAllViews();
        if (fav) {
            List<CollectedMotorBean> list = data.getFavList();
            if (list != null) for (CollectedMotorBean b : list) addCard(b.goodPic, b.goodName, b.goodId, b);
        } else {
            List<MotorCardVO> list = data.getRecomList();
            // Collects the wrappers in draw order, so the callback gets the same objects that each
            // card reports on tap.
            List<HomeMotorRecVO2.Impl> shown = new ArrayList<>();
            if (list != null) for (MotorCardVO c : list) {
                HomeMotorRecVO2.Impl vo = new HomeMotorRecVO2.Impl(c);
                shown.add(vo);
                addCard(c.goodPic, c.goodName, c.goodId, vo);
            }
            // An empty or null recommend list fires neither callback. Otherwise exposure is
            // reported up to the last index; for example, three cards give showAdInfoExp(2).
            if (interact != null && !shown.isEmpty()) {
                interact.notifyCacheCtrData(shown);
                interact.showAdInfoExp(shown.size() - 1);
            }
        }
    }

    private void addCard(String pic, String name, int goodId, Object item) {
        View cell = LayoutInflater.from(getContext()).inflate(R.layout.app_vh_carport_head_grid_item, cards, false);
        ImageLoader.loadImgQuick((ImageView) cell.findViewById(R.id.vIconIV), pic);
        ((TextView) cell.findViewById(R.id.vNameTV)).setText(name);
        cell.setOnClickListener(v -> {
            // Passes goodId as the first argument, not the cell position. item is a
            // CollectedMotorBean on the followed tab and a HomeMotorRecVO2.Impl on the recommend
            // tab.
            if (interact != null) interact.onClickRecomendItem(goodId, item);
        });
        cards.addView(cell);
    }

    public interface ItemInteract {
        void onClickRecomendItem(int position, Object item);

        void showAdInfoExp(int lastIndex);

        void notifyCacheCtrData(@NonNull List<? extends HomeMotorRecVO2.Impl> newData);
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;
        public final boolean showFav;

        public Creator(ItemInteract interact, boolean showFav) {
            this.interact = interact;
            this.showFav = showFav;
        }

        @Override
        public RFHTabListVH createViewHolder(ViewGroup parent) {
            RFHTabListVH vh = new RFHTabListVH(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_carport_rfh_tab_list, parent, false), interact);
            // showFav only hides the follow tab; it leaves the index held in the data unchanged.
            vh.favTab.setVisibility(showFav ? View.VISIBLE : View.GONE);
            return vh;
        }
    }
}
