/*
 * Wraps a Baidu location client that reports GCJ-02 coordinates every 15 seconds. Each fix is
 * stored in a static Point2D and then announced with the locationBroadcast intent. The constructor
 * configures the client and registers the listener, but no fixes arrive until startLoction is
 * called. stopLoction pauses the client, and disposeLoction tears it down and clears the shared
 * instance. getDistance is a standalone great-circle helper.
 */
package com.belmedor.areabusassistant.util;

import android.content.Context;
import android.content.Intent;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.supermap.android.maps.Point2D;

import java.math.BigDecimal;

/**
 * 同步百度定位结果至 SuperMap
 */
public class LocationManager {

	/**
	 * Starts at the fallback centre from Constants and is replaced on every fix. isLocation stays
	 * false until the first fix arrives.
	 */
	public static Point2D geoPointGCJ02 = new Point2D(Constants.lng,Constants.lat);
	public static boolean isLocation = false;
	private static LocationManager manager;
	private LocationClient mLocationClient;
	private LocationClientOption option;
	private MyBDLocationListener locationListener;
	private boolean isStarted = false; 
	private Context cox;
	public LocationManager(Context context){
		cox = context;
		mLocationClient = new LocationClient(cox);
		option = initDefLocationClientOption();
		locationListener = new MyBDLocationListener();
		mLocationClient.setLocOption(option);
		mLocationClient.registerLocationListener(locationListener);
	}

	/**
	 * The constructor is public, so this instance is shared only if every caller goes through
	 * here.
	 */
	public static LocationManager getSingleTon(Context context){
		if(manager==null)
			return manager = new LocationManager(context);
		else
			return manager;
	}
	/**
	 * 配置定位请求参数.
	 */
	public LocationClientOption initDefLocationClientOption(){
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("gcj02");
		option.setProdName("SuperMapLoction");//设置产品线名称
		// 15 * 1000 gives a 15000 ms interval between repeated fixes.
		option.setScanSpan(15*1000);//设置周期定位，最小值为1秒
		return option;
	}
	/**
	 * 停止定位
	 */
	public void stopLoction(){
		if(mLocationClient!=null&&mLocationClient.isStarted()){
			mLocationClient.stop();
			isStarted =false;
		}
	}
	/**
	 * 销毁定位功能
	 */
	public void disposeLoction(){
		// Acts only on a running client. A stopped client is neither nulled nor cleared from the
		// singleton. After a teardown, getSingleTon builds a fresh manager.
		if(mLocationClient!=null&&mLocationClient.isStarted()){
			mLocationClient.stop();
			isStarted = false;
			mLocationClient = null;
			manager = null;
		}
	}
	/**
	 * 开始定位
	 */
	public void startLoction(){
		if(mLocationClient!=null&&!mLocationClient.isStarted()){
			mLocationClient.start();
			isStarted = true;
		}
	}
	public boolean isStarted(){
		return isStarted;
	}

	/**
	 * 监听定位成功消息   便定位成功后替换定位标志
	 */
	class MyBDLocationListener implements BDLocationListener{
		@Override
		public void onReceiveLocation(BDLocation location) {
			if(location!=null){
				// The point is stored before the broadcast goes out, so receivers that read
				// geoPointGCJ02 see the new fix.
				geoPointGCJ02 = new Point2D(location.getLongitude(),location.getLatitude());
				System.out.println("定位位置:"+location.getLongitude()+"---"+location.getLatitude());
				cox.sendBroadcast(new Intent(Constants.locationBroadcast));
				isLocation = true;
			}
		}
		public void onReceivePoi(BDLocation location) {
			
		}
	}
	/**
	     * @Title: getDistance
	     * @Description: 根据经纬度计算两点间的距离
	     * @param long1
	     * @param lat1
	     * @param long2
	     * @param lat2
	     */
	    public static double getDistance(double long1, double lat1,
	            double long2, double lat2) {
	        // Uses the haversine formula on a sphere with the equatorial radius in metres, taking
	        // longitude first in each pair. For example, (0,0) to (0,1) gives 2 * 6378137 *
	        // asin(sin(0.5°)) = 111319.49 metres.
	        double a, b, d, sa2, sb2;
	        // 赤道半径
	        double equatorRadius = 6378137;
	        lat1 = lat1 * Math.PI / 180.0;
	        lat2 = lat2 * Math.PI / 180.0;
	        a = lat1 - lat2;
	        b = (long1 - long2) * Math.PI / 180.0;
	        sa2 = Math.sin(a / 2.0);
	        sb2 = Math.sin(b / 2.0);
	        d = 2
	                * equatorRadius
	                * Math.asin(Math.sqrt(sa2 * sa2 + Math.cos(lat1)
	                        * Math.cos(lat2) * sb2 * sb2));
	        BigDecimal b2 = new BigDecimal(d);
	        // Rounds half-up to two decimal places, which is centimetres.
	        return b2.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
	    }
}
