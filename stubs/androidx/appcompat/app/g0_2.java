// Stand-in for a renamed Tapjoy connectivity receiver, used only by the SDK fragment BackgroundWorker.
package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class g0_2 extends BroadcastReceiver {
    public g0_2(Object owner, int kind) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
