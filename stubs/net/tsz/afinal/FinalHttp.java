/*
 * Stand-in for afinal's net.tsz.afinal.FinalHttp, which no registry here serves: GET, POST and file
 * download over java.net.HttpURLConnection, off the main thread, answered on the main thread.
 */
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FinalHttp {

	private static final ExecutorService executor = Executors.newCachedThreadPool();

	private final Handler handler = new Handler(Looper.getMainLooper());

	/** GET：参数作为查询串 */
	public void get(String url, AjaxParams params, AjaxCallBack<Object> callBack) {
		if (params != null) {
			url += (url.contains("?") ? "&" : "?") + params;
		}
		request(url, null, null, false, callBack);
	}

	/** POST：参数作为表单 */
	public void post(String url, AjaxParams params, AjaxCallBack<Object> callBack) {
		request(url, params == null ? "" : params.toString(), null, false, callBack);
	}

	/** 下载文件到 target；isResume 时续传已有部分 */
	public void download(String url, String target, boolean isResume, AjaxCallBack<File> callBack) {
		request(url, null, new File(target), isResume, callBack);
	}

	/**
	 * This never calls onStart or onLoading, which afinal's FinalHttp calls before and during a
	 * request; only onSuccess or onFailure is called, once per request.
	 */
	private <T> void request(final String url, final String form, final File target,
			final boolean isResume, final AjaxCallBack<T> callBack) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				int status = 0;
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					long done = isResume && target.exists() ? target.length() : 0;
					if (done > 0) {
						connection.setRequestProperty("Range", "bytes=" + done + "-");
					}
					if (form != null) {
						connection.setDoOutput(true);
						connection.setRequestProperty("Content-Type",
								"application/x-www-form-urlencoded; charset=UTF-8");
						OutputStream out = connection.getOutputStream();
						out.write(form.getBytes("UTF-8"));
						out.close();
					}
					status = connection.getResponseCode();
					if (status >= 400) {
						throw new IOException("HTTP " + status + " " + connection.getResponseMessage());
					}
					InputStream in = connection.getInputStream();
					OutputStream out = target == null ? new ByteArrayOutputStream()
							: new FileOutputStream(target, status == HttpURLConnection.HTTP_PARTIAL);
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) != -1;) {
						out.write(buffer, 0, n);
					}
					in.close();
					out.close();
					Object result = target == null ? ((ByteArrayOutputStream) out).toString("UTF-8")
							: target;
					deliver(callBack, (T) result, null, status);
				} catch (Exception e) {
					deliver(callBack, null, e, status);
				}
			}
		});
	}

	private <T> void deliver(final AjaxCallBack<T> callBack, final T result, final Throwable error,
			final int status) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (error == null) {
					callBack.onSuccess(result);
				} else {
					callBack.onFailure(error, status, error.getMessage());
				}
			}
		});
	}
}
