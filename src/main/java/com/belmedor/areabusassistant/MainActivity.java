/*
 * Ties location tracking to this activity's lifetime through the LocationManager singleton, so
 * fixes and their broadcasts stop once the activity is destroyed.
 */
package com.belmedor.areabusassistant;

import android.app.Activity;
import android.os.Bundle;

import com.belmedor.areabusassistant.util.LocationManager;

/**
 * 启动页：打开时开始定位，关闭时停止定位
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LocationManager.getSingleTon(this).startLoction();
	}

	@Override
	protected void onDestroy() {
		LocationManager.getSingleTon(this).stopLoction();
		super.onDestroy();
	}
}
