/*
 * Drives HttpUtils against a local HttpServer that records each request as method, raw query and
 * body. The server answers /apk with fixed bytes, /empty with [] and /fail with status 500, and
 * echoes query|body for any other path. Callbacks append to events, and await pumps the
 * Robolectric main looper until enough events have arrived, because results are posted to the main
 * thread. Before each test the singleton field is cleared by reflection.
 */
package com.belmedor.areabusassistant.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

	/**
	 * The fixed body served at /apk, which the download test compares byte for byte with the
	 * written file.
	 */
	private static final byte[] APK = { 'P', 'K', 3, 4, 0, 1, 2 };

	private final Application app = RuntimeEnvironment.getApplication();

	private final List<String> requests = new ArrayList<>();

	private final List<String> events = new ArrayList<>();

	private HttpServer server;

	private String base;

	private HttpUtils http;

	@Before
	public void setUp() throws Exception {
		// Port 0 lets the system pick a free port; base is then built from the port that was
		// actually bound.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			// The handler runs on the server's thread, not on the test thread.
			synchronized (requests) {
				requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery() + " "
						+ body);
			}
			byte[] answer = path.equals("/apk") ? APK : path.equals("/empty") ? "[]".getBytes()
					: (exchange.getRequestURI().getRawQuery() + "|" + body).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(path.equals("/fail") ? 500 : 200, answer.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(answer);
			}
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		// HttpUtils is a process-wide singleton; each test starts with its own application
		Field singleton = HttpUtils.class.getDeclaredField("httpUtils");
		singleton.setAccessible(true);
		singleton.set(null, null);
		http = HttpUtils.getSington(app);
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	@Test
	public void getSendsParamsAndCachesUsefulAnswers() throws Exception {
		AjaxParams params = params();
		http.get(base + "/lines", params, true, callBack());
		// Start is reported, then success carrying the echoed query: GET turns the params into the
		// query string, with 站 percent-encoded as UTF-8.
		await(2);
		assertEquals(Arrays.asList("start", "success a=1&name=%E7%AB%99|"), events);
		// The repeated cached GET needs no await and sends no request: event 3 already holds the
		// same success text, and the server has still seen only one request.
		http.get(base + "/lines", params, true, callBack());
		assertEquals("success a=1&name=%E7%AB%99|", events.get(3));
		assertEquals(1, requests.size());

		// An answer of [] is not served from the cache: both /empty calls reach the server, so the
		// request count goes from 1 to 3, and the callback still receives success [].
		http.get(base + "/empty", true, callBack());
		await(6);
		http.get(base + "/empty", true, callBack());
		await(8);
		assertEquals("success []", events.get(7));
		assertEquals(3, requests.size());
	}

	@Test
	public void getFailsOnServerError() throws Exception {
		http.get(base + "/fail", callBack());
		await(2);
		// Only the first 11 characters, "failure 500", are compared; the message after the code
		// comes from the HTTP layer.
		assertEquals("failure 500", events.get(1).substring(0, 11));
	}

	@Test
	public void postSendsFormFields() throws Exception {
		http.post(base + "/line", params(), callBack());
		await(2);
		// The params appear only in the body, so the raw query is null in both the echo and the
		// record.
		assertEquals("success null|a=1&name=%E7%AB%99", events.get(1));
		assertEquals("POST null a=1&name=%E7%AB%99", requests.get(0));
	}

	@Test
	public void postWithoutNetworkFailsWithoutRequest() {
		// With no active network, HttpUtils fails synchronously, so the events are checked without
		// await.
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		http.post(base + "/line", params(), true, callBack());
		assertEquals(Arrays.asList("start", "failure 0 无网络连接"), events);
		assertEquals(0, requests.size());
	}

	@Test
	public void downloadApkWritesTheFile() throws Exception {
		File target = new File(app.getCacheDir(), "update.apk");
		http.downloadApk(base + "/apk", target.getPath(), new AjaxCallBack<File>() {
			@Override
			public void onSuccess(File file) {
				events.add(file.getPath());
			}
		});
		await(1);
		assertEquals(target.getPath(), events.get(0));
		assertArrayEquals(APK, Files.readAllBytes(target.toPath()));
	}

	@Test
	public void cacheEntryExpires() throws Exception {
		ACache cache = ACache.get(app);
		cache.put("key", "value", 1);
		assertEquals("value", cache.getAsString("key"));
		Thread.sleep(1100);
		assertNull(cache.getAsString("key"));
		// getAsString deleted the expired file, which leaves the cache folder empty.
		assertEquals(0, new File(app.getCacheDir(), "ACache").list().length);
	}

	private static AjaxParams params() {
		AjaxParams params = new AjaxParams();
		params.put("a", "1");
		params.put("name", "站");
		return params;
	}

	private HttpUtils.ResultCallBack callBack() {
		return new HttpUtils.ResultCallBack() {
			public void onStart() {
				events.add("start");
			}

			public void onSuccess(Object t) {
				events.add("success " + t);
			}

			public void onFailure(Throwable t, int errorNo, String strMsg) {
				events.add("failure " + errorNo + " " + strMsg);
			}
		};
	}

	/** 等到回调在主线程上送达 */
	private void await(int count) throws InterruptedException {
		// Gives up after 500 rounds of 10 ms, about five seconds, so a lost callback fails the
		// next assertion instead of hanging the test.
		for (int i = 0; i < 500 && events.size() < count; i++) {
			Thread.sleep(10);
			// Runs the callbacks posted to the main looper from worker threads; Robolectric
			// doesn't run them while the test thread sleeps.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
