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

    private transient boolean holder, loaded;

    static UserInfoEntity newHolder() {
        UserInfoEntity e = new UserInfoEntity();
        e.holder = true;
        return e;
    }

    private UserInfoEntity u() {
        if (holder && !loaded) {
            loaded = true;
            SharedPreferences sp = prefs();
            String json = sp == null ? null : sp.getString(SP_KEY, null);
            if (!TextUtils.isEmpty(json)) copyFields(new Gson().fromJson(json, UserInfoEntity.class), this);
        }
        return this;
    }

    private static SharedPreferences prefs() {
        Context c = ApplicationContext.getApplicationContext();
        return c == null ? null : c.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private void save() {
        SharedPreferences sp = prefs();
        if (sp != null) sp.edit().putString(SP_KEY, new Gson().toJson(this)).apply();
    }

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
        if (src == null || dst == null) return;
        dst.loaded = true;
        copyFields(src.u(), dst);
    }

    /** Copies the account into dst and, with save, stores it as the logged-in account. */
    public static void copyUserInfo(UserInfoEntity src, UserInfoEntity dst, boolean save) {
        copyUser(src, dst);
        if (save && dst != null) dst.save();
    }

    /** Logs out: the held account and the stored one are dropped. */
    public static void clearUserInfo() {
        UserInfoEntity h = IUserInfoHolder.userInfo;
        copyFields(new UserInfoEntity(), h);
        h.loaded = true;
        SharedPreferences sp = prefs();
        if (sp != null) sp.edit().remove(SP_KEY).apply();
    }

    /** Drops the in-memory copy; the next read loads the stored account again. */
    public void clearMemory() {
        if (holder) loaded = false;
    }

    public boolean hasLogin() {
        return u().uid > 0 && !TextUtils.isEmpty(token);
    }

    public boolean isTmpAccount() {
        return u().tmpAccount == 1;
    }

    public boolean isShopAccount() {
        return u().ifShop == 1;
    }

    public boolean hasMobile() {
        return !TextUtils.isEmpty(u().mobile);
    }

    /** The server asks for a real-person check before the account may be used. */
    public boolean isInDanger() {
        return u().inDanger == 1;
    }

    public void notInDanger() {
        inDanger = 0;
    }

    /** The account is under security protection: what it publishes is reviewed first. */
    public boolean isSecurityGuard() {
        return u().securityGuard == 1;
    }

    public void closeSecurityGuard() {
        u().securityGuard = 0;
        if (holder && hasLogin()) save();
    }

    public boolean isExemptAdvert() {
        return u().exemptAdvert == 1;
    }

    /** Longest video, in seconds, the account may publish. */
    public int getVideoDuration() {
        return u().videoDuration > 0 ? videoDuration : 300;
    }

    public int getUid() {
        return u().uid;
    }

    public void setUid(int uid) {
        u().uid = uid;
    }

    public String getToken() {
        return u().token;
    }

    public void setToken(String token) {
        u().token = token;
    }

    public String getUsername() {
        return u().username;
    }

    public void setUsername(String username) {
        u().username = username;
    }

    public String getMobile() {
        return u().mobile;
    }

    public void setMobile(String mobile) {
        u().mobile = mobile;
    }

    public String getAvatar() {
        return u().avatar;
    }

    public void setAvatar(String avatar) {
        u().avatar = avatar;
    }

    public int getGender() {
        return u().gender;
    }

    public String getRealName() {
        return u().realName;
    }

    public String getAlipayAccount() {
        return u().alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        u().alipayAccount = alipayAccount;
    }

    public int getIfShop() {
        return u().ifShop;
    }

    public List<AuthorCertifyEntity> getCertifyList() {
        return u().certifyList == null ? java.util.Collections.emptyList() : u().certifyList;
    }
}
