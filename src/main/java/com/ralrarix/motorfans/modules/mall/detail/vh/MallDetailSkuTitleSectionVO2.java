/*
 * Row model for a property's title line. It keeps a fixed title, subtitle and tip URL, plus one
 * mutable selected text. setSelectedData and unSelected are the only ways to change that text, and
 * the holder reads it back through getSelectedText.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The title above a property's row in the goods detail list: "选择颜色" and, once a value is chosen,
 * which one; tipUrl (size properties) opens the size chart.
 */
public interface MallDetailSkuTitleSectionVO2 extends DataSet.Data {
    String getTitle();

    String getSubTitle();

    String getSelectedText();

    String getTipUrl();

    void setSelectedData(String selected, String hint);

    void unSelected();

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements MallDetailSkuTitleSectionVO2 {
        private final String title;
        private final String subTitle;
        private final String tipUrl;
        private String selected;

        public Impl(String title, String subTitle, String tipUrl) {
            this.title = title;
            this.subTitle = subTitle;
            this.tipUrl = tipUrl;
        }

        @Override public String getTitle() { return title; }
        @Override public String getSubTitle() { return subTitle; }
        @Override public String getSelectedText() { return selected; }
        @Override public String getTipUrl() { return tipUrl; }
        /**
         * Plain string concatenation, with no separator added: selected "Red" and hint " XL" give
         * "Red XL". A null argument becomes the text "null", so callers should pass non-null
         * values.
         */
        @Override public void setSelectedData(String selected, String hint) { this.selected = selected + hint; }
        /**
         * Null, not an empty string, marks that nothing is chosen, the same as the field's
         * starting value.
         */
        @Override public void unSelected() { selected = null; }
    }
}
