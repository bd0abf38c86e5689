/*
 * A click handler for the subscription overlay, where type selects the action. Type 0 only closes
 * the overlay. Every other value closes it for an active subscriber, or otherwise starts a
 * purchase. The purchase uses the SkuDetails already selected in BillingManager and the
 * BillingClient that MainActivity stored there. If no SKU details are selected, no flow is
 * launched, but the state is still marked pending.
 */
package ui.overlay;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

import app.billing.BillingManager;

import org.lorbevex.evative.ui.sub.SubOverlayFragment;

import com.android.billingclient.api.Purchase.PurchaseState;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayClickListener implements View.OnClickListener {
    public final SubOverlayFragment fragment;
    public final int type;

    public OverlayClickListener(SubOverlayFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // type 0 only closes the overlay; any other type closes it for subscribers or starts the purchase
        switch (type) {
            case 0: {

                // A null fragment fails here with an exception, before closeOverlay is called.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.closeOverlay();

            }
            break;
            default: {

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // areEqual with Boolean.TRUE treats a null status the same as false, so an unknown
                // subscription status leads to the purchase path.
                if (Intrinsics.areEqual(BillingManager.subscribed, Boolean.TRUE))
                    fragment.closeOverlay();
                else {
                    // requireActivity throws if the fragment is not attached to an activity.
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    // Set before the SKU details check, so the pending state is recorded even when
                    // no billing flow starts.
                    BillingManager.state = PurchaseState.PENDING;
                    BillingFlowParams billingFlowParams = null;
                    SkuDetails skuDetails = BillingManager.selectedSkuDetails;
                    if (skuDetails != null)
                        billingFlowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetails)
                                .build();
                    if (billingFlowParams != null) {
                        BillingClient billingClient = BillingManager.billingClient;
                        // A null client goes through Intrinsics' uninitialized throw. The throw after it
                        // guarantees this branch never reaches launchBillingFlow.
                        if (billingClient == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                            throw null;
                        }
                        // Opens the purchase screen on the given activity. The outcome arrives at
                        // the client's purchase listener, which MainActivity sets to
                        // PurchaseUpdatesListener.
                        billingClient.launchBillingFlow(activity, billingFlowParams)
                                .getResponseCode();
                    }
                }

            }
            break;
        }
    }
}
