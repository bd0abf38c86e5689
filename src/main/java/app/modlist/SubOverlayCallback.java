/*
 * Implements Function1 with two behaviours chosen by kindCode, and self holds the object it acts
 * on. Kind 0 treats self as an AdsAdapter, takes an ad position and passes the ad at that index to
 * the adapter's onAdClick. Other kinds treat self as a SubOverlayFragment and take a SkuDetails
 * argument. With details present, it writes the disclaimer (optional free-trial phrase, price and
 * period label) and wires the action button. A null argument closes the overlay instead. The trial
 * length comes from BillingManager.skuDetailsLiveData, while the price comes from the argument.
 */
package app.modlist;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.LiveData;

import com.android.billingclient.api.SkuDetails;

import guns.mods.edition.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.ads.AdsAdapter;
import app.billing.BillingManager;
import app.binding.SubOverlayBinding;
import org.lorbevex.evative.ui.sub.SubOverlayFragment;
import ui.overlay.OverlayClickListener;
import util.ContextProvider;

public final class SubOverlayCallback extends Lambda implements Function1
{
    public final int kindCode;

    public final Object self;

    public SubOverlayCallback(Object adapterObject, int kindCode)
    {
        super(1);
        this.kindCode = kindCode;
        this.self = adapterObject;
    }

    @Override
    public final Object invoke(Object data)
    {
        Unit unit = Unit.INSTANCE;
        int kindCode = this.kindCode;
        Object adapterObject = this.self;
        switch(kindCode)
        {
            case 0:
                // Unlike ModsAdapterCallback, no offset is applied here; the position indexes the
                // ads list directly.
                int position = ((Number) data).intValue();
                AdsAdapter adsAdapter = (AdsAdapter) adapterObject;
                adsAdapter.onAdClick.invoke(adsAdapter.ads.get(position));
                return unit;
            default:
                SkuDetails skuDetails = (SkuDetails) data;
                if(skuDetails != null)
                {
                    SubOverlayFragment fragment = (SubOverlayFragment) adapterObject;
                    LiveData detailsData = BillingManager.skuDetailsLiveData;
                    // An empty string means no trial phrase. It stays empty when the live data has
                    // no value, the period is empty, or its count does not parse.
                    String freeTrialPeriodFull = "";
                    if(detailsData.getValue() != null)
                    {
                        Object value = detailsData.getValue();
                        Intrinsics.checkNotNull(value);
                        SkuDetails msg = (SkuDetails) value;
                        String freeTrialPeriod = msg.getFreeTrialPeriod();
                        Intrinsics.checkNotNullExpressionValue(freeTrialPeriod, "getFreeTrialPeriod(...)");

                        if(!freeTrialPeriod.isEmpty())
                        {
                            String str = msg.getFreeTrialPeriod();
                            Intrinsics.checkNotNullExpressionValue(str, "getFreeTrialPeriod(...)");
                            // The count sits between the first and the last character of the period.
                            Integer num = StringsKt.toIntOrNull(StringsKt.dropLast(StringsKt.drop(str, 1), 1));
                            if(num == null) {
                                freeTrialPeriodFull = "";
                            }
                            else
                            {
                                int count = num.intValue();
                                String freeTrialPeriod2 = msg.getFreeTrialPeriod();
                                Intrinsics.checkNotNullExpressionValue(freeTrialPeriod2, "getFreeTrialPeriod(...)");
                                // The last character holds the unit: W for weeks, M for months, days otherwise.
                                if(Intrinsics.areEqual(String.valueOf(StringsKt.last(freeTrialPeriod2)), "W"))
                                {
                                    Context context2 = ContextProvider.application();
                                    Resources resources2 = context2.getResources();
                                    freeTrialPeriodFull = resources2.getQuantityString(R.plurals.plu_weeks, count, Integer.valueOf(count));
                                    Intrinsics.checkNotNullExpressionValue(freeTrialPeriodFull, "getQuantityString(...)");
                                }
                                else
                                {
                                    String freeTrialPeriod3 = msg.getFreeTrialPeriod();
                                    Intrinsics.checkNotNullExpressionValue(freeTrialPeriod3, "getFreeTrialPeriod(...)");
                                    if(Intrinsics.areEqual(String.valueOf(StringsKt.last(freeTrialPeriod3)), "M"))
                                    {
                                        Context context = ContextProvider.application();
                                        Resources resources = context.getResources();
                                        freeTrialPeriodFull = resources.getQuantityString(R.plurals.plu_months, count, Integer.valueOf(count));
                                        Intrinsics.checkNotNullExpressionValue(freeTrialPeriodFull, "getQuantityString(...)");
                                    }
                                    else
                                    {
                                        Context context3 = ContextProvider.application();
                                        Resources resources3 = context3.getResources();
                                        freeTrialPeriodFull = resources3.getQuantityString(R.plurals.plu_days, count, Integer.valueOf(count));
                                        Intrinsics.checkNotNullExpressionValue(freeTrialPeriodFull, "getQuantityString(...)");
                                    }
                                }
                            }
                        }
                    }
                    String disclaimerFree = "";
                    // disclaimer_free is filled in only when a trial phrase exists; otherwise an
                    // empty string goes into the disclaimer.
                    if(!freeTrialPeriodFull.isEmpty())
                    {
                        disclaimerFree = fragment.getString(R.string.disclaimer_free, freeTrialPeriodFull);
                        Intrinsics.checkNotNullExpressionValue(disclaimerFree, "getString(...)");
                    }
                    SubOverlayBinding overlayBinding = fragment.subOverlayBinding;
                    if (overlayBinding == null)
                    {
                        // An unset binding ends in Kotlin's UninitializedPropertyAccessException
                        // naming subOverlayBinding; the throw null is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("subOverlayBinding");
                        throw null;
                    }
                    // The disclaimer combines the trial phrase, the price of the SkuDetails passed
                    // in, and BillingManager's period label.
                    overlayBinding.disclaimerText.setText(fragment.getString(R.string.disclaimer, disclaimerFree, skuDetails.getPrice(), BillingManager.getPeriodLabel()));
                    SubOverlayBinding overlayBinding2 = fragment.subOverlayBinding;
                    if (overlayBinding2 == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("subOverlayBinding");
                        throw null;
                    }
                    overlayBinding2.actionText.setOnClickListener(new OverlayClickListener(fragment, 1));
                }
                else
                {
                    // A null SkuDetails means no product details are available, so the overlay is
                    // closed and the text is not filled.
                    SubOverlayFragment subOverlayFragment = (SubOverlayFragment) adapterObject;
                    subOverlayFragment.closeOverlay();
                }
                return unit;
        }
    }
}
