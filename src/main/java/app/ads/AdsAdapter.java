/*
 * Binds a list of ad entries to ads_item rows. Each row shows the entry's title and a picture that
 * Picasso loads, with a placeholder drawable when there is no address or while the download runs.
 * Each view holder is given a callback that holds this adapter.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import guns.mods.edition.R;
import kotlin.jvm.functions.Function1;

import app.model.AdsItem;
import app.modlist.AdsItemViewHolder;
import app.modlist.SubOverlayCallback;

/** The ad rows inside the ads block; a tap hands the ad to onAdClick. */
public final class AdsAdapter extends RecyclerView.Adapter<AdsItemViewHolder> {
    /**
     * The list passed in is kept as it is, so a change to it shows only after the adapter is
     * notified.
     */
    public final List<AdsItem> ads;
    public final Function1 onAdClick;

    public AdsAdapter(List<AdsItem> ads, Function1 onAdClick) {
        this.ads = ads;
        this.onAdClick = onAdClick;
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    @Override
    public AdsItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_item, parent, false);
        return new AdsItemViewHolder(view, new SubOverlayCallback(this, 0));
    }

    @Override
    public void onBindViewHolder(AdsItemViewHolder holder, int position) {
        AdsItem ad = ads.get(position);
        ((TextView) holder.binding.e).setText(ad.title);
        ImageView picture = (ImageView) holder.binding.d;
        // A null and an empty address both fall back to the placeholder drawable alone.
        if (ad.imageUrl == null || ad.imageUrl.isEmpty()) {
            Picasso.get().load(R.drawable.mod_placeholder).into(picture);
        } else {
            // The placeholder shows until the download ends. A new load into a recycled row's
            // ImageView replaces that view's earlier request.
            Picasso.get().load(ad.imageUrl).placeholder(R.drawable.mod_placeholder).into(picture);
        }
    }
}
