/*
 * Shows each ModFile's name in a file_item row. The list is kept as given and its size is the row
 * count, so a change to it shows only after the adapter is notified. Each bind also sets the row's
 * tap handler to choose that file.
 */
package fileslist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.lorbevex.evative.ui.files.FilesDialog;

import java.util.List;

import app.data.ModsCache;
import app.model.ModFile;
import itembinding.ItemBinding;

/** The files dialog's list: one row per file of the current mod; a tap on a row chooses it. */
public final class FilesAdapter extends RecyclerView.Adapter<FileViewHolder> {
    private final List<ModFile> files;
    private final FileClickListener listener;

    public FilesAdapter(List<ModFile> files, FileClickListener listener) {
        this.files = files;
        this.listener = listener;
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FileViewHolder(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        ModFile file = files.get(position);
        holder.binding.label.setText(file.name);
        // A recycled row may carry the chosen look; only the chosen file keeps it.
        FilesDialog.styleFileItem(holder);
        // The comparison is by identity, so the file must be the very object stored in
        // ModsCache.pending, not an equal copy.
        if (file == ModsCache.pending) {
            FileClickListener.markChosen(holder);
        }
        // The handler captures this holder and this file. A rebind replaces it, so a recycled row
        // never reports its old file.
        holder.binding.label.setOnClickListener(v -> listener.onFileClick(holder, file));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
