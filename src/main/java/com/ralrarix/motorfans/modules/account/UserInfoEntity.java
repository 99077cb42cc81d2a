/*
 * Keeps the account in memory and as one Gson JSON string in private SharedPreferences. Only the
 * holder instance loads lazily: ensureLoaded reads the stored JSON once and copies its fields in,
 * and every getter and setter goes through it. Plain instances, such as those Gson builds from a
 * server reply, never touch storage. copyUser moves their fields into the holder, and save writes
 * the holder back.
 */
package com.ralrarix.motorfans.modules.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.zenderen.android.util.ApplicationContext;

import java.util.List;

/**
 * The account as the server returns it (login, bind phone). The instance in
 * {@link IUserInfoHolder#userInfo} is the logged-in user: its getters read the stored account on
 * first use after start or {@link #clearMemory()}, and {@link #copyUserInfo} with save stores it.
 */
public class UserInfoEntity {
    /**
     * One preferences file with a single key, whose value is the whole account as JSON.
     */
    private static final String SP_NAME = "motor_user_info", SP_KEY = "user";

    private int uid;
    private String token;
    private String username;
    private String mobile;
    private String avatar;
    private int gender;
    private String realName;
    private String alipayAccount;
    private int ifShop;
    private int tmpAccount;
    private int inDanger;
    private int securityGuard;
    private int exemptAdvert;
    private int videoDuration;
    private List<AuthorCertifyEntity> certifyList;

    /**
     * transient keeps these flags out of the JSON that Gson writes and reads, so a stored account
     * never comes back marked as holder or as loaded.
     */
    private transient boolean holder, loaded;

    /**
     * Package-private, so IUserInfoHolder can create its one holder; every other instance has
     * holder false and never reads storage.
     */
    static UserInfoEntity newHolder() {
        UserInfoEntity e = new UserInfoEntity();
        e.holder = true;
        return e;
    }

    /**
     * Sets loaded before reading, so storage is read once per load cycle even when nothing is
     * stored. With no context or no stored value, the fields keep what they had. For example,
     * right after start getUid() loads a stored uid of 5 and returns 5, and later calls skip
     * storage.
     */
    private UserInfoEntity ensureLoaded() {
        if (holder && !loaded) {
            loaded = true;
            SharedPreferences sp = prefs();
            String json = sp == null ? null : sp.getString(SP_KEY, null);
            if (!TextUtils.isEmpty(json)) copyFields(new Gson().fromJson(json, UserInfoEntity.class), this);
        }
        return this;
    }

