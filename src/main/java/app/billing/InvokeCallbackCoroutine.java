/*
 * A two-argument suspend lambda that calls BillingManager.onPurchaseUpdate once and completes with
 * Unit. invoke builds a fresh instance through create and runs its body at once, so each invoke
 * fires the callback exactly once.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class InvokeCallbackCoroutine
		extends SuspendLambda
		implements Function2<Object, Object, Object> {



	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new InvokeCallbackCoroutine(completion);
	}

	public InvokeCallbackCoroutine(Continuation completion) {
		super(2, completion);
	}

	@Override
	public final Object invokeSuspend(Object value) {
		// If the coroutine was resumed with a failure, it is rethrown here and the callback does
		// not run.
		ResultKt.throwOnFailure(value);
		BillingManager.onPurchaseUpdate.invoke();
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		return ((InvokeCallbackCoroutine) create((CoroutineScope) object, (Continuation) object2))
				.invokeSuspend(Unit.INSTANCE);
	}
}
