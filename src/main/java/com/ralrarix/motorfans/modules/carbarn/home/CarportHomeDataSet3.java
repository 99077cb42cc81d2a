/*
 * Builds the model database home from eight Pandora real data sets stacked inside one wrapper set.
 * They appear in the order king grid, quick pick, hot brands, banner, recommendations, history,
 * brands, footer. Each part is filled on its own, so updating one part never reorders another's
 * rows. Every update goes through replaceAll, which swaps a part's rows inside a silent
 * transaction and then sends one notifyChanged. The quick-pick row is a single kept object that
 * later calls change and put back, and letter positions are worked out on demand over the whole
 * list.
 */
package com.ralrarix.motorfans.modules.carbarn.home;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.entity.base.BrandEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO;
import com.ralrarix.motorfans.modules.carbarn.home.vh.BrandListVo;
import com.ralrarix.motorfans.modules.carbarn.home.vh.FooterVO;
import com.ralrarix.motorfans.modules.carbarn.home.vh.HomeHeadGridVO;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarMediumNumVO2;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MCarMultiNumVO2;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MotorCardVO;
import com.ralrarix.motorfans.modules.carbarn.home.vh.PickConditionVO;
import com.ralrarix.motorfans.modules.carbarn.home.vh.SubSectionVO;
import com.ralrarix.motorfans.modules.carbarn.home.vo.HistoryCardVO2;
import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecDoubleVO2;
import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecVO2;
import com.ralrarix.motorfans.modules.carbarn.home.vo.MotorHistoryVO2;
import com.ralrarix.motorfans.modules.global.vh.detailSet.SectionVO;
import com.ralrarix.motorfans.modules.home.top.entity.HomeTopItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.RealDataSet;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

/**
 * The rows of the model database home, one part each: the function grid, the quick pick, hot
 * brands, banners, "猜你喜欢", history, then the A-Z brands and the footer.
 */
public class CarportHomeDataSet3 extends PandoraWrapperRvDataSet<DataSet.Data> {
    /** "选": the top of the list in the side bar. */
    public static final String ALPHA_TOP = "选";

    /**
     * The constructor adds these as subs in this order, which is the order in which their rows
     * appear. An empty part takes up no rows.
     */
    private final RealDataSet<DataSet.Data> king = Pandora.real(), pick = Pandora.real(), hotBrand = Pandora.real(),
            banner = Pandora.real(), recommend = Pandora.real(), history = Pandora.real(), brands = Pandora.real(),
            footer = Pandora.real();
    /**
     * Reused by every addKingInfo call, which clears and refills its items.
     */
    private final HomeHeadGridVO headGrid = new HomeHeadGridVO();
    /**
     * One instance for the life of the set: setConditionCount and addHotBrandInfo change it, then
     * setConditionCount puts it back into the pick part.
     */
    private final PickConditionVO pickVO = new PickConditionVO.Impl();
    /**
     * Only stored and returned here; addRecommendCarList builds rows from its own argument.
     */
    private List<MotorCardVO> recommendCarList;
    private String[] alphabet;

    public CarportHomeDataSet3() {
        super(Pandora.wrapper());
        // The parts are added once, so each part's rows keep this relative position.
        for (RealDataSet<DataSet.Data> part : new RealDataSet[]{king, pick, hotBrand, banner, recommend, history, brands, footer}) {
            addSub(part);
        }
        // A new set already shows the fixed grid entries, the pick row and the footer.
        addKingInfo(new ArrayList<>());
        pick.add(pickVO);
        footer.add(new FooterVO());
    }

    /** The fixed functions of the grid, then the ad entries. */
    public void addKingInfo(List<HomeTopItem> ads) {
        // Clearing first makes a repeated call replace the ads instead of adding them again. The
        // fixed entries always come first.
        headGrid.items.clear();
        headGrid.items.add(new HomeTopItem("排行榜", R.drawable.p2a_ic_grid_rank));
        headGrid.items.add(new HomeTopItem("条件选车", R.drawable.p2a_ic_grid_pick));
        headGrid.items.add(new HomeTopItem("机型大全", R.drawable.p2a_ic_grid_all));
        headGrid.items.add(new HomeTopItem("新车上市", R.drawable.p2a_ic_grid_new));
        headGrid.items.add(new HomeTopItem("车型对比", R.drawable.p2a_ic_grid_compare));
        headGrid.items.add(new HomeTopItem("经销商", R.drawable.p2a_ic_grid_dealer));
        headGrid.items.add(new HomeTopItem("装备商城", R.drawable.p2a_ic_grid_mall));
        headGrid.items.addAll(ads);
        replace(king, headGrid);
    }

    public void setConditionCount(String count) {
        pickVO.setCount(count);
        replace(pick, pickVO);
    }

