/*
 * Holds one running bus as the app receives it: position strings, identifiers, progress and
 * direction values, an arrival time string and a type code. Plain getters and setters carry the
 * private fields. getSiteTime, getbustRes and getBusTypeStr build display values from siteTime and
 * busType.
 */
package com.belmedor.areabusassistant.info;

import android.text.TextUtils;

import com.belmedor.areabusassistant.anshan.R;

public class BusState {
	
	public String siteTime ;
	
	/**
	 * Returns an empty string for null or empty input. A value longer than 10 characters is
	 * returned from index 10 on, so a 19-character value yields its last 9 characters. A value of
	 * 10 or fewer characters comes back unchanged.
	 */
	public String getSiteTime() {
		if(TextUtils.isEmpty(siteTime))return "";
		if(siteTime.length()>10)return siteTime.substring(10,siteTime.length());
		return siteTime;
	}
	
	public int busResid = -1;
	
	public int busType ;

	private String lng;//运营车辆经度
	private String lat;//运营车辆纬度
	private int busNo; //运营车辆标识
	private int lastStation;//有功加偏离里程
	private int factor; //运行百分比
	private int away;   //上下行
	private int isStation;//站点标识符
	
	/**
	 * Maps busType 1 and 3 to drawables. Every other type, including 0 and 2, yields -1, so
	 * callers must check the result before using it as a resource id.
	 */
	public int getbustRes(){
		int res = -1;
		switch (busType) {
		case 1:
			res = R.drawable.bustype;
			break;
		case 3:
			res = R.drawable.bustype3;
			break;
		default:
			break;
		}
		return res;
	}
	/**
	 * Only codes 0, 1 and 2 have labels. Any other code, including 3, which has an icon above,
	 * gives an empty string.
	 */
	public String getBusTypeStr(){
		String busTypeStr = "";
		switch (busType) {
		case 0:
			busTypeStr = "普通";
			break;
		case 1:
			busTypeStr = "空调";
			break;
		case 2:
			busTypeStr = "区间";
			break;
		default:
			break;
		}
		return busTypeStr;
	}
	
	public String getLng() {
		return lng;
	}
	public void setLng(String lng) {
		this.lng = lng;
	}
	public String getLat() {
		return lat;
	}
	public void setLat(String lat) {
		this.lat = lat;
	}
	public int getBusNum() {
		return busNo;
	}
	public void setBusNum(int busNum) {
		this.busNo = busNum;
	}
	public int getLastStation() {
		return lastStation;
	}
	public void setLastStation(int lastStation) {
		this.lastStation = lastStation;
	}
	public int getFactor() {
		return factor;
	}
	public void setFactor(int factor) {
		this.factor = factor;
	}
	public int getAway() {
		return away;
	}
	public void setAway(int away) {
		this.away = away;
	}
	public int getIsStation() {
		return isStation;
	}
	public void setIsStation(int isStation) {
		this.isStation = isStation;
	}
}
