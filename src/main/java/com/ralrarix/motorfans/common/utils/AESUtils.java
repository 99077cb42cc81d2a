/*
 * Encrypts a string with a fixed AES key and returns Base64 text, one call per value.
 */
package com.ralrarix.motorfans.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts personal fields (phone numbers) before they are sent: AES/ECB/PKCS5 with the app's
 * 16-byte key, Base64 without line breaks.
 */
public class AESUtils {
    private static final byte[] KEY = "mf-app-field-key".getBytes(StandardCharsets.UTF_8);

    public static String encrypt(String plain) {
        // Null in, null out.
        if (plain == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any cipher failure becomes an unchecked exception, so callers need no try block but
            // get no fallback text.
            throw new IllegalStateException(e);
        }
    }
}
