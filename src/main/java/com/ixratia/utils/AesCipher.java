/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS7 padding, registering the Bouncy
 * Castle provider once when the class loads. The constructor builds one encrypting and one
 * decrypting Cipher from a fixed key and IV. encrypt turns text into UTF-8 bytes, encrypts them
 * and passes the result to ByteEncoder; decrypt reverses this through ByteDecoder.
 */
package com.ixratia.utils;

import java.security.Security;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class AesCipher {

	static {
		// Runs once per class load, before any constructor, so the provider is already registered
		// when the constructor requests its transformations.
		Security.addProvider(new BouncyCastleProvider());
	}

	private Cipher encryptCipher;
	private Cipher decryptCipher;
	private AesCipher instance = null;
	private byte[] iv = { 10, 1, 11, 5, 4, 15, 7, 9, 23, 3, 1, 6, 8, 12, 13, 91 };
	private SecretKeySpec key;

	public AesCipher() {
		// The key is the first 16 bytes of the fixed string's UTF-8 form, which gives a 128-bit
		// AES key; any slot the string does not fill stays zero.
		byte[] hashedBytes = new byte[16];
		try {
			String keyStr = "AES_KEY_PLACEHOLDER";
			byte[] bytes = keyStr.getBytes("UTF-8");
			for (int i = 0; i < keyStr.length() && i < hashedBytes.length; i++) {
				hashedBytes[i] = bytes[i];
			}
			IvParameterSpec ips = new IvParameterSpec(iv);
			key = new SecretKeySpec(hashedBytes, "AES");
			// Both ciphers are set up once here with the same key and IV. doFinal returns each
			// cipher to this state, so every call starts again from this IV, and one instance must
			// not be used by two threads at the same time.
			encryptCipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
			encryptCipher.init(Cipher.ENCRYPT_MODE, key, ips);
			decryptCipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
			decryptCipher.init(Cipher.DECRYPT_MODE, key, ips);
		} catch (Exception e) {
			// A failure is only printed and leaves the ciphers null; after that, encrypt returns
			// an empty string and decrypt throws.
			e.printStackTrace();
		}
	}

	private byte[] encryptBytes(byte[] bytes) throws IllegalBlockSizeException, BadPaddingException {
		return encryptCipher.doFinal(bytes);
	}

	private byte[] decryptBytes(byte[] bytes) throws IllegalBlockSizeException, BadPaddingException {
		return decryptCipher.doFinal(bytes);
	}

	/**
	 * 加密方法
	 * 
	 * @param text
	 *            加密之前的字符串
	 * @return 加密之后的字符串
	 */
	public String encrypt(String text) {
		String encrypted = "";
		try {
			// Any failure, including a null text, gives the empty string rather than an exception.
			byte[] bytes = encryptBytes(text.getBytes("UTF-8"));
			encrypted = ByteEncoder.encode(bytes);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return encrypted;
	}

	/**
	 * 解密方法
	 * 
	 * @param code
	 *            加密后的字符串
	 * @return 解密后的字符串
	 */
	public String decrypt(String code) {
		String decrypted = "";
		try {
			// Decoding, block-size and padding failures come out as an IllegalStateException that
			// carries the cause, unlike encrypt, which swallows them.
			byte[] bytesCode = ByteDecoder.decode(code);
			bytesCode = decryptBytes(bytesCode);
			decrypted = new String(bytesCode);
		} catch (Exception e) {
			throw new IllegalStateException("Decryption failed", e);
		}
		return decrypted;
	}
}
