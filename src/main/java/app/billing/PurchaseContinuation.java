package app.billing;

import com.android.billingclient.api.Purchase;

import continuation.Continuation;
import coroutines.ContinuationImpl;

public final class PurchaseContinuation extends ContinuationImpl { /* this is the Continuation used in handlePurchase */

	public Object result;

	public int label;

	@Override
	public final Object invokeSuspend(Object object) {
		this.result = object;
		// Setting the sign bit flags a resume. handlePurchase gets a null purchase here, so its
		// state must come from this continuation's fields.
		this.label |= Integer.MIN_VALUE;
		return BillingManager.handlePurchase(owner, /* purchase = */ null, this);
	}
	
	public final BillingManager owner;

	public PurchaseContinuation(BillingManager owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	public Purchase purchase;
}
