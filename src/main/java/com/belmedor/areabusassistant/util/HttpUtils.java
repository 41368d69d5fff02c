/*
 * Runs HTTP GET and POST requests through one shared FinalHttp client, created on first use, with
 * an optional string cache keyed by URL, parameters and method. Each request calls the caller's
 * ResultCallBack. onStart comes first. Then either a cached string goes to onSuccess with no
 * network call, or the network result goes to onSuccess or onFailure. When caching is on,
 * successful responses that are not empty and not "[]" are stored for a day. One instance lives in
 * a static field and holds the application context.
 */
package com.belmedor.areabusassistant.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.io.File;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

/**
 * Http协议的GET、POST请求，带缓存
 * 
 */
public class HttpUtils {

	private static HttpUtils httpUtils;

	private ACache aCache;

	private FinalHttp finalHttp;

	private Context context;

	private HttpUtils(Context context) {

		aCache = ACache.get(context);

		this.context = context;
	}

	public static HttpUtils getSington(Context context) {

		if (httpUtils == null) {

			// Taking the application context keeps this long-lived instance from holding on to
			// whatever activity or service called first.
			httpUtils = new HttpUtils(context.getApplicationContext());

		}

		return httpUtils;

	}

	public void post(final String url, final AjaxParams params,
			final ResultCallBack resultCallBack) {

		post(url, params, false, resultCallBack);

	}

	public void post(final String url, final AjaxParams params,
			final boolean isCache, final ResultCallBack resultCallBack) {

		resultCallBack.onStart();

		// A cache hit returns at once, so onSuccess gets the stored String and no request is made,
		// even when the network is up.
		if (isCache) {

			// 先读缓存

			String cache = aCache
					.getAsString(getLabel(url, params, "post"));

			if (!TextUtils.isEmpty(cache)) {

				resultCallBack.onSuccess(cache);

				return;

			}

		}

		// A POST made offline fails at once with error number 0 and never reaches the library. The
		// get path has no such check.
		if (!isNetworkConnected(context)) {

			resultCallBack.onFailure(new Exception("无网络连接"), 0, "无网络连接");

		} else {

			// The client is created on first use and reused by every later request and download.
			if (finalHttp == null) {

				finalHttp = new FinalHttp();

			}

			finalHttp.post(url, params, new AjaxCallBack<Object>() {

				@Override
				public void onSuccess(Object t) {

					super.onSuccess(t);

					// A live result is whatever object the library delivers, while a cache hit
					// delivers that object's toString form.
					resultCallBack.onSuccess(t);

					// 保存有效数据

					if (isCache && !TextUtils.isEmpty(t.toString())
							&& !t.toString().trim().equals("[]")) {

						// Empty responses and a bare "[]" are never cached, so empty lists are
						// fetched again next time. 24 * 60 * 60 = 86400, one day counted in
						// seconds.
						aCache.put(getLabel(url, params, "post"), t
								.toString(), 24 * 60 * 60);

					}

				}

				@Override
				public void onFailure(Throwable t, int errorNo, String strMsg) {
					super.onFailure(t, errorNo, strMsg);

					resultCallBack.onFailure(t, errorNo, strMsg);

				}

			});

		}

	}

	public void get(String url, AjaxParams params,

	final ResultCallBack resultCallBack) {

		get(url, params, false, resultCallBack);

	}

	public void get(String url, boolean isCache,

	final ResultCallBack resultCallBack) {

		get(url, null, isCache, resultCallBack);

	}

	public void get(String url,

	final ResultCallBack resultCallBack) {

		get(url, null, false, resultCallBack);

	}

	/**
	 * Follows the same flow as the four-argument post, except that it skips the connectivity
	 * check.
	 */
	public void get(String url, AjaxParams params, boolean isCache,

	final ResultCallBack resultCallBack) {

		resultCallBack.onStart();

		if (isCache) {

			// 先读缓存

			String cache = aCache
					.getAsString(getLabel(url, params, "get"));

			if (!TextUtils.isEmpty(cache)) {

				resultCallBack.onSuccess(cache);

				return;

			}

		}

		if (finalHttp == null) {

			finalHttp = new FinalHttp();

		}

		finalHttp.get(url, params, new AjaxCallBack<Object>() {

			@Override
			public void onSuccess(Object t) {

				super.onSuccess(t);

				resultCallBack.onSuccess(t);

				// 保存有效数据

				if (isCache && !TextUtils.isEmpty(t.toString())
						&& !t.toString().trim().equals("[]")) {

					aCache.put(getLabel(url, params, "get"), t.toString(),
							24 * 60 * 60);

				}

			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);

				resultCallBack.onFailure(t, errorNo, strMsg);

			}

		});

	}

	/**
	 * onStart is always called synchronously, before any cache or network work.
	 */
	public interface ResultCallBack {

		void onStart();

		void onSuccess(Object t);

		void onFailure(Throwable t, int errorNo, String strMsg);
	}

	public void downloadApk(String url, String target,
			AjaxCallBack<File> callback) {
		if (finalHttp == null) {

			finalHttp = new FinalHttp();

		}
		finalHttp.download(url, target, true, callback);
	}

	/**
	 * Joins the URL, the params' toString and the method name. A GET of "u" with no params is
	 * keyed "uget", and the same request by POST is keyed "upost", which keeps the two caches
	 * apart.
	 */
	private String getLabel(String url, AjaxParams params, String requestType) {

		StringBuffer str = new StringBuffer();
		str.append(url);
		if (params != null) {
			str.append(params.toString());
		}
		str.append(requestType);
		return str.toString();

	}

	/**
	 * Returns false for a null context or when there is no active network. Otherwise it returns
	 * the active network's isAvailable result.
	 */
	public boolean isNetworkConnected(Context context) {

		if (context != null) {
			ConnectivityManager mConnectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mNetworkInfo = mConnectivityManager
					.getActiveNetworkInfo();
			if (mNetworkInfo != null) {
				return mNetworkInfo.isAvailable();
			}
		}
		return false;
	}
}
