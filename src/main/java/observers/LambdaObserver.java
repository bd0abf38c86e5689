/*
 * Adapts a Kotlin function to LiveData's Observer. Each emitted value, including null, is passed
 * to the function as is, on the thread LiveData delivers on, which is the main thread.
 */
package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** A live data observer that hands each value to a function; idx tells the screens apart. */
public final class LambdaObserver implements Observer {
    public final int idx;
    public final Function1 function;

    public LambdaObserver(int idx, Function1 function) {
        this.idx = idx;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        // 1, SubOverlayFragment: SKU details for the offer.
        function.invoke(value);
    }
}
