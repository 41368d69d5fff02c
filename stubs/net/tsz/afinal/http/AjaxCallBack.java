/*
 * Stand-in for afinal's net.tsz.afinal.http.AjaxCallBack, which no registry here serves: the callback
 * that FinalHttp answers on the main thread. Callers override what they need and call super.
 */
package net.tsz.afinal.http;

/**
 * Lacks afinal's onStart and onLoading hooks.
 */
public abstract class AjaxCallBack<T> {

	/** 请求成功 */
	public void onSuccess(T t) {
	}

	/** 请求失败：errorNo 为 HTTP 状态码，无状态码时为 0 */
	public void onFailure(Throwable t, int errorNo, String strMsg) {
	}
}
