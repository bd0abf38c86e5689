/*
 * Base for contracts that turn an input into an Intent and a returned code and Intent into a
 * result; getSynchronousResult only rejects a null context and returns null unless overridden.
 */
package contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityResultContract {
	public abstract Intent createIntent(ComponentActivity componentActivity,  Object input);

	public abstract Object parseResult(int resultCode, Intent intent);

	public CompositeCallbackHolder getSynchronousResult(ComponentActivity context, Object input) {
		Intrinsics.checkNotNullParameter(context, "context");
		return null;
	}
}
