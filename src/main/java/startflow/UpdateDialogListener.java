/*
 * A dialog button listener that starts a VIEW intent for the stored address from the fragment,
 * whichever button was pressed. The address is parsed only at click time, and the fragment must
 * still be attached, or startActivity throws.
 */
package startflow;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/** The update dialog's button: opens the address of the new version. */
public final class UpdateDialogListener implements DialogInterface.OnClickListener {
    private final String url;
    private final Fragment fragment;

    public UpdateDialogListener(final String url, final Fragment fragment) {
        this.url = url;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
