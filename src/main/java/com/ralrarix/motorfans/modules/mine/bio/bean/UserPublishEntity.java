package com.ralrarix.motorfans.modules.mine.bio.bean;

import java.io.Serializable;

/** One of a user's publishes, as the user page's tabs list them (type: essay_detail, moment_detail, video_detail). */
public class UserPublishEntity implements Serializable {
    public int id;
    public String type;
    public String title;
    public String content;
    public int praiseCount;
}
