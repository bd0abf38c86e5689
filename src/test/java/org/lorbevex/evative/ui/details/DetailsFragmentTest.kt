/*
 * Tests the mod details screen, reached either straight through the NavController with
 * ModsCache.currentMod set, or along the app's own path from the mods list. Each test fills the
 * static caches and the billing flag, then opens the screen. It drives the main looper in real
 * time until the expected destination, dialog or view state appears. The install flow is followed
 * through the progress bar's two fill phases, the files dialog, the chosen file stored in
 * ModsCache.pending, and the view intent that hands the file's address to the system.
 */
package org.lorbevex.evative.ui.details

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingManager
import app.data.AdsCache
import app.data.ModsCache
import app.model.AdsItem
import app.model.ModFile
import app.model.ModItem
import guns.mods.edition.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lorbevex.evative.TestScreens
import org.lorbevex.evative.ui.files.FilesDialog
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DetailsFragmentTest {
    /**
     * Two files give the dialog's list a second row; the install test picks that second one.
     */
    private val files = listOf(
        ModFile("tank.apk", "https://mods.example/files/tank.apk"),
        ModFile("tank-hd.zip", "https://mods.example/files/tank-hd.zip"),
    )

    @After
    fun reset() = TestScreens.reset()

    private lateinit var navController: NavController
    private lateinit var host: NavHostFragment

    private fun launch(destination: Int) {
        // Picasso's provider must be set up before the screen loads any picture.
        TestScreens.picassoProvider()
        // open navigates past the start screen straight to the destination, so the real start flow
        // never runs.
        host = TestScreens.open(destination)
        navController = host.navController
    }

    /**
     * The host's primary navigation fragment is the one on screen; the cast fails if that is not
     * the details screen.
     */
    private fun detailsView() = (host.childFragmentManager.primaryNavigationFragment as DetailsFragment).requireView()

    /** The details screen straight from the NavController, for the current mod. */
    private fun openDetails(mod: ModItem?): View {
        ModsCache.currentMod = mod
        launch(R.id.detailsFragment)
        return detailsView()
    }

    /** The app's own path: the mods list (its caches already filled), then a tap on the first mod. */
    private fun openFromModsList(mod: ModItem): View {
        // The given mod goes first so that it sits at list position 0; the second mod only fills
        // out the list.
        ModsCache.mods = arrayListOf(mod, ModItem("Other", "<p>Other</p>", "", false, files))
        AdsCache.ads = arrayListOf(AdsItem("Ad", "", "https://apps.example/ad"))
        launch(R.id.modsFragment)
        // Re-evaluated on every turn because the RecyclerView binds its rows only after layout; it
        // returns null until the first row exists.
        val row = { host.requireActivity().findViewById<RecyclerView?>(R.id.recyclerViewMods)?.findViewHolderForAdapterPosition(0) }
        runUntil(60) { row() != null }
        row()!!.itemView.performClick()
        runUntil(60) { navController.currentDestination?.id == R.id.detailsFragment }
        return detailsView()
    }

    /** Runs the main looper in real time until done() holds, calling each() on every turn. */
    private fun runUntil(seconds: Long, each: () -> Unit = {}, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        // done is checked before each turn, so a condition that already holds returns at once. On
        // timeout the final assertion fails with "timed out".
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            // each runs after every 16 ms of looper time, which lets callers sample changing state
            // such as progress.
            each()
            Thread.sleep(4)
        }
        assertTrue("timed out", done())
    }

    @Test
    fun detailsInstallThenChooseAFileHandsItsAddressToTheSystem() {
        // The user is not subscribed, but the mod is not subscription-only, so install must still
        // reach the files.
        BillingManager.subscribed = false
        val view = openFromModsList(ModItem("Tank mod",
            "<p>A heavy tank.</p><img class=\"aligncenter\" src=\"https://mods.example/t.png\" alt=\"\" width=\"300\" />",
            "", false, files))

        assertEquals("Tank mod", view.requireViewById<TextView>(R.id.textViewModDetailsTitle).text.toString())
        val description = view.requireViewById<TextView>(R.id.textViewDescription).text
        // The HTML is rendered as plain text. The img tag adds no visible text, and trim drops the
        // paragraph's line breaks.
        assertEquals("A heavy tank.", description.toString().trim())
        val picture = view.requireViewById<ImageView>(R.id.imageViewModDetailsPicture)
        // No image address: Picasso puts the placeholder in.
        runUntil(10) { picture.drawable != null }
        // createdFromResId shows which resource the bitmap was decoded from, here the placeholder.
        assertEquals(R.drawable.mod_placeholder, shadowOf((picture.drawable as BitmapDrawable).bitmap).createdFromResId)
        assertEquals(View.GONE, view.requireViewById<View>(R.id.subRequired).visibility)
        val install = view.requireViewById<TextView>(R.id.textViewDetailsInstall)
        assertEquals(view.context.getString(R.string.install), install.text.toString())

        install.performClick()
        assertEquals(view.context.getString(R.string.wait), install.text.toString())
        val bar = view.requireViewById<ProgressBar>(R.id.progressBarDetails)
        assertEquals(View.VISIBLE, bar.visibility)
        // Phase one fills the bar, phase two starts it again from empty and fills it.
        var highest = 0
        var refilled = false
        runUntil(30, each = {
            if (bar.progress < highest) refilled = true
            highest = maxOf(highest, bar.progress)
        }) { navController.currentDestination?.id == R.id.filesDialog }
        assertTrue(refilled)
        // Both phases must end full before the bar is hidden with INVISIBLE.
        assertEquals(bar.max, bar.progress)
        assertEquals(View.INVISIBLE, bar.visibility)

        // single fails unless exactly one FilesDialog is attached.
        val dialog = host.childFragmentManager.fragments.filterIsInstance<FilesDialog>().single()
        assertTrue(dialog.requireDialog().isShowing)
        val list = dialog.binding.firstChild as RecyclerView
        // Waits until both files are laid out as rows.
        runUntil(5) { list.childCount == 2 }
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<TextView>(R.id.textViewFileName)
        assertEquals("tank-hd.zip", row.text.toString())
        row.performClick()
        // Tapping a row only records the choice in ModsCache.pending; the address is opened by the
        // choose button.
        assertEquals(files[1], ModsCache.pending)

        dialog.requireDialog().requireViewById<TextView>(R.id.textViewChooseFile).performClick()
        val intent = shadowOf(host.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // ACTION_VIEW carrying the file's address, so the system picks which app opens it.
        assertEquals(Uri.parse("https://mods.example/files/tank-hd.zip"), intent.data)
    }

    @Test
    fun descriptionLosesItsImagesAndKeepsTheText() {
        val view = openDetails(ModItem("Cars",
            "<p>Fast <b>cars</b></p><img class=\"a\" src=\"https://mods.example/1.png\" onload=\"x()\" alt=\"\" />" +
                "<p>and trucks</p><img class=\"b\" src=\"https://mods.example/2.png\" width=\"10\" />",
            "", false, files))

        // Cast to Spanned so the spans left by HTML rendering can be inspected.
        val text = view.requireViewById<TextView>(R.id.textViewDescription).text as Spanned
        // No ImageSpan remains, so neither img tag survives as an inline picture, whatever
        // attributes it carries.
        assertEquals(0, text.getSpans(0, text.length, ImageSpan::class.java).size)
        // Runs of line breaks are collapsed to one, so the two paragraphs compare as "Fast cars",
        // a line break, then "and trucks", whatever spacing the renderer puts between paragraphs.
        assertEquals("Fast cars\nand trucks", text.toString().trim().replace(Regex("\n+"), "\n"))
    }

    /** A subscription-only mod: badge, button text and the end of the install flow, by subscription. */
    private fun subscriptionMod(subscribed: Boolean, badge: Int, button: Int, end: Int) {
        BillingManager.subscribed = subscribed
        val view = openDetails(ModItem("Planes", "<p>Jets</p>", "", true, files))

        // badge is a View visibility constant: the callers pass VISIBLE for a non-subscriber and
        // GONE for a subscriber.
        assertEquals(badge, view.requireViewById<View>(R.id.subRequired).visibility)
        val install = view.requireViewById<TextView>(R.id.textViewDetailsInstall)
        assertEquals(view.context.getString(button), install.text.toString())
        install.performClick()
        // end is the destination the install tap leads to: the offer for a non-subscriber, the
        // files dialog for a subscriber.
        runUntil(30) { navController.currentDestination?.id == end }
        // A files dialog must be attached exactly when the user is subscribed.
        assertEquals(subscribed, host.childFragmentManager.fragments.any { it is FilesDialog })
    }

    @Test
    fun subscriptionModWithoutSubscriptionEndsOnTheOffer() =
        subscriptionMod(false, View.VISIBLE, R.string.receive, R.id.subOverlayFragment)

    @Test
    fun subscriptionModForASubscriberEndsOnTheFiles() =
        subscriptionMod(true, View.GONE, R.string.install, R.id.filesDialog)

    @Test
    fun missingCurrentModShowsNoModToast() {
        // With no current mod, the screen shows a toast and leaves the title empty.
        val view = openDetails(null)

        assertEquals(view.context.getString(R.string.no_mod), ShadowToast.getTextOfLatestToast())
        assertEquals("", view.requireViewById<TextView>(R.id.textViewModDetailsTitle).text.toString())
    }
}
