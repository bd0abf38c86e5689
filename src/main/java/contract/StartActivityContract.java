/*
 * Pass-through contract: createIntent returns the given Intent itself after null checks, and
 * parseResult wraps the result code and data in an ActivityResult, whatever the code.
 */
package contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;

public final class StartActivityContract extends ActivityResultContract {
	
	@Override
	public final Intent createIntent(ComponentActivity componentActivity,  Object object) {
		Intent intent = (Intent) object;

		Intrinsics.checkNotNullParameter(/* obj = */ componentActivity, /* paramName = */ "context");
		Intrinsics.checkNotNullParameter(/* obj = */ intent, /* paramName = */ "input");
		return intent;
	}
	
	@Override
	public final Object parseResult (int n, Intent intent){
		return new ActivityResult(n, intent);
	}
}
