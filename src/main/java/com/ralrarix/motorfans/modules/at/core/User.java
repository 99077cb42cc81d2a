/*
 * Gson bean of a mentionable user; uid and username are also read from the alternate JSON keys
 * listed and are written under their main names.
 */
package com.ralrarix.motorfans.modules.at.core;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A user who can be mentioned (@). */
public class User implements Serializable {
    @SerializedName(value = "uid", alternate = {"id", "userId"})
    public String uid;
    @SerializedName(value = "username", alternate = {"nickname", "userName"})
    public String username;
    public String avatar;
}
