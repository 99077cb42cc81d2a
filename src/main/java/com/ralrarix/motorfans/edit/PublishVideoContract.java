/*
 * The video editor's presenter loads zones, shop zones and creation activities and saves drafts,
 * and reports back through IView. The moment editor's presenter has the same split: its saveDraft
 * reports through setToolBarTip and its getShopZoneList through displayShopZone.
 */
package com.ralrarix.motorfans.edit;

import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean;
import com.ralrarix.motorfans.edit.po.PublishParams;
import com.zenderen.android.mvp.ICommonView;

import java.util.List;

/** The video editor (PublishVideoActivity) and its presenter. */
public interface PublishVideoContract {
    interface IView extends ICommonView {
        /** The post's params are set: fill the views from them. */
        void setData();

        void setToolBarTip(String status);

        void setZoneData(List<RelationZoneBean> zones);

        void displayShopZone(List<RelationZoneBean> list);

        void hasCreateActivity(boolean hasCreateActivity);

        void isHaveDraft(boolean isHaveDraft);
    }

    interface IPresenter {
        void initData(PublishParams params, String draftId);

        void getCreateActivity();

        void getShopZoneList();

        void getZoneData();

        void saveDraft();
    }
}
