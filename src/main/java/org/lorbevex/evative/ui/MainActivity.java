/*
 * The entry activity. It forces light mode, shows the main layout without an action bar, creates
 * the billing client and starts its connection, then queues a network request to an address
 * assembled at runtime. The client is stored in BillingManager's static field before connecting.
 * OverlayClickListener later reads it from there to launch a purchase.
 */
package org.lorbevex.evative.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.ActionBar;

import com.android.billingclient.api.BillingClient;
import app.billing.PurchaseUpdatesListener;
import app.core.AppListener;

import app.billing.BillingManager;

import connection.BillingConnectionListener;

import guns.mods.edition.R;

import remote.StringCodec;
import remote.UrlRequest;


import helpers.ContextHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Applies light mode (MODE_NIGHT_NO) and updates every live delegate
        if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        // The night mode is set before super.onCreate, so the activity is created with the light
        // theme already in effect.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // Purchase updates for this client go to PurchaseUpdatesListener. The Billing library
        // requires enablePendingPurchases before build, and build throws without it.
        BillingClient billingClient = BillingClient.newBuilder(this).setListener(new PurchaseUpdatesListener(1))
                .enablePendingPurchases().build();
        Intrinsics.checkNotNullExpressionValue(billingClient, "build(...)");
        BillingManager.billingClient = billingClient;
        billingClient.startConnection(new BillingConnectionListener());

        // The address is three decoded parts, each decoded with its own numeric first argument,
        // followed by the plain package-name string as the final query value.
        String url = StringCodec.decode(13, "ZXJqZ3ljYm5odHBsMmh0dHBzOi8vbW9yZS1hcHBzLnJ1Lw") + StringCodec.decode(13, "ZGh0eXpubGZwdDVoc2NoZWNrLnBocA") + StringCodec.decode(10, "cXdlcnR5dWlvcD9idW5kbGU9") + "guns.mods.edition";

        Intrinsics.checkNotNullParameter(url, "url");
        // Success and error each get their own AppListener, and the request is handed to the queue
        // returned by ContextHelpers.create(this).
        ContextHelpers.create(this).add(new UrlRequest(url, new AppListener(), new AppListener()));
    }
}
