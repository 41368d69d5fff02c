/*
 * Posts two alarm notifications through NotificationUtil and reads them back from Robolectric's
 * shadow NotificationManager. Each must keep its own title and text, carry the ticker 闹铃提醒, play
 * the app's raw clock sound and use notification_icon. cancel must then remove them all.
 */
package com.belmedor.areabusassistant.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import com.belmedor.areabusassistant.anshan.R;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationUtilTest {

	@Test
	public void eachAlarmPostsItsOwnNotificationUntilCancelled() {
		Application app = RuntimeEnvironment.getApplication();
		NotificationManager manager = app.getSystemService(NotificationManager.class);
		NotificationUtil.addNotificaction(app, "3路", "还有2站到达");
		NotificationUtil.addNotificaction(app, "5路", "还有1站到达");

		// A set ignores the order in which the shadow returns notifications; finding both entries
		// shows that the second post did not replace the first.
		Set<String> shown = new HashSet<>();
		for (Notification note : shadowOf(manager).getAllNotifications()) {
			shown.add(note.extras.getString(Notification.EXTRA_TITLE) + " "
					+ note.extras.getString(Notification.EXTRA_TEXT) + " " + note.tickerText);
			assertEquals("android.resource://com.belmedor.areabusassistant.anshan/" + R.raw.clock,
					note.sound.toString());
			assertEquals(R.drawable.notification_icon, note.getSmallIcon().getResId());
		}
		assertEquals(Set.of("3路 还有2站到达 闹铃提醒", "5路 还有1站到达 闹铃提醒"), shown);

		NotificationUtil.cancel(app);
		assertEquals(0, shadowOf(manager).size());
	}
}
