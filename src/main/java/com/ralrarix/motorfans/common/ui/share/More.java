/*
 * Builds and shows a bottom-sheet dialog with a share row, a row of the page's own actions and a
 * cancel entry. show lays out the rows from config and actions, and every entry dismisses the
 * dialog before running its action. Share entries go through send or copyLink, which on success
 * call shared to track the share through the bury-point context and notify the callback. Instances
 * are made through the of factories and filled with addAction before show.
 */
package com.ralrarix.motorfans.common.ui.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.common.utils.Utility;
import com.zenderen.android.util.CenterToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.tracker.BuryPoint;
import osp.leobert.android.tracker.BuryPointContextWrapper;

/**
 * The "more" sheet of a page: share targets for its ShareConfig, a link or a picture (WeChat, the
 * system share sheet, copy link) and the page's own actions. A share is tracked through the page's bury-point context
 * under the key "MoreDialog_transfer_share".
 */
public class More {
    public static final String KEY_TRANSFER_SHARE = "MoreDialog_transfer_share";
    /**
     * Package targeted for WeChat shares; send checks that something in it can take the intent.
     */
    private static final String WECHAT = "com.tencent.mm";

    /**
     * Told which target a share went to.
     */
    public interface ShareCallback {
        /**
         * A default no-op, so implementing it is optional; target is "wechat", "system" or "link".
         */
        default void onShared(String target) {
        }
    }

    public static class ShareConfig implements Serializable {
        public String title, content, imgUrl, url, shareType;
        public int id;
        /**
         * Share style wanted by the page (7 and above offer the WeChat mini program); 0 no share.
         */
        public int type;
        public String wechatMiniId, wechatMiniPath;
        public boolean enableReprint;
        /**
         * A picture to share instead of a link.
         */
        @Nullable
        public transient Bitmap bitmap;

        /**
         * A picture share: type 7 makes show offer share targets, and since bitmap is set the
         * copy-link entry is left out. bitmap is transient, so it is dropped when the config is
         * serialized.
         */
        public ShareConfig(Bitmap bitmap, String shareType, int id) {
            this(null, null, null, null, shareType, id);
            this.bitmap = bitmap;
            this.type = 7;
        }

        public ShareConfig(String title, String content, String imgUrl, String url, String shareType, int id) {
            this.title = title;
            this.content = content;
            this.imgUrl = imgUrl;
            this.url = url;
            this.shareType = shareType;
            this.id = id;
        }

        /** The image is a drawable of the app (its resource URI). */
        public ShareConfig(String title, String content, int imgRes, String url, String shareType, int id, android.content.Context context) {
            // Builds an android.resource URI from the package name and the resource id.
            this(title, content, "android.resource://" + context.getPackageName() + "/" + imgRes, url, shareType, id);
        }
    }

    public static class ActionConfig {
        @DrawableRes
        public final int icon;
        public final String text;
        @ColorInt
        public final int color;
        public final Runnable action;

        public ActionConfig(@DrawableRes int icon, String text, Runnable action) {
            // The default text colour is opaque grey 0xFF666666.
            this(icon, text, 0xFF666666, action);
        }

        public ActionConfig(@DrawableRes int icon, String text, @ColorInt int color, Runnable action) {
            this.icon = icon;
            this.text = text;
            this.color = color;
            this.action = action;
        }
    }

    public final ShareConfig config;
    @Nullable
    private final BuryPointContextWrapper buryPointContext;
    @Nullable
    private final ShareCallback callback;
    private final List<ActionConfig> actions = new ArrayList<>();

    /**
     * Private: instances come from the of factories, which set either a bury-point context or a
     * callback, never both.
     */
    private More(ShareConfig config, @Nullable BuryPointContextWrapper buryPointContext, @Nullable ShareCallback callback) {
        this.config = config;
        this.buryPointContext = buryPointContext;
        this.callback = callback;
    }

    public static More of(ShareConfig config) {
        return new More(config, null, null);
    }

    public static More of(ShareConfig config, BuryPointContextWrapper buryPointContext) {
        return new More(config, buryPointContext, null);
    }

