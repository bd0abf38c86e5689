/*
 * One click listener class serves several screens: the constructor stores a target object and a
 * branch number, and onClick casts the target to the type that branch expects before acting on it.
 * Branches 13 and 17 hand an address to the system as a VIEW intent, 14 and 15 pass a row's
 * adapter position to that row's listener, and 16 navigates. Branch 13 reads ModsCache.pending,
 * the choice that FileClickListener writes when a file row is tapped. Each idx must be paired with
 * a data object of the matching type, because a mismatch surfaces only as a ClassCastException at
 * click time.
 */
package app.ui.actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.SkuDetails;

import app.billing.BillingManager;
import app.data.ModsCache;
import app.modlist.AdsItemViewHolder;
import app.modlist.ModItemViewHolder;
import guns.mods.edition.R;
import navigation.FragmentExtensions;

/** A click listener whose behaviour is chosen by idx; data is the object the branch works on. */
public final class ScreenClickListener implements View.OnClickListener {
    /**
     * The constructor does not check this value; it is cast inside onClick to whatever type the
     * idx needs.
     */
    public final Object data;
    public final int idx;

    public ScreenClickListener(Object data, int idx) {
        this.data = data;
        this.idx = idx;
    }

    @Override
    public final void onClick(View view) {
        // Any idx outside 13 to 16 falls through to the default branch, where data is treated as a
        // Fragment.
        switch (idx) {
            case 13:
                // FilesDialog: the choose button. The chosen file's address goes to the system as a
                // VIEW intent (the game that opens it is outside the app); with none chosen it waits.
                if (ModsCache.pending != null) {
                    AlertDialog filesDialog = (AlertDialog) data;
                    filesDialog.getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(ModsCache.pending.url)));
                    filesDialog.dismiss();
                }
                break;
            case 14: {
                // AdsItemViewHolder: an ad row. Its position in the ads block goes to the listener.
                AdsItemViewHolder adRow = (AdsItemViewHolder) data;
                // getAdapterPosition is read at click time, so it follows moves in the list. It is
                // RecyclerView.NO_POSITION (-1) while the row has no position, and that value goes
                // to the listener unchanged.
                adRow.listener.invoke(adRow.getAdapterPosition());
                break;
            }
            case 15: {
                // ModItemViewHolder: a mod row. Its position in the mods list goes to the listener.
                ModItemViewHolder modRow = (ModItemViewHolder) data;
                modRow.listener.invoke(modRow.getAdapterPosition());
                break;
            }
            case 16:
                // ModsFragment: the settings label opens the settings screen.
                FragmentExtensions.findNavController((Fragment) data)
                        .navigate(R.id.settingsFragment);
                break;
            default: {
                // 17, SubControlFragment: the unsubscribe button. The store's own subscriptions page
                // for this app (and its SKU once the details have arrived) opens by a VIEW intent.
                Fragment subControl = (Fragment) data;
                // The value is read once at click time. For example, package p with SKU s gives
                // the query ?package=p&sku=s, and before the details arrive the query is only
                // ?package=p.
                SkuDetails details = BillingManager.skuDetailsLiveData.getValue();
                String page = "https://play.google.com/store/account/subscriptions?package="
                        + subControl.requireContext().getPackageName() + (details == null ? "" : "&sku=" + details.getSku());
                subControl.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page)));
                break;
            }
        }
    }
}
