/*
 * Stand-in for Baidu's location SDK interface com.baidu.location.BDLocationListener, which no
 * registry here serves: what a LocationClient hands each fix to.
 */
package com.baidu.location;

public interface BDLocationListener {

	void onReceiveLocation(BDLocation location);
}
