package com.ralrarix.motorfans.common.ui.selectimg;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

/**
 * File helpers: digests, copies and URIs of local files.
 */
public class FileUtils {

    /** The file's MD5 in lower-case hex, or "" when it can't be read. */
    public static String getFileMD5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[64 * 1024];
            for (int n; (n = in.read(buf)) != -1; ) {
                md.update(buf, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : md.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** The MD5 of a large file (read in blocks, as getFileMD5 does). */
    public static String getFileMD5Big(File file) {
        return getFileMD5(file);
    }

    public static boolean copyFile(String from, String to) {
        File target = new File(to);
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[64 * 1024];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The file's content Uri from the app's FileProvider, which another app (camera, installer) can open. */
    public static Uri getFileUri(File file) {
        android.content.Context context = com.zenderen.android.util.ApplicationContext.getApplicationContext();
        return androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /** The file's text, null when it can't be read. */
    public static String readStringDirectly(File file) {
        try {
            return new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** Writes the text to the file (appending or replacing), making its folder; false when it fails. */
    public static boolean writeStringDirectly(File file, String text, boolean append) {
        File dir = file.getParentFile();
        if (dir != null) dir.mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file, append)) {
            out.write(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    /** A new empty jpg in the app's cache for the camera to write, with its Uri; null when it can't be made. */
    public static android.util.Pair<File, Uri> createTmpImageFile() {
        try {
            File dir = new File(com.zenderen.android.util.ApplicationContext.getApplicationContext().getCacheDir(), "camera");
            if (!dir.isDirectory() && !dir.mkdirs()) return null;
            File file = File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", dir);
            return new android.util.Pair<>(file, getFileUri(file));
        } catch (Exception e) {
            return null;
        }
    }

    /** Writes the bitmap to the file as JPEG at the given quality; false when it fails. */
    public static boolean decodeFile(android.graphics.Bitmap bitmap, File file, int quality) {
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, quality, out);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean savePhotoBitmap(android.graphics.Bitmap bitmap, File file) {
        return decodeFile(bitmap, file, 90);
    }

    /** Unpacks a ride's zip (its track CSV) into the zip's own folder; false when it fails. */
    public static boolean decompressionRideZip(File zip) {
        File dir = zip.getParentFile();
        try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(new FileInputStream(zip))) {
            for (java.util.zip.ZipEntry e; (e = in.getNextEntry()) != null; ) {
                File out = new File(dir, new File(e.getName()).getName());
                if (e.isDirectory()) continue;
                java.nio.file.Files.copy(in, out.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
