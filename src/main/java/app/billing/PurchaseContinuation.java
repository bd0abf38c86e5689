package app.billing;

import com.android.billingclient.api.Purchase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseContinuation extends ContinuationImpl { /* this is the Continuation used in handlePurchase */

	public Object result;

	public int label;

	@Override
	public final Object invokeSuspend(Object object) {
		this.result = object;
		// Setting the sign bit flags a resume. handlePurchase is run again with the purchase kept
		// in this continuation's fields.
		this.label |= Integer.MIN_VALUE;
		return owner.handlePurchase(/* purchase = */ purchase, this);
	}
	
	public final BillingManager owner;

	public PurchaseContinuation(BillingManager owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	public Purchase purchase;
}
