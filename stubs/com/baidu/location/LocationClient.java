/*
 * Stand-in for Baidu's location SDK class com.baidu.location.LocationClient, which no registry here
 * serves (it needs Baidu's positioning server). It takes fixes from the platform's location service
 * (GPS provider when the option opens GPS, else the network provider) at the option's scan span and
 * hands each to the registered listeners as a BDLocation.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

	private final android.location.LocationManager locationManager;

	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();

	private LocationClientOption option = new LocationClientOption();

	private boolean started = false;

	private final LocationListener platformListener = new LocationListener() {
		@Override
		public void onLocationChanged(Location location) {
			BDLocation bdLocation = new BDLocation(location.getLongitude(), location.getLatitude());
			for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
				listener.onReceiveLocation(bdLocation);
			}
		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
		}

		@Override
		public void onProviderEnabled(String provider) {
		}

		@Override
		public void onProviderDisabled(String provider) {
		}
	};

	public LocationClient(Context context) {
		locationManager = (android.location.LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	/** 开始定位 */
	public void start() {
		String provider = option.openGps ? android.location.LocationManager.GPS_PROVIDER
				: android.location.LocationManager.NETWORK_PROVIDER;
		// Any scanSpan, including 0, is passed on as the platform update interval, so updates keep
		// coming; Baidu's client treats a span under 1000 ms as a single fix.
		locationManager.requestLocationUpdates(provider, option.scanSpan, 0, platformListener,
				Looper.getMainLooper());
		started = true;
	}

	/** 停止定位 */
	public void stop() {
		locationManager.removeUpdates(platformListener);
		started = false;
	}

	public boolean isStarted() {
		return started;
	}
}
