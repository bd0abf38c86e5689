/*
 * Handles mod and ad selections for ModsFragment, with kindCode choosing the action. Kind 0
 * receives a ModItem and asks AdsManager to show an interstitial, passing an ActionClickHandler
 * built from the mod and the fragment as the step that follows. Every other kind receives an
 * AdsItem and starts an ACTION_VIEW intent for the ad's url, which leaves the app for whatever
 * activity handles that link.
 */
package app.modlist;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.lorbevex.evative.ui.mods.ModsFragment;

import app.ads.AdsManager;
import app.model.AdsItem;
import app.model.ModItem;
import app.ui.actions.ActionClickHandler;

public final class ModsClickCallback extends Lambda implements Function1
{
    public final int kindCode;

    public final ModsFragment fragment;

    public ModsClickCallback(ModsFragment fragment, int kindCode)
    {
        super(1);
        this.kindCode = kindCode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object rawInput)
    {
        Unit unit = Unit.INSTANCE;
        int kindCode = this.kindCode;
        Fragment fragment = this.fragment;
        switch(kindCode)
        {
            case 0:
                ModItem mod = (ModItem) rawInput;
                Intrinsics.checkNotNullParameter(mod, "mod");
                // requireActivity throws an IllegalStateException when the fragment is not
                // attached to an activity.
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                AdsManager.showInterstitial(activity, new ActionClickHandler(9, mod, fragment));
                return unit;

            default:
                AdsItem ads = (AdsItem) rawInput;
                Intrinsics.checkNotNullParameter(ads, "ads");
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ads.url)));
                return unit;
        }
    }
}