    /** Hot brands; none hides the row. */
    public void addHotBrandInfo(List<BrandEntity> data) {
        // A null or empty list leaves the part empty and hides the row. The pick row still gets a
        // copy of the list, or null, so later edits to the caller's list do not reach it.
        replace(hotBrand, data == null || data.isEmpty() ? null : new BrandListVo(data));
        pickVO.setBrandList(data == null ? null : new ArrayList<>(data));
    }

    public void addAdBanner(List<AdInfoBean> banners) {
        // Always exactly one row, whatever the banner list holds.
        replace(banner, new AdBannerListVO2.Impl(banners));
    }

    public void setRecommendCarList(List<MotorCardVO> list) {
        recommendCarList = list;
    }

    public List<MotorCardVO> getRecommendCarList() {
        return recommendCarList;
    }

    /** "猜你喜欢": cards two a row, an odd last one large. */
    public void addRecommendCarList(List<MotorCardVO> list) {
        List<DataSet.Data> rows = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            rows.add(new SectionVO("猜你喜欢"));
            // Pairs the cards two at a time, and the number passed with each pair is its second
            // card's index. For 5 cards, this gives (0,1) with 1 and (2,3) with 3, then card 4
            // alone as a medium row with 4.
            for (int i = 0; i + 1 < list.size(); i += 2) {
                rows.add(new MCarMultiNumVO2.Impl(new HomeMotorRecDoubleVO2.Impl(
                        new HomeMotorRecVO2.Impl(list.get(i)), new HomeMotorRecVO2.Impl(list.get(i + 1))), i + 1));
            }
            if (list.size() % 2 == 1) {
                rows.add(new MCarMediumNumVO2.Impl(new HomeMotorRecVO2.Impl(list.get(list.size() - 1)), list.size() - 1));
            }
        }
        // A null or empty list empties the part, so the "猜你喜欢" header goes too.
        replaceAll(recommend, rows);
    }

    public void addHistoryInfo(List<MotorHistoryPO> data) {
        // data must be non-null. An empty list still gives one history row with no cards.
        List<HistoryCardVO2> cards = new ArrayList<>();
        for (MotorHistoryPO po : data) cards.add(new HistoryCardVO2.Impl(po));
        replace(history, new MotorHistoryVO2.Impl(cards));
    }

    public void addBrandList(List<DataSet.Data> rows) {
        List<DataSet.Data> all = new ArrayList<>();
        // The header is added only when there are rows, so an empty list empties the part.
        if (!rows.isEmpty()) all.add(new SectionVO("品牌"));
        all.addAll(rows);
        replaceAll(brands, all);
    }

    public void updateOnSaleSwitch(boolean isChecked) {
        // Goes through only the brands part's rows, sets each SubSectionVO's switch, then redraws.
        for (DataSet.Data d : brands) {
            if (d instanceof SubSectionVO) ((SubSectionVO) d).isSwitchCheck = isChecked;
        }
        notifyChanged();
    }

    /** "选" then the brands' first letters, in list order. */
    public String[] generateAlphaBets(List<BrandEntity> data) {
        LinkedHashSet<String> set = new LinkedHashSet<>();
        set.add(ALPHA_TOP);
        for (BrandEntity b : data) {
            // A null alpha becomes "#", and the letters are upper-cased and deduplicated, keeping
            // their first-seen order.
            if (b != null) set.add(b.alpha == null ? "#" : b.alpha.toUpperCase());
        }
        return set.toArray(new String[0]);
    }

    public String[] getAlphabet() {
        return alphabet;
    }

    public void setAlphabet(String[] alphabet) {
        this.alphabet = alphabet;
    }

    /** Each letter's section row ("选": the top). */
    public Map<String, Integer> getAlphaSectionMap() {
        // Built fresh on each call over the whole wrapper, so the positions are absolute rows in
        // the current list. The first row for each letter wins.
        Map<String, Integer> map = new LinkedHashMap<>();
        map.put(ALPHA_TOP, 0);
        for (int i = 0; i < getCount(); i++) {
            DataSet.Data d = getDataByIndex(i);
            if (d instanceof SubSectionVO && !map.containsKey(((SubSectionVO) d).alpha)) map.put(((SubSectionVO) d).alpha, i);
        }
        return map;
    }

    private void replace(RealDataSet<DataSet.Data> part, DataSet.Data row) {
        List<DataSet.Data> rows = new ArrayList<>();
        // A null row empties the part instead of adding null.
        if (row != null) rows.add(row);
        replaceAll(part, rows);
    }

    private void replaceAll(RealDataSet<DataSet.Data> part, List<DataSet.Data> rows) {
        // Each update clears and refills only this part, then ends with a single full refresh.
        startTransaction();
        part.clearAllData();
        part.addAll(rows);
        endTransactionSilently();
        notifyChanged();
    }
}
