/*
 * The row holder for the files list; it keeps the row's binding so the adapter and click listener
 * can reach the label directly.
 */
package fileslist;

import androidx.recyclerview.widget.RecyclerView;

import itembinding.ItemBinding;

/** One row of the files dialog. */
public final class FileViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public FileViewHolder(ItemBinding binding) {
        super(binding.container);
        this.binding = binding;
    }
}
