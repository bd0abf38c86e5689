package app.billing;

import continuation.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import lang.Unit;
import model.ResultUtils;
import scope.CoroutineScope;

public final class InvokeCallbackCoroutine
		extends SuspendLambda
		implements Function2 {



	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new InvokeCallbackCoroutine(completion);
	}

	public InvokeCallbackCoroutine(Continuation completion) {
		super(2, completion);
	}

	@Override
	public final Object invokeSuspend(Object value) {
		// A failed resume value is rethrown before the callback runs.
		ResultUtils.throwOnFailure(value);
		BillingManager.stateFlow.invoke();
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		// Each call builds a fresh instance and runs it at once. The scope argument is cast but
		// not kept.
		return ((InvokeCallbackCoroutine) create((CoroutineScope) object, (Continuation) object2))
				.invokeSuspend(Unit.INSTANCE);
	}
}
