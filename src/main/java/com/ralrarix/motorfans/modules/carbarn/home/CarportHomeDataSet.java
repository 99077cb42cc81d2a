/*
 * Flattens a CarportHomeVo into one row list. Optional parts are added only when present and
 * non-empty, then comes an optional "品牌" section with all brands, and a footer is always last.
 * While building, it records the quick-pick row, where the brands start and each letter's first
 * SubSectionVO row. A letter side bar and the dividers look positions up from these. The new rows
 * replace the real data set in one transaction.
 */
package com.ralrarix.motorfans.modules.carbarn.home;

import com.ralrarix.motorfans.entity.base.BrandEntity;
import com.ralrarix.motorfans.modules.carbarn.home.vh.FooterVO;
import com.ralrarix.motorfans.modules.carbarn.home.vh.SubSectionVO;
import com.ralrarix.motorfans.modules.carbarn.home.vo.CarportHomeVo;
import com.ralrarix.motorfans.modules.global.vh.detailSet.SectionVO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

/**
 * The rows of a model home built from its CarportHomeVo (the new-energy home): quick pick, hot
 * brands, banner, recommended / followed, history, then the A-Z brands and the footer.
 */
public class CarportHomeDataSet extends PandoraRealRvDataSet<DataSet.Data> {
    public final String energyType;
    public String[] alphabet = new String[0];
    /** The row of the quick pick (its count changes alone). */
    public int firstBigIndex;
    public final Map<String, Integer> alphaSectionMap = new LinkedHashMap<>();
    private int brandsStart = Integer.MAX_VALUE;

    public CarportHomeDataSet(String energyType) {
        super(Pandora.real());
        this.energyType = energyType;
    }

    public void setData(CarportHomeVo vo, boolean silently) {
        List<DataSet.Data> rows = new ArrayList<>();
        if (vo.conditionVO != null) {
            // Always 0 when the quick pick is present, since it is the first row. Without it, the
            // field keeps its earlier value.
            firstBigIndex = rows.size();
            rows.add(vo.conditionVO);
        }
        if (vo.hotBrandListVo != null && vo.hotBrandListVo.brandList != null && !vo.hotBrandListVo.brandList.isEmpty()) rows.add(vo.hotBrandListVo);
        if (vo.bannerVo != null) rows.add(vo.bannerVo);
        if (!vo.rfhTabListVO.isEmpty()) rows.add(vo.rfhTabListVO);
        if (vo.historyVo != null && !vo.historyVo.list.isEmpty()) rows.add(vo.historyVo);
        if (vo.collectionListVo != null && vo.collectionListVo.list != null && !vo.collectionListVo.list.isEmpty()) rows.add(vo.collectionListVo);
        // Taken before the "品牌" section is added, so it is that section row's position. For
        // example, quick pick, hot brands and banner give 3.
        brandsStart = rows.size();
        if (vo.allBrandsListVo != null && !vo.allBrandsListVo.isEmpty()) {
            rows.add(new SectionVO("品牌"));
            rows.addAll(vo.allBrandsListVo);
        }
        rows.add(new FooterVO());
        alphaSectionMap.clear();
        // "选" maps to row 0, the top. After that, each letter keeps only its first SubSectionVO
        // row, so "A" at rows 5 and 9 gives A→5.
        alphaSectionMap.put("选", 0);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) instanceof SubSectionVO && !alphaSectionMap.containsKey(((SubSectionVO) rows.get(i)).alpha)) {
                alphaSectionMap.put(((SubSectionVO) rows.get(i)).alpha, i);
            }
        }
        // The transaction ends silently or with a notification depending on the flag, and
        // notifyChanged below runs in both cases.
        startTransaction();
        getRealDataSet().setData(rows);
        if (silently) endTransactionSilently();
        else endTransaction();
        notifyChanged();
    }

    /** "选" then the brands' first letters. */
    public String[] generateAlphaBets(List<BrandEntity> list) {
        LinkedHashSet<String> set = new LinkedHashSet<>();
        set.add("选");
        // A null alpha becomes "#", and letters are upper-cased and deduplicated in first-seen
        // order. For example, b, A, B gives 选, B, A.
        for (BrandEntity b : list) if (b != null) set.add(b.alpha == null ? "#" : b.alpha.toUpperCase());
        return set.toArray(new String[0]);
    }

    /** A divider runs under the rows above the brands. */
    public boolean showRecommendDivider(int position) {
        // True for rows above the one just before the brands, so brandsStart 3 gives true for rows
        // 0 and 1. Before any setData, brandsStart is Integer.MAX_VALUE, so every position passes.
        return position < brandsStart - 1;
    }

    public DataSet.Data getIndexData(int position) {
        // An out-of-range position gives null instead of throwing.
        return position >= 0 && position < getCount() ? getItem(position) : null;
    }

    public void updateOnSaleSwitch(boolean isChecked) {
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i) instanceof SubSectionVO) ((SubSectionVO) getItem(i)).isSwitchCheck = isChecked;
        }
        notifyChanged();
    }
}
