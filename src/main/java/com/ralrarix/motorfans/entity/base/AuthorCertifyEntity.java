/*
 * Models one certification and answers questions about a list of them: which badge to show, which
 * entry is the brand certification, the list without brands, and whether any is official. Badges
 * are drawable ids, with -1 meaning none. Every list helper accepts a null list and skips null
 * entries.
 */
package com.ralrarix.motorfans.entity.base;

import com.ralrarix.motorfans.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A certification of a user: official, creator, or owner/brand of a model (carName). */
public class AuthorCertifyEntity implements Serializable {
    public static final int TYPE_OFFICIAL = 1, TYPE_CREATOR = 2, TYPE_BRAND = 3;

    private int type;
    private String certifyName;
    private String carName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCertifyName() {
        return certifyName;
    }

    public void setCertifyName(String certifyName) {
        this.certifyName = certifyName;
    }

    public String getCarName() {
        return carName;
    }

    /** The badge of this certification, -1 for none. */
    public int getDrawableIdSmall() {
        // Only the three known types map to a badge; e.g. type 0 or 4 gives -1.
        switch (type) {
            case TYPE_OFFICIAL:
                return R.drawable.ic_certify_official;
            case TYPE_CREATOR:
                return R.drawable.ic_certify_creator;
            case TYPE_BRAND:
                return R.drawable.ic_certify_brand;
            default:
                return -1;
        }
    }

    /** The badge of the first certification that has one, -1 for none. */
    public static int getCertifyDrawableRes(List<AuthorCertifyEntity> list) {
        if (list != null) {
            for (AuthorCertifyEntity e : list) {
                // List order decides: the first entry of a known type wins, e.g. [creator,
                // official] gives the creator badge.
                if (e != null && e.getDrawableIdSmall() != -1) return e.getDrawableIdSmall();
            }
        }
        return -1;
    }

    public static AuthorCertifyEntity findBrandCertify(List<AuthorCertifyEntity> list) {
        if (list != null) {
            for (AuthorCertifyEntity e : list) {
                // Returns the first brand entry, or null when there is none.
                if (e != null && e.type == TYPE_BRAND) return e;
            }
        }
        return null;
    }

    /** A new list without the brand certifications. */
    public static List<AuthorCertifyEntity> deleteBrandCertify(List<AuthorCertifyEntity> list) {
        // Always a new list, empty for null input, so the caller's list is left as it was.
        List<AuthorCertifyEntity> rlt = new ArrayList<>();
        if (list != null) {
            for (AuthorCertifyEntity e : list) {
                if (e != null && e.type != TYPE_BRAND) rlt.add(e);
            }
        }
        return rlt;
    }

    public static boolean haveTypeOfficial(List<AuthorCertifyEntity> list) {
        if (list != null) {
            for (AuthorCertifyEntity e : list) {
                // Stops at the first official entry.
                if (e != null && e.type == TYPE_OFFICIAL) return true;
            }
        }
        return false;
    }
}
