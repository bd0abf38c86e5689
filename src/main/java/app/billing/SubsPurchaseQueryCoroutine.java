/*
 * A suspend lambda that starts a subscription purchase query on the shared
 * BillingManager.billingClient and returns Unit without waiting; the query's results go to a new
 * AppListener. invoke makes a fresh instance through create and runs its body at once, so each
 * invoke issues one query.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import app.core.AppListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class SubsPurchaseQueryCoroutine extends SuspendLambda
		implements Function2<Object, Object, Object> {
	/*
	
		Queries the subscription purchases asynchronously: billingClient's queryPurchasesAsync
		is given a listener that is called later on.
	
	 */
	
	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new SubsPurchaseQueryCoroutine(completion);
	}
	
	public SubsPurchaseQueryCoroutine(Continuation completion) {
		super(2, completion);
	}
	
	@Override
	public final Object invokeSuspend(Object value) {
		ResultKt.throwOnFailure(value);
		BillingClient billingClient = BillingManager.billingClient;
		// An unset client raises Kotlin's uninitialized-property exception naming billingClient;
		// the throw null after it is never reached, because that call always throws.
		if (billingClient == null) {
			Intrinsics.throwUninitializedPropertyAccessException("billingClient");
			throw null;
		}
		billingClient.queryPurchasesAsync(
			/* skuType = */ BillingClient.SkuType.SUBS,
			/* listener = */ new AppListener()
		);
		
		return Unit.INSTANCE;
	}
	
	@Override
	public final Object invoke(Object object, Object object2) {
		return ((SubsPurchaseQueryCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
	}
}
