package com.ixdadex.newremote.util;

import android.content.Context;

import com.ixdadex.newremote.BuildConfig;
import com.ixdadex.newremote.CryptoUtils;
import com.ixdadex.newremote.PaddingException;
import com.ixdadex.newremote.TextLogger;

import java.security.GeneralSecurityException;
import java.util.ArrayList;

/**
 * Encrypts frames sent to the vehicle and decrypts those it sends.
 *
 * A frame is 20 bytes: [0] length (0x11, the code and the 16 bytes after it), [1] command code,
 * [2..17] the 14 payload bytes [2..15] in AES-128-CBC with PKCS#7 padding, [18..19] zero. The key
 * is the encryption key of the registration (PreferenceUtil, 32 hex digits); the IV is zero.
 * Before a key is registered (and without BuildConfig.CRYPTO_MODE), frames travel in clear.
 */
public class ByteEncoder {

    private static final String TAG = "ByteEncoder";

    public static final int FRAME_SIZE = 20;
    private static final int PAYLOAD_OFFSET = 2;
    private static final int PAYLOAD_SIZE = 14;
    private static final int CIPHER_SIZE = 16;
    private static final byte[] IV = new byte[CIPHER_SIZE];

    private static byte[] sKey;

    /** Takes the registration's key from the preferences. */
    public static void initialize(Context context) {
        sKey = !BuildConfig.CRYPTO_MODE ? null : parseKey(PreferenceUtil.getInstance(context).getEncryptionKey());
    }

    public static byte[] encryptBytes(byte[] data) {
        byte[] frame = new byte[FRAME_SIZE];
        System.arraycopy(data, 0, frame, 0, Math.min(data.length, FRAME_SIZE));
        if (sKey == null) {
            return frame;
        }
        byte[] payload = new byte[PAYLOAD_SIZE];
        System.arraycopy(frame, PAYLOAD_OFFSET, payload, 0, PAYLOAD_SIZE);
        try {
            byte[] encrypted = CryptoUtils.crypt(true, sKey, IV, payload);
            System.arraycopy(encrypted, 0, frame, PAYLOAD_OFFSET, CIPHER_SIZE);
        } catch (GeneralSecurityException e) {
            TextLogger.logError(TAG, e.toString());
        }
        return frame;
    }

    /**
     * The frame's bytes with the payload decrypted, as many as were given. A frame that does not
     * decrypt with the key is returned as it came.
     */
    public static ArrayList<Byte> toByteList(byte[] data) {
        byte[] plain = data.clone();
        if (sKey != null && data.length >= PAYLOAD_OFFSET + CIPHER_SIZE) {
            byte[] encrypted = new byte[CIPHER_SIZE];
            System.arraycopy(data, PAYLOAD_OFFSET, encrypted, 0, CIPHER_SIZE);
            try {
                byte[] payload = CryptoUtils.crypt(false, sKey, IV, encrypted);
                for (int i = 0; i < CIPHER_SIZE; i++) {
                    plain[PAYLOAD_OFFSET + i] = i < payload.length ? payload[i] : 0;
                }
            } catch (GeneralSecurityException | PaddingException e) {
                TextLogger.logError(TAG, e.toString());
                plain = data.clone();
            }
        }
        ArrayList<Byte> list = new ArrayList<>();
        for (byte b : plain) {
            list.add(b);
        }
        return list;
    }

    public static void release() {
        sKey = null;
    }

    /** 32 hex digits give the 16 key bytes; anything else is no key. */
    private static byte[] parseKey(String text) {
        if (text == null || text.length() != CIPHER_SIZE * 2) {
            return null;
        }
        byte[] key = new byte[CIPHER_SIZE];
        try {
            for (int i = 0; i < CIPHER_SIZE; i++) {
                key[i] = (byte) Integer.parseInt(text.substring(i * 2, i * 2 + 2), 16);
            }
        } catch (NumberFormatException e) {
            TextLogger.logError(TAG, e.toString());
            return null;
        }
        return key;
    }
}
