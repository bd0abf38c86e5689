/*
 * Posts a reminder notification and schedules a daily repeating alarm. When the boot broadcast
 * arrives, the receiver registers an inexact daily wake-up alarm whose PendingIntent targets this
 * same receiver. Every other broadcast, including each firing of that alarm, posts a notification
 * with a random message that opens MainActivity.
 */
package org.lorbevex.evative.core.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import guns.mods.edition.R
import org.lorbevex.evative.ui.MainActivity

class MyBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent ends the call without doing anything.
        if (context == null || intent == null) return
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            val intentToReceiveBR = Intent(context.applicationContext, MyBroadcastReceiver::class.java)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val dayMills = AlarmManager.INTERVAL_DAY

            // First alarm one day and one minute from now
            val triggerAtMillis = System.currentTimeMillis() + dayMills + 60 * 1000
            // FLAG_IMMUTABLE exists only from API 23, hence the version check. FLAG_CANCEL_CURRENT
            // replaces any earlier PendingIntent with request code 0.
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.getBroadcast(context, 0, intentToReceiveBR, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            else
                PendingIntent.getBroadcast(context, 0, intentToReceiveBR, PendingIntent.FLAG_CANCEL_CURRENT)

            // The system may batch inexact alarms, so deliveries can drift from exact 24-hour
            // spacing.
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, triggerAtMillis, AlarmManager.INTERVAL_DAY, pendingIntent)

        } else {
            val notificationIntent = Intent(Intent.ACTION_MAIN)
            notificationIntent.setClass(context, MainActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity instead of stacking
            // another. NEW_TASK is needed to start an activity from a receiver's context.
            notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            val pendingIntent = PendingIntent.getActivity(
                context, 0,
                notificationIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                else PendingIntent.FLAG_CANCEL_CURRENT
            )

            val channelId = NotificationChannels.CHANNEL_ID
            val builder = NotificationCompat.Builder(context, channelId)

            // Add Pending Intents and other common attributes to your builder.
            builder.setAutoCancel(true)
            builder.setContentTitle(context.getString(R.string.app_name))
            // An empty messages array would make random() throw NoSuchElementException.
            builder.setContentText(context.resources.getStringArray(R.array.messages).random())
            builder.setContentIntent(pendingIntent)
            builder.setSmallIcon(R.mipmap.ic_launcher)

            with(NotificationManagerCompat.from(context)) {
                // The fixed id 9 makes each new notification replace the previous one.
                notify(9, builder.build())
            }
        }
    }
}
