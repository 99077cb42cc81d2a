/*
 * Decides whether the app should look dark (night) or light, and picks drawables to match. Two
 * boolean preferences hold the state: KEY_D_N_MODE is the "follow the system" flag and
 * KEY_DARK_MODE_DARK is the manual dark choice. isNight combines them, treats every device below
 * Android 10 (Q) as day, and pushes the result into the shared IDayNightHolder.dayNightInfo.
 * loadTheme separately sets AppCompat's default night mode, and it reads the manual choice through
 * a data store callback rather than from KEY_DARK_MODE_DARK. Every themed drawable getter calls
 * isNight, so each call rereads the preferences and overwrites the holder.
 */
package com.ralrarix.motorfans.spdao;

import android.annotation.TargetApi;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatDelegate;

import com.zenderen.android.holder.IDayNightHolder;
import com.zenderen.android.log.L;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.common.utils.HaloDataStoreKt;
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil;
import com.ralrarix.motorfans.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DayNightDao {

    /**
     * Key for the follow-system flag. setNight writes it; isFollowSystem and isNight read it,
     * defaulting to false.
     */
    private static final String KEY_D_N_MODE = "d_n";
    /**
     * Key for the manual dark choice. isNight consults it only when the follow-system flag is
     * false on Q or later.
     */
    private static final String KEY_DARK_MODE_DARK = "k_d_m";

    /**
     * Returns false on every device below Q whatever is stored, so older devices never follow the
     * system.
     */
    public static boolean isFollowSystem(){
        boolean isNight = (boolean) SharePrefrenceUtil.getInstance().read(KEY_D_N_MODE, false);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            return isNight;
        }else {
            return  false;
        }
    }

    /**
     * The value stored here lands under the follow-system key, and it is also copied into the
     * shared holder. The next isNight call overwrites that holder value with the computed result.
     */
    public static void setNight(boolean isNight) {
        IDayNightHolder.dayNightInfo.setNightInfo(isNight);
        SharePrefrenceUtil.getInstance().keep(KEY_D_N_MODE, isNight);
    }

    /**
     * Writes the manual choice without touching the holder, so call isNight afterwards to refresh
     * it.
     */
    public static void setDarkModeNight(boolean isNight) {
        SharePrefrenceUtil.getInstance().keep(KEY_DARK_MODE_DARK, isNight);
    }

    /**
     * 所处环境是否是night模式
     */
    public static boolean isNight() {
        // Worked cases: on Android 11 with the follow flag true and the system in night mode, the
        // result is true. With the follow flag false and KEY_DARK_MODE_DARK true, it is also true.
        // On Android 9 the result stays false whatever is stored.
        boolean isFollowSystem = (boolean) SharePrefrenceUtil.getInstance().read(KEY_D_N_MODE, false);
        L.e("isNight","是否跟随系统："+isFollowSystem);
        boolean isNight = false;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            if(isFollowSystem){
                isNight = systemIsNightNew();
            }else {
                isNight = (boolean) SharePrefrenceUtil.getInstance().read(KEY_DARK_MODE_DARK, false);
            }
        }
        L.e("isNight","当前模式："+SharePrefrenceUtil.getInstance().read(KEY_DARK_MODE_DARK, false));
        // Side effect on every call: the shared holder is replaced with the computed value.
        IDayNightHolder.dayNightInfo.setNightInfo(isNight);
        L.e("isNight","最终结果："+isNight);
        return isNight;
    }

    /**
     * 设置主题样式
     */
    public static void loadTheme() {
        // The cut here is API 28, while isFollowSystem cuts at Q. On API 28 isFollowSystem
        // therefore returns false, and the data store branch chooses the mode.
        if (Build.VERSION.SDK_INT >= 28) { // 低于Android 9的版本统一设置为Light模式
            int themeMode;
            L.i("loadTheme","isFollowSystem:"+isFollowSystem());
            if (isFollowSystem()) {
                themeMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
                AppCompatDelegate.setDefaultNightMode(themeMode);
            } else {

                // The night mode is set inside the callback; if the stored switch resolves to the
                // passed default false, MODE_NIGHT_NO is applied.
                HaloDataStoreKt.dataStoreGet(MainApplication.getInstance(), HaloDataStoreKt.getKEY_DARK_MODE_SWITCH(), false, new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean isDarkMode) {
                        L.i("loadTheme","DARK_MODE_SWITCH:"+isDarkMode);
                        if(isDarkMode){
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                        }else {
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                        }
                        return null;
                    }
                });
            }
        }else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * 获取主题模式
     * @param ctx
     * @return true :dark模式  false:light模式
     */
    public static Boolean getAppThemeMode(Context ctx){
        // Reads the night bits of this Context's current configuration, independently of the
        // stored flags.
        int flag = ctx.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return flag == Configuration.UI_MODE_NIGHT_YES;
    }

    @TargetApi(Build.VERSION_CODES.Q)
    public static Boolean systemIsNightNew() {
        // Only MODE_NIGHT_YES counts as night, so any other UiModeManager mode, such as
        // MODE_NIGHT_AUTO, yields false.
        UiModeManager uiModeManager = (UiModeManager) MainApplication.getInstance().getBaseContext().getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_YES;
    }

    /**
     * This getter and the ones below that call isNight each reread preferences and update the
     * shared holder.
     */
    public static int getLoadFailedImageId() {
        return isNight() ? R.drawable.bg_loadfail_b : R.drawable.bg_loadfail;
    }

    public static int getPlaceHolderDrawableId(){
        return isNight() ? R.drawable.ic_image_load_error_b: R.drawable.ic_image_load_error;
    }

    public static int getPlaceHolderDrawableStyleId(){
        return isNight() ? R.drawable.ic_image_load_error_b: R.drawable.ic_image_load_error;
    }

    public static int getPlaceHolderId(){
        return isNight() ? R.drawable.ic_image_load_error_b: R.drawable.ic_image_load_error;
    }

    @DrawableRes
    public static int getLoadFailedLargeImageId() {
        return isNight() ? R.drawable.ic_image_load_error_b : R.drawable.ic_image_load_error;
    }

    /**
     * Returns the same drawable in both modes, without calling isNight.
     */
    public static int getMotoFanDrawableId() {
        return R.drawable.avatar_em;
    }

    public static int getDefaultAvatar() {
        return R.drawable.avatar_em;
    }

    public static int getLinkPlaceHolderDrawableId(){
        // Night selects bg_link_n and day selects bg_link_b.
        return isNight() ? R.drawable.bg_link_n: R.drawable.bg_link_b;
    }

    /**
     * Returns a one-character label, 黑 for night and 白 for day.
     */
    public static String getTagString(){
        return isNight() ? "黑" : "白";
    }

}
