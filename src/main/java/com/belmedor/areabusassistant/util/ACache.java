/*
 * Keeps each string in its own file, named by the hex MD5 of its key. The first line of the file
 * holds the expiry time in epoch milliseconds and the rest holds the value. put writes this layout
 * and getAsString reads it back, deleting the file once the deadline has passed; both find the
 * file through file(key).
 */
package com.belmedor.areabusassistant.util;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 带有效期的字符串缓存，每条保存为应用缓存目录下的一个文件
 */
public class ACache {

	private final File cacheDir;

	private ACache(File cacheDir) {
		this.cacheDir = cacheDir;
		cacheDir.mkdirs();
	}

	public static ACache get(Context context) {
		return new ACache(new File(context.getCacheDir(), "ACache"));
	}

	/**
	 * 保存字符串
	 * @param saveTimeSeconds 有效期（秒）
	 */
	public void put(String key, String value, int saveTimeSeconds) {
		// The 1000L makes the product a long, so large second counts can't overflow int; for
		// example, 1 second gives now + 1000.
		long deadline = System.currentTimeMillis() + saveTimeSeconds * 1000L;
		try {
			FileOutputStream out = new FileOutputStream(file(key));
			out.write((deadline + "\n" + value).getBytes("UTF-8"));
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 读取字符串，无此项或已过期时返回 null（过期项被删除）
	 */
	public String getAsString(String key) {
		File file = file(key);
		if (!file.exists()) {
			return null;
		}
		try {
			byte[] data = new byte[(int) file.length()];
			DataInputStream in = new DataInputStream(new FileInputStream(file));
			in.readFully(data);
			in.close();
			String text = new String(data, "UTF-8");
			// The split is at the first newline only, so a value may itself contain newlines.
			int end = text.indexOf('\n');
			// An entry is still returned in the very millisecond of its deadline; only a strictly
			// later time drops it.
			if (System.currentTimeMillis() > Long.parseLong(text.substring(0, end))) {
				file.delete();
				return null;
			}
			return text.substring(end + 1);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	private File file(String key) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
			// Signum 1 reads the digest as positive, and toString(16) drops leading zeros, so a
			// name can be shorter than 32 hex digits.
			return new File(cacheDir, new BigInteger(1, digest).toString(16));
		} catch (NoSuchAlgorithmException | IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
