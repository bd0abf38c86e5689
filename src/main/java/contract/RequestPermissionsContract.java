package contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.core.app.i_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import checks.Preconditions;
import collections.ArrayUtils;
import collections.EmptyMapSingleton;
import collections.IterableUtils;
import collections.MapUtils;
import registry.AdapterRegistry;

public final class RequestPermissionsContract extends ActivityResultContract {
	
	@Override
	public final Intent createIntent(ComponentActivity componentActivity,  Object object) {
		String[] stringArray = (String[]) object;
		
		Preconditions.checkNotNullParameter(/* obj = */ componentActivity, /* paramName = */ "context");
		Preconditions.checkNotNullParameter(/* obj = */ stringArray, /* paramName = */ "input");
		Intent intent = new Intent(/* action = */ "androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", stringArray);
		Preconditions.checkNotNullExpressionValue(/* obj = */ intent, /* expression = */ "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
		return intent;
		
		
	}
	
	@Override
	public final Object parseResult(int n, Intent intent) {
		
		// -1 is RESULT_OK. Any other code, a null intent or missing extras all give an empty map
		// rather than an error.
		if (n != -1) {
			return EmptyMapSingleton.INSTANCE;
		} else if (intent == null) {
			return EmptyMapSingleton.INSTANCE;
		} else {
			String[] stringArray = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
			int[] intArray = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
			if (intArray == null || stringArray == null) {
				return EmptyMapSingleton.INSTANCE;
			}
			// permission name -> whether it was granted
			ArrayList arrayList = new ArrayList(intArray.length);
			for (int n2 : intArray) {
				arrayList.add(n2 == 0);
				
			}
			return MapUtils.toMap(IterableUtils.zip(ArrayUtils.asList(stringArray), arrayList));
		}
	}
	
	@Override
	public final CompositeCallbackHolder getSynchronousResult(ComponentActivity componentActivity, Object object) {
		String[] stringArray = (String[]) object;
		Preconditions.checkNotNullParameter(componentActivity, "context");
		Preconditions.checkNotNullParameter(stringArray, "input");
		// An empty request is answered at once with an empty map, without launching anything.
		if (stringArray.length == 0) {
			return new CompositeCallbackHolder(EmptyMapSingleton.INSTANCE, 0);
		} else {
			String[] stringArray2 = stringArray;
			boolean bl = true;
			int n = stringArray.length;
			int n2 = 0;
			do {
				if (n2 >= n) {
					break;
				}
				String string = stringArray2[n2];
				// The scan stops at the first permission for which i_2.a is not 0. Null is then
				// returned, so the request goes ahead.
				boolean bl2 = i_2.a(componentActivity,  string) == 0;
				if (!bl2) {
					bl = false;
					break;
				}
				++n2;
			} while (true);
			
			if (bl) {
				// all permissions are already granted
				int n3 = AdapterRegistry.mapCapacity(stringArray.length);
				// Initial capacity never drops below 16.
				int n4 = 16;
				if (n3 >= 16) {
					n4 = n3;
				}
				
				LinkedHashMap linkedHashMap = new LinkedHashMap(/* initialCapacity = */ n4);
				
				for (String permission : stringArray) {
					linkedHashMap.put(permission, Boolean.TRUE);
				}
				
				// Every requested permission maps to true, and the map is wrapped as a type 0
				// result.
				return new CompositeCallbackHolder((Map) linkedHashMap, 0);
			} else {
				return null;
			}
		}
	}
	
}
