/*
 * Packs many unrelated zero-argument callbacks into one function object. The idx field picks the
 * branch of invoke, and data is the single input, cast to whatever type that branch needs. A cast
 * that does not match the data throws ClassCastException, so each idx must be paired with the
 * right kind of data when the object is built. Indices 6 and 17 both go through runAction, which
 * splits on idx again. Any idx that is not listed, not only the last one, falls to the final
 * branch and is treated as a sub-control fragment.
 */
package androidx.lifecycle

import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.monetization.ads.nativeads.view.pager.MultiBannerControlsContainer
import com.yandex.mobile.ads.impl.r81

import guns.mods.edition.R

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.Calendar

import kotlin.jvm.internal.Lambda

import org.lorbevex.evative.core.advert.AppLifecycleListener
import org.lorbevex.evative.ui.mods.ModsFragment
import org.lorbevex.evative.ui.settings.SettingsFragment
import org.lorbevex.evative.ui.subcontrol.SubControlFragment

import action.PendingAction
import ads.AdsConfig
import app.ads.AdsManager
import connection.SecureConnection
import bindings.SettingsBinding
import controlbinding.SubControlBinding
import helpers.ContextHelpers
import key.CompositeKey
import model.Model
import savedstate.SavedStateSupport
import time.DateTime
import util.Utils
import navigation.FragmentExtensions
import wrapper.WrappedContext
import wrapper.WrappedResources

/**
 * Both fields are fixed at construction. The arity passed to Lambda is 0, which matches invoke
 * taking no arguments.
 */
