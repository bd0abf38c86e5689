package androidx.lifecycle

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavController
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavInflater
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

import com.monetization.ads.nativeads.view.pager.MultiBannerControlsContainer
import com.yandex.mobile.ads.impl.r81

import guns.mods.edition.R

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.Calendar

import kotlin.jvm.internal.Lambda

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.hashCodeImpl

import org.lorbevex.evative.core.advert.AppLifecycleListener
import org.lorbevex.evative.ui.mods.ModsFragment
import org.lorbevex.evative.ui.settings.SettingsFragment
import org.lorbevex.evative.ui.subcontrol.SubControlFragment

import action.PendingAction
import ads.AdCallback
import ads.AdController
import connection.SecureConnection
import databinding.FragmentSettingsBinding
import databinding.FragmentSubControlBinding
import helpers.ContextHelpers
import holder.ValueHolder
import key.CompositeKey
import model.Model
import savedstate.SavedStateSupport
import time.DateTime
import util.Utils
import views.ViewFinder
import wrapper.WrappedContext
import wrapper.WrappedResources

/**
 * A zero-argument lambda whose behaviour is chosen by idx. Each branch casts data to its own type,
 * so a mismatched pair throws ClassCastException.
 */
class z0_2(
    @JvmField val data: Any?,
    @JvmField val idx: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * idx 8 reads the ValueHolder. Every other idx treats data as a SerialDescriptorImpl and
     * returns its hash.
     */
    fun getValue(): Int? {
        return when (idx) {
            8 -> (data as ValueHolder).value
            else -> {
                val descriptor = data as SerialDescriptorImpl
                descriptor.hashCodeImpl(descriptor.k)
            }
        }
    }

    override fun invoke(): Any? {
        return when (idx) {
            0 -> SavedStateSupport.viewModelOf(data as l1_2)
            1 -> {
                val navController = data as NavController
                NavInflater(navController.a, navController.u)
            }
            2 -> {
                val fragment = data as NavHostFragment
                val context = fragment.context ?: throw IllegalStateException(
                    "NavController cannot be created before the fragment is attached")
                val navController: NavController = NavHostController(context)
                // Moves the lifecycle observer from its previous owner to this fragment, so it is
                // never attached to two owners at once.
                if (fragment != navController.n) {
                    val lifecycleOwner = navController.n
                    val lifecycleObserver = navController.r
                    lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
                    navController.n = fragment
                    fragment.lifecycle.addObserver(lifecycleObserver)
                }
                val viewModelStore = fragment.viewModelStore
                val currentViewModel = navController.o
                val factory = NavControllerViewModel.e
                // The view model is replaced only when it differs from the one in the fragment's
                // store. Once g holds entries, replacing it is refused.
                if (currentViewModel != androidx.appcompat.app.c_2(viewModelStore, factory, 0)
                        .k(NavControllerViewModel::class.java) as NavControllerViewModel) {
                    if (!navController.g.isEmpty())
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    navController.o = androidx.appcompat.app.c_2(viewModelStore, factory, 0)
                        .k(NavControllerViewModel::class.java) as NavControllerViewModel
                }
                val dialogNavigator = DialogFragmentNavigator(fragment.requireContext(), fragment.childFragmentManager)
                val navigatorProvider = navController.u
                navigatorProvider.addNavigator(dialogNavigator)
                val context2 = fragment.requireContext()
                val childFragmentManager = fragment.childFragmentManager
                val fragmentId = fragment.id
                // A fragment without its own id hosts its children in the default container
                val containerId = if (fragmentId == 0 || fragmentId == -1) R.id.nav_host_fragment_container else fragmentId
                navigatorProvider.addNavigator(FragmentNavigator(context2, childFragmentManager, containerId))
                // Holds the state written by the provider registered below. It is null on first
                // creation and can be consumed only once per restore.
                val savedState = fragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (savedState != null) {
                    // Without the app class loader, the parcelables in this bundle cannot be
                    // unmarshalled.
                    savedState.classLoader = context.classLoader
                    navController.d = savedState.getBundle("android-support-nav:controller:navigatorState")
                    navController.e = savedState.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = navController.m
                    backStackStates.clear()
                    val destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                    if (destIds != null && backStackIds != null) {
                        var index = 0
                        // Pairs the two lists by position. backStackIds must be at least as long
                        // as destIds, or the lookup throws IndexOutOfBoundsException.
                        for (destId in destIds) {
                            navController.l[destId] = backStackIds[index]
                            index++
                        }
                    }
                    val stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stateIds != null) {
                        // Each state id keeps its entries in a separate array, stored under the
                        // key with the id appended. Ids with no array are skipped.
                        for (stateId in stateIds) {
                            val parcelables = savedState.getParcelableArray(
                                "android-support-nav:controller:backStackStates:$stateId")
                            if (parcelables != null) {
                                val states = ArrayDeque<NavBackStackEntryState>(parcelables.size)
                                val iterator = parcelables.iterator()
                                while (iterator.hasNext()) {
                                    states.addLast(iterator.next() as NavBackStackEntryState)
                                }
                                backStackStates[stateId] = states
                            }
                        }
                    }
                    navController.f = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                fragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:navControllerState",
                    androidx.activity.f_2(navController, 3)
                )
                val graphIdState = fragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                // A restored graph id takes precedence over arguments, because fragment.d is
                // checked first below.
                if (graphIdState != null) {
                    fragment.d = graphIdState.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:graphId",
                    androidx.activity.f_2(fragment, 4)
                )
                val graphId = fragment.d
                val navInflater = navController.B
                // Zero means no graph is known yet. Arguments are tried next, and if they also
                // give zero, no graph is set here.
                if (graphId != 0) {
                    navController.setGraph((navInflater.value as NavInflater).inflate(graphId), null)
                } else {
                    val arguments = fragment.arguments
                    var argsGraphId = 0
                    var startDestinationArgs: Bundle? = null
                    if (arguments != null)
                        argsGraphId = arguments.getInt("android-support-nav:fragment:graphId")
                    if (arguments != null)
                        startDestinationArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")

                    if (argsGraphId != 0) {
                        navController.setGraph((navInflater.value as NavInflater).inflate(argsGraphId), startDestinationArgs)
                    }
                }
                navController
            }
            3 -> {
                val container = data as MultiBannerControlsContainer
                val z61Var = r81.c().a(container.context)
                // A null lookup result yields false.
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
            8 -> getValue()
            9 -> Utils.resolve(data as Model)
            10 -> {
                // The timestamp is in milliseconds and is read in DateTime.timeZone. For example,
                // 0 gives the start of the epoch in that zone.
                val calendar = Calendar.getInstance(DateTime.timeZone)
                calendar.timeInMillis = (data as DateTime).timestamp
                calendar
            }
            11 -> {
                // For idx 11, data is an array.
                val iterator: Iterator<*> = when (idx) {
                    11 -> (data as Array<*>).iterator()
                    else -> (data as Iterable<*>).iterator()
                }
                iterator
            }
            12 -> {
                // For idx 12, the inner when takes the Iterable branch.
                val iterator: Iterator<*> = when (idx) {
                    11 -> (data as Array<*>).iterator()
                    else -> (data as Iterable<*>).iterator()
                }
                iterator
            }
            13 -> data
            14 -> {
                val serializer = data as PolymorphicSerializer<*>
                // ContextDescriptor ties the descriptor to the base class, so descriptors for
                // different base classes compare unequal.
                val descriptor = buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    builderAction = androidx.fragment.app.i_2(serializer, 21)
                )
                ContextDescriptor(descriptor, serializer.baseClass)
            }
            15 -> getValue()
            16 -> {
                // Throws NullPointerException when there is no handshake yet. A peer certificate
                // that is not X.509 throws ClassCastException.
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
                val view = (data as SettingsFragment).layoutInflater
                    .inflate(R.layout.fragment_settings, null, false)
                // missingId tracks the view being looked up. The first null stops the chain, and
                // the exception names that id.
                var missingId = R.id.imageViewBack
                val imageViewBack = ViewFinder.findView(R.id.imageViewBack, view) as ImageView?
                if (imageViewBack != null) {
                    missingId = R.id.settingsCheckUpdate
                    val settingsCheckUpdate = ViewFinder.findView(R.id.settingsCheckUpdate, view) as SwitchCompat?
                    if (settingsCheckUpdate != null) {
                        missingId = R.id.settingsInstallType
                        val settingsInstallType = ViewFinder.findView(R.id.settingsInstallType, view) as SwitchCompat?
                        if (settingsInstallType != null) {
                            missingId = R.id.settingsSubControl
                            val settingsSubControl = ViewFinder.findView(R.id.settingsSubControl, view) as TextView?
                            if (settingsSubControl != null) {
                                missingId = R.id.settingsTitle
                                // settingsTitle is required to exist but is not passed to the
                                // binding.
                                if (ViewFinder.findView(R.id.settingsTitle, view) as TextView? != null) {
                                    // The layout root must be a ConstraintLayout, or this throws
                                    // ClassCastException.
                                    val layout = view as ConstraintLayout
                                    return FragmentSettingsBinding(layout, imageViewBack, settingsCheckUpdate,
                                        settingsInstallType, settingsSubControl)
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                // Same check chain as above. imageViewBack, subControlFragmentTitle and
                // subControlStatus must exist but are not kept in the binding.
                val view = (data as SubControlFragment).layoutInflater
                    .inflate(R.layout.fragment_sub_control, null, false)
                var missingId = R.id.imageViewBack
                if (ViewFinder.findView(R.id.imageViewBack, view) as ImageView? != null) {
                    missingId = R.id.subControlCost
                    val subControlCost = ViewFinder.findView(R.id.subControlCost, view) as TextView?
                    if (subControlCost != null) {
                        missingId = R.id.subControlFragmentTitle
                        if (ViewFinder.findView(R.id.subControlFragmentTitle, view) as TextView? != null) {
                            missingId = R.id.subControlPeriod
                            val subControlPeriod = ViewFinder.findView(R.id.subControlPeriod, view) as TextView?
                            if (subControlPeriod != null) {
                                missingId = R.id.subControlStatus
                                if (ViewFinder.findView(R.id.subControlStatus, view) as TextView? != null) {
                                    missingId = R.id.subControlUnsubscribe
                                    val subControlUnsubscribe =
                                        ViewFinder.findView(R.id.subControlUnsubscribe, view) as TextView?
                                    if (subControlUnsubscribe != null) {
                                        val layout = view as ConstraintLayout
                                        return FragmentSubControlBinding(layout, subControlCost, subControlPeriod,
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
     * idx 6 performs the pending action. Any other idx, which is 17 from invoke, treats data as an
     * AppLifecycleListener.
     */
    fun runAction() {
        when (idx) {
            6 -> (data as PendingAction).perform()
            else -> {
                // A null enabled counts as off. The ad is shown only while the app is active, and
                // activity!! throws if the listener has no activity.
                if (AdController.enabled == true && AppLifecycleListener.isActive) {
                    val listener = data as AppLifecycleListener
                    val activity = listener.activity!!
                    AdController.show(activity, AdCallback(listener, 1))
                }
            }
        }
    }
}
