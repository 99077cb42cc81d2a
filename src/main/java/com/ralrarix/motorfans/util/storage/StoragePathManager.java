package com.ralrarix.motorfans.util.storage;

import com.ralrarix.motorfans.MainApplication;

import java.io.File;

/**
 * Where the app keeps its files, under its own external files folder (internal when there is none).
 */
public class StoragePathManager {
    private static final StoragePathManager INSTANCE = new StoragePathManager();

    public static StoragePathManager getInstance() {
        return INSTANCE;
    }

    private File dir(String name) {
        File root = MainApplication.getInstance().getExternalFilesDir(null);
        File dir = new File(root == null ? MainApplication.getInstance().getFilesDir() : root, name);
        dir.mkdirs();
        return dir;
    }

    /** A downloaded package in the "apk" folder. */
    public File getApkFile(String name) {
        return new File(dir("apk"), name);
    }
}
