/*
 * Builds the RecyclerView holder for one ad row. The constructor looks up the image view and then
 * the title view inside the inflated row and keeps both, with the row root, in the binding field.
 * It then attaches a ScreenClickListener to the binding's view. If either child is absent,
 * construction stops with a NullPointerException that names the missing view's resource, so a
 * layout lacking these ids fails at inflate time rather than at bind time.
 */
package app.modlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.c_2;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.ScreenClickListener;

import guns.mods.edition.R;

import kotlin.jvm.functions.Function1;

import navigation.FragmentExtensions;

public final class AdsItemViewHolder extends RecyclerView.ViewHolder
{
    /**
     * Set to 0 in the static block below and never changed.
     */
    public static final int layoutType;

    public final c_2 binding;

    /**
     * The SubOverlayCallback given to the constructor, kept under the Function1 type.
     */
    public final Function1 listener;

    static
    {
        layoutType = 0;
    }

    public AdsItemViewHolder(View view, SubOverlayCallback listener)
    {
        super(view);
        this.listener = listener;
        // id always names the view being looked up, so each failure branch reports the view that
        // was actually missing.
        int id = R.id.imageViewAdsItem;
        ImageView ivAdsItem = (ImageView) FragmentExtensions.findChildViewById(R.id.imageViewAdsItem, view);
        if(ivAdsItem != null)
        {
            id = R.id.textViewAdsItemTitle;
            TextView tvAdsItemTitle = (TextView) FragmentExtensions.findChildViewById(R.id.textViewAdsItemTitle, view);
            if(tvAdsItemTitle != null)
            {
                this.binding = new c_2(26, (LinearLayoutCompat) view, ivAdsItem, tvAdsItemTitle);
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) this.binding.c;
                linearLayoutCompat.setOnClickListener(new ScreenClickListener(this, 14));
            }
            else
            {
                // getResourceName turns the numeric id into its readable resource name for the
                // message.
                String missingId = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        else
        {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
