/*
 * Posts a notification with the given title and text, a fixed ticker, a vibration pattern and a
 * bundled sound. It can also clear every notification the app has shown.
 */
package com.belmedor.areabusassistant.util;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;

import com.belmedor.areabusassistant.anshan.R;

import java.util.Random;

/**
 * @类名称 NotificationUtil
 * @描述 Android消息通知方法
 */
public class NotificationUtil {

	/**
	 * 发送Android消息通知
	 * @param context
	 * @param titile 标题
	 * @param content 内容
	 */
	@SuppressLint("NewApi")
	public static void addNotificaction(final Context context,String titile,String content){
	       Notification.Builder builder;
	       builder = new Notification.Builder(context);
	       builder.setSmallIcon(R.drawable.notification_icon);
	       builder.setWhen(System.currentTimeMillis());
	       builder.setContentTitle(titile);
	       builder.setContentText(content);
	       builder.setTicker("闹铃提醒");
	       builder.setOngoing(false);//设置是否已开始为false
	       NotificationManager mAndroidNotificationManager=(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
	       Notification note = builder.build();
	       // Android reads this pattern as wait 0 ms, vibrate 100 ms, pause 200 ms, vibrate 300
	       // ms.
	       long vir[] = {0,100,200,300};
	       note.vibrate = vir;
	       // Points to the raw clock resource inside this app's own package.
	       note.sound = Uri.parse("android.resource://" +  
	    		   context.getPackageName() + "/" + R.raw.clock);
	       // Each call uses a random id, so each notification is added next to earlier ones
	       // instead of replacing them.
	       mAndroidNotificationManager.notify(new Random().nextInt(),note);
	}
	
	public static void cancel(Context context){
		NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Removes all of this app's notifications, not only the ones posted by addNotificaction.
		notificationManager.cancelAll();
	}
}
