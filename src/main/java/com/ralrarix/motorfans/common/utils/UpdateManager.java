/*
 * Checks the server for a newer build of the app, downloads it either whole or as a patch, checks
 * the result and hands it to the system package installer. checkUpdate stores the server reply in
 * updateDTO, and a higher remote version code leads to requestIncrementUpdate, which sends the MD5
 * of the installed APK to ask for a patch. showUpdateDialog then shows a normal or a forced dialog
 * on the frontmost FragmentActivity. Once storage permission is granted, startDownloadOrResume
 * either downloads from scratch or resumes a partial file while a notification shows progress; a
 * thrown error saves the request in pendingDownload and starts a retry loop. processDownloadedFile
 * copies or patches the file, compares MD5 values, and then installs at once or offers a finish
 * dialog. The singleton's fields updateDTO, incrementDTO, patchMode and isDownloading carry state
 * between these steps, so checkUpdate must set updateDTO before any dialog or download path runs.
 */
package com.ralrarix.motorfans.common.utils;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.DialogFragmentFix;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zenderen.android.http.AsyncFileResponseHandler;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.http.download.ContinueAsyncFileResponseHandler;
import com.zenderen.android.log.L;
import com.zenderen.android.util.ApplicationContext;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.NetworkManager;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.appinit.impl.UpgradeCoreInitializer;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils;
import com.ralrarix.motorfans.entity.base.UpdateDTO;
import com.ralrarix.motorfans.entity.base.UpdateIncrementDTO;
import com.ralrarix.motorfans.event.UpdateCheckEvent;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.global.api.GlobalApi;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.upgrade.ApkDownloadFinishDialogFragment;
import com.ralrarix.motorfans.modules.upgrade.ForceUpgradeDialogFragment;
import com.ralrarix.motorfans.modules.upgrade.NormalUpgradeDialogBuilder;
import com.ralrarix.motorfans.modules.upgrade.NormalUpgradeDialogFragment;
import com.ralrarix.motorfans.modules.upgrade.NormalUpgradeDialogFragment2;
import com.ralrarix.motorfans.ui.R;
import com.ralrarix.motorfans.util.storage.StoragePathManager;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Update manager for checking and installing the newest apk
 */
public class UpdateManager {

    /**
     * Used for most log lines in this class; getLogTag returns the class's simple name instead.
     */
    public final String logTag     = "UpdateManager";

    /**
     * Id of the notification channel for download progress; showDownloadNotification creates the
     * channel under this id on every call.
     */
    public final static String CHANNEL_ID = "halo-motor";
    public final static boolean ENABLED_FLAG=true;
    /**
     * The three dialog tags are used when the dialogs are shown, so release can find each one
     * again through findFragmentByTag and dismiss it.
     */
    public final static String FORCE_UPDATE_DIALOG_TAG = "TAG_FORCE_UPDATE_DIALOG";
    public final static String NORMAL_UPDATE_DIALOG_TAG = "TAG_NORMAL_UPDATE_DIALOG";
    public final static String COMPLETE_DIALOG_TAG = "TAG_COMPLETE";

    /**
     * The preference key is this prefix plus the version code, so ignoring version 120 writes
     * "ignore_code_120" = true. ignoreVersion writes the key and canStartDownload reads it.
     */
    public final static String IGNORE_CODE_PREFIX = "ignore_code_";

    /**
     * Created lazily by getInstance; every other method works on this single shared instance.
     */
    public static UpdateManager instance;

    /**
     * Cached by getTargetApkFile on its first call in full-package mode; it is the fixed path that
     * the verified package is copied to and installed from.
     */
    public @Nullable File apkFile;
    /**
     * Cached on the first getVersionApkFile call. After that, the same file is returned whatever
     * version code is passed.
     */
    public @Nullable File versionApkFile;
    /**
     * Set to true when downloadApk or continueDownload starts, and set back to false only in
     * cancelDownloadNotification. canStartDownload refuses to start while it is true.
     */
    public boolean isDownloading = false;

    /**
     * Holds everything startDownloadOrResume needs to restart a failed download. The failure
     * handlers store it, and resumeDownload reads it once the network is back.
     */
    public static class PendingDownload{
        public String url;
        public int versionCode;
        public boolean forceUpgrade;

        public PendingDownload(String url, int versionCode, boolean forceUpgrade) {
            this.url = url;
            this.versionCode = versionCode;
            this.forceUpgrade = forceUpgrade;
        }
    }

    /**
     * Chosen once per manager, in the range 0 to 9999, so every notify and cancel call targets the
     * same notification.
     */
    public final int notificationId = new Random(System.currentTimeMillis()).nextInt(10000);
    /**
     * Built lazily in showDownloadNotification and set back to null in cancelDownloadNotification,
     * so progress updates do nothing while no download is active.
     */
    public @Nullable
    NotificationCompat.Builder notificationBuilder;
    public @Nullable
    NotificationManager notificationManager;
    /**
     * The last server reply from checkUpdate. The dialog, patch and recheck paths read the URL,
     * version code, remarks, force status and MD5 from it.
     */
    public @Nullable UpdateDTO updateDTO;
    /**
     * The patch reply for the installed APK's MD5. Its MD5 is what the patched package must match.
     */
    public UpdateIncrementDTO incrementDTO;
    public @Nullable
    PendingDownload pendingDownload;
    /**
     * Copied from the last checkUpdate call and passed on as ignoreEnabled. Only automatic checks
     * show an ignore option and skip versions the user has ignored.
     */
    public boolean autoCheck;
    /**
     * True only when the server offered a patch URL and the update is not forced. It switches the
     * download target to the patch and switches getTargetApkFile to the combined file.
     */
    public boolean patchMode=false;

    /**
     * The one-per-second retry ticker started by startProgressTimer; it is disposed as soon as the
     * network comes back or the manager is destroyed.
     */
    public @Nullable Disposable progressTimer;
    /**
     * Time of the last progress notification, used to throttle updates to one every 1500 ms.
     */
    public long lastProgressTime = 0;

