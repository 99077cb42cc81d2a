/*
 * Holds the media list behind one media grid row, which ScoreMediaWrapperVH2 reads through
 * getMediaList and trims through removeMedia. addVideo replaces the whole list with a single
 * video, while addImageList appends to what is already there.
 */
package com.ralrarix.motorfans.cars.grade.vovh;

import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface ScoreMediaWrapperVO2  extends DataSet.Data{

    List<ScoreMediaVO2> getMediaList();

    int getDataCount();

    void removeMedia(int index);

     class Impl implements ScoreMediaWrapperVO2{
        public List<ScoreMediaVO2> mediaList;

        public Impl() {
            this.mediaList = new ArrayList<>();
        }

        public void addVideo(ScoreMediaVO2.Impl vo) {
            mediaList.clear();
            this.mediaList.add(vo);
        }

        @Override
        public void removeMedia(int index) {
            // Indexes at or past the end of the list are ignored instead of throwing.
            if(index<mediaList.size())
                this.mediaList.remove(index);
        }

        public void addImageList(List<ScoreMediaVO2.Impl> mediaList) {
            this.mediaList.addAll(mediaList);
        }

        @Override
        public int getDataCount() {
            // A null or empty list both count as zero items.
            if(Check.isListNullOrEmpty(this.mediaList)){
                return  0;
            }else return  this.mediaList.size();
        }

        @Override
        public List<ScoreMediaVO2> getMediaList() {
            return mediaList;
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> holder){
            // Passes this wrapper to the holder, so ScoreMediaWrapperVH2.setData receives it.
            holder.setData(this);
        }
    }
}