    public static More of(ShareConfig config, ShareCallback callback) {
        return new More(config, null, callback);
    }

    /**
     * Returns this for chaining; actions show in the order they were added.
     */
    public More addAction(ActionConfig action) {
        actions.add(action);
        return this;
    }

    public void show(@Nullable Activity activity) {
        // A finishing or absent activity gets no dialog.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // There is no share row when config is null or its type is 0.
        if (config != null && config.type != 0) {
            LinearLayout targets = row(activity, root);
            targets.addView(item(activity, "微信", 0xFF333333, () -> send(activity, WECHAT, "wechat"), dialog));
            targets.addView(item(activity, "更多分享", 0xFF333333, () -> send(activity, null, "system"), dialog));
            // A picture share has no link to copy.
            if (config.bitmap == null) {
                targets.addView(item(activity, "复制链接", 0xFF333333, () -> copyLink(activity), dialog));
            }
        }
        if (!actions.isEmpty()) {
            LinearLayout row = row(activity, root);
            for (ActionConfig action : actions) {
                TextView item = item(activity, action.text, action.color, action.action, dialog);
                // The icon is drawn above the text.
                item.setCompoundDrawablesWithIntrinsicBounds(0, action.icon, 0, 0);
                row.addView(item);
            }
        }
        // Cancel has no action, so its click only dismisses.
        TextView cancel = item(activity, "取消", 0xFF333333, null, dialog);
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utility.dip2px(48)));
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background, bottom gravity and full width make the white root
            // look like a bottom sheet.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private static LinearLayout row(Context context, LinearLayout root) {
        // A horizontal scroll keeps many entries on one line.
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        LinearLayout row = new LinearLayout(context);
        scroll.addView(row);
        root.addView(scroll);
        return row;
    }

    private static TextView item(Context context, String text, int color, @Nullable Runnable action, Dialog dialog) {
        TextView view = new TextView(context);
        int pad = Utility.dip2px(16);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(color);
        view.setOnClickListener(v -> {
            // Dismissed first, so the action runs with the sheet already closed.
            dialog.dismiss();
            if (action != null) {
                action.run();
            }
        });
        return view;
    }

    private String shareText() {
        // Example: title T and url u give T, a line break, then u; with both empty the text is
        // empty.
        String title = TextUtils.isEmpty(config.title) ? "" : config.title + "\n";
        return title + (TextUtils.isEmpty(config.url) ? "" : config.url);
    }

    /**
     * Hands the text and link to the given app, or to the system share sheet when none is named.
     */
    private void send(Activity activity, @Nullable String targetPackage, String target) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, config.title).putExtra(Intent.EXTRA_TEXT, shareText());
        // A picture share is first saved to the shared image store, and its uri replaces the text
        // intent, so no subject or text is sent with a picture; shareType becomes the saved
        // image's title.
        if (config.bitmap != null) {
            String image = MediaStore.Images.Media.insertImage(activity.getContentResolver(), config.bitmap, config.shareType, null);
            // insertImage gives null when the picture can't be saved, and nothing is sent then.
            if (image == null) {
                CenterToast.showToast("图片保存失败！");
                return;
            }
            intent = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(image));
        }
        if (targetPackage != null) {
            intent.setPackage(targetPackage);
            // With a named package, a missing app is reported by a toast instead of the intent
            // being started.
            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                CenterToast.showToast("您还没有安装微信客户端");
                return;
            }
        } else {
            // With no package, the system chooser is shown.
            intent = Intent.createChooser(intent, "分享到");
        }
        activity.startActivity(intent);
        // The share counts once the target is launched, not when the share completes.
        shared(target);
    }

    private void copyLink(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service nothing is copied or tracked.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("link", config.url));
            CenterToast.showToast("复制成功");
            shared("link");
        }
    }

    private void shared(String target) {
        if (buryPointContext != null) {
            // Every bury point that the context maps to the share key is tracked.
            for (BuryPoint point : buryPointContext.transferKey(KEY_TRANSFER_SHARE)) {
                buryPointContext.track(point);
            }
        }
        if (callback != null) {
            callback.onShared(target);
        }
    }
}
