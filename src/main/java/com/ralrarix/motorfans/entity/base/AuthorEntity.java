/*
 * A plain serializable author record; certifyList is the kind of list that AuthorCertifyEntity's
 * static helpers take to pick a badge.
 */
package com.ralrarix.motorfans.entity.base;

import java.io.Serializable;
import java.util.List;

/** The author of a post or comment. */
public class AuthorEntity implements Serializable {
    public int autherid;
    public String auther;
    public String autherimg;
    public int gender;
    public int followType;
    public int userType;
    public String brief;
    public String certifyDesc;
    public List<AuthorCertifyEntity> certifyList;
}