    /**
     * Returns null before the application context exists; every caller then skips storage.
     */
    private static SharedPreferences prefs() {
        Context c = ApplicationContext.getApplicationContext();
        return c == null ? null : c.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Gson writes every non-transient field; apply() writes in the background, but the in-memory
     * fields already hold the values, so reads see them at once.
     */
    private void save() {
        SharedPreferences sp = prefs();
        if (sp != null) sp.edit().putString(SP_KEY, new Gson().toJson(this)).apply();
    }

    /**
     * Copies every persisted field, with certifyList shared by reference. A new field must be
     * added here, or it is lost on load, copy and logout.
     */
    private static void copyFields(UserInfoEntity src, UserInfoEntity dst) {
        dst.uid = src.uid;
        dst.token = src.token;
        dst.username = src.username;
        dst.mobile = src.mobile;
        dst.avatar = src.avatar;
        dst.gender = src.gender;
        dst.realName = src.realName;
        dst.alipayAccount = src.alipayAccount;
        dst.ifShop = src.ifShop;
        dst.tmpAccount = src.tmpAccount;
        dst.inDanger = src.inDanger;
        dst.securityGuard = src.securityGuard;
        dst.exemptAdvert = src.exemptAdvert;
        dst.videoDuration = src.videoDuration;
        dst.certifyList = src.certifyList;
    }

    /** Copies the account into dst, in memory only. */
    public static void copyUser(UserInfoEntity src, UserInfoEntity dst) {
        // A null on either side makes this a no-op.
        if (src == null || dst == null) return;
        // Marking dst as loaded first stops a later getter on the holder from loading storage over
        // the fields just copied.
        dst.loaded = true;
        // src.ensureLoaded() lets the holder itself be the source, since it is loaded before its
        // fields are read.
        copyFields(src.ensureLoaded(), dst);
    }

    /** Copies the account into dst and, with save, stores it as the logged-in account. */
    public static void copyUserInfo(UserInfoEntity src, UserInfoEntity dst, boolean save) {
        copyUser(src, dst);
        // Saves after the copy, so the merged values are written. Without save, the copy is lost
        // when the process ends or when clearMemory runs.
        if (save && dst != null) dst.save();
    }

    /** Logs out: the held account and the stored one are dropped. */
    public static void clearUserInfo() {
        UserInfoEntity h = IUserInfoHolder.userInfo;
        // Copying from a blank entity resets every field to 0 or null on the shared instance
        // instead of replacing it, so existing references to it stay valid.
        copyFields(new UserInfoEntity(), h);
        // loaded stays true so the next getter does not reload the account that is being removed.
        h.loaded = true;
        SharedPreferences sp = prefs();
        if (sp != null) sp.edit().remove(SP_KEY).apply();
    }

    /** Drops the in-memory copy; the next read loads the stored account again. */
    public void clearMemory() {
        // Only the holder ever loads, so on other instances this has no effect.
        if (holder) loaded = false;
    }

    public boolean hasLogin() {
        // Needs both a positive uid and a non-empty token; for example, the uid 0 left by
        // clearUserInfo gives false.
        return ensureLoaded().uid > 0 && !TextUtils.isEmpty(token);
    }

    public boolean isTmpAccount() {
        return ensureLoaded().tmpAccount == 1;
    }

    public boolean isShopAccount() {
        return ensureLoaded().ifShop == 1;
    }

    public boolean hasMobile() {
        return !TextUtils.isEmpty(ensureLoaded().mobile);
    }

    /** The server asks for a real-person check before the account may be used. */
    public boolean isInDanger() {
        return ensureLoaded().inDanger == 1;
    }

    /**
     * Changes memory only; nothing is saved.
     */
    public void notInDanger() {
        inDanger = 0;
    }

    /** The account is under security protection: what it publishes is reviewed first. */
    public boolean isSecurityGuard() {
        return ensureLoaded().securityGuard == 1;
    }

    public void closeSecurityGuard() {
        // Clears the flag in memory and saves only for the holder of a logged-in account, so no
        // empty account is written.
        ensureLoaded().securityGuard = 0;
        if (holder && hasLogin()) save();
    }

    public boolean isExemptAdvert() {
        return ensureLoaded().exemptAdvert == 1;
    }

    /** Longest video, in seconds, the account may publish. */
    public int getVideoDuration() {
        // Zero or negative falls back to 300 seconds; for example, 0 gives 300 and 600 gives 600.
        return ensureLoaded().videoDuration > 0 ? videoDuration : 300;
    }

    public int getUid() {
        return ensureLoaded().uid;
    }

    /**
     * Setters change memory only. A change survives a restart only after a later save, through
     * copyUserInfo with save or closeSecurityGuard.
     */
    public void setUid(int uid) {
        ensureLoaded().uid = uid;
    }

    public String getToken() {
        return ensureLoaded().token;
    }

    public void setToken(String token) {
        ensureLoaded().token = token;
    }

    public String getUsername() {
        return ensureLoaded().username;
    }

    public void setUsername(String username) {
        ensureLoaded().username = username;
    }

    public String getMobile() {
        return ensureLoaded().mobile;
    }

    public void setMobile(String mobile) {
        ensureLoaded().mobile = mobile;
    }

    public String getAvatar() {
        return ensureLoaded().avatar;
    }

    public void setAvatar(String avatar) {
        ensureLoaded().avatar = avatar;
    }

    public int getGender() {
        return ensureLoaded().gender;
    }

    public String getRealName() {
        return ensureLoaded().realName;
    }

    public String getAlipayAccount() {
        return ensureLoaded().alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        ensureLoaded().alipayAccount = alipayAccount;
    }

    public int getIfShop() {
        return ensureLoaded().ifShop;
    }

    public List<AuthorCertifyEntity> getCertifyList() {
        // Never returns null: a missing list becomes an immutable empty list, so callers must not
        // add to the result.
        return ensureLoaded().certifyList == null ? java.util.Collections.emptyList() : ensureLoaded().certifyList;
    }
}
