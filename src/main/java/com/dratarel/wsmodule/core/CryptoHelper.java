/*
 * Wraps AES in CBC mode with PKCS5 padding for encryption and decryption with a caller-supplied IV
 * and key, and turns strings into lowercase hex MD5 digests.
 */
package com.dratarel.wsmodule.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class CryptoHelper
{
	/**
	 * Decryption only succeeds with the same iv and keyBytes used by encrypt. Init throws unless
	 * the key is 16, 24 or 32 bytes and the IV is 16 bytes, and a wrong key or damaged data
	 * usually makes doFinal throw on bad padding.
	 */
	static byte[] decrypt(byte[] iv, byte[] encryptedBytes, byte[] keyBytes) throws Exception
	{
        // setup IV
		IvParameterSpec ivSpec = new IvParameterSpec(iv);
        // setup AES key bytes
		SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
		byte[] plaintext = cipher.doFinal(encryptedBytes);
		return plaintext;
	}

	static byte[] encrypt(byte[] iv, byte[] plainBytes, byte[] keyBytes) throws Exception
	{

        // setup IV
		IvParameterSpec ivSpec = new IvParameterSpec(iv);
        // setup AES key bytes
		SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
        // setup cipher parameters that will be used together with the keySpec
        // to initialize the Cipher instance
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
		byte[] ciphertext = cipher.doFinal(plainBytes);
		return ciphertext;
	}
	
	static String md5Hex(String txt) 
	{
		String md5 = "";
		try 
		{
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(txt.getBytes());
			byte[] digest = md.digest();
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < digest.length; i++) 
			{
				// The mask turns a signed byte into 0–255, so byte -1 becomes "ff". The pad below
				// turns 0x0A's "a" into "0a", so every byte gives two characters and the digest
				// gives 32.
				String s = Integer.toHexString(digest[i] & 0xFF);
				while (s.length() < 2) 
				{
					s = "0" + s;
				}
				sb.append(s);
			}
			md5 = sb.toString();
		} 
		catch (NoSuchAlgorithmException e)
		{
			// If MD5 is unavailable, the trace is printed and the empty string is returned.
			e.printStackTrace();
		}
		return md5;
	}
}
