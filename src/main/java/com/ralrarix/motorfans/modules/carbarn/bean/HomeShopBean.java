/*
 * Gson bean for one zone card in search results, with the owner and the owner's certifications
 * nested.
 */
package com.ralrarix.motorfans.modules.carbarn.bean;

import com.ralrarix.motorfans.entity.base.ImageInfo;

import java.io.Serializable;
import java.util.List;

/** A zone (circle) in search results: name, logo, owner, members and the user's join status. */
public class HomeShopBean implements Serializable {
    public int id;
    public String subject;
    public List<ImageInfo> img;
    public int viewcnt;
    public int carCount;
    /** the user's status in the zone: 1 joined, 0 not */
    public int status;
    public int authStatus;
    public int stickStatus;
    public Owner userInfo;

    /**
     * The zone's owner, with fields named as the server names them, and the certifications shown
     * beside the name.
     */
    public static class Owner implements Serializable {
        public int autherid;
        public String auther;
        public List<Certify> certifyList;
    }
}
