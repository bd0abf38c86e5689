/*
 * Holder for the single ads block row. It requires a RecyclerView with id recyclerAds inside the
 * inflated layout and keeps it, with the root cast to LinearLayoutCompat, in an AdsBlockBinding;
 * ModsAdapter later gives that nested list its own adapter.
 */
package app.modlist;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import guns.mods.edition.R;

import app.binding.AdsBlockBinding;
import navigation.FragmentExtensions;

public final class AdsListViewHolder extends RecyclerView.ViewHolder
{
    public final AdsBlockBinding binding;

    public AdsListViewHolder(View view)
    {
        super(view);
        RecyclerView recyclerView = (RecyclerView) FragmentExtensions.findChildViewById(R.id.recyclerAds, view);
        if(recyclerView != null)
        {
            this.binding = new AdsBlockBinding(20, (LinearLayoutCompat) view, recyclerView);
            // Returning here leaves the throw below for the case where the lookup found nothing.
            return;
        }
        String adAttr = view.getResources().getResourceName(R.id.recyclerAds);
        throw new NullPointerException("Missing required view with ID: ".concat(adAttr));
    }
}
