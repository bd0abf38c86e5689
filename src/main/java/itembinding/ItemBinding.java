/*
 * Binds one files-list row: inflate builds the row and finds its file-name label, failing with the
 * label id's resource name if the layout lacks it. Because the constructor is private, rows come
 * only from inflate, so every ItemBinding has a non-null label.
 */
package itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import guns.mods.edition.R;

import navigation.FragmentExtensions;

/** The views of file_item, one row of the files dialog: the row and the file's label. */
public final class ItemBinding {
    public final ConstraintLayout container;
    public final TextView label;

    private ItemBinding(ConstraintLayout container, TextView label) {
        this.container = container;
        this.label = label;
    }

    public ConstraintLayout getRoot() {
        return container;
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // FilesAdapter passes false and leaves RecyclerView to attach the row; view is then the
        // row's root, and the ConstraintLayout cast below holds.
        View view = inflater.inflate(R.layout.file_item, parent, attachToParent);
        TextView label = (TextView) FragmentExtensions.findChildViewById(R.id.textViewFileName, view);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textViewFileName)));
        }
        return new ItemBinding((ConstraintLayout) view, label);
    }
}
