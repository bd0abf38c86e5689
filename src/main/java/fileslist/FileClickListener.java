/*
 * The chosen file lives in the shared ModsCache.pending, so FilesAdapter and the dialog's choose
 * button read the same choice. onFileClick must restyle all rows before calling markChosen, or the
 * reset would undo the tapped row's look.
 */
package fileslist;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.lorbevex.evative.ui.files.FilesDialog;

import app.data.ModsCache;
import app.model.ModFile;
import guns.mods.edition.R;

/**
 * A tap on a file row: the file becomes the chosen one (ModsCache.pending, which the choose button
 * hands on), the other rows go back to the unchosen look and the tapped row takes the chosen look.
 */
public final class FileClickListener {
    private final FilesDialog dialog;

    public FileClickListener(FilesDialog dialog) {
        this.dialog = dialog;
    }

    public void onFileClick(FileViewHolder holder, ModFile file) {
        ModsCache.pending = file;
        RecyclerView list = (RecyclerView) dialog.binding.firstChild;
        // Only the rows attached to the list are walked here; rows bound later get their look in
        // FilesAdapter.onBindViewHolder.
        for (int i = 0; i < list.getChildCount(); i++) {
            FilesDialog.styleFileItem((FileViewHolder) list.getChildViewHolder(list.getChildAt(i)));
        }
        markChosen(holder);
    }

    /** The chosen look: chosen background, bold and a little larger text. */
    public static void markChosen(FileViewHolder holder) {
        TextView label = holder.binding.label;
        label.setBackgroundResource(R.drawable.file_item_background_chosen);
        label.setTextSize(16.0f);
        label.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
