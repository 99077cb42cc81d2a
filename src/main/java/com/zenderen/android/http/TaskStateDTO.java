/*
 * A plain Serializable holder for a task notice's text; link is not set by the constructor and
 * stays null until assigned.
 */
package com.zenderen.android.http;

import java.io.Serializable;

/** A task's state as a notice: its title, the hint under it and the link of its "go" button. */
public class TaskStateDTO implements Serializable {
    public String title;
    public String desc;
    public String link;

    public TaskStateDTO(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }
}
