// Stand-in for a renamed copy of androidx.core ContextCompat.checkSelfPermission (hands on to it), used only by the SDK fragment RequestPermissionsContract.
package androidx.core.app;

import android.content.Context;

public final class i_2 {
    private i_2() {
    }

    public static int a(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
