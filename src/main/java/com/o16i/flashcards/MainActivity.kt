/*
 * Runs the main screen. onCreate pads the layout edge to edge, wires the bottom bar to navigation,
 * opens any "url" extra, registers itself on App and may ask for a review. It then requests
 * consent info and loads an interstitial ad once consent allows, either from the update callback
 * or from a direct check, with adsInitialized keeping it to one load. It listens for customer info
 * updates until destroyed, and the premium menu item is shown only to users without premium.
 */
package com.o16i.flashcards

import app.dispatch.RunnableTask
import H3.g_2
import H3.h_2
import app.support.TtsManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.navigation.c_2
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.internal.consent_sdk.zzj
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import v2.TopLevelDestinations

class MainActivity : EdgeToEdgeActivity(), UpdatedCustomerInfoListener {

    /**
     * Shared by the consent callback and the direct check, so whichever sees ads allowed first
     * does the single load.
     */
    val adsInitialized = AtomicBoolean(false)

    @JvmField
    var ttsManager: TtsManager? = null

    lateinit var consentForm: zzj

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        applyEdgeToEdge(findViewById<View>(R.id.main))

        val bottomNav = findViewById<BottomNavigationView>(R.id.nav_view)
        val topLevelDestinations = TopLevelDestinations(
            hashSetOf(
                R.id.menu_learn,
                R.id.menu_learning,
                R.id.menu_settings,
                R.id.menu_collections
            ),
            26
        )
        val navController = c_2.b(this)
        navController.a(u0.a_2(this, topLevelDestinations))

        bottomNav.setOnItemSelectedListener(u0.b_2(navController))

        // Held weakly, so the listener added to the nav controller does not by itself keep the
        // bottom bar reachable.
        val weakBottomNav = WeakReference(bottomNav)
        navController.a(u0.c_2(weakBottomNav, navController))

        // Without a "url" extra nothing is opened.
        intent.getStringExtra("url")?.let { url ->
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            })
        }

        App.instance.mainActivity = this
        App.reviewRequester.also {
            // Launch counts 3, 6 and 9 request a review while 4 and 5 do not; a count of 0 also
            // passes.
            if (it.launchCount % 3 == 0) {
                it.requestReview(false)
            }
        }

        val builder = g_2()
        builder.a = App.instance.getString(R.string.app_privacy_url)
        val params = h_2(builder)

        // Assigned before the update request, since the success callback reads consentForm again.
        consentForm = zza.zza(this).zzb()
        consentForm.requestConsentInfoUpdate(
            this,
            params,
            {
                if (consentForm.canRequestAds()) {
                    // getAndSet checks and sets the flag in one atomic step. Both this callback
                    // and the direct check below can see ads allowed, but the ads manager is
                    // initialized at most once.
                    if (!adsInitialized.getAndSet(true)) {
                        App.adsManager.loadInterstitialAd()
                    }
                }
            },
            {

            }
        )

        // Also checked at once, so ads can load without waiting for the update callback when the
        // current state already allows them.
        if (consentForm.canRequestAds()) {
            if (!adsInitialized.getAndSet(true)) {
                App.adsManager.loadInterstitialAd()
            }
        }

        // The task runs on the main thread about 100 ms later, after onCreate has returned.
        Handler(Looper.getMainLooper()).postDelayed(
            RunnableTask(this, 5),
            100L
        )
        Purchases.sharedInstance.updatedCustomerInfoListener = this
    }

    override fun onReceived(customerInfo: CustomerInfo) {
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_toolbar_menu, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        ttsManager?.shutdown()
        // The billing singleton outlives this screen, so it must not keep holding it.
        if (Purchases.sharedInstance.updatedCustomerInfoListener === this) {
            Purchases.sharedInstance.updatedCustomerInfoListener = null
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item returns true, including unknown ones, so none reaches the superclass handler.
        when (item.itemId) {
            R.id.action_premium -> {
                c_2.b(this).b(R.id.premiumFragment, null)
            }
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val premiumItem = menu.findItem(R.id.action_premium)

        // Evaluated each time the menu is prepared; a missing item is skipped by the safe call.
        premiumItem?.isVisible = !App.premiumManager.hasPremium

        return super.onPrepareOptionsMenu(menu)
    }
}
