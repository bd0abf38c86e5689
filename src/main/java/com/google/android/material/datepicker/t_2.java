package com.google.android.material.datepicker;

import android.view.View;

/** A click listener whose behaviour is chosen by idx; data is the object the branch works on. */
public final class t_2 implements View.OnClickListener {
    public final Object data;
    public final int idx;

    public t_2(Object data, int idx) {
        this.data = data;
        this.idx = idx;
    }

    @Override
    public final void onClick(View view) {
        switch (idx) {
            case 13:
                // FilesDialog: the choose button. The chosen file's address goes to the system as a
                // VIEW intent (the game that opens it is outside the app); with none chosen it waits.
                if (app.data.ModsCache.pending != null) {
                    androidx.appcompat.app.AlertDialog filesDialog = (androidx.appcompat.app.AlertDialog) data;
                    filesDialog.getContext().startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                            android.net.Uri.parse(app.data.ModsCache.pending.url)));
                    filesDialog.dismiss();
                }
                break;
            case 14: {
                // AdsItemViewHolder: an ad row. Its position in the ads block goes to the listener.
                app.modlist.AdsItemViewHolder adRow = (app.modlist.AdsItemViewHolder) data;
                adRow.listener.invoke(adRow.getAdapterPosition());
                break;
            }
            case 15: {
                // ModItemViewHolder: a mod row. Its position in the mods list goes to the listener.
                app.modlist.ModItemViewHolder modRow = (app.modlist.ModItemViewHolder) data;
                modRow.listener.invoke(modRow.getAdapterPosition());
                break;
            }
            case 16:
                // ModsFragment: the settings label opens the settings screen.
                navigation.FragmentExtensions.findNavController((androidx.fragment.app.Fragment) data)
                        .navigate(guns.mods.edition.R.id.settingsFragment);
                break;
            default: {
                // 17, SubControlFragment: the unsubscribe button. The store's own subscriptions page
                // for this app (and its SKU once the details have arrived) opens by a VIEW intent.
                androidx.fragment.app.Fragment subControl = (androidx.fragment.app.Fragment) data;
                com.android.billingclient.api.SkuDetails details = app.billing.BillingManager.skuDetailsLiveData.getValue();
                String page = "https://play.google.com/store/account/subscriptions?package="
                        + subControl.requireContext().getPackageName() + (details == null ? "" : "&sku=" + details.getSku());
                subControl.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(page)));
                break;
            }
        }
    }
}
