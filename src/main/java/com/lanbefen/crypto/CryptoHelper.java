/*
 * Encrypts and decrypts request text with an AES/CBC cipher built fresh for each call from
 * ApiConfig's key and IV. encrypt turns UTF-8 text into Base64 without line breaks and swallows
 * every failure. decrypt reverses this and lets its checked exceptions reach the caller, such as
 * an implementation of NotificationCallback.decryptResponse.
 */
package com.lanbefen.crypto;

import android.util.Base64;

import com.lanbefen.common.ApiConfig;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC with the configured key and IV; cipher text travels as Base64.
 */
public class CryptoHelper {

    /** Returns "" when the text can't be encrypted, which callers take as nothing to send. */
    public String encrypt(String plainText) {
        try {
            return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(plainText.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    public String decrypt(String cipherText) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Base64.DEFAULT accepts the unwrapped form encrypt produces as well as wrapped input.
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(cipherText, Base64.DEFAULT)), "UTF-8");
    }

    /**
     * Cipher objects aren't shared between calls. AES needs key bytes of length 16, 24 or 32, or
     * init throws InvalidKeyException. CBC needs exactly 16 IV bytes, or init throws
     * InvalidAlgorithmParameterException.
     */
    private Cipher cipher(int mode) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(ApiConfig.AES_KEY.getBytes("UTF-8"), "AES"),
                new IvParameterSpec(ApiConfig.AES_IV.getBytes("UTF-8")));
        return cipher;
    }
}
