/*
 * Permission-request contract: createIntent packs the requested names into a request Intent, and
 * parseResult turns the returned names and grant codes into a map from name to granted.
 * getSynchronousResult answers ahead of time when every permission is already held. Paths without
 * usable data yield an empty map, never null, except getSynchronousResult, which returns null when
 * something is missing.
 */
package contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class RequestPermissionsContract extends ActivityResultContract {
	
	@Override
	public final Intent createIntent(ComponentActivity componentActivity,  Object object) {
		String[] stringArray = (String[]) object;
		
		Intrinsics.checkNotNullParameter(/* obj = */ componentActivity, /* paramName = */ "context");
		Intrinsics.checkNotNullParameter(/* obj = */ stringArray, /* paramName = */ "input");
		// parseResult reads the names back from this same extra key in the result Intent.
		Intent intent = new Intent(/* action = */ "androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", stringArray);
		Intrinsics.checkNotNullExpressionValue(/* obj = */ intent, /* expression = */ "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
		return intent;
		
		
	}
	
	@Override
	public final Object parseResult(int n, Intent intent) {
		
		// -1 is Activity.RESULT_OK; a cancelled or failed request, a missing Intent or either
		// missing array all give an empty map.
		if (n != -1) {
			return MapsKt.emptyMap();
		} else if (intent == null) {
			return MapsKt.emptyMap();
		} else {
			String[] stringArray = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
			int[] intArray = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
			if (intArray == null || stringArray == null) {
				return MapsKt.emptyMap();
			}
			// permission name -> whether it was granted
			ArrayList arrayList = new ArrayList(intArray.length);
			// Grant code 0 is PackageManager.PERMISSION_GRANTED. zip stops at the shorter list, so
			// [CAMERA, RECORD_AUDIO] with results [0, -1] maps CAMERA to true and RECORD_AUDIO to
			// false.
			for (int n2 : intArray) {
				arrayList.add(n2 == 0);
				
			}
			return MapsKt.toMap(CollectionsKt.zip(ArraysKt.asList(stringArray), arrayList));
		}
	}
	
	@Override
	public final CompositeCallbackHolder getSynchronousResult(ComponentActivity componentActivity, Object object) {
		String[] stringArray = (String[]) object;
		Intrinsics.checkNotNullParameter(componentActivity, "context");
		Intrinsics.checkNotNullParameter(stringArray, "input");
		// An empty request is answered at once with an empty map in a type 0 holder.
		if (stringArray.length == 0) {
			return new CompositeCallbackHolder(MapsKt.emptyMap(), 0);
		} else {
			String[] stringArray2 = stringArray;
			boolean bl = true;
			int n = stringArray.length;
			int n2 = 0;
			// Stops at the first permission not held, leaving bl false.
			do {
				if (n2 >= n) {
					break;
				}
				String string = stringArray2[n2];
				boolean bl2 = ContextCompat.checkSelfPermission(componentActivity,  string) == 0;
				if (!bl2) {
					bl = false;
					break;
				}
				++n2;
			} while (true);
			
			if (bl) {
				// all permissions are already granted
				int n3 = MapsKt.mapCapacity(stringArray.length);
				// Capacity is mapCapacity of the count but at least 16, so three permissions still
				// get 16.
				int n4 = 16;
				if (n3 >= 16) {
					n4 = n3;
				}
				
				LinkedHashMap linkedHashMap = new LinkedHashMap(/* initialCapacity = */ n4);
				
				for (String permission : stringArray) {
					linkedHashMap.put(permission, Boolean.TRUE);
				}
				
				return new CompositeCallbackHolder((Map) linkedHashMap, 0);
			} else {
				// Any permission not yet held gives null, so no result is produced ahead of time.
				return null;
			}
		}
	}
	
}
