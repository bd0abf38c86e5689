/*
 * Builds the holder for one mod row. The constructor checks that the inflated layout contains the
 * picture, the install label and the title view, in that order, and puts them with the root
 * ConstraintLayout into a ModItemBinding. It then sets a ScreenClickListener on the binding's
 * root. The first absent view ends construction with a NullPointerException naming its resource.
 * ModsAdapter creates these holders for view type 1 and fills their views in onBindViewHolder.
 */
package app.modlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.ScreenClickListener;

import guns.mods.edition.R;

import kotlin.jvm.functions.Function1;

import app.binding.ModItemBinding;
import navigation.FragmentExtensions;

public final class ModItemViewHolder extends RecyclerView.ViewHolder
{
    public static final int layoutType;

    public final ModItemBinding binding;

    /**
     * When ModsAdapter creates the holder this is a kind-1 ModsAdapterCallback, which expects an
     * adapter position and turns it into a mod.
     */
    public final Function1 listener;

    static
    {
        layoutType = 0;
    }

    public ModItemViewHolder(View view, ModsAdapterCallback listener)
    {
        super(view);
        this.listener = listener;
        // id is moved forward before each lookup, so the error message names the first view that
        // is missing, not the last one that was tried.
        int id = R.id.imageViewModItemPicture;
        ImageView imageView = (ImageView) FragmentExtensions.findChildViewById(R.id.imageViewModItemPicture, view);
        if(imageView != null)
        {
            id = R.id.textViewModItemInstall;
            TextView textViewModItemInstall = (TextView) FragmentExtensions.findChildViewById(R.id.textViewModItemInstall, view);
            if(textViewModItemInstall != null)
            {
                id = R.id.textViewModItemTitle;
                TextView mTvTitle = (TextView) FragmentExtensions.findChildViewById(R.id.textViewModItemTitle, view);
                if(mTvTitle != null)
                {
                    this.binding = new ModItemBinding((ConstraintLayout) view, imageView, textViewModItemInstall, mTvTitle, 13);
                    // The root is the ConstraintLayout passed in as view, so a tap anywhere on the
                    // row reaches the click listener.
                    View root = this.binding.getRoot();
                    root.setOnClickListener(new ScreenClickListener(this, 15));
                }
                else
                {
                    String resourceName = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
            else
            {
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        else
        {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
