/*
 * Feeds a RecyclerView from the mod and ad lists it is given. Mods go into ModItemViewHolder rows,
 * and all ads go into one AdsListViewHolder whose nested RecyclerView gets an AdsAdapter. Clicks
 * come back through ModsAdapterCallback objects: kind 1 for mod rows and kind 0 for ads, which
 * forward to the onModClick or onAdClick function supplied here. getItemViewType, onBindViewHolder
 * and ModsAdapterCallback each locate the ads slot and shift positions by the same rule, so they
 * must be changed together.
 */
package app.modlist;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import guns.mods.edition.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ads.AdsAdapter;
import app.billing.BillingManager;
import app.binding.ModItemBinding;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.model.AdsItem;
import app.model.ModItem;

/**
 * Lays the mods out with one ads block inserted at position 2, or after the last mod when there
 * are fewer than two. View type 1 is a mod row and type 2 is the ads block.
 */
public final class ModsAdapter extends RecyclerView.Adapter
{
    /**
     * Both lists are stored by reference, not copied.
     */
    public final List ads;

    public final Function1 onAdClick;

    public final List mods;

    public final Function1 onModClick;

    public ModsAdapter(List<ModItem> mods, List<AdsItem> ads, ModsClickCallback onModClick, ModsClickCallback onAdClick)
    {
        super();
        // The Kotlin checks throw a NullPointerException naming the parameter if mods or ads is
        // null.
        Intrinsics.checkNotNullParameter(mods, "mods");
        Intrinsics.checkNotNullParameter(ads, "ads");
        this.mods = mods;
        this.ads = ads;
        this.onModClick = onModClick;
        this.onAdClick = onAdClick;
    }

    @Override
    public final int getItemCount()
    {
        // The extra slot is the ads block, which is counted even when the ads list is empty. For
        // example, 5 mods give 6 items, and 0 mods give a single item holding only the ads block.
        return mods.size() + 1;
    }

    // Position 2 holds the ads block (the last position, with fewer than two mods), every other
    // position a mod.
    @Override
    public final int getItemViewType(int position)
    {
        // With 1 mod, min(2, 1) is 1, so position 0 is the mod and position 1 is the ads block.
        return position != Math.min(2, mods.size()) ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        Intrinsics.checkNotNullParameter(holder, "holder");
        int position2;
        // This is the same test as getItemViewType, so at this position the holder is the
        // AdsListViewHolder that onCreateViewHolder made for type 2, and the cast holds.
        if (position == Math.min(2, mods.size()))
        {
            AdsListViewHolder adsListViewHolder = (AdsListViewHolder) holder;
            List<AdsItem> adsList = this.ads;
            // The block is hidden only when there are no ads and subscribed is exactly TRUE; a
            // null value counts as not subscribed. In every other case the nested list gets an
            // adapter, even with an empty ads list.
            if (adsList.isEmpty() && Intrinsics.areEqual(BillingManager.subscribed, Boolean.TRUE))
            {
                ((LinearLayoutCompat) adsListViewHolder.binding.root).setVisibility(View.GONE);
            }
            else
            {
                RecyclerView recyclerView = (RecyclerView) adsListViewHolder.binding.recycler;
                recyclerView.setAdapter(new AdsAdapter(adsList, new ModsAdapterCallback(this, 0)));
            }
        }
        else
        {
            position2 = position;
            // Positions after the ads slot move back by one to give the mod index. With 5 mods,
            // position 3 maps to mod 2 and position 5 maps to mod 4. With fewer than two mods the
            // ads block is last, so no mod position above 2 reaches this line.
            if(position > 2)
                position2 = position - 1;
            ModItem mod = (ModItem) this.mods.get(position2);
            ModItemBinding binding = ((ModItemViewHolder) holder).binding;
            TextView textView = binding.titleText;
            textView.setText(mod.title);
            String imageUrl = mod.imageUrl;
            // A null or empty URL is not handed to Picasso; the placeholder drawable is loaded
            // directly instead.
            boolean empty = imageUrl == null || imageUrl.length() == 0;
            ImageView imageView = binding.picture;
            if (!empty)
            {
                RequestCreator loader = Picasso.get().load(imageUrl);
                // The placeholder shows while the remote image is still loading.
                loader.placeholder(R.drawable.mod_placeholder);
                loader.into(imageView);
            }
            else
            {
                Picasso.get().load(R.drawable.mod_placeholder).into(imageView);
            }
            // A mod is shown as locked when it needs a subscription and the user is not known to
            // be subscribed.
            if (mod.subscriptionRequired && !Intrinsics.areEqual(BillingManager.subscribed, Boolean.TRUE))
            {
                View container = binding.getRoot();
                Resources res = binding.getRoot().getContext().getResources();
                // Resources.getColor with a Theme argument exists from API 23 (M); older devices
                // use the one-argument form.
                ColorStateList stateList = ColorStateList.valueOf(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? res.getColor(R.color.sub_blue, null) : res.getColor(R.color.sub_blue));
                container.setBackgroundTintList(stateList);
                binding.installText.setText(R.string.by_subscription);
            }
            else
            {
                // Holders are reused for different mods, so both the tint and the label are reset
                // here; otherwise a row that once showed a locked mod would keep its blue tint.
                binding.getRoot().setBackgroundTintList(null);
                binding.installText.setText(R.string.install);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i)
    {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder holder;
        // View type 1 inflates a mod row, and any other type inflates the ads block.
        if (i == 1)
        {
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            View view = from.inflate(R.layout.mod_item, parent, false);
            Intrinsics.checkNotNull(view);
            holder = new ModItemViewHolder(view, new ModsAdapterCallback(this, 1));
        }
        else
        {
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            View view = from.inflate(R.layout.ads_block_item, parent, false);
            Intrinsics.checkNotNull(view);
            holder = new AdsListViewHolder(view);
        }
        return holder;
    }
}
