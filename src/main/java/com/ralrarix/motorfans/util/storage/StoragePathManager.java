/*
 * One shared instance hands out files and paths under named folders. Every getter goes through
 * dir, which picks the root and creates the folder; the files themselves are not created.
 */
package com.ralrarix.motorfans.util.storage;

import com.ralrarix.motorfans.MainApplication;

import java.io.File;

/**
 * Where the app keeps its files, under its own external files folder (internal when there is
 * none): downloaded packages, data of local pages, ride records and their error logs, and the
 * local web pages (exam, refit).
 */
public class StoragePathManager {
    private static final StoragePathManager INSTANCE = new StoragePathManager();

    public static StoragePathManager getInstance() {
        return INSTANCE;
    }

    private File dir(String name) {
        // Null when external storage is not available, in which case the internal files folder is
        // used.
        File root = MainApplication.getInstance().getExternalFilesDir(null);
        // The root is chosen on every call, so the same name can land under different roots if
        // storage availability changes.
        File dir = new File(root == null ? MainApplication.getInstance().getFilesDir() : root, name);
        // Creates the folder and its parents, so callers can write there at once.
        dir.mkdirs();
        return dir;
    }

    /** A downloaded package in the "apk" folder. */
    public File getApkFile(String name) {
        return new File(dir("apk"), name);
    }

    /** A data file a local page keeps (by its key). */
    public File getDataFile(String name) {
        return new File(dir("data"), name);
    }

    public File getRideFile(String name) {
        return new File(dir("ride"), name);
    }

    public String getRideFilePath(String name) {
        return getRideFile(name).getAbsolutePath();
    }

    public File getRideErrorFile(String name) {
        return new File(dir("ride_error"), name);
    }

    /** The local web pages (and the page name within them). */
    public String getLocalWebPath(String name) {
        return new File(dir("web"), name).getAbsolutePath();
    }

    public String getExamLocalFilePath(String name) {
        return new File(dir("exam"), name).getAbsolutePath();
    }

    public String getRefitWebPath(String name) {
        return new File(dir("refit"), name).getAbsolutePath();
    }
}
