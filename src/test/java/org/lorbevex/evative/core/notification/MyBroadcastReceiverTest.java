/*
 * Tests MyBroadcastReceiver through broadcasts that Robolectric delivers. A boot-completed
 * broadcast makes the receiver schedule a daily reminder alarm, and that alarm's intent targets
 * the receiver again, which then posts the reminder notification. ShadowAlarmManager exposes the
 * scheduled alarms and lets the test fire one. The notification's fields are read back from the
 * shadow NotificationManager.
 */
package org.lorbevex.evative.core.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import guns.mods.edition.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorbevex.evative.ui.MainActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class MyBroadcastReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms =
            shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    private void boot() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // sendBroadcast only queues delivery; idling the main looper is what runs the receiver.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bootSchedulesTheReminderWhichPostsTheNotification() {
        boot();
        // Expects the boot to have scheduled at least one alarm. Firing it sends the alarm's
        // PendingIntent, and the following idle delivers it.
        alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(9);
        assertEquals("Channel", notification.getChannelId());
        assertEquals(app.getString(R.string.app_name),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        List<String> messages = Arrays.asList(app.getResources().getStringArray(R.array.messages));
        // The text only has to be one of the entries in the messages array, so any pick among them
        // passes.
        assertTrue(messages.contains(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()));
        assertEquals(R.mipmap.ic_launcher, notification.getSmallIcon().getResId());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // Tapping the notification must open MainActivity.
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void eachBootLeavesOneInexactDailyAlarmADayAndAMinuteAhead() {
        boot();
        // Two boots must still leave a single alarm: setting the same PendingIntent again replaces
        // the earlier alarm.
        boot();
        List<ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(1, scheduled.size());
        ScheduledAlarm alarm = scheduled.get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The heuristic window length marks an alarm set without an exact time.
        assertEquals(ShadowAlarmManager.WINDOW_HEURISTIC, alarm.getWindowLengthMs());
        long ahead = alarm.getTriggerAtMs() - System.currentTimeMillis();
        long expected = AlarmManager.INTERVAL_DAY + 60_000;
        // The trigger was computed shortly before this line, so it may fall up to 10 s short of
        // one day plus one minute. With INTERVAL_DAY at 86,400,000 ms, the accepted range is more
        // than 86,450,000 and at most 86,460,000 ms.
        assertTrue("trigger " + ahead + " ms ahead", ahead <= expected && ahead > expected - 10_000);
        assertEquals(MyBroadcastReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }
}
