/*
 * Item type for a category tab: a fixed ChosenTabEntity plus a selected flag that the tab cell
 * reads on bind.
 */
package com.ralrarix.motorfans.modules.mall.main.home.chosen;

import com.ralrarix.motorfans.api.mall.dto.ChosenTabEntity;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/** A category tab, selected or not. */
public interface MallChosenCategoryVO2 extends DataSet.Data {
    ChosenTabEntity getCategory();

    boolean isSelected();

    void setSelected(boolean selected);

    final class Impl implements MallChosenCategoryVO2 {
        private final ChosenTabEntity category;
        /**
         * False until setSelected is called. Changing it does not redraw the cell; only a rebind
         * does.
         */
        private boolean selected;

        public Impl(ChosenTabEntity category) {
            this.category = category;
        }

        @Override
        public ChosenTabEntity getCategory() {
            return category;
        }

        @Override
        public boolean isSelected() {
            return selected;
        }

        @Override
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
            // Hands itself to the holder, whose setData draws it; a null holder is ignored.
            if (viewHolder != null) viewHolder.setData(this);
        }
    }
}
