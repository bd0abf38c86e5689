// Stand-in for the Tapjoy SDK TJAdUnitActivity, used only by the SDK fragment BackgroundWorker.
package com.tapjoy;

import android.app.Activity;

public class TJAdUnitActivity extends Activity {
}
