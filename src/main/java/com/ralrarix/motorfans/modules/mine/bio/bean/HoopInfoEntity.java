package com.ralrarix.motorfans.modules.mine.bio.bean;

import java.io.Serializable;

/** The zone (hoop) the user runs; id "0" or "" when none. */
public class HoopInfoEntity implements Serializable {
    public String id = "";
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
