/*
 * Stand-in for Baidu's location SDK class com.baidu.location.BDLocation, which no registry here
 * serves: one fix, as the platform's location service gives it.
 */
package com.baidu.location;

public class BDLocation {

	private final double longitude;

	private final double latitude;

	public BDLocation(double longitude, double latitude) {
		this.longitude = longitude;
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public double getLatitude() {
		return latitude;
	}
}
