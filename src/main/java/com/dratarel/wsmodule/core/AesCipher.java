/*
 * Encrypts and decrypts short strings with AES under a key derived from the device serial number,
 * and marks the ciphertext with a text prefix. The prefixed helpers check the prefix. To decrypt,
 * they strip it, Base64-decode the rest and decrypt; to encrypt, they encrypt, Base64-encode and
 * prepend it. Input without the expected prefix passes through unchanged. Each call derives the
 * key again through deriveKey, so stored values decrypt only while the stored serial stays the
 * same.
 */
package com.dratarel.wsmodule.core;

import android.content.Context;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class AesCipher
{

    /**
     * Marks values produced by encryptAesCbcPrefixed. Because it also begins with AES_PREFIX, such
     * values pass the prefix check in decryptAesPrefixed too.
     */
    static final String CBC_PREFIX = "AES_CBC";
    private static final String AES_PREFIX = "AES";
    private static final String CONSTANT = "PLACEHOLDER_KEY_";


    /**
     * Reverses encryptCbcBytes, so it needs the same key bytes, the same fixed IV and PKCS5
     * padding, or doFinal throws.
     */
    private static byte[] decryptAesCbcBytes(String _key, byte[] data) throws Exception
    {
        SecretKeySpec skeyspec = new SecretKeySpec(_key.getBytes(), "CBC");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

        cipher.init(Cipher.DECRYPT_MODE, skeyspec, zeroIv());
        byte byteDecrypt[] = cipher.doFinal(data);
        return byteDecrypt;
    }


    private static byte[] encryptCbcBytes(String _key, byte[] data) throws Exception
    {
        SecretKeySpec skeyspec = new SecretKeySpec(_key.getBytes(), "CBC");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeyspec, zeroIv());
        byte[] byteEncrypt = cipher.doFinal(data);
        return byteEncrypt;
    }

    /**
     * Uses the bare "AES" transformation, so mode and padding are the provider defaults and no IV
     * is passed; the data must have been encrypted the same way.
     */
    private static byte[] decryptAesBytes(String _key, byte[] data) throws Exception
    {
        SecretKeySpec skeyspec = new SecretKeySpec(_key.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, skeyspec);
        byte[] byteDecrypt = cipher.doFinal(data);
        return byteDecrypt;
    }

    /**
     * Returns the decrypted text for an AES_PREFIX value, or null if decoding or decryption
     * throws. Any other input, including null, is returned unchanged.
     */
    static String decryptAesPrefixed(Context context, String enc)
    {
        if (enc != null && enc.startsWith(AES_PREFIX))
        {
            String realValue = enc.substring(AES_PREFIX.length());
            String result = null;
            try
            {
                result = new String(decryptAesBytes(deriveKey(context), Base64.decode(realValue, Base64.DEFAULT)));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return result;
        }

        return enc;
    }

    /**
     * Same contract as decryptAesPrefixed, for CBC_PREFIX values and the CBC cipher.
     */
    static String decryptAesCbcPrefixed(Context context, String enc)
    {
        if (enc != null && enc.startsWith(CBC_PREFIX))
        {

            String sEnc = enc.substring(CBC_PREFIX.length());
            String result = null;
            try
            {
                result = new String(decryptAesCbcBytes(deriveKey(context), Base64.decode(sEnc, Base64.DEFAULT)));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            return result;
        }
        return enc;
    }

    /**
     * Skipping input that already carries the prefix keeps repeated calls from encrypting twice.
     * The plaintext is encoded as UTF-8, and line breaks from Base64.DEFAULT are accepted again by
     * Base64.decode.
     */
    static String encryptAesCbcPrefixed(Context context, String data)
    {
        if (data != null && !data.startsWith(CBC_PREFIX))
        {
            byte[] encyptBytes = null;
            try
            {
                encyptBytes = encryptCbcBytes(deriveKey(context), data.getBytes("UTF-8"));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            return CBC_PREFIX + Base64.encodeToString(encyptBytes, Base64.DEFAULT);
        }
        return data;

    }

    /**
     * The key string is the first 16 characters of the Base64 SHA-256 of the stored serial number,
     * followed by CONSTANT. Its byte length, 16 plus that of CONSTANT, has to be an AES key size
     * of 16, 24 or 32 bytes.
     */
    private static String deriveKey(Context context)
    {
        String serial = PreferenceStore.getSerialNumber(context);
        String hashAlgHash = sha256Base64(serial);

        // A 32-byte digest encodes to 44 Base64 characters, so the first 16 always exist and lie
        // before any line break.
        return hashAlgHash.substring(0, 16) + CONSTANT;
    }


    private static String sha256Base64(String input)
    {
        MessageDigest md = null;
        try
        {
            md = MessageDigest.getInstance("SHA-256");

            md.update(input.getBytes("UTF-8"));
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
        return Base64.encodeToString(md != null ? md.digest() : null, Base64.DEFAULT);
    }

    /**
     * Both CBC methods build this same 16-byte IV of zeros, so the ciphertext stores no IV and
     * decryption can recreate it.
     */
    private static IvParameterSpec zeroIv()
    {
        byte[] ivZero = new byte[16];
        return new IvParameterSpec(ivZero);
    }

}
