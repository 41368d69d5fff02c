/*
 * Exercises LocationManager through the LocationClient that reads the platform location service,
 * which Robolectric's shadow feeds. The first test launches the launcher activity and sends fixes.
 * It checks that geoPointGCJ02 and isLocation follow each fix and that one location broadcast goes
 * out per fix, until the activity is destroyed. The other tests cover restarting after dispose and
 * the distance formula.
 */
package com.belmedor.areabusassistant.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LocationManagerTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void launcherActivityTracksLocationUntilDestroyed() throws Exception {
		// The activity is found from the launcher intent instead of being named, so the test
		// follows whichever class the manifest declares.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup();
		assertTrue(LocationManager.getSingleTon(app).isStarted());
		assertFalse(LocationManager.isLocation);

		fix(122.99, 41.11);
		assertEquals(122.99, LocationManager.geoPointGCJ02.x, 0);
		assertEquals(41.11, LocationManager.geoPointGCJ02.y, 0);
		assertTrue(LocationManager.isLocation);
		fix(123.01, 41.13);
		assertEquals(123.01, LocationManager.geoPointGCJ02.x, 0);
		assertEquals(2, locationBroadcasts());

		controller.pause().stop().destroy();
		assertFalse(LocationManager.getSingleTon(app).isStarted());
		// After destroy the client no longer listens, so this fix changes neither the stored point
		// nor the broadcast count.
		fix(100.0, 30.0);
		assertEquals(123.01, LocationManager.geoPointGCJ02.x, 0);
		assertEquals(2, locationBroadcasts());
	}

	@Test
	public void locationStartsAgainAfterDispose() {
		// The sequence start, dispose, start checks that disposeLoction leaves the singleton able
		// to start again; the final dispose leaves it stopped.
		LocationManager.getSingleTon(app).startLoction();
		LocationManager.getSingleTon(app).disposeLoction();
		LocationManager.getSingleTon(app).startLoction();
		assertTrue(LocationManager.getSingleTon(app).isStarted());
		LocationManager.getSingleTon(app).disposeLoction();
	}

	@Test
	public void distanceOfOneDegreeOnTheEquator() {
		// One degree of arc on a sphere of radius 6378137 m is 2π·6378137/360 ≈ 111319.4908 m; the
		// zero delta means the result is expected already rounded to two decimals.
		assertEquals(111319.49, LocationManager.getDistance(0, 0, 1, 0), 0);
		assertEquals(0, LocationManager.getDistance(122.85, 41.12, 122.85, 41.12), 0);
	}

	/** 等过一个定位周期后，由系统定位服务送出一个定位 */
	private void fix(double longitude, double latitude) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
		Location location = new Location(android.location.LocationManager.GPS_PROVIDER);
		location.setLongitude(longitude);
		location.setLatitude(latitude);
		location.setTime(System.currentTimeMillis());
		location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		// Goes to listeners registered through requestLocationUpdates, here the client's
		// platformListener; the idle after it runs the delivery queued on the main looper.
		shadowOf(app.getSystemService(android.location.LocationManager.class)).simulateLocation(location);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private int locationBroadcasts() {
		int count = 0;
		for (Intent intent : shadowOf(app).getBroadcastIntents()) {
			// Robolectric records every broadcast sent since the application was created, so this
			// counts all location broadcasts so far.
			if (Constants.locationBroadcast.equals(intent.getAction())) {
				count++;
			}
		}
		return count;
	}
}
