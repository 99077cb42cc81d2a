/*
 * Serializable, so all three public fields travel together when an instance is serialized.
 */
package com.aliyun.svideo.editor.bean;

import java.io.Serializable;

/** What the video editor produced: the edited video file, its cover and duration (ms). */
public class EditResultBean implements Serializable {
    public String videoPath;
    public String coverPath;
    public long duration;
}
