/*
 * Serializable along with its nested HoopVO, so the list can be serialized whole; every element
 * must stay Serializable for that to work.
 */
package com.ralrarix.motorfans.api.forum.bean.zone;

import java.io.Serializable;
import java.util.List;

/** Zones recommended for the reader. */
public class ZoneList implements Serializable {
    public List<HoopVO> hoopVOList;

    public static class HoopVO implements Serializable {
        public String id;
        public String name;
        public String logo;
        public int memberCount;
    }
}
