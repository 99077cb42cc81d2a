/*
 * Renders the quick car-pick entry on the garage home page. It shows a five-column grid of
 * condition cells, up to two range buttons and a brand button, and each of these opens
 * CarportPickActivity with a preset filter. setData splits the VO's condition list: a
 * DroneHomeFilterVO2.Impl entry goes into droneFilter for the range buttons, and everything else
 * feeds the grid's Pandora data set. Grid cells call back into openPickWithCondition or
 * openMorePick through the creators registered in the constructor. The range buttons read
 * droneFilter when they are tapped, so they act on the most recently bound data.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.modules.carbarn.pick.activity.CarportPickActivity;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.MoreConditionWrapper;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.RangeConditionWrapper;
import com.ralrarix.motorfans.modules.carbarn.vh.MoreConditionVH2;
import com.ralrarix.motorfans.modules.carbarn.vh.RangePickConditionVH2;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.robot.vh.home.DroneHomeFilterVO2;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(
        alias = "快速选车入口",
        usage = "CarBarn_Index *车库-主页*",
        pic = "https://i.loli.net/2019/04/09/5cac4f748dfd5.jpg",
        version = 2
)
public class PickConditionVH extends AbsViewHolder2<PickConditionVO> {
    public RecyclerView conditionRv;
    public PickConditionVO pickData;
    /**
     * Backing list for the grid; it is linked to the adapter in the constructor, so replacing its
     * contents in setData is what redraws the cells.
     */
    public PandoraRealRvDataSet<PopupFilterRbItemVO> conditionDataSet;
    public RvAdapter2<PandoraRealRvDataSet<PopupFilterRbItemVO>> adapter;
    public final ItemInteract interact;
    public View droneFilterLayout;
    public TextView filterRb1;
    public TextView filterRb2;
    public TextView filterRb3;
    /**
     * The range-button source found by the latest setData, or null when that data had none; both
     * range click handlers check it at tap time.
     */
    public DroneHomeFilterVO2.Impl droneFilter;

    /**
     * conditionRv and the three filter TextViews are dereferenced in this body, so bindViews must
     * have assigned them before it runs.
     */
    public PickConditionVH(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        conditionDataSet = new PandoraRealRvDataSet<>(Pandora.real());

        //使用通过范围选取方式，快速选车
        conditionDataSet.registerDVRelation(RangeConditionWrapper.PriceCustomWrapper.class, new RangePickConditionVH2.Creator((index, baseCondition) -> {
            openPickWithCondition(index, baseCondition);
        }));
        //更多弹框
        conditionDataSet.registerDVRelation(MoreConditionWrapper.class, new MoreConditionVH2.Creator(() -> {
            openMorePick();
        }));
        adapter = new RvAdapter2<>(conditionDataSet);
        // Links the underlying data set to the adapter so that changes made through
        // conditionDataSet reach the RecyclerView.
        Pandora.bind2RecyclerViewAdapter(conditionDataSet.getRealDataSet(), adapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),5);
        conditionRv.setLayoutManager(gridLayoutManager);
        conditionRv.setAdapter(adapter);

        // The decoration's column count of 5 matches the GridLayoutManager's span count so the
        // spacing lines up; both spacing values are 8 dp converted to pixels for the current
        // display.
        conditionRv.addItemDecoration(
                new Divider.GridSpacingItemDecoration(
                        5,
                        DisplayUtils.convertDpToPx(getContext(), 8.0F),
                        DisplayUtils.convertDpToPx(getContext(), 8.0F),
                        false)
        );
        // The brand button behaves like the grid's more cell: the picker opens with no preset
        // conditions, only the current brand list.
        filterRb3.setOnClickListener(this::onBrandPickClick);
        filterRb1.setOnClickListener(this::onFirstRangeClick);
        filterRb2.setOnClickListener(this::onSecondRangeClick);
    }

    /**
     * Opens the picker with exactly one preset condition and a null brand list, after logging the
     * condition's group name and display text.
     */
    protected void openPickWithCondition(int position, BaseCondition condition) {
        // add log
        MotorLogManager.track(
                "A_40235001169",
                new Pair<>("attr", BaseCondition.getGroupNameByIndex(condition.getGroupIndex())),
                new Pair<>("tag", condition.getDisplayText())
        );
        ArrayList<BaseCondition> conditions = new ArrayList<>();
        conditions.add(condition);
        CarportPickActivity.Companion.newInstance(getContext(), conditions, null);
    }

    /**
     * Starts the picker with an empty condition list and pickData's brand list, so setData must
     * have run first or pickData is still null.
     */
    private void openMorePick() {
        // add log
        MotorLogManager.getInstance()
                .updateLog("A_400690104");
        ArrayList<BaseCondition> conditions = new ArrayList<>();
        CarportPickActivity.Companion.newInstance(getContext(), conditions, pickData.getBrandList());
    }

    private void onBrandPickClick(View v) {
        // add log
        MotorLogManager.getInstance()
                .updateLog("A_400690104");
        ArrayList<BaseCondition> conditions = new ArrayList<>();
        CarportPickActivity.Companion.newInstance(getContext(), conditions, pickData.getBrandList());
    }

    private void onFirstRangeClick(View v) {
        // Guards against both a null droneFilter and an empty range list, so a tap with nothing
        // bound does nothing.
        if (droneFilter != null && !droneFilter.getRangeList().isEmpty()) {
            openPickWithRange(droneFilter.getRangeList().get(0));
        }
    }

    private void onSecondRangeClick(View v) {
        // Needs at least two ranges; with a single range such as [2–4], index 1 does not exist and
        // the tap is ignored.
        if (droneFilter != null && droneFilter.getRangeList().size() >= 2) {
            openPickWithRange(droneFilter.getRangeList().get(1));
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        conditionRv = itemView.findViewById(R.id.vh_pic_condition_rv);
        droneFilterLayout = itemView.findViewById(R.id.drone_filter_layout);
        filterRb1 = itemView.findViewById(R.id.vh_filter_rb1);
        filterRb2 = itemView.findViewById(R.id.vh_filter_rb2);
        filterRb3 = itemView.findViewById(R.id.vh_filter_rb3);
    }

    /**
     * Shared by both range buttons; it works like openPickWithCondition but makes no tracking
     * call.
     */
    public final void openPickWithRange(RangeCondition condition) {
        ArrayList<BaseCondition> conditions = new ArrayList<>();
        conditions.add(condition);
        CarportPickActivity.Companion.newInstance(getContext(), conditions, null);
    }

    @Override
    public void setData(PickConditionVO data) {
        this.pickData = data;
        // Reset first so that data without a drone filter entry does not keep the previous bind's
        // buttons working.
        this.droneFilter = null;
        List<PopupFilterRbItemVO> right = new ArrayList<>();
        // A DroneHomeFilterVO2.Impl goes to the buttons and every other entry goes to the grid in
        // its original order; if several such entries appear, the last one wins. With
        // PickConditionVO.Impl this gives five price cells and one filter with two battery-life
        // ranges.
        for (PopupFilterRbItemVO vo : data.getConditions()) {
            if (vo instanceof DroneHomeFilterVO2.Impl) {
                this.droneFilter = (DroneHomeFilterVO2.Impl) vo;
            } else {
                right.add(vo);
            }
        }
        // When the layout is absent from the inflated view, the buttons are left untouched. The
        // row shows only if there is at least one range, and the second button's text is set only
        // when a second range exists.
        if (droneFilterLayout != null) {
            if (this.droneFilter != null && !this.droneFilter.getRangeList().isEmpty()) {
                droneFilterLayout.setVisibility(View.VISIBLE);
                filterRb1.setText(this.droneFilter.getRangeList().get(0).getDisplayText());
                if (this.droneFilter.getRangeList().size() >= 2) {
                    filterRb2.setText(this.droneFilter.getRangeList().get(1).getDisplayText());
                }
            } else {
                droneFilterLayout.setVisibility(View.GONE);
            }
        }
        // Contents are swapped inside a transaction that is ended silently, and then one explicit
        // notifyChanged call refreshes the grid.
        conditionDataSet.startTransaction();
        Pandora.setData(conditionDataSet.getRealDataSet(), right);
        conditionDataSet.endTransactionSilently();
        conditionDataSet.notifyChanged();
    }

    public interface ItemInteract {
        void showMoreGuide(View anchor);
    }

    /**
     * Inflates app_vh_carport_pick_condition against the parent without attaching it, and gives
     * every holder the same ItemInteract.
     */
    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<PickConditionVO> createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_carport_pick_condition, parent, false);
            PickConditionVH viewHolder = new PickConditionVH(view, interact);
            return viewHolder;
        }
    }
}
