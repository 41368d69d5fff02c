/*
 * Stand-in for Baidu's location SDK class com.baidu.location.LocationClientOption, which no
 * registry here serves: the settings a LocationClient asks the platform's location service with.
 * The coordinate type and product name are kept as given; the stand-in does not convert coordinates.
 */
package com.baidu.location;

public class LocationClientOption {

	boolean openGps;

	String coorType;

	String prodName;

	int scanSpan;

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}

	public void setCoorType(String coorType) {
		this.coorType = coorType;
	}

	public void setProdName(String prodName) {
		this.prodName = prodName;
	}

	/** 定位周期（毫秒） */
	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}
}
