/*
 * Callback contract that receives an ad load result and names itself.
 */
package app.callbacks;

import androidx.annotation.NonNull;

import results.AdResult;

public interface LoadListener {

    void onResult(@NonNull AdResult adResult);

    @NonNull
    String getName();
}
