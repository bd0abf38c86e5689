/*
 * Prepares the application each time a process starts. It publishes the instance and activates
 * metrics with a key read from resources. Then, only in the process whose name equals the package
 * name, it creates a notification channel on Android O and later, starts both ad SDKs and
 * constructs AppLifecycleListener. Any other process of the app activates metrics and skips the
 * rest.
 */
package org.lorbevex.evative

import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Process

import com.google.android.gms.ads.MobileAds
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import app.core.AppListener

import guns.mods.edition.R

import org.lorbevex.evative.core.advert.AppLifecycleListener
import org.lorbevex.evative.core.notification.NotificationChannels

import util.ContextProvider

class MyApp : Application() {
    companion object {
        lateinit var instance: MyApp
    }

    override fun onCreate() {
        super.onCreate()

        // Set first, because reading the lateinit MyApp.instance before this assignment throws
        // UninitializedPropertyAccessException.
        instance = this

        val configBuilder = YandexMetricaConfig.newConfigBuilder(applicationContext.getString(R.string.app_metrica_key))
        val config = configBuilder.build()
        YandexMetrica.activate(applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(this)

        val validProcessName = packageName
        val pid = Process.myPid()
        var isValidProcess = false


        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // A process matches only when both its pid and its name agree, so isValidProcess stays
        // false in processes whose name differs from the package name.
        for (processInfo in manager.runningAppProcesses) {
            if (processInfo.pid == pid && processInfo.processName == validProcessName) {
                isValidProcess = true
                break
            }
        }

        if (isValidProcess) {
            // Notification channels exist only from API 26, so older devices skip channel
            // creation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = run {
                    val text = ContextProvider.appContext().getString(R.string.channel)
                    NotificationChannels.create(text)
                }

                val notificationManager = ContextProvider.appContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }

            MobileAds.initialize(this, ads.AdsInitListener())

            AppListener().also { listener ->
                com.yandex.mobile.ads.common.MobileAds.initialize(this, listener)
            }

            AppLifecycleListener()
        }
    }
}
