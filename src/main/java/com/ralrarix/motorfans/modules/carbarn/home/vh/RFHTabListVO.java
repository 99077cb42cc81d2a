/*
 * Holds a tab's two lists, recommended cards and collected models, and tracks in currentTypeIndex
 * which one to show. Both setters store a list and can also change currentTypeIndex, so the order
 * of calls matters. A non-empty recommendation list always forces index 0, while the favorites
 * setter computes an index only while no favorites are stored. convertCtr builds its payload from
 * the recommendation list alone.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import com.halo.libdataanalysis.ctr.CtrBuilder;
import com.halo.libdataanalysis.ctr.CtrConvert;
import com.ralrarix.motorfans.modules.carbarn.bean.CollectedMotorBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * 数据分为 推荐列表 和 收藏列表
 */
public final class RFHTabListVO implements DataSet.Data , CtrConvert {

    @Nullable public List<? extends CollectedMotorBean> favList;
    @Nullable public List<? extends MotorCardVO> recomList;
    //0-推荐、1-收藏、2-空页面
    public int currentTypeIndex = -1;

    public final void setFavList( @Nullable List<? extends CollectedMotorBean> favList ) {
        // The index is chosen only while favList is still null: 0 if recommendations are
        // non-empty, else 1 if the new favorites are non-empty, else 2. For example, no
        // recommendations and 3 favorites gives 1, and later calls leave the index alone once
        // favorites are stored.
        if (null == this.favList){
            this.currentTypeIndex = (recomList == null || recomList.isEmpty())?
                    (favList == null || favList.isEmpty())?2:1
                    :0;
        }
        // A null argument keeps any stored favorites. Lists longer than 20 are cut to their first
        // 20 items in a new ArrayList, so 35 favorites keep indices 0–19; 20 or fewer are stored
        // as the same list.
        if (null != favList) {
            List<? extends CollectedMotorBean> result;
            if (favList.size() > 20){
                result = new ArrayList<>();
                for (int index = 0; index < 20; index++){
                    ((ArrayList<CollectedMotorBean>)result).add(favList.get(index));
                }
            }else {
                result = favList;
            }

            this.favList = result;
        }
    }

    public final void setRecomList( @Nullable List<? extends MotorCardVO> recomList ) {
        this.recomList = recomList;
        //这里有个排序的注意点，现在是推荐 > 自己收藏车系
        if (!(recomList == null || recomList.isEmpty())){
            this.currentTypeIndex = 0;
        }
    }

    @NotNull
    @Override
    public CtrBuilder convertCtr() {
        // Each recommended card contributes its own builder; with no recommendations the composed
        // list is empty.
        ArrayList<CtrBuilder> ctrBuilders = new ArrayList<>();
        if (null != recomList){
            for (MotorCardVO item : recomList){
                ctrBuilders.add(item.convertCtr());
            }
        }
        return new CtrBuilder().setComposed(ctrBuilders);
    }

    public final int getCurrentTypeIndex() {
        return currentTypeIndex;
    }

    @Nullable
    public final List<CollectedMotorBean> getFavList() {
        return (List<CollectedMotorBean>) favList;
    }

    @Nullable
    public final List<MotorCardVO> getRecomList() {
        return (List<MotorCardVO>)recomList;
    }

    /**
     * True only when both lists are null or empty.
     */
    public final boolean isEmpty() {
        return (recomList == null || recomList.isEmpty()) && (favList == null || favList.isEmpty());
    }

    public final void setCurrentTypeIndex(int i) {
        this.currentTypeIndex = i;
    }

    @Override
    public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
        if (null != viewHolder) {
            viewHolder.setData(this);
        }
    }
}
