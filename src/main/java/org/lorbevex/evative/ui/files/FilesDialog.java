/*
 * A dialog that lists the files of the mod stored in ModsCache.currentMod, one row per file, and
 * attaches a click listener to one more view. onCreateDialog inflates the layout by hand and looks
 * up three required views. It stores them in a ScreenBinding and wraps the root in a cancelable
 * AlertDialog. The binding lives until onDestroy clears it. styleFileItem is a static helper that
 * resets a row's label to the unchosen background, 14sp default text and a 200 by 60 dp size.
 */
package org.lorbevex.evative.ui.files;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.ScreenClickListener;

import binding.ScreenBinding;


import guns.mods.edition.R;

import app.data.ModsCache;

import app.model.ModItem;

import fileslist.FilesAdapter;

import fileslist.FileViewHolder;

import fileslist.FileClickListener;

import itembinding.ItemBinding;

import navigation.FragmentExtensions;

import kotlin.jvm.internal.Intrinsics;

public final class FilesDialog extends DialogFragment {
    /**
     * Null before onCreateDialog and after onDestroy. The checkNotNull calls in onCreateDialog
     * throw at once if it is null there.
     */
    public ScreenBinding binding;

    public FilesDialog() {
        super(R.layout.files_screen);
    }

    public static void styleFileItem(FileViewHolder holder) {
        ItemBinding b = holder.binding;
        b.label.setBackgroundResource(R.drawable.file_item_background_unchosen);
        b.label.setTextSize(14.0f);
        b.label.setTypeface(Typeface.DEFAULT);
        // Converts dp to pixels. With a density of 2.75, the width is 200*2.75+0.5 = 550.5, cast
        // to 550, and the height is 60*2.75+0.5 = 165.5, cast to 165. The +0.5 makes the cast
        // round to the nearest pixel instead of always rounding down.
        float density = b.container.getContext().getResources().getDisplayMetrics().density;
        b.label.getLayoutParams().width = (int) (200 * density + 0.5f);
        b.label.getLayoutParams().height = (int) (60 * density + 0.5f);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog returned by the superclass is discarded, and the AlertDialog built below is
        // returned instead.
        super.onCreateDialog(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.files_screen, null, false);
        // i always holds the id of the view being looked up, so the exception at the end names the
        // one that was missing. If the recycler view is found but textViewChoose is not, i is
        // textViewChoose when the throw is reached.
        int i = R.id.recyclerViewFiles;
        RecyclerView fileItems = (RecyclerView) FragmentExtensions.findChildViewById(R.id.recyclerViewFiles, inflate);
        if (fileItems != null) {
            i = R.id.textViewChoose;
            TextView chooseHint = (TextView) FragmentExtensions.findChildViewById(R.id.textViewChoose, inflate);
            if (chooseHint != null) {
                i = R.id.textViewChooseFile;
                TextView chooseButton = (TextView) FragmentExtensions.findChildViewById(R.id.textViewChooseFile, inflate);
                if (chooseButton != null) {
                    this.binding = new ScreenBinding((ConstraintLayout) inflate, fileItems, chooseHint, chooseButton, 12);

                    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                    builder.setCancelable(true);
                    ScreenBinding b2 = this.binding; Intrinsics.checkNotNull(b2); builder.setView(b2.root());
                    AlertDialog dialog = builder.create();

                    // firstChild is the recycler view passed first to the ScreenBinding
                    // constructor, and the cast restores its type.
                    ScreenBinding b3 = this.binding; Intrinsics.checkNotNull(b3); RecyclerView fileItems2 = (RecyclerView) b3.firstChild;
                    fileItems2.setLayoutManager(new LinearLayoutManager(requireContext()));
                    // A mod must be selected before this dialog is shown. A null currentMod throws
                    // a NullPointerException here.
                    ModItem currentMod = ModsCache.currentMod; Intrinsics.checkNotNull(currentMod);
                    FileClickListener listener = new FileClickListener(this);
                    fileItems2.setAdapter(new FilesAdapter(currentMod.files, listener));

                    // The listener receives the AlertDialog built above, so this line must come
                    // after builder.create().
                    ScreenBinding b4 = this.binding; Intrinsics.checkNotNull(b4); b4.secondChild.setOnClickListener(new ScreenClickListener(dialog, 13));
                    return dialog;
                }
            }
        }
        // Reached only when one of the three lookups returned null. getResourceName turns the id
        // in i into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping the binding releases the inflated views once the fragment is destroyed.
        this.binding = null;
    }
}
