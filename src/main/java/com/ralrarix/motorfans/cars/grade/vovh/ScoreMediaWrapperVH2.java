/*
 * Shows a grid of media items for one ScoreMediaWrapperVO2 inside a single list row, using a
 * nested RecyclerView fed by a MediaDataSet. setData stores the wrapper and resets the data set
 * from the wrapper's media list, and the nested ScoreMediaVH2 callbacks then act on that stored
 * wrapper. A delete removes the same index from both the wrapper and the data set, then notifies
 * the outer ItemInteract. Tapping a video or an image opens a player or an image browser, and
 * tapping any other item asks the outer interact to add images up to a total of nine.
 */
package com.ralrarix.motorfans.cars.grade.vovh;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.util.ApplicationContext;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.ui.selectimg.ImageItem;
import com.ralrarix.motorfans.common.ui.widget.imgbrowse.ImageBrowseActivity;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.mtvideo.patch.exo.ExoSimpleVideoPlayActivity;

import java.util.ArrayList;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class ScoreMediaWrapperVH2 extends AbsViewHolder2<ScoreMediaWrapperVO2> {

    public final ItemInteract interact;
    public RecyclerView recyclerView;
    public MediaDataSet dataSet;
    public ScoreMediaWrapperVO2 data;

    public ScoreMediaWrapperVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.recyclerView=itemView.findViewById(R.id.recycler);
        this.interact=interact;
        dataSet=new MediaDataSet();
        // Only ScoreMediaVO2.Impl is registered, so every cell of the nested grid is built by
        // ScoreMediaVH2.Creator with the callbacks below.
        dataSet.registerDVRelation(ScoreMediaVO2.Impl.class, new ScoreMediaVH2.Creator(new ScoreMediaVH2.ItemInteract() {
            @Override
            public void onDeleteClick(ScoreMediaVO2 data, int position) {
               // Both lists are trimmed at the same index so that positions in the wrapper and in
               // the grid keep pointing at the same item.
               if(getData()!=null) getData().removeMedia(position);
               getDataSet().removeMedia(position);
               if(getInteract()!=null){
                   getInteract().onItemDelete();
               }
            }

            @Override
            public void onItemClick(ScoreMediaVO2 data, int position) {
                // Clicks are dropped until setData has stored a wrapper and while no outer
                // interact was supplied.
                if(getInteract()==null ||getData()==null) return;
                if(data.isVideo()){
                    // Starting the player needs an Activity; if the view's context does not
                    // resolve to one, the click does nothing.
                    Activity activity=ApplicationContext.getActivityContext(getContext());
                    if(null==activity) return;
                    ExoSimpleVideoPlayActivity.Companion.start(activity,data.getUrl(),data.getCover());
                }else if(data.isImage()){
                    Activity activity=ApplicationContext.getActivityContext(getContext());
                    if(null==activity) return;
                    // The clicked position is passed as the browser's starting index along with
                    // the list built from the stored wrapper.
                    ImageBrowseActivity.startActivity(activity,position,buildImageList());
                } else {
                    // ask for as many images as the remaining slots out of 9
                    getInteract().addImage(9-getData().getDataCount());

                }

            }
        }));
        RvAdapter2 adapter=new RvAdapter2(dataSet);
        // Binds the data set's list to the adapter through Pandora so that changes made to the
        // data set reach the adapter.
        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(),adapter);
        recyclerView.setAdapter(adapter);
        // Three columns, matching the column count given to the spacing decoration below.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));

        int spaceH=Utility.dip2px(6);
        int spaceV=Utility.dip2px(6);
        recyclerView.addItemDecoration(Divider.generalGridSpace(3,spaceH,spaceV,false));
        // Nested scrolling is off so the grid does not scroll on its own inside the outer list.
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Collects every media entry with a non-empty URL as a selected ImageItem, in list order; for
     * entries with URLs "a", "" and "b" it returns two items, "a" and "b". It reads the data
     * field, which onItemClick has already checked for null.
     */
    private ArrayList<ImageItem>buildImageList(){
        ArrayList<ImageItem>list=new ArrayList<>();
        for (int i = 0; i < data.getMediaList().size(); i++) {
            if(!TextUtils.isEmpty(data.getMediaList().get(i).getUrl())){
                ImageItem imageItem=new ImageItem();
                imageItem.path=data.getMediaList().get(i).getUrl();
                imageItem.isSelect=true;
                list.add(imageItem);
            }
        }
        return  list;

    }

    private ScoreMediaWrapperVO2 getData() {
        return data;
    }

    private ItemInteract getInteract() {
        return interact;
    }

    private MediaDataSet getDataSet() {
        return dataSet;
    }

    @Override
    public void setData(ScoreMediaWrapperVO2 vo) {
        this.data=vo;
        // setData must run before any click, because the callbacks above read the stored wrapper.
        dataSet.resetImageList(vo.getMediaList());
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<ScoreMediaWrapperVO2> createViewHolder(ViewGroup viewGroup) {
            View itemView= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_vh_score_pic,viewGroup,false);
            return new ScoreMediaWrapperVH2(itemView,this.interact);
        }
    }

    /**
     * addImage receives the number of free slots out of nine, so a wrapper holding 4 items asks
     * for 5; onItemDelete is called after both lists have been trimmed.
     */
    public interface ItemInteract {
        void addImage(int maxCount);

        void onItemDelete();

    }

}
