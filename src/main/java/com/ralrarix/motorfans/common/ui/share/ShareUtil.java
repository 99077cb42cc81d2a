/*
 * Builds the key-value data of the share bury point and supplies it through a context wrapper.
 * shareInfo turns the shared item's fields into ordered pairs; LazyBp keeps those fields and calls
 * shareInfo only when asked for POINT_SHARE's data, while routing More.KEY_TRANSFER_SHARE to that
 * point.
 */
package com.ralrarix.motorfans.common.ui.share;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.burylog.BuryPointFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import osp.leobert.android.tracker.BuryPoint;
import osp.leobert.android.tracker.BuryPointContextWrapper;

public class ShareUtil {
    /**
     * Point reported when something is shared.
     */
    public static final String POINT_SHARE = "S_00000000000116";

    /**
     * The data of a share point: what is shared (id and type), its sub item if any, and the page.
     */
    public static List<Pair<String, String>> shareInfo(@Nullable String id, String type, @Nullable String subId,
                                                       @Nullable String subType, String pageId) {
        // Pairs go in a fixed order: id, type, sub_id, sub_type, page. The three nullable ones are
        // left out when null, while type and page are always added as given.
        List<Pair<String, String>> data = new ArrayList<>();
        if (id != null) {
            data.add(Pair.create("id", id));
        }
        data.add(Pair.create("type", type));
        if (subId != null) {
            data.add(Pair.create("sub_id", subId));
        }
        if (subType != null) {
            data.add(Pair.create("sub_type", subType));
        }
        data.add(Pair.create("page", pageId));
        return data;
    }

    /**
     * A bury-point context for the More sheet whose share data is made only when a share happens.
     */
    public static class LazyBp extends BuryPointContextWrapper {
        /**
         * Kept as given; a new list is built from them on each request.
         */
        private final String id, type, subId, subType, pageId;

        public LazyBp(@Nullable String id, String type, @Nullable String subId, @Nullable String subType, String pageId) {
            this.id = id;
            this.type = type;
            this.subId = subId;
            this.subType = subType;
            this.pageId = pageId;
        }

        @Override
        protected List<Pair<String, String>> createContextDataInternal(String pointKey) {
            // Any other point gets no data from this wrapper.
            return POINT_SHARE.equals(pointKey) ? shareInfo(id, type, subId, subType, pageId) : null;
        }

        @Override
        protected Set<BuryPoint> transferKeyInternal(String key) {
            // Only the More sheet's share key maps to a point, a set holding just the normal
            // POINT_SHARE point; any other key is left to the superclass.
            if (More.KEY_TRANSFER_SHARE.equals(key)) {
                return Collections.singleton(BuryPointFactory.normal(POINT_SHARE));
            }
            return super.transferKeyInternal(key);
        }
    }
}
