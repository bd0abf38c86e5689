package org.lorbevex.evative.ui.details

import adcache.AdCache
import ads.AdsConfig
import ads.BannerAdListener
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.billing.BillingManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.squareup.picasso.Picasso
import databinding.DetailsScreenBinding
import navigation.FragmentExtensions
import guns.mods.edition.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.data.ModsCache
import app.model.ModItem
import store.ProgressTiming

class DetailsFragment : Fragment() {

    /**
     * This is the parent job for every coroutine launched here. Cancelling it in onDestroy stops
     * the collector and any running progress loop.
     */
    private val scope = Job()
    private val stateFlow = MutableStateFlow<Int?>(null)
    private var collector: Job? = null
    private val progressFlow = MutableStateFlow(Pair(0L, 0L))

    private lateinit var binding: DetailsScreenBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DetailsScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Lazily create the shared ad cache, then release every ad it holds
        if (AdCache.instance == null) {
            synchronized(AdCache::class.java) {
                if (AdCache.instance == null) {
                    AdCache.instance = AdCache(0)
                }
            }
        }
        for (entry in (AdCache.instance!!.items as Map<*, *>).entries) {
            com.google.android.gms.internal.ads.a_2.s(entry.value)
        }

        // ModsCache fields are shared static state, so they are reset here when this screen goes
        // away.
        ModsCache.isBusy = false
        ModsCache.pending = null

        scope.cancel()

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageViewBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        val modItem = ModsCache.currentMod

        if (modItem == null) {
            if (isAdded && context != null) Toast.makeText(requireContext(), getString(R.string.no_mod), Toast.LENGTH_LONG).show()
            return
        }

        // Carico il nome
        binding.textViewModDetailsTitle.text = modItem.title

        // Carico la descrizione
        val descriptionView = binding.textViewDescription
        var descrizione = modItem.description
        // Controllo e rimuovo le immagini html della descrizione
        val pattern = java.util.regex.Pattern.compile("<img(.+?)src=\"(.+?)\"(.+?)(onload=\"(.+?)\")?([^\"]+?)>")
        val matcher = pattern.matcher(descrizione)
        while (matcher.find()) descrizione = matcher.replaceAll("")