    /**
     * Double-checked lazy creation. The class lock is taken only while no instance exists yet.
     */
    public static UpdateManager getInstance() {
        if (instance == null) {
            synchronized (UpdateManager.class) {
                if (instance == null) {
                    instance = new UpdateManager();
                }
            }
        }
        return instance;
    }


    /**
     * 检测更新
     */
    public Disposable checkUpdate(boolean showLatestToast,boolean autoCheck) {
        // Stored on the instance because the later dialog steps, reached through the patch
        // request, read it again.
        this.autoCheck = autoCheck;
        // Used as a fallback package name when no application context is available or reading it
        // fails.
        String channelName = "com.ralrarix.motorfans";
        try {
            Context context = ApplicationContext.getApplicationContext();
            if (context != null){
                channelName = context.getApplicationInfo().packageName;
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("model", "android");
        params.put("packageName",channelName);
        // The "from" parameter is sent only for automatic checks; manual checks leave it out.
        if(autoCheck){
            params.put("from","auto");
        }

        // The request runs on the IO scheduler. The returned Disposable lets the caller cancel it.
        return (Disposable) GlobalApi.ApiManager.getApi()
                .getUpdateData(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<UpdateDTO>() {
                    @Override
                    public void onSuccess(UpdateDTO data) {
                        super.onSuccess(data);
                        // Stored even when it is null, so an empty reply clears any earlier
                        // response.
                        updateDTO = data;
                        if(data!=null) {
                            handleVersionCheck(data.getUpdateStatus(), data.getCode(), data.getPath(), showLatestToast,data.getRemarks(),data.getVersion(),autoCheck);
                        }
                        // Posted on both success and failure, so listeners always learn that the
                        // check has finished, even when no dialog follows.
                        EventBus.getDefault().post(new UpdateCheckEvent());
                    }

                    @Override
                    public void onFailure(RetrofitException re) {
                        super.onFailure(re);
                        EventBus.getDefault().post(new UpdateCheckEvent());
                    }
                });
    }

    /**
     * Only versionCode and showLatestToast affect what happens here. With local 118 and remote
     * 120, the patch request is scheduled; with local 120 and remote 120, the "already latest"
     * toast appears only if it was asked for.
     */
    public final void handleVersionCheck(String updateStatus,int versionCode, String downloadUrl,boolean showLatestToast,String remarks,String version,boolean autoCheck) {
        int localVersionCode = Utility.getVersionCode(MainApplication.getInstance());
        StringBuilder logText = new StringBuilder();
        if (localVersionCode < versionCode) {
            logText.append("显示普通更新对话框\n");
            try {
                // Any dialog comes later, from the patch request's callbacks, not from this
                // method.
                scheduleIncrementUpdate();
            } catch (IllegalStateException e) {
                L.e(e);
                e.printStackTrace();
            }
        } else {
            logText.append("没有更新\n");
            if(showLatestToast) {
                CenterToast.showToast("已经是最新版本（当前版本号:" + Utility.getVersionName() + ")");
            }
        }
        L.d(logTag, logText.toString());
    }

    /**
     * Returns the runtime class's simple name, which is used as the log tag for the
     * ignored-version and version-mismatch messages.
     */
    public String getLogTag(){
        return  getClass().getSimpleName();
    }

    /**
     * Runs on an IO worker because requestIncrementUpdate hashes the whole installed APK file.
     */
    public final void scheduleIncrementUpdate(){
        RxSchedulers.scheduleWorkerIo(this::requestIncrementUpdate);
    }

    /**
     * After 300 ms on the main thread, handleNetworkError decides between waiting for the network
     * and giving up.
     */
    public final void scheduleNetworkRetry(){
        RxSchedulers.scheduleMainThread(this::handleNetworkError,300L, TimeUnit.MILLISECONDS);
    }

    /**
     * Hashes the installed APK at sourceDir and asks the server for a patch keyed by that hash. An
     * empty hash, a failed request or any exception falls back to the full-package dialog. If
     * there is no context, nothing is shown at all.
     */
    private void requestIncrementUpdate() throws Exception{
        try {
            Context context =ApplicationContext.getApplicationContext();
            if (context!= null){
                String packageName = context.getApplicationInfo().packageName;
                PackageManager packageManager = ApplicationContext.application.getPackageManager();
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                String apkFilePath = applicationInfo.sourceDir;
                File apkFile = new File(apkFilePath);
                String currentMd5 = FileUtils.getFileMD5Big(apkFile);

                if(!TextUtils.isEmpty(currentMd5)) {
                    GlobalApi.ApiManager.getApi().getUpdateIncrementData(currentMd5).compose(RxSchedulers.applyFlowableIo()).subscribeWith(new CommonRetrofitSubscriber<UpdateIncrementDTO>() {
                        @Override
                        public void onSuccess(UpdateIncrementDTO data) {
                            super.onSuccess(data);
                            incrementDTO = data;
                            // Update status "1" marks a forced update, and a forced update never
                            // uses a patch.
                            boolean forceUpdate = TextUtils.equals(updateDTO.getUpdateStatus(), "1");
                            // Example: a patch URL with status "0" sets patchMode to true, and the
                            // dialog offers the patch URL. The same reply with status "1" sets it
                            // to false, and the full package path is used.
                            patchMode = !TextUtils.isEmpty(data.getPatchUrl()) && !forceUpdate;
                            showUpdateDialog(patchMode?data.getPatchUrl():updateDTO.getPath(), updateDTO.getCode(), forceUpdate,updateDTO.getRemarks(),updateDTO.getVersion(),autoCheck);
                        }

                        @Override
                        public void onFailure(RetrofitException re) {
                            super.onFailure(re);
                            showNormalUpdateDialog();
                        }
                    });
                } else{
                    showNormalUpdateDialog();
                }
            }
        } catch (Exception e) {
            // Any failure while reading or hashing the installed APK falls back to the
            // full-package dialog.
            showNormalUpdateDialog();
            e.printStackTrace();
        }
    }

    /**
     * Resets patchMode before showing the dialog, so the download, the target file and the checks
     * all switch back to the full package. The patch paths use this as their fallback.
     */
    public final void showNormalUpdateDialog() {
        patchMode = false;
        showUpdateDialog(updateDTO.getPath(), updateDTO.getCode(), TextUtils.equals(updateDTO.getUpdateStatus(), "1"),updateDTO.getRemarks(),updateDTO.getVersion(),autoCheck);
    }

    /**
     * Dialogs must be shown on the main thread, and this is reached from IO callbacks.
     */
    public final void scheduleDownloadFinishDialog(){
        RxSchedulers.scheduleMainThread(this::showDownloadFinishDialog);
    }

    /**
     * Does nothing unless the install target file exists. With a FragmentActivity in front, the
     * user can install now or later; with no FragmentActivity in front, installation starts right
     * away.
     */
    private void showDownloadFinishDialog() throws Exception{
        File downloadFile = getTargetApkFile();
        if (downloadFile == null || !downloadFile.exists()){return;}
        WeakReference<Activity> frontendActivityRef = MainApplication.currentFrontendActivity;
        Activity s_CurrentFrontendActivity = null;
        if (frontendActivityRef != null){
            s_CurrentFrontendActivity = frontendActivityRef.get();
        }
        if (s_CurrentFrontendActivity != null){
            L.e(logTag,"check front activity:" + s_CurrentFrontendActivity.getClass());
        }else{
            L.e(logTag,"no front activity by application internal recorder");
        }
        if (s_CurrentFrontendActivity instanceof FragmentActivity){
            ApkDownloadFinishDialogFragment.Companion.Builder l_Builder = ApkDownloadFinishDialogFragment.Companion.newBuilder();
            l_Builder.setOnConfirmClickListener(fragment -> installApkFromDialog(downloadFile, fragment));
            l_Builder.setOnLaterClickListener(DialogFragment::dismiss);
            try {
                // An exception from showing the dialog is only logged, so no dialog appears and
                // nothing is installed.
                l_Builder.create().show(((FragmentActivity) s_CurrentFrontendActivity).getSupportFragmentManager(), COMPLETE_DIALOG_TAG);
            } catch (Exception e) {
                L.e(e);
            }
        } else{
            L.e(logTag, "no fragmentActivity in front");
            // No FragmentActivity can host the dialog, so the installer is launched without
            // asking.
            installApkAsync(downloadFile);
        }
    }

    /**
     * Starts the install on the main thread and dismisses the finish dialog in the same click.
     */
    private void installApkFromDialog(@NonNull File downloadFile,ApkDownloadFinishDialogFragment fragment) {
        installApkAsync(downloadFile);
        fragment.dismissAllowingStateLoss();
    }

    /**
     * canStartDownload runs first, and the method returns silently unless the frontmost activity
     * is a FragmentActivity. ignoreEnabled chooses the dialog variant: one whose ignore button
     * records the version in preferences, or one whose ignore button only dismisses.
     */
    public final void showUpdateDialog(String downloadUrl, int expectVersionCode, final boolean forceUpgrade, String remarks,String version,final boolean ignoreEnabled) {
        // This check can itself schedule the finish dialog when the APK for this version is
        // already on disk.
        if (!canStartDownload(downloadUrl, expectVersionCode, forceUpgrade,remarks,ignoreEnabled)) {
            return;
        }

        WeakReference<Activity> frontendActivityRef = MainApplication.currentFrontendActivity;
        Activity frontendActivity = frontendActivityRef == null ? null : frontendActivityRef.get();
        if (frontendActivity == null) {return;}
        FragmentActivity fragmentActivity = null;
        if (frontendActivity instanceof FragmentActivity) {
            fragmentActivity = ((FragmentActivity) frontendActivity);
        }
        if (fragmentActivity == null){return;}
        if (!forceUpgrade) {
            final NormalUpgradeDialogBuilder normalUpgradeDialogBuilder ;
            if(ignoreEnabled) {
                 normalUpgradeDialogBuilder = NormalUpgradeDialogFragment.Companion.newBuilder();
                 normalUpgradeDialogBuilder.setOnIgnoreClickListener(dil -> ignoreVersion(expectVersionCode, dil));
            } else{
                normalUpgradeDialogBuilder = NormalUpgradeDialogFragment2.Companion.newBuilder();
                normalUpgradeDialogBuilder.setOnIgnoreClickListener(DialogFragment::dismiss);
            }
            normalUpgradeDialogBuilder.setTitle( version+ "新版升级");
            // Falls back to the default notice text when the server sent no remarks.
            String l_Content = !TextUtils.isEmpty(remarks)?remarks:(MainApplication.getInstance().getResources().getString(R.string.app_update_dialog_msg_notice));
            normalUpgradeDialogBuilder.setContent(l_Content);
            normalUpgradeDialogBuilder.setEnableIgnore(ignoreEnabled);
            FragmentActivity l_NewestActivity = fragmentActivity;
            normalUpgradeDialogBuilder.setOnUpgradeClickListener(dialog -> downloadWithPermission(l_NewestActivity,downloadUrl,expectVersionCode,remarks,ignoreEnabled, dialog));
            // Shown under the normal tag so release and
            // recheckLatestForceUpgradeVersionHasInstalled can dismiss it.
            normalUpgradeDialogBuilder.create().show(fragmentActivity.getSupportFragmentManager(), NORMAL_UPDATE_DIALOG_TAG);
        } else {
            showForceUpdateDialog(fragmentActivity, downloadUrl, expectVersionCode,remarks,version,ignoreEnabled);
        }
    }

    /**
     * Called when the user taps upgrade in the normal dialog. Once permission is granted,
     * canStartDownload is checked again, because a download may have started or finished since the
     * dialog appeared.
     */
    private void downloadWithPermission(FragmentActivity fragmentActivity,String downloadUrl,int expectVersionCode, String remarks,boolean ignoreEnabled,DialogFragmentFix dialog){
        SafeExternalStorageUtil.INSTANCE.checkExternalStoragePermission(fragmentActivity, isGranted -> {
            if (isGranted) {
                //检查到权限已经被授权，那么开始下载并安装
                // 开始下载
                L.d(logTag, "downloadUrl="+downloadUrl);
                // forceUpgrade is passed as false, so an ignored version is still skipped when
                // ignoreEnabled is set.
                if (canStartDownload(downloadUrl, expectVersionCode, false, remarks, ignoreEnabled)) {
                    // The tracked type is "1" for a patch download and "2" for a full one.
                    MotorLogManager.track("S_00000000000196",Pair.create("type",patchMode?"1":"2"));
                    startDownloadOrResume(downloadUrl, expectVersionCode, false);
                    L.d(logTag, "start download apk file, url -> " + downloadUrl + "\nexpectVersionCode:" + expectVersionCode);
                }
                // The dialog is dismissed whether or not a download started.
                dialog.dismissAllowingStateLoss();//关闭更新弹窗
            } else if (AndPermission.hasAlwaysDeniedPermission(fragmentActivity, Permission.Group.STORAGE)) {
                //存储权限已被永久拒绝
                new CommonDialog(fragmentActivity, null, "更新App需要存储权限，前去设置？", "不了", "设置",(View v)->{
                    //不了
                    dialog.dismissAllowingStateLoss();
                }, (View v)->{
                    //设置权限
                    AndPermission.with(fragmentActivity)
                            .runtime()
                            .setting()
                            .start(1);
                }).showDialog();
            }
            // The callback must return a value, and null is what it returns.
            return null;
        });
    }

    /**
     * The forced variant of downloadWithPermission. It never dismisses the forced dialog after
     * permission is granted, so that dialog stays up while the download runs.
     */
    private void forceDownloadWithPermission(FragmentActivity fragmentActivity,String downloadUrl,int expectVersionCode, String remarks,boolean ignoreEnabled,ForceUpgradeDialogFragment dialog){
        SafeExternalStorageUtil.INSTANCE.checkExternalStoragePermission(fragmentActivity, isGranted -> {
            if (isGranted) {
                //检查到权限已经被授权，那么开始下载并安装
                // 开始下载
                if (!canStartDownload(downloadUrl, expectVersionCode, true, remarks, ignoreEnabled)) {
                    return null;
                }
                // Passing true for forceUpgrade means processDownloadedFile installs right away
                // instead of offering the finish dialog.
                startDownloadOrResume(downloadUrl, expectVersionCode, true);
            } else if (AndPermission.hasAlwaysDeniedPermission(fragmentActivity, Permission.Group.STORAGE)) {
                //存储权限已被永久拒绝
                new CommonDialog(fragmentActivity, null, "更新App需要存储权限，前去设置？", "不了", "设置",(View v)->{
                    //不了
                    dialog.dismissAllowingStateLoss();
                }, (View v)->{
                    //设置权限
                    AndPermission.with(fragmentActivity)
                            .runtime()
                            .setting()
                            .start(1);
                }).showDialog();
            }
            return null;
        });
    }

    /**
     * Writes the ignore flag for this version code before dismissing. From then on, automatic
     * checks for this version stop in canStartDownload.
     */
    public static void ignoreVersion(int expectVersionCode, DialogFragmentFix dialogFragment) {
        SharePrefrenceUtil.getInstance().keep(IGNORE_CODE_PREFIX +expectVersionCode,true);
        dialogFragment.dismissAllowingStateLoss();
    }

    /**
     * When offline with a saved request, the notification shows a waiting message and the retry
     * timer starts. When offline with no saved request, the notification is removed. When the
     * network is up, the failure was not a connectivity problem, so the download is abandoned with
     * a toast.
     */
    private void handleNetworkError() throws Exception {
        if(!NetworkManager.Companion.getInstance().isNetConnected()){
            if(null==pendingDownload){
                cancelDownloadNotification();
            } else{
                if (notificationBuilder!=null&&notificationManager!=null) {
                    notificationBuilder.setContentTitle("下载异常，等待网络恢复");
                    notificationBuilder.setContentText("请检查网络连接");
                    if(notificationManager !=null) notificationManager.notify(notificationId, notificationBuilder.build());
                }
                // resumeDownload is driven by this timer and restarts the saved request once the
                // connection returns.
                startProgressTimer();
            }
        } else{
            CenterToast.showToast("更新失败，网络异常!");
            cancelDownloadNotification();
        }
    }

    /**
     * The checks run in this order: empty URL, storage not available, download already running,
     * APK already downloaded, version ignored. Any one of them returns false.
     */
    public final boolean canStartDownload(String downloadUrl, int expectVersionCode, boolean forceUpgrade, String remarks, boolean ignoreEnabled) {
        if (TextUtils.isEmpty(downloadUrl)) {
            L.e(logTag, "download url cannot be empty");
            return false;
        }
        if (!Utility.isExternalStorageAvailable()) {
            L.e(logTag, "sdcard cannot be accessible, abort download");
            return false;
        }
        if(isDownloading) {
            CenterToast.showToast(R.string.toast_downloading_apk_now);
            L.i(logTag, "already downloading");
            return false;
        }
        // This is not a plain check: isApkDownloaded may delete a stale APK, and on a match the
        // finish dialog is scheduled instead of a new download.
        if(isApkDownloaded(expectVersionCode)) {
            L.e(logTag, "already download complete, install the latest apk now");
            scheduleDownloadFinishDialog();
            return false;
        }
        boolean ignore = SharePrefrenceUtil.getInstance().read(IGNORE_CODE_PREFIX +expectVersionCode,false);
        // Example: an automatic check for ignored version 120 returns false here, while a manual
        // check or a forced update for the same version continues.
        if (!forceUpgrade && ignoreEnabled && ignore) {
            L.e(getLogTag(),"already ignored version code:"+expectVersionCode);
            return false;
        }

        return true;
    }

    /**
     * Builds the forced dialog with a fixed title. Its upgrade button goes through
     * forceDownloadWithPermission. It is shown under the force tag so release can find it.
     */
    public final void showForceUpdateDialog(FragmentActivity fragmentActivity,final String downloadUrl,final int expectVersionCode, String remarks,String version,final boolean ignoreEnabled){
        final FragmentActivity fragmentActivity1 = fragmentActivity;
        final ForceUpgradeDialogFragment.Companion.Builder builder = ForceUpgradeDialogFragment.Companion.newBuilder();
        builder.setTitle("发现新版本");
        String l_Content = !TextUtils.isEmpty(remarks)?remarks:(MainApplication.getInstance().getResources().getString(R.string.app_update_dialog_msg_notice));
        builder.setContent(l_Content);
        builder.setOnUpgradeClickListener(dialog -> forceDownloadWithPermission(fragmentActivity,downloadUrl,expectVersionCode,remarks,ignoreEnabled, dialog));
        builder.create().show(fragmentActivity1.getSupportFragmentManager(),FORCE_UPDATE_DIALOG_TAG);
    }

    /**
     * 判断指定版本的apk文件是否已经下载
     */
    public final boolean isApkDownloaded(final int expectVersionCode) {
        // Reads the package info from the target file. It counts as downloaded only if it is this
        // app's package, its versionCode equals the expected one, and the expected code is above
        // 1. A file of this package with another version code is deleted; a foreign or unreadable
        // file is left in place and gives false.
        StringBuilder logText = new StringBuilder();
        File apkFile = getTargetApkFile();
        boolean isDownloaded = false;
        if (apkFile == null){return false;}
        if (apkFile.exists()) {
            PackageManager pm = MainApplication.getInstance().getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(),
                    PackageManager.GET_ACTIVITIES);
            if (info != null) {
                String packageName = MainApplication.getInstance().getPackageName();
                if (info.packageName.equals(packageName)) {
                    final int c = info.versionCode;
                    if (c == expectVersionCode) {
                        // An expected version code of 0 or 1 is never treated as already
                        // downloaded, even when the file's code matches.
                        if (expectVersionCode > 1) {
                            isDownloaded = true;
                        }
                    } else {
                        logText.append("\ndownloaded version:").append(c)
                                .append(" not equals with remote version:").append(expectVersionCode);
                        // A stale build of this app would otherwise block or confuse later checks,
                        // so it is removed and the result is logged.
                        boolean result = apkFile.delete();
                        logText.append("delete apk result = ").append(result).append(" ");
                        L.e(getLogTag(), logText.toString());
                        return false;
                    }
                }
            }
        }
        if (!isDownloaded) {
            logText.append("not download yet");
        }
        L.e(logTag, logText.toString());
        return isDownloaded;
    }

    /**
     * Uses the per-version file, named from the package name plus "_" plus the version code. Patch
     * mode always starts a fresh download. Otherwise an existing file is resumed from its current
     * length and a missing one is downloaded from the start.
     */
    public final void startDownloadOrResume(String downloadUrl, int expectVersionCode, final boolean forceUpgrade) {
        final File outputFile = getVersionApkFile(expectVersionCode);
        if(outputFile == null) {
            return;
        }
        // Only the per-version file is checked here; the full-package target path is not
        // consulted.
        if (!outputFile.exists() || patchMode) {
            downloadApk(outputFile, downloadUrl, expectVersionCode, forceUpgrade);
        } else {
            continueDownload(outputFile,downloadUrl,expectVersionCode,forceUpgrade);
        }
    }

    /**
     * Emits 60 ticks, one second apart, starting after one second, and each tick calls
     * resumeDownload. If none of them finds the network back, onComplete reports failure after
     * about a minute and clears the notification and download state.
     */
    public final void startProgressTimer(){
        progressTimer = Flowable.intervalRange(1, 60, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        resumeDownload();
                    }

                    @Override
                    public void onError(Throwable t) {
                        CenterToast.showToast("下载异常：" +t.getMessage());
                        cancelDownloadNotification();
                    }

                    @Override
                    public void onComplete() {
                        CenterToast.showToast("下载失败！");
                        cancelDownloadNotification();
                    }
                });
    }

    /**
     * Does nothing while offline. Once online, it stops the timer first, so the tick does not
     * restart the download again, and then restarts the saved request or gives up if none is
     * saved.
     */
    public final void resumeDownload(){
        if(NetworkManager.Companion.getInstance().isNetConnected()){
            disposeProgressTimer();
            if(null==pendingDownload){
                CenterToast.showToast("cache为空，无法继续下载！");
                cancelDownloadNotification();
            } else {
                startDownloadOrResume(pendingDownload.url, pendingDownload.versionCode, pendingDownload.forceUpgrade);
            }
        }
    }

    /**
     * Safe to call repeatedly: the field is cleared only after a live timer has been disposed.
     */
    public final void disposeProgressTimer(){
        if(progressTimer !=null&&!progressTimer.isDisposed()){
            progressTimer.dispose();
            progressTimer =null;
        }
    }

    /**
     * 继续下载apk文件
     */
    public final void continueDownload(@NonNull File file,String url,int versionCode,boolean forceUpgrade) {
        Context context = ApplicationContext.getApplicationContext();
        if (context == null){return;}
        isDownloading = true;
        CenterToast.showToast("继续下载");
        showDownloadNotification();
        CommonUtil.continueDownload(file.length(),url, new ContinueAsyncFileResponseHandler(file, url) {

            // Set in onThrow so that progress reported after the error does not update the
            // notification.
            boolean throwed = false;

            @Override
            public void onProgressChanged(long bytesWritten, long totalSize) {
                L.d(logTag, "continue onProgress current: " + bytesWritten + " total: " + totalSize);
                if(throwed){
                    return;
                }
                updateProgressNotification(bytesWritten,totalSize);
            }

            @Override
            public void onSuccess(@NonNull File file) {
                if (file.exists()) {
                    CenterToast.showToastPicHook("继续下载成功！");
                    // The notification is cancelled right after this, which clears isDownloading
                    // while the file is processed on an IO worker.
                    preparePatch(file, forceUpgrade);
                } else {
                    CenterToast.showToast("下载完毕，但文件不存在！");
                }
                cancelDownloadNotification();
            }

            @Override
            public void onThrow(final Throwable throwable) {
                super.onThrow(throwable);
                throwed = true;
                String errMsg = throwable == null ? "未知错误!" : throwable.getMessage();
                MotorLogManager.track("S_00000000000082",
                        Pair.create("apptype", "1005"),
                        Pair.create("msg", errMsg));
                L.d(logTag, "continueDownload onThrow : " + errMsg);
                // Saving the request first lets the retry path resume it. Without it,
                // handleNetworkError treats the download as abandoned.
                setPendingDownload(UpdateManager.this, new PendingDownload(url, versionCode, forceUpgrade));
                scheduleNetworkRetry();
                CenterToast.showToast("继续下载失败！" + errMsg);
            }

            @Override
            public void onFailure(int code, @NonNull final String message) {
                if (code == 416){
                    // requested range lies beyond the file: treat the file as complete
                    RxSchedulers.scheduleMainThread(() -> finishWithFile(file));
                } else{
                    // Any other failure code saves the request and goes through the same 300 ms
                    // network retry as a thrown error.
                    RxSchedulers.scheduleMainThread(() -> this.handleContinueFailure(url,versionCode,forceUpgrade,code, message));
                }
            }

            // Runs on the main thread, scheduled from onFailure.
            private void handleContinueFailure(String downloadUrl, int versionCode, boolean forceUpgrade, int code, String message) throws Exception {
                setPendingDownload(UpdateManager.this, new PendingDownload(downloadUrl, versionCode, forceUpgrade));
                scheduleNetworkRetry();
                CenterToast.showToast("继续下载失败！, code = " + code + ", msg = " + message);
            }

            // Goes through onSuccess, so a complete file from a 416 reply is processed like a
            // finished resume.
            private void finishWithFile(File file) throws Exception {
                this.onSuccess(file);
            }
        });
    }

    /**
     * 下载新版本apk
     */
    public final void downloadApk(final File outputFile, final String downloadUrl, final int versionCode, final boolean forceUpgrade) {
        Context context = ApplicationContext.getApplicationContext();
        if (context == null){return;}
        isDownloading = true;
        CenterToast.showToast("开始下载");
        showDownloadNotification();
        CommonUtil.download(downloadUrl, new AsyncFileResponseHandler(outputFile, false) {

            boolean throwed = false;

            @Override
            public void onCancel(Call<ResponseBody> call) {
                L.d(logTag, "normal download cancel");
                super.onCancel(call);
                CenterToast.showToast("下载取消！");
                cancelDownloadNotification();
            }

            @Override
            public void onProgress(Call<ResponseBody> call, long bytesWritten, long totalSize) {
                L.d(logTag, "normal download onProgress current: " + bytesWritten + " total: " + totalSize);
                if (throwed) {
                    return;
                }
                updateProgressNotification(bytesWritten,totalSize);
            }

            @Override
            public void onFailure(int errorCode, Call<ResponseBody> call) {
                L.d(logTag, "normal download onFailure code: " + errorCode);
                CenterToast.showToast("下载失败！");
                cancelDownloadNotification();
            }

            @Override
            public void onResponse(Call<ResponseBody> call, File response) {
                L.d(logTag, "normal download onResponse: " + (response == null ? null : response.getAbsolutePath()));
                // Cancelled before processing, which also resets isDownloading and
                // pendingDownload.
                cancelDownloadNotification();
                if (response == null) {return;}
                if (response.exists()) {
                    CenterToast.showToast("下载成功！");
                    preparePatch(response, forceUpgrade);
                    // The tracked tab is "1" when the download was a patch and "2" when it was a
                    // full package.
                    MotorLogManager.track("S_00000000000197",Pair.create("type","1"),Pair.create("tab",patchMode?"1":"2"));
                }
            }

            @Override
            public void onThrow(Throwable error) {
                // Set before delegating, so any progress callback that arrives later is ignored.
                throwed = true;
                super.onThrow(error);
                String errMsg = error==null?"未知错误!":error.getMessage();
                MotorLogManager.track("S_00000000000082", Pair.create("apptype", "1005"), Pair.create("msg", errMsg));
                MotorLogManager.track("S_00000000000197",Pair.create("type","2"),Pair.create("tab",patchMode?"1":"2"),Pair.create("msg",errMsg));
                L.d(logTag, "normal download onThrow : " + errMsg);
                // Stores the parameters and schedules the network check. No toast is shown here,
                // unlike in continueDownload.
                setPendingDownload(UpdateManager.this, new PendingDownload(downloadUrl, versionCode, forceUpgrade));
                scheduleNetworkRetry();
            }

            @Override
            public void onFinish(Call<ResponseBody> call) {
                super.onFinish(call);
            }
        });
    }

    /**
     * Initializes the upgrade component on the calling thread before the file work moves to an IO
     * worker.
     */
    public final void preparePatch(@NonNull File originPackageFile, boolean forceUpgrade){
        UpgradeCoreInitializer.getInstance().initialize(MainApplication.getInstance());
        RxSchedulers.scheduleWorkerIo(() -> processDownloadedFile(originPackageFile, forceUpgrade));
    }

    /**
     * In full-package mode the download is copied to the fixed target path and its MD5 is checked
     * against updateDTO. In patch mode the patch is applied and the combined file's MD5 is checked
     * against incrementDTO. Any patch failure falls back to the full-package dialog.
     */
    private void processDownloadedFile(File originPackageFile, boolean forceUpgrade) throws Exception{
        // no patch, no problem
        if(!patchMode){
            File targetApkFile1 = getTargetApkFile();
            if(targetApkFile1 !=null) {
                if (FileUtils.copyFile(originPackageFile.getAbsolutePath(), targetApkFile1.getAbsolutePath())) {
                    String md5 = FileUtils.getFileMD5(targetApkFile1);
                    L.d(logTag, "local md5 = " + md5);
                    // The check is skipped when there is no reply or no MD5. On a mismatch, both
                    // copies are deleted and the user must start the download again.
                    if (updateDTO != null && updateDTO.md5 != null && !updateDTO.md5.equalsIgnoreCase(md5)) {
                        originPackageFile.delete();
                        targetApkFile1.delete();
                        CenterToast.showToast("下载文件不全，请重新下载");
                        return;
                    }
                    // Deleting the per-version file means that a later startDownloadOrResume for
                    // this version starts a fresh download instead of resuming.
                    originPackageFile.delete();
                    if (forceUpgrade) {
                        installApkAsync(targetApkFile1);
                    } else {
                        scheduleDownloadFinishDialog();
                    }
                } else {
                    CenterToast.showToast("文件无法复制！");
                }
            }
            return;
        }
        // now process patch
        HDiffFileUtil.INSTANCE.filePatch(originPackageFile, new PatchFileCallback() {
            @Override
            public void onFailed(@NonNull String msg) {
                MotorLogManager.track("S_00000000000199");
                originPackageFile.delete();
                CenterToast.showToast(msg+"，正在为你下载总包");
                // The fallback resets patchMode and offers the full package, which goes through
                // canStartDownload again.
                invokeShowNormalUpdateDialog(UpdateManager.this);
            }
            @Override
            public void onSuccess() {
                File combineFile = HDiffFileUtil.INSTANCE.getCombineFile();
                String combineMD5 = FileUtils.getFileMD5Big(combineFile);
                String serverMD5 = getIncrementDTO(UpdateManager.this).getMd5();
                // Only an exact, case-sensitive match of the server MD5 with the combined file's
                // MD5 lets the combined file be installed or offered.
                if(serverMD5.equals(combineMD5)){
                    MotorLogManager.track("S_00000000000200",Pair.create("type","1"));
                    // md5 check passed
                    if(forceUpgrade) {
                        invokeInstallApkAsync(UpdateManager.this, combineFile);
                    } else{
                        invokeScheduleDownloadFinishDialog(UpdateManager.this);
                    }
                } else{
                    MotorLogManager.track("S_00000000000200",Pair.create("type","2"),Pair.create("combineMD5",combineMD5),Pair.create("serverMD5",serverMD5));
                    originPackageFile.delete();
                    CenterToast.showToast("下载patch文件不全，正在为你下载总包");
                    invokeShowNormalUpdateDialog(UpdateManager.this);
                }
            }
        });
    }

    /**
     * 获取版本化的apk文件
     */
    public final @Nullable
    File getVersionApkFile(int versionCode) {
        // The first version code passed decides the file name, for example the package name
        // followed by "_120", and the file is then cached.
        if (versionApkFile == null) {
            versionApkFile = StoragePathManager.getInstance().getApkFile(MainApplication.getInstance().getPackageName()+"_"+versionCode);
        }
        return versionApkFile;
    }

    /**
     * 获取用于安装的apk文件
     */
    public final @Nullable
    File getTargetApkFile() {
        // In patch mode the installable file is the patch output, not the cached full-package
        // path.
        if(patchMode){
            return HDiffFileUtil.INSTANCE.getCombineFile();
        }
        if (apkFile == null) {
            apkFile = StoragePathManager.getInstance().getApkFile(MainApplication.getInstance().getPackageName()+".apk");
        }
        return apkFile;
    }

    /**
     * Installation starts an activity, so it is posted to the main thread.
     */
    public final void installApkAsync(File targetApkFile){
        RxSchedulers.scheduleMainThread(() -> installApk(targetApkFile));
    }

    /**
     * 安装新版本apk
     */
    private void installApk(File targetApkFile) throws Exception{
        String path = targetApkFile.getAbsolutePath();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (!TextUtils.isEmpty(path)) {
            File targetApkFile1 = new File(path);
            if (!targetApkFile1.exists()) {
                L.d(logTag, "安装 ERROR file does not exist");
                return;
            }
            L.d(logTag, "开始安装 " + targetApkFile1.getAbsolutePath());
            intent.setDataAndType(FileUtils.getFileUri(targetApkFile1), "application/vnd.android.package-archive");
        }
        // Lets the receiving installer read the file URI passed in the intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Required because the activity is started from the application context, which has no task
        // of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MainApplication.getInstance().startActivity(intent);
    }

    /**
     * Creates the builder and manager only if they are missing. Registering the channel again
     * under the same id leaves a single channel.
     */
    public final void showDownloadNotification(){
        Application application = MainApplication.getInstance();
        if (notificationBuilder == null) {
            notificationBuilder = new NotificationCompat.Builder(application, CHANNEL_ID);
        }
        if (notificationManager == null) {
            notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID,
                AppManager.getAppName(), NotificationManager.IMPORTANCE_LOW);
        if(notificationManager !=null) notificationManager.createNotificationChannel(notificationChannel);

        notificationBuilder.setSmallIcon(R.mipmap.halo_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(application.getResources(), R.mipmap.halo_launcher));
        notificationBuilder.setContentTitle("正在下载新版" + AppManager.getAppName());
        notificationBuilder.setContentText("下载进度");
        if(notificationManager !=null) notificationManager.notify(notificationId, notificationBuilder.build());

        // The progress bar is set after the first notify, so it first appears with the next
        // progress update.
        notificationBuilder.setProgress(100, 0, false);
    }

    /**
     * Updates at most once every 1500 ms; the first call always passes because lastProgressTime
     * starts at 0. Example: 3,000,000 of 12,000,000 bytes shows "下载进度25%".
     */
    public final void updateProgressNotification(long current, long total){
        long time = System.currentTimeMillis();
        if(time - lastProgressTime < 1500){
            return;
        }
        lastProgressTime = time;
        if (notificationBuilder!=null&&notificationManager!=null) {
            notificationBuilder.setProgress((int) total/*max*/, (int) current/*current*/, false);
            notificationBuilder.setContentText("下载进度" + (current * 100) / total + "%");
            if(notificationManager !=null) notificationManager.notify(notificationId, notificationBuilder.build());
        }
    }

    /**
     * This is the only place that ends the download state. If no manager exists it returns early,
     * leaving isDownloading and pendingDownload unchanged.
     */
    public final void cancelDownloadNotification() {
        if (notificationManager == null) {
            return;
        }
        notificationManager.cancel(notificationId);
        isDownloading = false;
        // Clearing the saved request means later retry ticks find nothing to resume.
        pendingDownload = null;

        notificationManager = null;
        notificationBuilder = null;
    }

    /**
     * Stops the retry timer; a download already running is not cancelled.
     */
    public void onDestroy() {
        disposeProgressTimer();
    }

    /**
     * Uses the cached reply. If it is a forced update and the installed version code is still
     * lower, any open update dialogs are dismissed first so the forced dialog is not stacked on
     * top of them.
     */
    public void recheckLatestForceUpgradeVersionHasInstalled(FragmentActivity activity){
        if(updateDTO == null){
            return;
        }
        if(TextUtils.equals(updateDTO.getUpdateStatus(),"1")){
            //强制更新
            int localVersionCode = Utility.getVersionCode(activity);
            if(localVersionCode < updateDTO.getCode()){
                L.e(getLogTag(),"has force upgrade version,show dialog");
                release(activity);
                // ignoreEnabled is passed as true; it has no effect on the forced path because
                // canStartDownload skips the ignore check when forceUpgrade is true.
                showForceUpdateDialog(activity,updateDTO.getPath(),updateDTO.getCode(),
                        updateDTO.getRemarks(),updateDTO.getVersion(),true);
            }
        }
    }

    /**
     * Looks up each of the three tagged dialogs on this activity and dismisses any that are
     * present; absent tags are skipped.
     */
    public void release(@NonNull FragmentActivity activity){
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        DialogFragment normalDialog = (DialogFragment)fragmentManager.findFragmentByTag(NORMAL_UPDATE_DIALOG_TAG);
        if(normalDialog!=null){
            normalDialog.dismissAllowingStateLoss();
        }
        DialogFragment forceDialog = (DialogFragment)fragmentManager.findFragmentByTag(FORCE_UPDATE_DIALOG_TAG);
        if(forceDialog!=null){
            forceDialog.dismissAllowingStateLoss();
        }
        DialogFragment completeDialog = (DialogFragment)fragmentManager.findFragmentByTag(COMPLETE_DIALOG_TAG);
        if(completeDialog!=null){
            completeDialog.dismissAllowingStateLoss();
        }
    }

    // Static accessors to the manager's state and operations
    public static void invokeUpdateProgress(UpdateManager argument,long current, long total){
        argument.updateProgressNotification(current,total);
    }
    public static boolean isPatchMode(UpdateManager argument){
        return argument.patchMode;
    }
    /**
     * The setters return the value they assign, as assignment expressions do.
     */
    public static boolean setPatchMode(UpdateManager argument,boolean value){
        return argument.patchMode = value;
    }

    public static UpdateDTO getUpdateDTO(UpdateManager argument){
        return argument.updateDTO;
    }
    public static UpdateDTO setUpdateDTO(UpdateManager argument,UpdateDTO value){
        return argument.updateDTO = value;
    }
    public static void invokeHandleVersionCheck(UpdateManager argument,String updateStatus, int versionCode, String downloadUrl,boolean showLatestToast,String remarks,String version,boolean autoCheck){
        argument.handleVersionCheck(updateStatus,versionCode,downloadUrl,showLatestToast,remarks,version,autoCheck);
    }
    public static boolean invokeCanStartDownload(UpdateManager argument,String downloadUrl, int expectVersionCode, boolean forceUpgrade, String remarks, boolean ignoreEnabled){
        return argument.canStartDownload(downloadUrl,expectVersionCode,forceUpgrade,remarks,ignoreEnabled);
    }
    public static void invokeStartDownloadOrResume(UpdateManager argument,String downloadUrl, int expectVersionCode, boolean forceUpgrade){
        argument.startDownloadOrResume(downloadUrl,expectVersionCode,forceUpgrade);
    }
    public static UpdateIncrementDTO getIncrementDTO(UpdateManager argument){
        return argument.incrementDTO;
    }
    public static UpdateIncrementDTO setIncrementDTO(UpdateManager argument,UpdateIncrementDTO value){
        return argument.incrementDTO = value;
    }
    public static void invokeInstallApkAsync(UpdateManager argument,File targetApkFile){
        argument.installApkAsync(targetApkFile);
    }
    public static void invokeScheduleDownloadFinishDialog(UpdateManager argument){
        argument.scheduleDownloadFinishDialog();
    }
    public static void invokeShowNormalUpdateDialog(UpdateManager argument){
        argument.showNormalUpdateDialog();
    }
    public static boolean isAutoCheck(UpdateManager argument){
        return argument.autoCheck;
    }
    public static void invokeShowUpdateDialog(UpdateManager argument,String downloadUrl, int expectVersionCode, final boolean forceUpgrade, String remarks,String version,final boolean ignoreEnabled){
        argument.showUpdateDialog(downloadUrl,expectVersionCode,forceUpgrade,remarks,version,ignoreEnabled);
    }
    public static void invokeResumeDownload(UpdateManager argument){
        argument.resumeDownload();
    }
    public static void invokeCancelDownloadNotification(UpdateManager argument){
        argument.cancelDownloadNotification();
    }
    public static void invokePreparePatch(UpdateManager argument,File originPackageFile, boolean forceUpgrade){
        argument.preparePatch(originPackageFile,forceUpgrade);
    }
    /**
     * The download handlers call this to save the request that handleNetworkError and
     * resumeDownload later read.
     */
    public static UpdateManager.PendingDownload setPendingDownload(UpdateManager argument,UpdateManager.PendingDownload value){
        return argument.pendingDownload = value;
    }
    public static void invokeScheduleNetworkRetry(UpdateManager argument){
        argument.scheduleNetworkRetry();
    }
}
