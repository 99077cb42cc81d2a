package com.ralrarix.motorfans.modules.at.core;

/** A user that a text can mention (@): the @ user list hands one back as its result. */
public class User implements java.io.Serializable {
    public String id;
    public String name;
    public String avatar;

    public User() {
    }

    public User(String id, String name, String avatar) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
    }
}