        // Ora finalmente carico la descrizione
        descriptionView.text = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(descrizione, Html.FROM_HTML_MODE_COMPACT)
            else Html.fromHtml(descrizione)
            )

        // Carico l'immagine con PICASSO
        val imageViewModDetailsPicture = binding.imageViewModDetailsPicture
        // Picasso rejects an empty path, so a missing URL falls back to the placeholder resource.
        if (modItem.imageUrl.isNotEmpty()) Picasso.get().load(modItem.imageUrl).run {
            placeholder(R.drawable.mod_placeholder)
            into(imageViewModDetailsPicture)
        } else Picasso.get().load(R.drawable.mod_placeholder).into(imageViewModDetailsPicture)

        // Controllo se richide obbligatoriamente la registrazione
        if (needsSubscription(modItem)) {
            val mainSubRequired = binding.subRequired
            mainSubRequired.visibility = View.VISIBLE
            binding.textViewDetailsInstall.setText(R.string.receive)
        }

        // Setting the state to 1 starts the first progress phase. One collector serves every tap,
        // and a tap while the phases run is ignored, so no progress loop runs twice.
        binding.textViewDetailsInstall.setOnClickListener {
            if (stateFlow.value != null) return@setOnClickListener
            showWaiting()
            stateFlow.value = 1
            if (collector == null) collector = CoroutineScope(Dispatchers.Main + scope).launch { collectProgress() }
        }

        val frameForBanner = binding.frameForBanner
        val activity = requireActivity()
        if (AdsConfig.enabled == true) {
            var initialLayoutComplete = false
            val adView = AdView(activity)
            frameForBanner.addView(adView)
            adView.adListener = BannerAdListener(frameForBanner, activity)
            // Load the banner once the container has been measured
            frameForBanner.viewTreeObserver.addOnGlobalLayoutListener {
                // Global layout fires on every layout pass. The flag ensures the ad unit and size
                // are set and the ad is loaded only once.
                if (!initialLayoutComplete) {
                    initialLayoutComplete = true
                    val density = activity.resources.displayMetrics.density
                    var adWidthPixels = frameForBanner.width.toFloat()
                    // The width is still 0 if layout has not measured the frame yet, so the full
                    // screen width is used instead.
                    if (adWidthPixels == 0f) adWidthPixels = activity.resources.displayMetrics.widthPixels.toFloat()
                    adView.adUnitId = activity.getString(R.string.banner_ad_unit_id)
                    // The adaptive size takes a width in dp. For example, 1080 px at density 2.75
                    // gives 392 dp.
                    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (adWidthPixels / density).toInt()))
                    adView.loadAd(AdRequest.Builder().build())
                }
            }
        }
    }

    private fun showWaiting() {
        binding.textViewDetailsInstall.text = getString(R.string.wait)
        binding.progressBarDetails.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.progressBarDetails.visibility = View.INVISIBLE
    }

    /**
     * The end of the install flow: the files dialog for the current mod, or the subscription offer
     * when the mod needs a subscription the user does not have. Nothing happens once the screen
     * has been left.
     */
    private fun showFiles() {
        val navController = FragmentExtensions.findNavController(this)
        if (navController.currentDestination?.id != R.id.detailsFragment) return
        navController.navigate(if (needsSubscription(ModsCache.currentMod)) R.id.subOverlayFragment else R.id.filesDialog)
    }

    /** A subscription-only mod, and no subscription: the badge shows and the flow ends on the offer. */
    private fun needsSubscription(mod: ModItem?) = mod?.subscriptionRequired == true && BillingManager.subscribed != true

    private fun setInstallProgress(total: Int) {
        binding.progressBarDetails.progress = total
    }

    /**
     * State 1 runs a fill phase that sets 2 when done. State 2 runs another phase that sets null,
     * and null hides the bar and ends the flow: the files dialog, or the subscription offer for a
     * subscription-only mod without a subscription.
     */
    private suspend fun collectProgress() {
        stateFlow.collect { value ->
            when (value) {
                null -> {
                    hideProgress()
                    showFiles()
                }
                1 -> {
                    launchProgressTick()
                }
                2 -> {
                    launchProgressUpdate()
                }
            }
        }
    }

    private fun launchProgressTick() {
        setInstallProgress(0)
        // Random total duration split into a random number of steps
        val totalDuration = ProgressTiming.durationRange.random()
        val steps = ProgressTiming.stepCountRange.random()
        val progressBar = binding.progressBarDetails
        // stepCountRange must not include 0. For example, 3000 ms over 10 steps gives a 300 ms
        // delay and, with max 100, a step of 10.
        val stepDelay = totalDuration / steps
        val stepSize = progressBar.max / steps
        // The delay runs on IO, but each progress update switches to Main because views must be
        // touched on the main thread.
        CoroutineScope(Dispatchers.Main + scope).launch(Dispatchers.IO) {
            while (isActive && progressBar.progress < progressBar.max) {
                delay(stepDelay)
                withContext(Dispatchers.Main) { setInstallProgress(progressBar.progress + stepSize) }
            }
            // Reaching max hands control to the second phase through the collector.
            stateFlow.value = 2
        }
    }

    private fun launchProgressUpdate() {
        setInstallProgress(0)
        // Random total duration split into a random number of steps
        val totalDuration = ProgressTiming.durationRange.random()
        val steps = ProgressTiming.stepCountRange.random()
        val progressBar = binding.progressBarDetails
        val stepDelay = totalDuration / steps
        val stepSize = progressBar.max / steps
        CoroutineScope(Dispatchers.Main + scope).launch(Dispatchers.IO) {
            while (isActive && progressBar.progress < progressBar.max) {
                delay(stepDelay)
                withContext(Dispatchers.Main) { setInstallProgress(progressBar.progress + stepSize) }
            }
            // null is the terminal state, and the collector responds by hiding the bar.
            stateFlow.value = null
        }
    }

    companion object {
        var isFirstRun = true
    }
}