class z0_2(
    @JvmField val data: Any?,
    @JvmField val idx: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Each branch returns a different type, so callers must cast the result to what their idx
     * yields. Branches 6 and 17 return Unit, and the two view branches return a binding or throw.
     */
    override fun invoke(): Any? {
        return when (idx) {
            0 -> SavedStateSupport.viewModelOf(data as l1_2)
            3 -> {
                val container = data as MultiBannerControlsContainer
                // The branch gives true only when this lookup for the container's context returns
                // a non-null object whose P() is false. A null lookup gives false.
                val z61Var = r81.c().a(container.context)
                z61Var != null && !z61Var.P()
            }
            4 -> {
                com.google.android.gms.internal.ads.a_2.s(data)
                com.google.android.gms.internal.ads.a_2.s(data)
                throw NullPointerException()
            }
            5 -> {
                val resources = WrappedContext.superResources(data as WrappedContext)
                WrappedResources(resources)
            }
            6 -> {
                runAction()
                Unit
            }
            7 -> {
                val compositeKey = data as CompositeKey
                "${compositeKey.first}#${compositeKey.second}#${compositeKey.third}"
            }
            9 -> Utils.resolve(data as Model)
            10 -> {
                // The calendar is created in DateTime.timeZone before the timestamp is set. Fields
                // read from it are therefore in that zone, not in the device default.
                val calendar = Calendar.getInstance(DateTime.timeZone)
                calendar.timeInMillis = (data as DateTime).timestamp
                calendar
            }
            11 -> {
                // The inner when tests idx again, so in this branch it always takes the array
                // path.
                val iterator: Iterator<*> = when (idx) {
                    11 -> (data as Array<*>).iterator()
                    else -> (data as Iterable<*>).iterator()
                }
                iterator
            }
            12 -> {
                // Here idx is 12, so the inner when takes the else path and data must be an
                // Iterable.
                val iterator: Iterator<*> = when (idx) {
                    11 -> (data as Array<*>).iterator()
                    else -> (data as Iterable<*>).iterator()
                }
                iterator
            }
            // Returns the input unchanged.
            13 -> data
            16 -> {
                // The !! throws NullPointerException if the connection has no handshake. Every
                // peer certificate must be an X509Certificate, or the map throws
                // ClassCastException.
                val handshake = (data as SecureConnection).handshake!!
                @Suppress("UNCHECKED_CAST")
                (handshake.peerCertificates() as Iterable<Certificate>).map { it as X509Certificate }
            }
            17 -> {
                runAction()
                Unit
            }
            18 -> ContextHelpers.create((data as ModsFragment).requireContext())
            19 -> {
                // The layout is inflated with no parent and attachToRoot false, so the caller must
                // place the root view.
                val view = (data as SettingsFragment).layoutInflater
                    .inflate(R.layout.fragment_settings, null, false)
                // missingId is moved forward before each lookup, so a failed check reports that
                // view. For example, if settingsInstallType is absent, the exception message
                // carries its resource name.
                var missingId = R.id.imageViewBack
                val imageViewBack = FragmentExtensions.findChildViewById(R.id.imageViewBack, view) as ImageView?
                if (imageViewBack != null) {
                    missingId = R.id.settingsCheckUpdate
                    val settingsCheckUpdate = FragmentExtensions.findChildViewById(R.id.settingsCheckUpdate, view) as SwitchCompat?
                    if (settingsCheckUpdate != null) {
                        missingId = R.id.settingsInstallType
                        val settingsInstallType = FragmentExtensions.findChildViewById(R.id.settingsInstallType, view) as SwitchCompat?
                        if (settingsInstallType != null) {
                            missingId = R.id.settingsSubControl
                            val settingsSubControl = FragmentExtensions.findChildViewById(R.id.settingsSubControl, view) as TextView?
                            if (settingsSubControl != null) {
                                missingId = R.id.settingsTitle
                                // The title must be present even though it is not passed to the
                                // binding.
                                if (FragmentExtensions.findChildViewById(R.id.settingsTitle, view) as TextView? != null) {
                                    // The cast throws if the layout's root is not a
                                    // ConstraintLayout.
                                    val layout = view as ConstraintLayout
                                    return SettingsBinding(layout, imageViewBack, settingsCheckUpdate,
                                        settingsInstallType, settingsSubControl)
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                // Uses the same pattern as the settings branch: every lookup must succeed, in
                // order. imageViewBack, the fragment title and the status view are checked, but
                // only the cost, period and unsubscribe views go into the binding.
                val view = (data as SubControlFragment).layoutInflater
                    .inflate(R.layout.fragment_sub_control, null, false)
                var missingId = R.id.imageViewBack
                if (FragmentExtensions.findChildViewById(R.id.imageViewBack, view) as ImageView? != null) {
                    missingId = R.id.subControlCost
                    val subControlCost = FragmentExtensions.findChildViewById(R.id.subControlCost, view) as TextView?
                    if (subControlCost != null) {
                        missingId = R.id.subControlFragmentTitle
                        if (FragmentExtensions.findChildViewById(R.id.subControlFragmentTitle, view) as TextView? != null) {
                            missingId = R.id.subControlPeriod
                            val subControlPeriod = FragmentExtensions.findChildViewById(R.id.subControlPeriod, view) as TextView?
                            if (subControlPeriod != null) {
                                missingId = R.id.subControlStatus
                                if (FragmentExtensions.findChildViewById(R.id.subControlStatus, view) as TextView? != null) {
                                    missingId = R.id.subControlUnsubscribe
                                    val subControlUnsubscribe =
                                        FragmentExtensions.findChildViewById(R.id.subControlUnsubscribe, view) as TextView?
                                    if (subControlUnsubscribe != null) {
                                        val layout = view as ConstraintLayout
                                        return SubControlBinding(layout, subControlCost, subControlPeriod,
                                            subControlUnsubscribe)
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    /**
     * Holds the side effect for branches 6 and 17. In both cases invoke returns Unit after this
     * call.
     */
    fun runAction() {
        when (idx) {
            // For this index the data is a PendingAction, not the lifecycle listener.
            6 -> (data as PendingAction).perform()
            else -> {
                // A null enabled counts as off. The ad is shown only once the start screen has led
                // on, and currentActivity!! throws if the listener has no activity.
                if (AdsConfig.enabled == true && AppLifecycleListener.started) {
                    val listener = data as AppLifecycleListener
                    val activity = listener.currentActivity!!
                    // An empty callback is passed, so this call adds no follow-up work of its own.
                    AdsManager.showInterstitial(activity) {}
                }
            }
        }
    }
}
